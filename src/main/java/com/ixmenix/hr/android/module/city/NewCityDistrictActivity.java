/*
 * Lets the user pick a city and returns its name to the caller as the "all" extra with RESULT_OK.
 * On start it loads saved recent cities from MMKV into the first row and requests the
 * fine-location permission; if that is granted, it adds the located city to that row. loadData
 * then asks the presenter for the city listing, and showCityMain appends hot cities and
 * letter-grouped cities as one flat row list. The same presenter call with a "searchKey" fills a
 * separate result list, and the isSearch flag tells the two replies apart. Picking a city updates
 * the saved history, sets the result and finishes.
 */
package com.ixmenix.hr.android.module.city;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CityListAdapter;
import com.ixmenix.hr.android.adapter.CitySearchAdapter;
import com.ixmenix.hr.android.adapter.CommonTextListAdapter;
import com.ixmenix.hr.android.bean.CityBean;
import com.ixmenix.hr.android.bean.CityLetterBean;
import com.ixmenix.hr.android.bean.CityMainBean;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.util.LocationUtils;
import com.ixmenix.hr.android.view.SideIndexBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewCityDistrictActivity extends BaseMvpActivity<CityDistrictContract.Presenter>
        implements CityDistrictContract.IView {

    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.relatSearch)
    LinearLayout relatSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.sb_side)
    SideIndexBar sbSide;
    @BindView(R.id.tv_overlay)
    AppCompatTextView tvOverlay;

    private String locationCity;
    private LocationUtils locationUtils;
    private MMKV mmkv;
    /**
     * Recent picks, newest first. The same list object becomes the history of row 0 in
     * allDataList, so located-city entries added there also land here; saveSearch strips those
     * before persisting.
     */
    private List<CityBean> cityHistorys;
    private String cityHistoryInfo;
    /**
     * Set just before a search request and cleared when showCityMain handles a reply, so that
     * reply goes to the search list instead of the main list.
     */
    private boolean isSearch;
    /**
     * Read from the "type" extra, defaulting to 0; a value of 1 makes setDistrictsData prepend a
     * "全国" entry.
     */
    private int type;

    private CityListAdapter cityListAdapter;
    private CitySearchAdapter citySearchAdapter;
    /**
     * MMKV key under which the history list is kept as Gson JSON.
     */
    private static final String CITY_HISTORY = "city_history";

    @Override
    protected int contentResId() {
        return R.layout.activity_new_city_district;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra may be absent, leaving type at 0.
        if (mBundleExtra != null) {
            type = mBundleExtra.getInt("type", 0);
        }
        mmkv = MMKV.defaultMMKV();
        // Created before initHistory and any location callback, both of which write into it.
        allDataList = new ArrayList<>();
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        //定位权限
        checkPermission();

        sbSide.setOverlayTextView(tvOverlay);

        initHistory();

        // This layout manager replaces the one set above and is also passed to cityListAdapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCity.setLayoutManager(layoutManager);

        cityListAdapter = new CityListAdapter(this);
        cityListAdapter.setLayoutManager(layoutManager);

        rvCity.setAdapter(cityListAdapter);

        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        citySearchAdapter = new CitySearchAdapter(this);
        rvSearch.setAdapter(citySearchAdapter);


    }

    /**
     * Restores the history from its JSON string, or starts an empty list when nothing is stored.
     * It wraps the list in a CityLetterBean as row 0 of allDataList, so the hot and letter rows
     * added later by showCityMain come after it.
     */
    private void initHistory() {
        cityHistoryInfo = mmkv.getString(CITY_HISTORY, "");
        if (!TextUtils.isEmpty(cityHistoryInfo)) {
            List<CityBean> cityHistory = new Gson().fromJson(cityHistoryInfo, new TypeToken<List<CityBean>>() {}.getType());
            cityHistorys = cityHistory;
        } else {
            cityHistorys = new ArrayList<>();
        }
        CityLetterBean cityHistory = new CityLetterBean();
        cityHistory.setHistory(cityHistorys);
        allDataList.add(cityHistory);
    }


    private void resultActivity(CityBean cityMain) {
        Intent intent = new Intent();
        setResult(RESULT_OK);
    }

    @Override
    protected void initEvent() {
        citySearchAdapter.setOnItemClickListener(item -> {
        });

        // Only the keyboard's search action with non-empty trimmed text sends a request; returning
        // false leaves the editor's default handling of the action in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i==EditorInfo.IME_ACTION_SEARCH){
                    String searchKey = etSearch.getText().toString().trim();
                    if(!TextUtils.isEmpty(searchKey)){
                        Map<String,Object> map = new HashMap<>();
                        map.put("searchKey", searchKey);
                        isSearch = true;
                        mPresenter.getCityMain(map);
                    }
                }
                return false;
            }
        });

        // Touching a letter on the side bar scrolls the main list to that letter's section.
        sbSide.setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String index, int position) {
                cityListAdapter.scrollToSection(index);
            }
        });

        citySearchAdapter.setOnItemClickListener(item -> {
            saveSearch(item);
        });

        cityListAdapter.setOnItemClick(new CityListAdapter.OnItemsClick() {
            @Override
            public void click(CityBean cityData) {
                saveSearch(cityData);
            }

        });

        // Returns from search results to the full list and clears the query.
        tvCancel.setOnClickListener(view -> {//取消
            rvCity.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.GONE);
            etSearch.setText("");
        });
    }

    /**
     * Moves the picked city, matched by name, to the front of the history, persists the list and
     * returns the city name to the caller. If the name occurs more than once, the last match is
     * the one removed. Example: with history [A, B, C], picking B gives [B, A, C]; picking a new D
     * gives [D, B, C], because in a list of three the entry at index 0 is overwritten instead of
     * the list growing.
     */
    private void saveSearch(CityBean item) {
        //保存城市
        int removeIndex = -1;
        for (int i = 0; i < cityHistorys.size(); i++) {
            if (cityHistorys.get(i).getName().equals(item.getName())) {
                removeIndex = i;
            }
        }
        if (removeIndex > -1) {
            cityHistorys.remove(removeIndex);
            cityHistorys.add(0, item);
        } else {
            if (cityHistorys.size()==3){
                cityHistorys.set(0, item);
            }else {
                cityHistorys.add(0, item);
            }
        }

        // Removes entries marked local, such as the located city added by initLocation, so only
        // real picks are saved.
        Iterator<CityBean> iterator = cityHistorys.iterator();
        while (iterator.hasNext()) {
            CityBean next = iterator.next();
            if (next.isLocal()) {
                iterator.remove();
            }
        }

        cityHistoryInfo = new Gson().toJson(cityHistorys);
        mmkv.putString(CITY_HISTORY, cityHistoryInfo);

        // The caller reads the chosen name from the "all" extra, and finish closes the picker
        // right after.
        Intent intent = new Intent();
        intent.putExtra("all", item.getName());
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void loadData() {
        showDialog();
        isSearch = false;
        Map<String, Object> params = new HashMap<>();
        mPresenter.getCityMain(params);
    }

    @Override
    protected CityDistrictPresenter createPresenter() {
        return new CityDistrictPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getDistrictAllSuccess(DistrictAllBean districtAllBean) {
        closeDialog();
        if (districtAllBean == null) {
            return;
        }
        if (districtAllBean.getDistricts() == null) {
            return;
        }
        setDistrictsData(districtAllBean.getDistricts());
    }

    @Override
    public void showCityMain(CityMainBean cityMainBean) {
        closeDialog();
        if (isSearch){
            isSearch = false;
            if (cityMainBean == null){
                return;
            }
            if (cityMainBean.getAllCityList() == null){
                return;
            }
            if (cityMainBean.getAllCityList().isEmpty()){
                return;
            }
            List<CityBean> data = new ArrayList<>();
            for (CityLetterBean letterBean : cityMainBean.getAllCityList()) {
                data.addAll(letterBean.getCityList());
            }
            citySearchAdapter.setDataList(data);
            rvSearch.setVisibility(View.VISIBLE);
            rvCity.setVisibility(View.GONE);
        }else {
            // Rows are appended after the history row: one hot row if present, then for each
            // letter a title row followed by one row per city. Example: groups A{Anqing, Anshan}
            // and B{Beijing} give history, hot, A, Anqing, Anshan, B, Beijing.
            if (cityMainBean == null) {
                return;
            }
            if (cityMainBean.getHotCityList() != null) {//热门城市
                CityLetterBean cityHot = new CityLetterBean();
                cityHot.setHots(cityMainBean.getHotCityList());
                allDataList.add(cityHot);
            }
            if (cityMainBean.getAllCityList() != null) {
                for (CityLetterBean cityLetterBean : cityMainBean.getAllCityList()) {
                    CityLetterBean cityTitle = new CityLetterBean();
                    cityTitle.setName(cityLetterBean.getName());
                    cityTitle.setTitle(true);
                    allDataList.add(cityTitle);
                    for (CityBean cityBean : cityLetterBean.getCityList()) {
                        CityLetterBean cityItem = new CityLetterBean();
                        cityItem.setCityBeans(cityBean);
                        allDataList.add(cityItem);
                    }
                }
            }
            cityListAdapter.setDataLists(allDataList);
        }
    }

    /**
     * Flat row list for cityListAdapter; each CityLetterBean is a history row, a hot row, a letter
     * title or a single city, depending on which setter filled it.
     */
    private List<CityLetterBean> allDataList;

    @Deprecated
    private void setDistrictsData(List<DistrictAllBean.DistrictsBean> listDistricts) {
        if (listDistricts == null) {
            return;
        }
        if (type == 1) {
            listDistricts.add(0, new DistrictAllBean.DistrictsBean(0, 0, "全国"));
        }
        List<String> titles = new ArrayList<>();
        for (DistrictAllBean.DistrictsBean bean : listDistricts) {
            titles.add(bean.getName());
        }
        CommonTextListAdapter districtsAdapter = new CommonTextListAdapter(this, titles);
        rvCity.setAdapter(districtsAdapter);
        districtsAdapter.setSelectIndex(0);
        districtsAdapter.notifyDataSetChanged();
        setSubList(listDistricts.get(0), listDistricts.get(0).getSubList());
        districtsAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View itemView, int position, String data) {
                Log.e(TAG, "onItemClick: .e" + listDistricts.get(position).getName());
                //click全国
                if (listDistricts.get(position).getName().equals("全国")) {
                    Intent intent = new Intent();
                    intent.putExtra("all", "全国");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                districtsAdapter.setSelectIndex(position);
                setSubList(listDistricts.get(position), listDistricts.get(position).getSubList());
            }
        });
    }

    private void setSubList(DistrictAllBean.DistrictsBean districtsBean, List<DistrictAllBean.DistrictsBean.SubListBeanX> subList) {
        if (subList == null) {
            return;
        }
        List<String> titlesSub = new ArrayList<>();
        for (DistrictAllBean.DistrictsBean.SubListBeanX subBean : subList) {
            titlesSub.add(subBean.getName());
        }
    }

    /**
     * requestEach emits one Permission for the single requested permission. Only a grant starts
     * location; both kinds of refusal fall back to defaultLocation.
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            defaultLocation();
                        } else {
                            defaultLocation();
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog until the first fix or failure. On a fix it inserts the located
     * city, marked local and using the city code as its id, at the front of row 0's history list.
     */
    private void initLocation() {
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(this);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                closeDialog();
                locationCity = location.getCity();

                String adCode = location.getCityCode();
                CityBean cityBean = new CityBean();
                cityBean.setName(locationCity);
                cityBean.setLocal(true);
                cityBean.setId(adCode);
                // Row 0 is normally the history row from initHistory, whose list is non-null, so
                // the else branch adds to cityHistorys itself. A fresh history row is inserted
                // only when row 0 carries neither history nor hots.
                if (allDataList.get(0).getHistory() == null && allDataList.get(0).getHots() == null) {
                    CityLetterBean cityLetter = new CityLetterBean();
                    List<CityBean> history = new ArrayList<>();
                    history.add(cityBean);
                    cityLetter.setHistory(history);
                    allDataList.add(0, cityLetter);
                } else {
                    allDataList.get(0).getHistory().add(0, cityBean);
                }
                // Only row 0 changed, so only that row is redrawn.
                cityListAdapter.notifyItemChanged(0);
            }

            @Override
            public void onLocationFailed(int errorCode, String text) {
                defaultLocation();
                closeDialog();
            }
        });
        locationUtils.startLocation();
    }

    private void defaultLocation() {
    }

}
