/*
 * Contract between the audit screen and its presenter. Four presenter actions each carry an entry
 * id as a string, and their outcomes return through the view's success callbacks: both deletes
 * share deleteSuccess and both resubmits share replySuccess.
 */
package com.ixmenix.hr.android.module.message.audit;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.AuditMessageBean;
import com.ixmenix.hr.android.bean.Empty;

public interface AuditContact {
    interface IView extends BaseMvpView {

        void getAuditMessSuccess(AuditMessageBean  auditMessageBean);
        void deleteSuccess(Empty empty);
        void replySuccess(Empty empty);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getAuditMess();
        abstract void deleteTopic(String id);
        abstract void deleteReply(String id);
        abstract void againReply(String id);
        abstract void againTopic(String id);
    }
}
