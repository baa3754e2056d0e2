/*
 * Shows a bottom-anchored dialog where the user drills down from province to city to district.
 * Each level's list is fetched from AreaPresenter by parent id, with 0 for the top level, and
 * comes back through showAreaList into the AreaAdapter. Taps arrive as getArea with a type from 1
 * to 3, which stores the id and name, updates the header labels and requests the next level.
 * Choosing a district, or reaching a level with no entries, reports the selection to
 * OnAreaInterface and closes the dialog. The presenter is attached in onCreate and detached in
 * onDestroy, where subscriptions are also disposed.
 */
package com.ixmenix.hr.android.module.city.address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.LoadingUtils;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.AreaAdapter;
import com.ixmenix.hr.android.bean.AreaBean;
import com.ixmenix.hr.android.bean.DistrictBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 省市区选择弹窗
 */
public class AddressDialogFragment extends DialogFragment implements AreaContract.IView{

    //省id
    private int provinceId;
    //省名称
    private String provinceStr;
    //市id
    private int cityId;
    //市名称
    private String cityStr;
    //区id
    private int areaId;
    //区名称
    private String areaStr;
    private int level;
    private RecyclerView rvAddress;
    private AppCompatTextView tvProvince,tvCity,tvArea,tvTitle;
    private Group group;
    private AreaAdapter areaAdapter;
    /**
     * Loading spinner, created lazily in showLoading and closed by closeDialog whenever a response
     * or an error arrives.
     */
    private Dialog mDialog;

    /**
     * 地址 监听
     */
    public interface OnAreaInterface {
        void onArea(int provinceId, int cityId, int areaId, String provinceStr, String cityStr,String areaStr, String address);
    }

    /**
     * When no listener is set, picking a district or reaching an empty level reports nothing and
     * leaves the dialog open.
     */
    private OnAreaInterface onAreaInterface;

    public void setOnAreaInterface(OnAreaInterface onAreaInterface) {
        this.onAreaInterface = onAreaInterface;
    }

    private AreaPresenter areaPresenter;

    protected CompositeDisposable mCompositeDisposable;


