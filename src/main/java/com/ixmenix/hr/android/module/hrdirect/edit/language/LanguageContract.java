/*
 * Defines the MVP contract for the language-skill screen: the view exposes callbacks for a
 * finished save and a finished delete, and the presenter takes the request parameters for each as
 * a string-keyed map.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.language;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.Entity;

import java.util.HashMap;

public interface LanguageContract {
    interface IView extends BaseMvpView {
        void getLanguageSuccess(Entity resp);

        void deleteSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getLanguageSkill(HashMap<String, Object> params);

        abstract void delete(HashMap<String, Object> params);
    }
}
