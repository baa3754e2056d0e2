/*
 * Declares the MVP contract for the home screen. The view side has nine callbacks that take result
 * beans or lists, plus showMember, which takes none. The presenter side has nine package-private
 * abstract requests, so only classes in this package can implement or call them. Most requests
 * take no arguments; three take input.
 */
package com.ixmenix.hr.android.module.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.CategoryBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.HomeListEntity;
import com.ixmenix.hr.android.bean.HomeTitleBean;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UpdateAppBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    interface IView extends BaseMvpView {

        void getHomeCategorySuccess(List<CategoryBean> data);

        void getHomeTitleSuccess(List<HomeTitleBean> data);

        void showMember();

        void showUserInfo(UserInfoBean data);

        void showUpdate(UpdateAppBean data);

        void showRight(RightsBean data);

        void getHomeListEntity(HomeListEntity data);

        void signInSuccess(Entity data);

        void signCheckSuccess(Entity data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getHomeCategory();

        abstract void getHomeTitleList();

        /**
         * Parameters go through as an untyped map, so the keys and value types are not checked
         * here.
         */
        abstract void applayMember(Map<String, Object> params);

        abstract void getUserInfo();

        abstract void updateApp(Map<String, Object> params);

        /**
         * Takes its input as a single string, not a map.
         */
        abstract void getRights(String memberProgress);

        abstract void getHomeList();

        abstract void signIn();

        abstract void signCheck();
    }

}