    /**
     * Stores the preselected ids and names in the fragment arguments so onCreate can read them
     * back; pass 0 ids to start at the province list.
     */
    public static AddressDialogFragment getInstance(int provinceId,String provinceStr,int cityId, String cityStr,int areaId, String areaStr){
        AddressDialogFragment addressDialogFragment= new AddressDialogFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("provinceId",provinceId);
        bundle.putInt("cityId",cityId);
        bundle.putInt("areaId",areaId);
        bundle.putString("provinceStr",provinceStr);
        bundle.putString("cityStr",cityStr);
        bundle.putString("areaStr",areaStr);
        addressDialogFragment.setArguments(bundle);
        return addressDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so these ids are set before initView uses them to
        // choose the starting level.
        if (getArguments()!=null){
            provinceId=getArguments().getInt("provinceId");
            provinceStr=getArguments().getString("provinceStr");
            cityId=getArguments().getInt("cityId");
            cityStr=getArguments().getString("cityStr");
            areaId=getArguments().getInt("areaId");
            areaStr=getArguments().getString("areaStr");
        }
        // The presenter must be attached here, because initView, called from onCreateDialog,
        // already calls getAreaList.
        areaPresenter=new AreaPresenter();
        areaPresenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds the custom address layout only when the fragment has a context; otherwise a
        // default dialog without that layout is returned.
        if (getContext() != null && isAdded()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.optiondialog);
            View view= LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_address,null);
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            initView(view);
            builder.setView(view);
            return builder.create();
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }


    /**
     * 设置底部出现而且宽度match_parent
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Anchors the window to the bottom at full width and 70% of the screen height, so a 2000
        // px screen gives a 1400 px dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height= (int) (ScreenUtils.getScreenHeight()* 0.7);
        window.setAttributes(params);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (areaPresenter!=null){
            areaPresenter.detachView();
        }
        unSubscribe();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Looks up the views, restores any preselection, requests the first list, and wires the
     * adapter callback and the header labels for going back.
     */
    private void initView(View view){
        AppCompatImageView ivCLose=view.findViewById(R.id.iv_close);
        tvProvince=view.findViewById(R.id.tv_province);
        tvCity=view.findViewById(R.id.tv_city);
        tvArea=view.findViewById(R.id.tv_area);
        group=view.findViewById(R.id.group);
        tvTitle=view.findViewById(R.id.tv_title);
        rvAddress=view.findViewById(R.id.rv_address);
        areaAdapter=new AreaAdapter(getContext());
        // With a province preselected but no district, the cities under provinceId load and the
        // city label is highlighted. With a district as well, the adapter is set to level 2, the
        // districts under cityId load, and the district label is highlighted. For example,
        // provinceId 5, cityId 0 and areaId 0 call getAreaList(5).
        if (provinceId>0){
            group.setVisibility(View.VISIBLE);
            tvProvince.setText(provinceStr);
            if (cityId>0){
                tvCity.setText("-"+cityStr);
                areaAdapter.setLevel(1);
            }
            if (areaId>0){
                tvArea.setText("-"+areaStr);
                tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                areaAdapter.setLevel(2);
                areaPresenter.getAreaList(cityId);
            }else {
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                areaPresenter.getAreaList(provinceId);
            }
        }else {
            // Nothing is preselected, so the top-level list is requested with parent 0 and the
            // header labels are hidden.
            areaPresenter.getAreaList(0);
            group.setVisibility(View.GONE);
        }
        ivCLose.setOnClickListener(v->{
            dismiss();
        });


        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        areaAdapter.setAreaInterface(new AreaAdapter.AreaInterface() {
            @Override
            public void getArea(int id, String areaStr, int type) {
                // Type follows the level of the tapped item: 1 is a province, 2 is a city and 3 is
                // a district.
                switch (type){
                    case 1:
                        //获取省id 和name
                        provinceId=id;
                        provinceStr=areaStr;
                        // The chosen province's id becomes the parent id for the city request.
                        areaPresenter.getAreaList(id);
                        tvProvince.setText(provinceStr);
                        tvCity.setText("-请选择城市");
                        tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.color_101010));
                        tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                        // Clears the district label, because any earlier district belonged to a
                        // different province.
                        tvArea.setText("");
                        group.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //获取市id 和name
                        cityId=id;
                        cityStr=areaStr;
                        // Requests the districts that belong to the chosen city.
                        areaPresenter.getAreaList(id);
                        tvCity.setText("-"+cityStr);
                        tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_101010));
                        tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                        tvArea.setText("-请选择县/区");
                        break;
                    case 3:
                        //获取区id 和name
                        areaId=id;
                        // Qualified with the class name because the callback parameter shadows the
                        // field of the same name.
                        AddressDialogFragment.this.areaStr=areaStr;
                        tvArea.setText(areaStr);
                        if (onAreaInterface!=null){
                            // Joins the three names with hyphens; for example, names A, B and C
                            // give "A-B-C".
                            String address=provinceStr+"-"+cityStr+"-"+areaStr;
                            onAreaInterface.onArea(provinceId,cityId,areaId,provinceStr,cityStr,areaStr,address);
                            dismiss();
                        }
                        break;
                }
            }
        });
        rvAddress.setAdapter(areaAdapter);



        // Steps back to the province list, but only once a province has been chosen. The city and
        // district labels are cleared, while the stored ids stay until a new pick overwrites them.
        tvProvince.setOnClickListener(v->{
            if (provinceId==0){
                return;
            }
            areaAdapter.setLevel(0);
            areaPresenter.getAreaList(0);
            tvProvince.setText(provinceStr);
            tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
            tvCity.setText("");
            tvArea.setText("");
        });

        // Steps back to the city list of the current province, and only works once a city has been
        // chosen.
        tvCity.setOnClickListener(v->{
            if (cityId==0){
                return;
            }
            areaAdapter.setLevel(1);
            areaPresenter.getAreaList(provinceId);
            tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
            tvArea.setText("");
        });
    }

    /**
     * Groups items by initial in a TreeMap, so the output is sorted by initial in ascending order
     * while keeping input order within each group. Each item's level is set to type. For example,
     * initials B, A, B come out as A, then the first B, then the second B. Empty input gives an
     * empty list.
     */
    private List<AreaBean> initData(List<AreaBean> countrys, int type) {
        List<AreaBean> dataList = new ArrayList<>();
        //按首字母key升序排序
        Map<String, List<AreaBean>> map = new TreeMap<>();

        for (AreaBean areaBean : countrys) {
            String key = areaBean.getInitial();
            if (map.containsKey(key)) {
                List<AreaBean> areaBeans = map.get(key);
                if (areaBeans == null) {
                    areaBeans = new ArrayList<>();
                }
                areaBean.setLevel(type);
                areaBeans.add(areaBean);
                map.put(key, areaBeans);
            } else {
                List<AreaBean> areaBeans = new ArrayList<>();
                areaBean.setLevel(type);
                areaBeans.add(areaBean);
                map.put(key, areaBeans);
            }
        }
        //按key的顺序合并
        for (String key : map.keySet()) {
            if (map.get(key) != null) {
                dataList.addAll(map.get(key));
            }
        }
        return dataList;
    }




    @Override
    public void showAreaList(DistrictBean districtBean) {
        // The spinner is closed first, on every response, before the result is checked.
        closeDialog();

        // A missing or empty list means the chosen parent has no children, so the selection ends
        // here. It is reported with district id -1, "," as the district name, and an address built
        // from province and city only.
        if (districtBean==null || districtBean.getDistricts()==null ||districtBean.getDistricts().isEmpty()){
            if (onAreaInterface!=null){
                String address=provinceStr+"-"+cityStr;
                onAreaInterface.onArea(provinceId,cityId,-1,provinceStr,cityStr,",",address);
                dismiss();
            }
            return;
        }
        // The grouped and sorted list replaces the adapter's current data.
        areaAdapter.setDataList(initData(districtBean.getDistricts(), level));
    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {
        // The spinner is created once and reused; it is shown only if it is not already visible.
        if (null == mDialog) {
            mDialog = LoadingUtils.createLoadingDialog(getContext(), false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    protected void closeDialog() {
        if (mDialog != null){
            if (mDialog.isShowing()){
                mDialog.dismiss();
            }
        }
    }

    /**
     * 错误
     */
    @Override
    public void showError() {
        closeDialog();
    }

    /**
     * 网络错误
     */
    @Override
    public void showNetWorkError() {
        closeDialog();
    }

    /**
     * 增加订阅
     */
    @Override
    public void addSubscribe(Disposable disposable) {
        // The container is created lazily, and because unSubscribe sets it to null, the next add
        // creates a fresh one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            // dispose cancels every tracked subscription; the field is then set to null so later
            // adds do not go to a disposed container.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void onDataError(boolean isError) {
        closeDialog();
    }

    @Override
    public void onCustomError(String type, String errorDesc) {
        closeDialog();
    }


    /**
     * The remaining view callbacks do nothing in this dialog.
     */
    @Override
    public void showMsg(String content) {

    }

    @Override
    public void showEmptyData() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showSoftInput() {

    }

    @Override
    public void hideSoftInput() {

    }

    @Override
    public void restart() {

    }
}
