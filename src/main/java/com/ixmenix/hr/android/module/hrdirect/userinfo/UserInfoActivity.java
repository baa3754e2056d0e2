/*
 * Shows a job seeker's profile for editing, pre-filled from a SelfDetailBean passed in the launch
 * bundle under "userInfo", and saves it through UserInfoPresenter. Name, phone, email and city
 * open separate screens for a result (request codes 101 to 104). Sex, work state and political
 * status use popups, the two dates use a wheel picker, and the avatar goes through a camera or
 * gallery picker (code 105). The chosen avatar file is uploaded at once, and showUpload keeps the
 * returned URL for the later save. The top bar's end button checks the fields, maps the Chinese
 * labels back to codes and calls saveInfo; saveInfoSuccess posts a DirectEvent and closes the
 * page.
 */
package com.ixmenix.hr.android.module.hrdirect.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.SelfDetailBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.city.CityDistrictActivity;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.util.PicSelectUtils;
import com.ixmenix.hr.android.view.DrinkDialog;
import com.ixmenix.hr.android.view.MineHeadPopView;
import com.ixmenix.hr.android.view.MineSexPopView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.IView {
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.edName)
    AppCompatEditText edName;
    @BindView(R.id.edSex)
    AppCompatEditText edSex;
    @BindView(R.id.edWorkState)
    AppCompatEditText edWorkState;
    @BindView(R.id.edPhone)
    AppCompatEditText edPhone;
    @BindView(R.id.edPoliticalStatus)
    AppCompatEditText edPoliticalStatus;
    @BindView(R.id.edBirthday)
    AppCompatEditText edBirthday;
    @BindView(R.id.edWorkTime)
    AppCompatEditText edWorkTime;
    @BindView(R.id.edEmail)
    AppCompatEditText edEmail;
    @BindView(R.id.edCity)
    AppCompatEditText edCity;

    /**
     * Holds the picker built by the most recent initTimePicker call; the custom layout's confirm
     * and cancel buttons reach the picker through this field, so each new call replaces the one
     * they act on.
     */
    private TimePickerView pvCustomTime;
    /**
     * Last date picked in the wheel, as yyyy-MM-dd text; it is also written into the target field
     * at the same moment.
     */
    String dates;
    /**
     * Read once in initView and used only to choose which LocalMedia path becomes the avatar file.
     */
    private boolean isAndroidQ;
    /**
     * headUrlPath is the local file chosen in the picker. headUrl is the server URL, set only in
     * showUpload. The submit check and the saved params both use headUrl.
     */
    private String headUrlPath, headUrl;
    /**
     * Profile passed in by the caller; read only in initView to fill the fields.
     */
    private SelfDetailBean selfDetailBean;
    /**
     * Province and city IDs sent on save; initView sets them only when both names are non-empty,
     * and a city picker result replaces them.
     */
    private  String provinceId;
    private  String  cityId;
    /**
     * Last province and city objects returned by CityDistrictActivity under request code 103.
     */
    DistrictAllBean.DistrictsBean districtsBean;
    DistrictAllBean.DistrictsBean.SubListBeanX subListBeanX;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Computed before any picker result can arrive, so the avatar path choice in
        // onActivityResult can rely on it.
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        // Each bean value is copied only when non-empty, so empty values leave the field blank and
        // the submit checks will then ask for it.
        if (mBundleExtra != null) {
            selfDetailBean = mBundleExtra.getParcelable("userInfo");
            if (!TextUtils.isEmpty(selfDetailBean.getUserName())) {
                edName.setText(selfDetailBean.getUserName());
            }
            if (!TextUtils.isEmpty(selfDetailBean.getGender())) {
                edSex.setText(ComViewUtils.formatSex(selfDetailBean.getGender()));//根据不同字段，转换成汉字
            }

            if (!TextUtils.isEmpty(selfDetailBean.getCurrentState())) {
                // The stored state code is shown as a Chinese label; on submit chinesToEnglish
                // converts the label back into the code that is sent.
                edWorkState.setText(ComViewUtils.englishToChines(selfDetailBean.getCurrentState()));
            }
            if (!TextUtils.isEmpty(selfDetailBean.getPhone())) {
                edPhone.setText(selfDetailBean.getPhone());
            }
            if (!TextUtils.isEmpty(selfDetailBean.getEmail())) {
                edEmail.setText(selfDetailBean.getEmail());
            }
            //居住城市
            if (selfDetailBean.getProvince() != null && selfDetailBean.getCity() != null) {
                if (!TextUtils.isEmpty(selfDetailBean.getProvince().getName()) && !TextUtils.isEmpty(selfDetailBean.getCity().getName())) {
                    // Names are joined with no separator here, while a city picked in
                    // onActivityResult is shown as province, a space, then city; only the IDs are
                    // sent, so the display text does not matter to the server.
                    edCity.setText(selfDetailBean.getProvince().getName() + selfDetailBean.getCity().getName());
                    provinceId = selfDetailBean.getProvince().getId();
                     cityId =selfDetailBean.getCity().getId();
                }
            }
            //政治面貌，未知值按群众显示
            if (!TextUtils.isEmpty(selfDetailBean.getPoliticalStatus())) {
                // The status code is mapped to its label inline here instead of through
                // ComViewUtils; the shown label is later passed to chinesToEnglish on submit.
                switch (selfDetailBean.getPoliticalStatus()) {
                    case "partyMember":
                        edPoliticalStatus.setText("中共党员(含预备党员)");
                        break;
                    case "democraticParties":
                        edPoliticalStatus.setText("民主党派");
                        break;
                    case "nonpartisan":
                        edPoliticalStatus.setText("无党派人士");
                        break;
                    case "leagueMember":
                        edPoliticalStatus.setText("共青团员");
                        break;
                    case "masses":
                    default:
                        edPoliticalStatus.setText("群众");
                        break;
                }
            }
            //生日
            if (!TextUtils.isEmpty(selfDetailBean.getBirthday())) {
                // The stored value is read as a millisecond timestamp and shown as yyyy-MM-dd, the
                // same text format the wheel picker writes and the save sends.
                Long time = Long.valueOf(selfDetailBean.getBirthday());
                edBirthday.setText(DateUtil.dateToString(new Date(time), "yyyy-MM-dd"));
            }
            //参加工作时间
            if (!TextUtils.isEmpty(selfDetailBean.getToWorkTime())) {
                Long time = Long.valueOf(selfDetailBean.getToWorkTime());
                edWorkTime.setText(DateUtil.dateToString(new Date(time), "yyyy-MM-dd"));
            }
        }
        //点击完成  上传信息
        baseTop.getTvEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // headUrl is only set once a picked image has uploaded, so a new avatar must be
                // chosen and uploaded on every visit, even if the bean already has one.
                if (TextUtils.isEmpty(headUrl)) {
                    ToastUtils.showToast("请上传求职者头像");
                    return;
                }
                // Checks run in this order and stop at the first empty field with a toast, so the
                // user is told about one missing item at a time; birthday and work state are not
                // required.
                if (TextUtils.isEmpty(edName.getText().toString())) {
                    ToastUtils.showToast("请填写您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(edSex.getText().toString())) {
                    ToastUtils.showToast("请选择性别");
                    return;
                }

                if (TextUtils.isEmpty(edWorkTime.getText().toString())) {
                    ToastUtils.showToast("请选择参加工作时间");
                    return;
                }
                if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtils.showToast("请输入您的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(edPoliticalStatus.getText().toString())) {
                    ToastUtils.showToast("请选择您的政治面貌");
                    return;
                }
                if (TextUtils.isEmpty(edEmail.getText().toString())) {
                    ToastUtils.showToast("请输入您的电子邮箱");
                    return;
                }
                if (TextUtils.isEmpty(edCity.getText().toString())) {
                    ToastUtils.showToast("请选择现居住城市");
                    return;
                }
                // Only reached when every required field is non-empty, so the values put below are
                // never blank, apart from the optional ones that are guarded.
                HashMap<String, Object> params = new HashMap<>();
                // The fields show Chinese labels, so gender, political status and work state are
                // mapped back to codes before sending.
                params.put("gender", ComViewUtils.chinesToEnglish(edSex.getText().toString()));
                params.put("politicalStatus", ComViewUtils.chinesToEnglish(edPoliticalStatus.getText().toString()));
                // Work state is optional; when it is empty the currentState key is left out of the
                // request rather than sent as empty.
                if (!TextUtils.isEmpty(edWorkState.getText().toString())) {
                    params.put("currentState", ComViewUtils.chinesToEnglish(edWorkState.getText().toString()));
                }
                if (!TextUtils.isEmpty(edBirthday.getText().toString())) {
                    // Dates go out as the yyyy-MM-dd text from the field, not as the millisecond
                    // value they were loaded from.
                    params.put("birthday", edBirthday.getText().toString());
                }
                if (!TextUtils.isEmpty(edWorkTime.getText().toString())) {
                    params.put("toWorkTime", edWorkTime.getText().toString());
                }
                params.put("avatarUrl", headUrl);
                params.put("userName", edName.getText().toString());
                params.put("phone", edPhone.getText().toString());
                params.put("email", edEmail.getText().toString());
                if (!TextUtils.isEmpty(edCity.getText().toString())) {
                    params.put("provinceId", provinceId);
                    params.put("cityId", cityId);
                }
                // The presenter reports back through saveInfoSuccess, which ends this screen.
                mPresenter.saveInfo(params);
            }
        });

    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_direct_userinfo;
    }

    @Override
    protected android.view.View loadingStatusView() {
        return null;
    }

    @OnClick({R.id.imgPhoto, R.id.edName, R.id.edPhone, R.id.edSex, R.id.edWorkState, R.id.edPoliticalStatus, R.id.edBirthday, R.id.edWorkTime, R.id.edEmail, R.id.edCity})
    public void onViewClicked(android.view.View view) {
        // Filled only by the cases that launch another screen; the popup and picker cases leave it
        // unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Both options use request code 105, so a camera shot and a gallery pick are handled
            // by the same branch of onActivityResult.
            case R.id.imgPhoto:
                MineHeadPopView mineHeadPopView = new MineHeadPopView(this);
                mineHeadPopView.setPhotoInterface(new MineHeadPopView.PhotoInterface() {
                    @Override
                    public void camara() {
                        PicSelectUtils.openCamera(UserInfoActivity.this, 105);
                    }

                    @Override
                    public void photo() {
                        PicSelectUtils.selectPic(UserInfoActivity.this, 105);
                    }
                });
                new XPopup.Builder(this).asCustom(mineHeadPopView).show();
                break;
            // The editor gets the current text, a hint and a 10-character limit, and returns its
            // text under "content" with request code 101.
            case R.id.edName:
                bundle.putString("title", "姓名");
                bundle.putString("name", edName.getText().toString());
                bundle.putString("hintName", "姓名");
                bundle.putInt("maxLength", 10);
                startActivity(EditUserNameActivity.class, bundle, 101);
                break;
            // Same editor with the phone input type and an 11-character limit; the result comes
            // back under code 102.
            case R.id.edPhone:
                bundle.putString("title", "手机号");
                bundle.putString("name", edPhone.getText().toString());
                bundle.putString("hintName", "手机号");
                bundle.putString("inputType", "phone");
                bundle.putInt("maxLength", 11);
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            // Email uses the email input type, a 30-character limit and code 104.
            case R.id.edEmail:
                bundle.putString("title", "电子邮箱");
                bundle.putString("name", edEmail.getText().toString());
                bundle.putString("hintName", "电子邮箱");
                bundle.putString("inputType", "email");
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 104);
                break;
            // The popup ignores back presses and outside touches; male becomes 男, female becomes
            // 女, and any other type becomes 保密.
            case R.id.edSex: {
                MineSexPopView mineSexPopView = new MineSexPopView(this);
                mineSexPopView.setOnSexInterface(new MineSexPopView.OnSexInterface() {
                    @Override
                    public void onSextype(String type) {
                        if (type.equals("male")) {
                            edSex.setText("男");
                        } else if (type.equals("female")) {
                            edSex.setText("女");
                        } else {
                            edSex.setText("保密");
                        }
                    }
                });
                new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(mineSexPopView).show();
            }
            break;
            case R.id.edWorkState: {
                // The state labels are turned into an array for DrinkDialog, and the chosen label
                // is written straight into the field.
                List<String> items = ComViewUtils.getCurrentStateList();
                DrinkDialog drinkDialog = new DrinkDialog(this, "选择工作状态", items.toArray(new String[items.size()]));
                drinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String type) {
                        edWorkState.setText(type);
                    }
                });
                new XPopup.Builder(this).asCustom(drinkDialog).show();
            }
            break;
            case R.id.edPoliticalStatus: {
                // Same list dialog for political status; the label set here is what
                // chinesToEnglish converts on submit.
                List<String> items = ComViewUtils.getPoliticalStatusList();
                DrinkDialog drinkDialog = new DrinkDialog(this, "选择政治面貌", items.toArray(new String[items.size()]));
                drinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String type) {
                        edPoliticalStatus.setText(type);
                    }
                });
                new XPopup.Builder(this).asCustom(drinkDialog).show();
            }
            break;
            // Both date fields share one picker builder, which differs only in the target field
            // and the title.
            case R.id.edBirthday:
                initTimePicker(edBirthday, "请选择出生年月");
                break;
            case R.id.edWorkTime:
                initTimePicker(edWorkTime, "请选择参加工作时间");
                break;
            // The current city text is passed to the district screen, which returns its objects
            // under request code 103.
            case R.id.edCity:
                bundle.putString("name", edCity.getText().toString());
                bundle.putString("hintName", "地区");
                startActivity(CityDistrictActivity.class, bundle, 103);
                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a fresh year-month-day picker each time it is called. The picker starts at the date
     * already in edtv, and its latest allowed date is the current time, with no lower bound. A
     * confirmed selection is formatted as yyyy-MM-dd and written into edtv.
     */
    private void initTimePicker(AppCompatEditText edtv, String title) {
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, android.view.View v) {//选中事件回调
                dates = DateUtil.dateToString(date, "yyyy-MM-dd");
                edtv.setText(dates);

            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
                .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {//自定义布局
                    @Override
                    public void customLayout(android.view.View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tvSure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        //确定与取消按钮
                        tvSubmit.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                // returnData fires onTimeSelect with the wheel's current values,
                                // which writes the date into the field, and only then is the
                                // picker dismissed; cancel dismisses without writing anything.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        //取消时间选择
                        tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setDate(DateUtil.getCalenar(edtv.getText().toString(), "yyyy-MM-dd"))
                .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis()))
                .setTextColorCenter(Color.parseColor("#ff4329"))//设置选中文字颜色
                .setTextColorOut(Color.parseColor("#999999"))//设置未选中文字颜色
                .setSubCalSize(14)
                .setTitleText(title)//标题
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by request code; each text editor branch copies the returned
        // "content" extra into its field.
        if (requestCode == 101 && data != null) {
            edName.setText(data.getStringExtra("content"));
            return;
        } else if (requestCode == 102 && data != null) {
            edPhone.setText(data.getStringExtra("content"));
            return;
        } else if (requestCode == 104 && data != null) {
            edEmail.setText(data.getStringExtra("content"));
            return;
        } else if (requestCode == 103 && data != null) {
            // The province ID changes whenever a district comes back, but the city ID and the
            // shown text change only when a city object is also present.
            if (data != null && resultCode == RESULT_OK) {
                districtsBean = (DistrictAllBean.DistrictsBean) data.getSerializableExtra("districtsBean");
                // The IDs are turned into strings by appending an empty string, matching the
                // String IDs read from the bean.
                provinceId = districtsBean.getId() + "";
                subListBeanX = (DistrictAllBean.DistrictsBean.SubListBeanX) data.getSerializableExtra("subListBean");
                if (subListBeanX != null) {
                    cityId = subListBeanX.getId() + "";
                    Log.e("获取到的省市区", "省" + districtsBean.getId() + "市" + subListBeanX.getParentId());
                    edCity.setText(districtsBean.getName() + " " + subListBeanX.getName());
                }
            }
            return;
        } else if (requestCode == 105) {
            // Only the first picked item is used; a null or empty result leaves the avatar
            // unchanged.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result == null || result.isEmpty()) {
                return;
            }
            LocalMedia media = result.get(0);
            // Non-image media is ignored. For images, Android Q uses the sandbox copy path, and
            // other versions prefer the compressed file when one exists, falling back to the
            // original path.
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                if (isAndroidQ) {
                    headUrlPath = media.getAndroidQToPath();
                } else if (media.isCompressed()) {
                    headUrlPath = media.getCompressPath();
                } else {
                    headUrlPath = media.getPath();
                }
                //先上传图片，返回的url在保存信息时提交
                mPresenter.upload(headUrlPath);
            }
        }

    }

    @Override
    public void saveInfoSuccess(Entity data) {
        // Posts a DirectEvent on the default bus before the page closes.
        EventBus.getDefault().post(new DirectEvent());
        finish();//保存后，关闭当前页面
    }

    @Override
    public void showUpload(UploadFileBean data) {
        // Sets the URL that the save check and the avatarUrl parameter depend on, then shows the
        // uploaded image in imgPhoto with the default photo mipmap as placeholder.
        headUrl = data.getUrl();
        ImageLoader.loadRoundedHrCircleDefault(this, data.getUrl(), R.mipmap.hr_direct_photo, imgPhoto, 4);

    }
}
