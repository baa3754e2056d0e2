/*
 * Defines the chat exchange between view and presenter: each abstract Presenter request has one
 * matching IView callback that receives the response data. The Presenter methods are
 * package-private, so only classes in this package can call or implement them.
 */
package com.ixmenix.hr.android.module.chat;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.SessionRecordBean;
import com.ixmenix.hr.android.bean.SessionSendBean;
import com.ixmenix.hr.android.bean.StartSessionBean;

/**
 *
 * 聊天
 *
 */
public interface ServiceChatContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 建立会话
         *
         * @param serverOrderId 服务单id
         */
        abstract void startSession(int serverOrderId);

        /**
         * 发送聊天信息
         *
         * @param sessionId 聊天id
         * @param content 发送消息
         */
        abstract void sendSession(String sessionId, String content);

        /**
         * 获取聊天记录
         *
         * @param sessionId 聊天id
         * @param startId 记录起点
         */
        abstract void getSessionRecord(String sessionId, int startId);
    }

    /**
     * The presenter calls these only on success and may pass null data, which the activity checks
     * for.
     */
    interface IView extends BaseMvpView {
        void startSessionSuccess(StartSessionBean data);

        void getSessionRecordSuccess(SessionRecordBean data);

        void sendSessionSuccess(SessionSendBean data);
    }
}
