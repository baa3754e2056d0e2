/*
 * Shows a searchable, paged list of encyclopedia entries and lets the user buy several at once
 * with points. Search, refresh and scrolling all go through loadData, which sends the page number
 * and an optional search key to the presenter and also refreshes user info. Results return through
 * getEncyclopediaListSuccess and showUserInfo. A multi-select mode, flagged by the text of a
 * top-bar label, keeps selected ids in list, mirrored by each entry's select flag, and the total
 * price is recomputed from those flags. Buying compares the cached point balance with the shown
 * total before asking the presenter to buy, and a successful purchase or a BuyEvent updates bought
 * flags.
 */
package com.ixmenix.hr.android.module.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.EncyclopediaAdapter;
import com.ixmenix.hr.android.bean.EncyclopediaEntity;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.event.BuyEvent;
import com.ixmenix.hr.android.module.commen.CommonWebActivity;
import com.ixmenix.hr.android.module.encyclopedia.detail.NewEncyclopediaDetailActivity;
import com.ixmenix.hr.android.module.encyclopedia.upload.UpLoadFileActivity;
import com.ixmenix.hr.android.view.PointPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 百科
 */
public class EncyclopediaFragment extends BaseMvpFragment<EncyclopediaPresenter> implements EncyclopediaContract.IView {

    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Not bound by ButterKnife; initView takes it from the top bar, so the listeners set in
     * initEvent need initView to have run first. Its text, 多选 or 取消, is also the only flag the
     * item click checks for multi-select mode.
     */
    AppCompatTextView tvEnd;
    @BindView(R.id.tvAllSelect)
    AppCompatCheckBox tvAllSelect;
    @BindView(R.id.tvAllPrice)
    TextView tvAllPrice;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.rvBottom)
    RelativeLayout rvBottom;

    /**
     * Next page to request; starts at 1 and is raised only after a page with entries arrives, so
     * an empty result leaves the same page to be asked for again.
     */
    private int pageNum = 1;


    /**
     * Starts with no data; getEncyclopediaListSuccess fills it with setNewData on page 1 and
     * appends later pages with addData.
     */
    private EncyclopediaAdapter encyclopediaAdapter = new EncyclopediaAdapter(null);
    //选中的id

    private List<Long> list = new ArrayList<>();

    /**
     * When true, getEncyclopediaListSuccess also selects the unbought entries of each later page
     * and adds their ids, so select-all carries over to pages loaded afterwards.
     */
    private boolean isAllSelect = false;//判断是否全选 true表示全选 false表示未全选

    /**
     * Entry last opened in normal mode; onEvent marks it bought when a BuyEvent arrives.
     */
    EncyclopediaEntity.EncyclopediaBean encyclopediaBean;

    /**
     * Adapter position of that entry, used to redraw its row; -1 until an entry is opened.
     */
    private int mCurrentPosition = -1;

    /**
     * Point balance as text from showUserInfo, set to "0" when the server sends none; null until
     * user info arrives, which the buy button handles by asking for it again.
     */
    String integralAvailable;

    public EncyclopediaFragment() {
    }


    @Override
    protected int contentResId() {
        return R.layout.fragment_encyclopedia_layout;
    }

    @Override
    protected EncyclopediaPresenter createPresenter() {
        return new EncyclopediaPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smartRefreshLayout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvEnd = baseTopView.getTvStart();
        tvEnd.setText("多选");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(encyclopediaAdapter);
        // Registered here and unregistered in onDestroy, so onEvent receives BuyEvent posts on the
        // main thread while the fragment lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        //新建资料点击事件
        baseTopView.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UpLoadFileActivity.class);
            }
        });

        //多选点击事件
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bottom buy bar, then switches mode by the label text: entering adds
                // checkboxes and shrinks the list, while leaving restores the full height and
                // clears every selection, the select-all state and the total.
                if (rvBottom.getVisibility() == View.VISIBLE) {
                    rvBottom.setVisibility(View.GONE);
                } else {
                    rvBottom.setVisibility(View.VISIBLE);
                }
                //显示多选按钮
                if (tvEnd.getText().toString().equals("多选")) {
                    // The list is shortened by the 55 dp bottom bar so its last rows are not
                    // covered; e.g. a 1200 px list with the bar at 165 px becomes 1035 px tall.
                    ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                    //计算底部按钮占用的高度
                    layoutParams.height = mRecyclerView.getHeight() - DensityUtil.dip2px(getActivity(), 55);
                    layoutParams.width = mRecyclerView.getWidth();
                    mRecyclerView.setLayoutParams(layoutParams);
                    tvEnd.setText("取消");
                    encyclopediaAdapter.showCheck(true);
                } else {
                    //关闭多选的情况
                    tvEnd.setText("多选");
                    ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                    // MATCH_PARENT restores full height when leaving multi-select.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = mRecyclerView.getWidth();
                    mRecyclerView.setLayoutParams(layoutParams);
                    encyclopediaAdapter.showCheck(false);
                    tvAllSelect.setChecked(false);
                    isAllSelect = false;
                    if (encyclopediaAdapter.getData().size() == 0 && encyclopediaAdapter.getData() == null)
                        return;
                    //循环adapter取消所有选择 并清空映射表
                    if (list != null) {
                        list.clear();
                    }
                    // Clears the select flag on every entry, not just the selected ones, so the
                    // adapter agrees with the emptied id list.
                    for (int i = 0; i < encyclopediaAdapter.getData().size();
                         i++) {
                        encyclopediaAdapter.getData().get(i).setSelect(false);
                        encyclopediaAdapter.notifyDataSetChanged();
                    }
                    //清除全选的额度
                    tvAllPrice.setText("0");
                }
            }
        });

        // The keyboard search key restarts at page 1 with the typed text as searchKey and leaves
        // multi-select entirely: bar hidden, boxes unchecked, list height restored.
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    loadData();
                    list.clear();
                    tvEnd.setText("多选");
                    rvBottom.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams =
                            mRecyclerView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = mRecyclerView.getWidth();
                    mRecyclerView.setLayoutParams(layoutParams);
                    encyclopediaAdapter.showCheck(false);
                    tvAllSelect.setChecked(false);
                    isAllSelect = false;
                    return true;
                }
                return false;
            }
        });
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // In this watcher only a cleared field triggers a reload, bringing back the
                // unfiltered list from page 1 and dropping selected ids; typing alone waits for
                // the search key.
                if (TextUtils.isEmpty(s)) {
                    tvEnd.setText("多选");
                    pageNum = 1;
                    tvAllSelect.setChecked(false);
                    isAllSelect = false;
                    if (list != null && list.size() != 0) {
                        list.clear();
                    }
                    loadData();
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests pageNum as it stands, which already points past the last page received.
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and forgets selected ids and select-all,
                // since page 1 replaces the adapter's data.
                pageNum = 1;
                tvAllSelect.setChecked(false);
                isAllSelect = false;
                if (list != null && list.size() != 0) {
                    list.clear();
                }
                loadData();
            }
        });
        encyclopediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In multi-select mode a tap toggles an unbought entry's select flag and its id in
                // list; entries with bought == 1 only get a toast.
                if (tvEnd.getText().toString().equals("取消")) {
                    EncyclopediaEntity.EncyclopediaBean encyclopediaBean = (EncyclopediaEntity.EncyclopediaBean) encyclopediaAdapter.getData().get(position);
                    if (encyclopediaBean.getBought() == 1) {
                        ToastUtils.showToast("您已经购买了,可直接查看");
                    } else {
                        if (encyclopediaBean.isSelect()) {
                            encyclopediaBean.setSelect(false);
                            //更新adapter的数据
                            encyclopediaAdapter.notifyItemChanged(position);
                            if (list.contains(encyclopediaBean.getId())) {
                                list.remove(encyclopediaBean.getId());
                            }

                        } else {
                            encyclopediaBean.setSelect(true);
                            //更新adapter的数据
                            encyclopediaAdapter.notifyItemChanged(position);
                            list.add(encyclopediaBean.getId());
                        }
                    }

                    //判断全选按钮
                    if (list.size() == getAdapterSize(encyclopediaAdapter.getData())) {
                        tvAllSelect.setChecked(true);
                    } else {
                        tvAllSelect.setChecked(false);
                    }
                    // The total is summed from the entries' select flags, not from list.
                    tvAllPrice.setText(getPrice(encyclopediaAdapter.getData()) + "");
                } else {

                    //如果是正常状态
                    mCurrentPosition = position;
                    encyclopediaBean = (EncyclopediaEntity.EncyclopediaBean) encyclopediaAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("encyclo", encyclopediaBean);
                    startActivity(NewEncyclopediaDetailActivity.class, bundle);
                }
            }
        });


    }

    /**
     * Counts entries whose bought value is 0, the only ones a tap or select-all can select; a null
     * or empty list gives 0.
     */
    private int getAdapterSize(List<EncyclopediaEntity.EncyclopediaBean> list) {
        if (list == null) return 0;
        if (list.size() == 0) return 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBought() == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sums chargeIntegral of the selected entries as a Long starting at 0; e.g. selected entries
     * charging 10 and 25 give 35, and nothing selected gives 0.
     */
    private Long getPrice(List<EncyclopediaEntity.EncyclopediaBean> list) {
        Long sum = 0L;
        if (list == null) return sum;
        if (list.size() == 0) return sum;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                sum = sum + list.get(i).getChargeIntegral();
            }
        }
        return sum;
    }

    @Override
    public void loadData() {
        // Each call fetches page pageNum with 20 entries, sending searchKey only when the field
        // has text, and also requests user info so the cached balance stays current.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(editQuery.getText().toString())) {
            params.put("searchKey", editQuery.getText().toString());
        }
        mPresenter.getEncyclopediaList(params);
        mPresenter.getUserInfo();
    }

    @Override
    public void getEncyclopediaListSuccess(EncyclopediaEntity data) {
        // Both indicators are finished whichever action started the load.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the adapter's data: an empty result clears the list and shows the empty
        // state; otherwise resetNoMoreData re-enables loading more after an earlier end and
        // pageNum moves to 2.
        if (pageNum == 1) {
            if (data == null || data.getEncyclopediaList().isEmpty()) {
                encyclopediaAdapter.setNewData(null);
                showEmptyData();
            } else {
                smartRefreshLayout.resetNoMoreData();
                showContent();
                pageNum++;
                encyclopediaAdapter.setNewData(data.getEncyclopediaList());
            }
        } else {
            // For later pages an empty result ends load-more and leaves pageNum unchanged;
            // otherwise entries are appended, pageNum advances and the total is recomputed, since
            // select-all may have selected new entries.
            if (data == null || data.getEncyclopediaList() == null || data.getEncyclopediaList().isEmpty()) {
                smartRefreshLayout.setNoMoreData(true);
            } else {
                if (isAllSelect) {
                    for (int i = 0; i < data.getEncyclopediaList().size(); i++) {
                        if (data.getEncyclopediaList().get(i).getBought() == 0) {
                            data.getEncyclopediaList().get(i).setSelect(true);
                            list.add(data.getEncyclopediaList().get(i).getId());
                        }
                    }

                }

                pageNum++;
                encyclopediaAdapter.addData(data.getEncyclopediaList());
                tvAllPrice.setText(getPrice(encyclopediaAdapter.getData()) + "");
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // A null bean keeps the previous balance.
        if (bean == null) return;
        if (TextUtils.isEmpty(bean.getIntegralAvailable())) {
            integralAvailable = "0";
        } else {
            integralAvailable = bean.getIntegralAvailable();
        }
    }

    /**
     * Flags the entry last opened in normal mode as bought and unselected, redraws its row and
     * recomputes the total; it relies on encyclopediaBean and mCurrentPosition set by an earlier
     * item tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyEvent tag) {
        //标记为已经购买的
        encyclopediaBean.setBought(1);
        encyclopediaBean.setSelect(false);
        encyclopediaAdapter.notifyItemChanged(mCurrentPosition);
        list.remove(encyclopediaAdapter.getData().get(mCurrentPosition));
        tvAllPrice.setText(getPrice(encyclopediaAdapter.getData()) + "");
    }

    @Override
    public void getEncyclopediaBuySuccess(EncyclopediaEntity bean) {
        // After a purchase the list is reloaded from page 1 so bought flags come from the server
        // again, and all selection state is dropped.
        ToastUtils.showToast("您可前往“我的”—“购买记录”中查看您已购买过的资料");
        pageNum = 1;
        list.clear();
        isAllSelect = false;
        tvAllSelect.setChecked(false);
        loadData();
    }


    @OnClick({R.id.tvAllPrice, R.id.tvAllSelect, R.id.tvBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Select-all toggles: if every unbought entry is already selected everything is
            // cleared, otherwise list is rebuilt with the id of each unbought entry. Bought
            // entries are never selected here.
            case R.id.tvAllSelect:
                //全选
                if (encyclopediaAdapter.getData() == null || encyclopediaAdapter.getData().size() == 0) {
                    ToastUtils.showToast("还没有宝贝");
                    return;
                }
                if (list != null) {
                    if (list.size() == getAdapterSize(encyclopediaAdapter.getData())) {
                        for (int i = 0; i < encyclopediaAdapter.getData().size();
                             i++) {
                            encyclopediaAdapter.getData().get(i).setSelect(false);
                        }
                        tvAllSelect.setChecked(false);
                        isAllSelect = false;
                        encyclopediaAdapter.notifyDataSetChanged();
                        list.clear();
                    } else {
                        if (!(encyclopediaAdapter.getData().size() == 0) && !(encyclopediaAdapter.getData() == null)) {
                            list.clear();
                            for (int i = 0; i < encyclopediaAdapter.getData().size();
                                 i++) {
                                if (encyclopediaAdapter.getData().get(i).getBought() == 0) {
                                    encyclopediaAdapter.getData().get(i).setSelect(true);
                                    list.add(encyclopediaAdapter.getData().get(i).getId());
                                }
                            }
                            tvAllSelect.setChecked(true);
                            isAllSelect = true;
                            encyclopediaAdapter.notifyDataSetChanged();

                        }
                    }

                }
                // Runs after both branches, so the total drops to 0 when clearing.
                tvAllPrice.setText(getPrice(encyclopediaAdapter.getData()) + "");
                break;
            case R.id.tvBuy:
                //点击了购买
                Map<String, Object> getInfoMap = new HashMap<>();
                if (list.size() == 0 || list == null) {
                    ToastUtils.showToast("请先选择文件");
                    return;
                }
                // Without a balance yet, the tap only requests user info; the user has to tap
                // again once it has arrived.
                if (integralAvailable == null) {
                    mPresenter.getUserInfo();
                    return;
                }
                // Balance and shown total are both parsed as ints; e.g. a balance of 30 against a
                // total of 45 opens the "1" popup, whose left button opens CommonWebActivity with
                // type 2, while 45 against 30 opens the "0" confirmation.
                if (Integer.parseInt(integralAvailable) < Integer.parseInt(tvAllPrice.getText().toString())) {
                    //判断自己的钱不够
                    PointPop pointPop = new PointPop(getActivity(), "1", Integer.parseInt(integralAvailable), Integer.parseInt(tvAllPrice.getText().toString()));
                    pointPop.setPhotoInterface(new PointPop.PhotoInterface() {

                        @Override
                        public void left() {
                            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            intent.putExtra("PARAMS_BUNDLE", bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void right() {
                            pointPop.dismiss();

                        }
                    });
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .asCustom(pointPop)
                            .show();
                } else {
                    // Only this popup's right button sends the purchase, passing the selected ids
                    // joined by listToString under "ids"; its left button just dismisses.
                    PointPop pointPop = new PointPop(getActivity(), "0", Integer.parseInt(integralAvailable), Integer.parseInt(tvAllPrice.getText().toString()));
                    pointPop.setPhotoInterface(new PointPop.PhotoInterface() {

                        @Override
                        public void left() {
                            pointPop.dismiss();

                        }

                        @Override
                        public void right() {
                            Map<String, Object> getInfoMap = new HashMap<>();
                            Log.e("最后提交的文件大小", "" + list.size());
                            String str_zhengwen = listToString(list);
                            getInfoMap.put("ids", str_zhengwen);
                            mPresenter.getEncyclopediaBuy(getInfoMap);
                            pointPop.dismiss();
                        }
                    });
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .asCustom(pointPop)
                            .show();
                }

                break;
        }
    }

    /**
     * List转换String类型
     */
    public String listToString(List<Long> list) {
        // Joins the ids with commas and no trailing comma, e.g. [3, 7, 12] gives "3,7,12"; a null
        // or empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(String.valueOf(list.get(i)) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
            return sb.toString();
        }
        return "";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the cached balance each time the fragment is shown again.
        if (!hidden) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onCustomError(String code, String msg) {
        // Server code "606" shows the same "1" popup as the buy button's low-balance case, built
        // from the cached balance and the shown total; any other code goes to the base handler.
        if (code.equals("606")) {
            PointPop pointPop = new PointPop(getActivity(), "1", Integer.parseInt(integralAvailable), Integer.parseInt(tvAllPrice.getText().toString()));
            pointPop.setPhotoInterface(new PointPop.PhotoInterface() {

                @Override
                public void left() {
                    Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    startActivity(intent);
                }

                @Override
                public void right() {
                    pointPop.dismiss();

                }
            });
            new XPopup.Builder(getActivity())
                    .hasShadowBg(true)
                    .asCustom(pointPop)
                    .show();
        } else {
            super.onCustomError(code, msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
