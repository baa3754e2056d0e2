/*
 * Declares the calls between the mine module's presenter and view. Each presenter request has one
 * matching view callback: getRights leads to showRight, getUserInfo to showUserInfo, applayMember
 * to showMember, getCommonFunctions to getCommonFunctionsSuccess, and getUnReadCount to
 * getUnReadCountSuccess.
 */
package com.ixmenix.hr.android.module.mine;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

public interface MineContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getRights(String orderId);

        abstract void getUserInfo();

        abstract void applayMember(Map<String, Object> map);

        abstract void getCommonFunctions();

        abstract void getUnReadCount();
    }

    interface IView extends BaseMvpView {

        void showRight(RightsBean right);

        void showUserInfo(UserInfoBean user);

        void showMember();

        void getCommonFunctionsSuccess(List<CategoryBean> list);

        void getUnReadCountSuccess(Entity entity);
    }

}
