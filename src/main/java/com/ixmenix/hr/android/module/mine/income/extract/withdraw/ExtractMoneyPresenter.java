/*
 * Turns the view's requests into ComModel calls and passes each successful reply back to the view.
 * Both methods use comModel, which is null until createModel has run. Only onSuccess is
 * overridden, so errors are handled by whatever ModelRequestCallBack does by default.
 */
package com.ixmenix.hr.android.module.mine.income.extract.withdraw;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.hr.android.api.ComModel;
import com.ixmenix.hr.android.bean.CanWithdrawBean;

import java.util.HashMap;
import java.util.Map;

public class ExtractMoneyPresenter extends ExtractMoneyContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // ComModel is given this presenter.
        comModel = new ComModel(this);
    }

    @Override
    void withdrawApply(int bankCardId, float amount) {
        // Keys bankCardId and amount are handed to ComModel unchanged; amount is boxed as Float.
        Map<String, Object> map = new HashMap<>();
        map.put("bankCardId", bankCardId);
        map.put("amount", amount);
        comModel.withdrawApply(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Passes on the reply's data object as it is; the activity ignores its contents.
                getView().withdrawApplySuccess(httpResponse.getData());
            }
        });
    }

    @Override
    void getCanWithdraw() {
        // The empty map means the withdrawable-amount request carries no parameters.
        comModel.getCanWithdraw(new HashMap<>(), new ModelRequestCallBack<CanWithdrawBean>() {
            @Override
            public void onSuccess(HttpResponse<CanWithdrawBean> httpResponse) {
                getView().getCanWithdrawSuccess(httpResponse.getData());
            }
        });
    }
}
