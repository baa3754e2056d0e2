/*
 * Declares the two sides of the job-intention edit screen. The view receives success callbacks for
 * save and delete, and the presenter takes the request parameters as a map for saving or deleting.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career.edit;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

/**
 * 编辑工作意向
 */
public interface EditCareerContract {

    interface IView extends BaseMvpView {

        void saveCareerSuccess(Entity data);//保存成功

        void deleteSuccess(Entity data);//删除成功
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void saveCareer(HashMap<String, Object> map);//保存

        abstract void deleteCareer(HashMap<String, Object> map);//删除
    }
}
