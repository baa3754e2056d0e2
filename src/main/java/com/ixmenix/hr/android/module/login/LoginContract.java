/*
 * Sets the two sides of the login screen: three requests the presenter must make, and three
 * callbacks the view gets on success. Its abstract methods are package-private, so only classes in
 * this package can call or override them.
 */
package com.ixmenix.hr.android.module.login;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.LoginBean;
import com.ixmenix.hr.android.bean.UserInfoBean;

import java.util.Map;

public interface LoginContract {
    interface IView extends BaseMvpView {
        void showLogin(LoginBean data);
        void sendSmsCode();
        void showUserInfo(UserInfoBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void sendSmsCode(Map<String,Object> params);
        abstract void login(Map<String,Object> params);
        abstract void getUserInfo();
    }
}
