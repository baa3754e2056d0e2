package com.ixmenix.baselib.mvp;

import com.ixmenix.baselib.base.BaseMvpView;

/**
 * What a model needs from its presenter: the view that request results and failures are reported
 * to. BaseMvpPresenter implements it, so a presenter hands itself to the model it creates.
 */
public interface ModelImpl {

    /**
     * Null while no view is attached.
     */
    BaseMvpView getView();
}
