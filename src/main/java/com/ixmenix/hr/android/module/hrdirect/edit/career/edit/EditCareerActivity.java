/*
 * Lets the user add or edit one job-intention entry, and delete an existing one. initView reads
 * the optional "career" parcelable. When it is present, the form is prefilled, the delete button
 * is shown and the entry's id is kept for the save request. Tapping a field opens an editor
 * screen, a district picker or a choice dialog, and the results flow back into the EditTexts and
 * the provinceId/cityId fields. The title bar's end button checks the form, builds a parameter map
 * and hands it to the presenter, whose success callbacks post a DirectEvent and close the screen.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.career.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.CareerIntentionDetailBean;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.city.CityDistrictActivity;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.DrinkDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑工作意向
 */
public class EditCareerActivity extends BaseMvpActivity<EditCareerPresenter> implements EditCareerContract.IView {

    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvPost)
    EditText tvPost;
    @BindView(R.id.tvCity)
    EditText tvCity;
    @BindView(R.id.tvCategory)
    EditText tvCategory;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.tvIndustry)
    EditText tvIndustry;
    @BindView(R.id.tvMoney)
    EditText tvMoney;


    /**
     * The entry being edited stays null in add mode, which is how initView tells the two modes
     * apart.
     */
    private CareerIntentionDetailBean careerIntentionDetailBean;//传过来的实体类

    /**
     * This stays 0 unless an entry was passed in. The save click only adds an "id" key when it is
     * nonzero, while delete sends it as it is.
     */
    private int id = 0;//修改需要拼接上(添加不需要)

    /**
     * This is read from the extras and sent with every save, in add mode and edit mode alike. It
     * is 0 when the key is absent, because Bundle.getInt defaults to 0.
     */
    private int careerIntentionId = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {


        // When mBundleExtra is null, the form starts empty with id 0.
        if (mBundleExtra != null) {
            //得到传过来的值
            careerIntentionDetailBean = mBundleExtra.getParcelable("career");
            careerIntentionId = mBundleExtra.getInt("careerIntentionId");

            //添加或修改
            if (careerIntentionDetailBean != null) {
                delete.setVisibility(View.VISIBLE);//显示删除按钮

                id = careerIntentionDetailBean.getId();//修改


                tvPost.setText(careerIntentionDetailBean.getExpectPosition());
                tvIndustry.setText(careerIntentionDetailBean.getExpectIndustry());
                // The province and city names are joined directly here, but a picker result is
                // shown with a space between them. For an entry passed in, getProvince() and
                // getCity() must be non-null.
                tvCity.setText(careerIntentionDetailBean.getProvince().getName() + careerIntentionDetailBean.getCity().getName());
                tvCategory.setText(ComViewUtils.englishToChines(careerIntentionDetailBean.getJobNature()));
                // Seeding the ids lets a save still send a province and city when the user never
                // reopens the district picker.
                provinceId = careerIntentionDetailBean.getProvince().getId();
                cityId = careerIntentionDetailBean.getCity().getId();
                tvMoney.setText(ComViewUtils.englishToChines(careerIntentionDetailBean.getExpectSalary()));
            }
        }

        // The save handler checks the fields in the order position, industry, city, salary,
        // nature. The first empty field shows a toast and stops, so only a fully filled form
        // reaches the presenter.
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvPost.getText().toString())) {
                    ToastUtils.showToast("请填写期望职位");
                } else if (TextUtils.isEmpty(tvIndustry.getText().toString())) {
                    ToastUtils.showToast("请填写期望行业");
                } else if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtils.showToast("请填写工作城市");
                } else if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                    ToastUtils.showToast("请选择薪资要求");
                } else if (TextUtils.isEmpty(tvCategory.getText().toString())) {
                    ToastUtils.showToast("请选择工作性质");
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    // For example, editing entry 7 puts id=7 into the map. Adding leaves id at 0,
                    // so the map has no "id" key.
                    if (id != 0) {
                        //修改需要
                        map.put("id", id);
                    }
                    //添加或修改都需要
                    map.put("careerIntentionId", careerIntentionId);

                    map.put("expectPosition", tvPost.getText().toString());
                    map.put("expectIndustry", tvIndustry.getText().toString());
                    // provinceId and cityId hold whatever was last seeded or picked, and they are
                    // only sent when the city text is non-empty.
                    if (!TextUtils.isEmpty(tvCity.getText().toString())) {
                        map.put("provinceId", provinceId);
                        map.put("cityId", cityId);
                    }
                    // The shown text passes through ComViewUtils.chinesToEnglish before sending,
                    // mirroring the englishToChines calls used when prefilling.
                    map.put("expectSalary", ComViewUtils.chinesToEnglish(tvMoney.getText().toString()));
                    map.put("jobNature", ComViewUtils.chinesToEnglish(tvCategory.getText().toString()));

                    // The screen closes only when the presenter reports success through
                    // saveCareerSuccess.
                    mPresenter.saveCareer(map);
                }
            }
        });


    }

    @Override
    protected EditCareerPresenter createPresenter() {
        return new EditCareerPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_editcareer;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void saveCareerSuccess(Entity data) {
        // This notifies any DirectEvent subscribers before the screen closes, and deleteSuccess
        // does the same.
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    public void deleteSuccess(Entity data) {
        EventBus.getDefault().post(new DirectEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }


    /**
     * These hold the province and city last returned by the district picker. provinceId and cityId
     * are copied from them, and in edit mode they start out as the passed entry's ids.
     */
    DistrictAllBean.DistrictsBean districtsBean;
    private String provinceId;//省 Id

    DistrictAllBean.DistrictsBean.SubListBeanX subListBeanX;
    private String cityId;//城市 Id

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those passed to startActivity in onViewClicked: 102 fills the
        // position, 103 the industry and 104 the district. The first two ignore resultCode, while
        // the district branch also requires RESULT_OK.
        if (requestCode == 102 && data != null) {
            tvPost.setText(data.getStringExtra("content"));
        } else if (requestCode == 103 && data != null) {
            tvIndustry.setText(data.getStringExtra("content"));
        } else if (requestCode == 104 && data != null) {
            if (data != null && resultCode == RESULT_OK) {

                districtsBean = (DistrictAllBean.DistrictsBean) data.getSerializableExtra("districtsBean");
                // The province id is replaced as soon as a province comes back. If no city came
                // back, cityId and the city text keep their previous values.
                provinceId = districtsBean.getId() + "";
                subListBeanX = (DistrictAllBean.DistrictsBean.SubListBeanX) data.getSerializableExtra("subListBean");

                if (subListBeanX != null) {
                    cityId = subListBeanX.getId() + "";
                    Log.e("获取到的省市区", "省" + districtsBean.getId() + "市" + subListBeanX.getParentId());

                    tvCity.setText(districtsBean.getName() + " " + subListBeanX.getName());
                }
            }
        }
    }

    /**
     * Each field opens its own input. Position and industry go to an editor screen limited to 30
     * characters and prefilled with the current text as "name". The city goes to a district
     * picker, and salary and nature go to a list dialog whose pick is written straight into the
     * field.
     */
    @OnClick({R.id.tvPost, R.id.tvCity, R.id.tvCategory, R.id.delete, R.id.tvIndustry,R.id.tvMoney})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvPost:
                //期望职位
                bundle.putString("title", "期望职位");
                bundle.putString("name", tvPost.getText().toString());
                bundle.putString("hintName", "期望职位");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            case R.id.tvIndustry:
                //期望行业
                bundle.putString("title", "期望行业");
                bundle.putString("name", tvIndustry.getText().toString());
                bundle.putString("hintName", "期望行业");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 103);
                break;
            case R.id.tvCity:
                //工作地区
                bundle.putString("name", tvCity.getText().toString());
                bundle.putString("hintName", "地区");
                startActivity(CityDistrictActivity.class, bundle, 104);
                break;
            case R.id.tvCategory:
                //工作性质
                List<String> workStatus = ComViewUtils.getWorkStatus();
                // The options come from ComViewUtils.getWorkStatus, and the chosen string is
                // written into tvCategory unchanged.
                DrinkDialog drinkDialog = new DrinkDialog(this, "选择工作性质",
                        workStatus.toArray(new String[workStatus.size()]));
                drinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String drink) {
                        tvCategory.setText(drink);
                    }
                });
                new XPopup.Builder(this).asCustom(drinkDialog).show();
                break;
            case R.id.delete:
                //删除
                HashMap<String, Object> map = new HashMap<>();
                // This sends the stored id, which is 0 unless an entry was passed in. The screen
                // closes only through deleteSuccess.
                map.put("id", id);
                mPresenter.deleteCareer(map);
                break;
            case R.id.tvMoney:
                //薪资要求
                List<String> moneyList = ComViewUtils.getMoneyList();
                DrinkDialog drinkDialog1 = new DrinkDialog(this, "选择薪资要求",
                        moneyList.toArray(new String[moneyList.size()]));
                drinkDialog1.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String drink) {
                        tvMoney.setText(drink);
                    }
                });
                new XPopup.Builder(this).asCustom(drinkDialog1).show();
                break;

        }
    }
}
