/*
 * Sends the question screen's three requests through ComModel and reports each success to the
 * view, using comModel, which createModel sets.
 */
package com.ixmenix.hr.android.module.home.ask;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.PublishAnswersBean;
import com.ixmenix.hr.android.bean.UploadFileBean;

import java.util.Map;

public class AAQuestionPresenter extends AAQuestionContract.Presenter {
  private ComModel comModel;

  @Override
  protected void createModel() {
    comModel = new ComModel(this);
  }

  @Override
  void submitResult(Map<String, Object> map) {
    comModel.submitQuestion(map, new ModelRequestCallBack<Object>() {
      @Override
      public void onSuccess(HttpResponse<Object> result) {
         getView().showResult();
      }
    });
  }

  @Override
  void upload(String path) {
    comModel.upLoadFile(path, new ModelRequestCallBack<UploadFileBean>() {
      @Override
      public void onSuccess(HttpResponse<UploadFileBean> result) {
        getView().showUpload(result.getData());
      }
    });
  }

  @Override
  void publishAnswers(Map<String, Object> map) {
    comModel.publishAnswers(map, new ModelRequestCallBack<PublishAnswersBean>() {
      @Override
      public void onSuccess(HttpResponse<PublishAnswersBean> result) {
         getView().showAnswerResult(result.getData());
      }
    });
  }
}
