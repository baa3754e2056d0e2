/*
 * Links the fragment view, which receives one page of the organization list, to a presenter that
 * requests a page for a given state and page number.
 */
package com.ixmenix.hr.android.module.mine.org;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.MineRecOrgListBean;

public interface MineRecOrgContract {
    interface IView extends BaseMvpView {
        void getMineRecOrgListSuccess(MineRecOrgListBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getMineRecOrgList(String state, int pageNum);
    }
}
