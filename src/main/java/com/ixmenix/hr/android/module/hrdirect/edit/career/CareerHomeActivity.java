/*
 * Shows and edits the first career intention from the user's self detail: its job-seeking state in
 * an edit field and its detail rows in a refreshable list. Data flows from loadData through
 * CareerHomePresenter.getSelfDetail to getSelfDetailSuccess, which keeps the intention list in
 * careerIntentionList. Picking a state in a popup saves it through saveCareer. saveCareerSuccess
 * then posts a DirectEvent, and this activity, registered on EventBus in initView, reacts by
 * fetching the self detail again. Tapping a row or the add button opens EditCareerActivity with
 * the intention id.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CareerAdapter;
import com.ixmenix.hr.android.bean.CareerIntentionBean;
import com.ixmenix.hr.android.bean.CareerIntentionDetailBean;
import com.ixmenix.hr.android.bean.SelfDetailBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.hrdirect.edit.career.edit.EditCareerActivity;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.BottomView;
import com.ixmenix.hr.android.view.DrinkDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareerHomeActivity extends BaseMvpActivity<CareerHomePresenter> implements CareerHomeContract.IView {
    @BindView(R.id.edName)
    AppCompatEditText edName;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.add)
    BottomView tvAdd;
    /**
     * Starts with no rows; rows arrive only through setNewData in getSelfDetailSuccess.
     */
    CareerAdapter careerAdapter = new CareerAdapter(null);
    /**
     * Null until the first self-detail response arrives. Every handler reads only element 0, so
     * the first intention is the one shown and edited.
     */
    List<CareerIntentionBean> careerIntentionList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(careerAdapter);
        // Registered here and removed in onDestroy. A DirectEvent from any sender, including
        // saveCareerSuccess below, triggers a reload.
        EventBus.getDefault().register(this);
        smart.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    protected void initEvent() {
        careerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast fits because the adapter's rows come from getDetailList of the first
                // intention.
                CareerIntentionDetailBean item = (CareerIntentionDetailBean) careerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("career", item);
                // The edit screen receives both the tapped row and the id of the intention that
                // owns it.
                bundle.putInt("careerIntentionId", careerIntentionList.get(0).getId());
                startActivity(EditCareerActivity.class, bundle);
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, not when the reload returns.
                refreshLayout.finishRefresh();
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getSelfDetail();
    }

    @Override
    protected CareerHomePresenter createPresenter() {
        return new CareerHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getSelfDetailSuccess(SelfDetailBean item) {
        careerIntentionList = item.getCareerIntentionList();
        // A null or empty intention list leaves the field and the rows as they were.
        if (careerIntentionList != null && careerIntentionList.size() != 0) {
            String careerState = careerIntentionList.get(0).getCareerState();
            if (!TextUtils.isEmpty(careerState)) {
                // the server stores the state in English, the UI shows it in Chinese
                edName.setText(ComViewUtils.englishToChines(careerState));
            }
            List<CareerIntentionDetailBean> detailList = careerIntentionList.get(0).getDetailList();
            // An empty or missing detail list clears the previous rows.
            careerAdapter.setNewData(detailList);
        }
    }

    @Override
    public void saveCareerSuccess() {
        // The reload runs in onEvent through this activity's own subscription, not by calling
        // loadData here.
        EventBus.getDefault().post(new DirectEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DirectEvent event) {
        mPresenter.getSelfDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called for a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.edName, R.id.add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.add) {
            // Without a loaded intention there is no id to pass, so the tap does nothing.
            if (careerIntentionList == null || careerIntentionList.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("careerIntentionId", careerIntentionList.get(0).getId());
            startActivity(EditCareerActivity.class, bundle);
        } else if (id == R.id.edName) {
            // The options come from ComViewUtils as display strings. The raw list is copied into a
            // String array for the dialog, which has a fixed title.
            List currentStateList = ComViewUtils.getCurrentStateList();
            DrinkDialog dialog = new DrinkDialog(this, "\u9009\u62e9\u6c42\u804c\u72b6\u6001",
                    (String[]) currentStateList.toArray(new String[currentStateList.size()]));
            dialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                @Override
                public void onDrink(String state) {
                    // The list can still be unloaded when a state is picked. In that case the
                    // field is left unchanged and nothing is saved.
                    if (careerIntentionList == null || careerIntentionList.isEmpty()) {
                        return;
                    }
                    edName.setText(state);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", careerIntentionList.get(0).getId());
                    // The field shows the picked display text at once, while the request sends the
                    // form mapped back by chinesToEnglish, the reverse of the mapping used when
                    // loading.
                    map.put("careerState", ComViewUtils.chinesToEnglish(state));
                    mPresenter.saveCareer(map);
                }
            });
            new XPopup.Builder(this).asCustom(dialog).show();
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_careerhome;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
