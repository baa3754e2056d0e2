/*
 * Defines the MVP contract for the delivery screens. IView holds the callbacks the presenter
 * invokes after each successful request, and Presenter holds the operations the activities call.
 * Both activities implement IView, and TalentDeliveryPresenter implements Presenter.
 */
package com.ixmenix.hr.android.module.talent.delivery;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.TalentDeliveryBean;

import java.util.HashMap;

public interface TalentDeliveryContract {

    interface IView extends BaseMvpView {
        void getOwnedResumeTopSuccess(String checkState, TalentDeliveryBean bean);
        void getOwnedResumeBottomSuccess(String checkState, TalentDeliveryBean bean);
        void sendTalentSuccess();
        void cancelTalentSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * This overload uses the presenter's fixed page size; the next one lets the caller choose
         * the size.
         */
        public abstract void getOwnedResumeTop(int serverOrderId,String checkState,int pageNum);
        public abstract void getOwnedResumeTop(int serverOrderId,int pageSize,String checkState,int pageNum);
        public abstract void getOwnedResumeBottom(int serverOrderId,String checkState,int pageNum);
        public abstract void sendTalent(int serverOrderId, int resumeId);
        public abstract void cancelTalent(HashMap<String,Object>hashMap);
    }
}
