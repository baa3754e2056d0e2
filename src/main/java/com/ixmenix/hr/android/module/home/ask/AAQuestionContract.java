/*
 * Declares the MVP pair for asking a question. The presenter uploads a file, publishes answers and
 * submits a result, and the view receives one callback per request; showResult carries no data.
 */
package com.ixmenix.hr.android.module.home.ask;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.Map;

public interface AAQuestionContract {

  interface IView extends BaseMvpView {
    void showUpload(UploadFileBean result);

    void showAnswerResult(PublishAnswersBean result);

    void showResult();
  }

  abstract class Presenter extends BaseMvpPresenter<IView> {

    abstract void upload(String path);

    abstract void publishAnswers(Map<String, Object> map);

    abstract void submitResult(Map<String,Object> map);
  }
}
