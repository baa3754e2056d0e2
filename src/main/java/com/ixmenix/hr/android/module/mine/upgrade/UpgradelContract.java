/*
 * Pairs the upgrade screen's view callbacks with the presenter's request methods. Presenter is
 * typed to IView, so its getView calls reach these callbacks. The presenter methods are
 * package-private, so they can be implemented and called only from within this package.
 */
package com.ixmenix.hr.android.module.mine.upgrade;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.RightsBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public interface UpgradelContract {
    interface IView extends BaseMvpView {
        void showRight(RightsBean rigts);
        void showUserInfo(UserInfoBean userInfoBean);
        void showMember();

        /**
         * Both poster requests report through this single callback.
         */
        void getPosterSuccess(Entity data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getRights(String code);
        abstract void applayMember(Map<String, Object> map);

        abstract void getUserInfo();

        abstract  void getPoster();
        abstract  void getLecturerPoster();

    }
}
