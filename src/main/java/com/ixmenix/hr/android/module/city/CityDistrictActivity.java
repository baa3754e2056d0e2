/*
 * Lets the user pick a district in two levels and returns the choice to the caller as a result.
 * loadData shows a dialog and asks the presenter for the full district tree. The response fills
 * the left list with top-level names, preselects the first entry and fills the right list with its
 * sub-entries. Tapping a left entry swaps the right list, and tapping a right entry finishes with
 * the chosen parent and child as extras. When launched with type 1, a leading 全国 entry is added,
 * and choosing it returns an "all" extra.
 */
package com.ixmenix.hr.android.module.city;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CommonTextListAdapter;
import com.ixmenix.hr.android.bean.CityMainBean;
import com.ixmenix.hr.android.bean.DistrictAllBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityDistrictActivity extends BaseMvpActivity<CityDistrictContract.Presenter>
    implements CityDistrictContract.IView {

  @BindView(R.id.topView)
  BaseTopView topView;
  @BindView(R.id.rvCity)
  RecyclerView rvCity;
  @BindView(R.id.rvDistrict)
  RecyclerView rvDistrict;

  /**
   * Comes from the "type" extra and is 0 when absent; only the value 1 changes behaviour, by
   * adding the 全国 entry.
   */
  private int type;

  @Override
  protected CityDistrictPresenter createPresenter() {
    return new CityDistrictPresenter();
  }

  @Override
  protected void initEvent() {}

  @Override
  protected void initView(Bundle savedInstanceState) {

    if (null != mBundleExtra) {
      type = mBundleExtra.getInt("type", 0);
    }
    rvCity.setLayoutManager(new LinearLayoutManager(this));
    rvDistrict.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  protected void loadData() {
    // Closed again in getDistrictAllSuccess.
    showDialog();
    mPresenter.getDistrictAll();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int contentResId() {
    return R.layout.activity_city_district;
  }

  @Override
  protected View loadingStatusView() {
    return null;
  }

  @Override
  public void getDistrictAllSuccess(DistrictAllBean data) {
    // Closed before the null checks, so a null response still removes the dialog.
    closeDialog();
    if (data == null || data.getDistricts() == null) return;
    setDistrictsData(data.getDistricts());
  }

  @Override
  public void showCityMain(CityMainBean data) {}

  private void setDistrictsData(
      final List<DistrictAllBean.DistrictsBean> listDistricts) {
    if (listDistricts == null) return;
    if (type == 1) {
      // Inserted at index 0 of the response list itself, so positions in listNames and
      // listDistricts stay aligned; the server's first district moves to position 1.
      listDistricts.add(0, new DistrictAllBean.DistrictsBean(0, 0, "全国"));
    }
    List<String> listNames = new ArrayList<>();
    for (DistrictAllBean.DistrictsBean bean : listDistricts) {
      listNames.add(bean.getName());
    }
    CommonTextListAdapter districtsAdapter = new CommonTextListAdapter(this, listNames);
    rvCity.setAdapter(districtsAdapter);
    // Highlights index 0 to match the sub-list filled below; with type 1 that is the 全国 entry.
    districtsAdapter.setSelectIndex(0);
    districtsAdapter.notifyDataSetChanged();
    if (!listDistricts.isEmpty()) {
      // The isEmpty check avoids calling get(0) on an empty response.
      setSubList(listDistricts.get(0), listDistricts.get(0).getSubList());
    }
    districtsAdapter.setItemClickListener(
        new BaseListAdapter.ItemClickListener<String>() {
          @Override
          public void onItemClick(
              BaseListAdapter adapter, View v, int position, String item) {
            Log.e(TAG, "onItemClick: .e" + listDistricts.get(position).getName());
            // Matched by name, so a server district with the same name also returns the "all"
            // result.
            if (listDistricts.get(position).getName().equals("全国")) {
              Intent intent = new Intent();
              intent.putExtra("all", "全国");
              setResult(RESULT_OK, intent);
              finish();
            }
            // Moves the highlight and rebuilds the right list for the tapped district.
            districtsAdapter.setSelectIndex(position);
            setSubList(
                listDistricts.get(position), listDistricts.get(position).getSubList());
          }
        });
  }

  /**
   * Replaces the right list's adapter on each call. The click handler captures this parent and
   * sub-list, so a tap returns the pair that was on screen. A null sub-list returns early and
   * leaves the previous right list in place.
   */
  private void setSubList(
      final DistrictAllBean.DistrictsBean districtsBean,
      final List<DistrictAllBean.DistrictsBean.SubListBeanX> subList) {
    if (subList == null) return;
    List<String> listNames = new ArrayList<>();
    for (DistrictAllBean.DistrictsBean.SubListBeanX bean : subList) {
      listNames.add(bean.getName());
    }
    CommonTextListAdapter adapter = new CommonTextListAdapter(this, listNames);
    rvDistrict.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    adapter.setItemClickListener(
        new BaseListAdapter.ItemClickListener<String>() {
          @Override
          public void onItemClick(
              BaseListAdapter adapter1, View v, int position, String item) {
            Intent intent = new Intent();
            intent.putExtra("districtsBean", districtsBean);
            // The cast throws at tap time if the sub-entry type is not Serializable.
            intent.putExtra("subListBean", (Serializable) subList.get(position));
            setResult(RESULT_OK, intent);
            finish();
          }
        });
  }
}
