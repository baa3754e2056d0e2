/*
 * Declares the contract between the encyclopedia list screen and its presenter: the presenter
 * takes parameter maps to fetch a page of entries, load user info and buy entries, and answers
 * through the three view callbacks.
 */
package com.ixmenix.hr.android.module.encyclopedia;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public interface EncyclopediaContract {
    interface IView extends BaseMvpView {

        void getEncyclopediaListSuccess(EncyclopediaEntity data);

        void showUserInfo(UserInfoBean bean);

        void getEncyclopediaBuySuccess(EncyclopediaEntity bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView>{

        abstract void getEncyclopediaList(Map<String, Object> params);

        abstract void getUserInfo();

        abstract void getEncyclopediaBuy(Map<String, Object> getInfoMap);
    }
}
