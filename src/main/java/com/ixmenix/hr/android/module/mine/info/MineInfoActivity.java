/*
 * Shows the signed-in user's profile and lets each field be edited in place. loadData asks the
 * presenter for the profile and for the option lists. showUserInfo fills the labels, and
 * getOptionsSuccess stores the position, industry and skilled-field lists that three picker
 * dialogs need. Each edit updates its label, then sends a one-key map to the presenter's editInfo.
 * Edits come either from a popup callback or from a child activity's result, matched by request
 * code. An avatar change is uploaded first, and showUpload then saves the returned attachment id;
 * getPoint shows reward popups that can close the screen.
 */
package com.ixmenix.hr.android.module.mine.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.OptionBean;
import com.ixmenix.hr.android.bean.RxEdit;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.module.city.CityDistrictActivity;
import com.ixmenix.hr.android.module.commen.DWebActivity;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.util.PicSelectUtils;
import com.ixmenix.hr.android.view.DrinkDialog;
import com.ixmenix.hr.android.view.LuckDrawIntegralPop;
import com.ixmenix.hr.android.view.MineHeadPopView;
import com.ixmenix.hr.android.view.MineSexPopView;
import com.ixmenix.hr.android.view.ReminderCenterPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter callbacks in UserInfoContract.IView drive the display. The click handler and
 * onActivityResult start every edit.
 */
public class MineInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.IView {
    @BindView(R.id.relatPhoto)
    RelativeLayout relatPhoto;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvPost)
    TextView tvPost;
    @BindView(R.id.tvWorkTime)
    TextView tvWorkTime;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvStrong)
    TextView tvStrong;
    /**
     * Null until getOptionsSuccess runs; the post, industry and skilled-field click cases break
     * without showing a dialog while these are null.
     */
    List<String> positionList;
    List<String> industryList;
    List<String> skilledFieldList;
    /**
     * Set once in initView and read when a picked image comes back, to choose which of the media's
     * paths is uploaded.
     */
    private boolean isAndroidQ;
    /**
     * Last local image path handed to the presenter's upload under request code 202.
     */
    private String headUrlPath;
    /**
     * Read from the launch extras; decides whether accepting the lucky-draw popup returns
     * RESULT_OK to the caller or opens the wheel web page.
     */
    private boolean isLuck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an extras bundle, isLuck stays false, so accepting the draw opens the web page
        // instead of returning a result.
        if (null != mBundleExtra) {
            isLuck = mBundleExtra.getBoolean("isLuck");
        }

    }

    @Override
    protected void initView(Bundle bundle) {
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

    }

    @Override
    protected void loadData() {
        // Both requests go out together; the picker dialogs stay inert until the options reply
        // arrives, even if the profile is already shown.
        mPresenter.getUserInfo();
        mPresenter.getOptions();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        ImageLoader.loadCircle(this, data.getAvatarUrl(), imgPhoto);
        tvNickName.setText(data.getName());
        tvCompanyName.setText(data.getCompanyName());
        // The area label is only written when both province and city are present; otherwise it
        // keeps its layout text. Province and city names are joined with no separator here.
        if (data.getProvince() != null && data.getCity() != null) {
            tvArea.setText(data.getProvince().getName() + data.getCity().getName());
        }
        tvSex.setText(data.getGender());
        // Only the codes "male" and "female" get their own labels; any other value, including
        // null, shows the third, undisclosed label.
        String gender = data.getGender();
        if ("male".equals(gender)) {
            tvSex.setText("男");
        } else if ("female".equals(gender)) {
            tvSex.setText("女");
        } else {
            tvSex.setText("保密");
        }
        // Maps the role code to the label also offered by the identity picker. A code outside
        // these three leaves tvTag unchanged.
        String roleTag = data.getRoleTag();
        if (roleTag.equals("partner")) {
            tvTag.setText("HR");
        } else if (roleTag.equals("lecturer")) {
            tvTag.setText("培训讲师");
        } else if (roleTag.equals("user")) {
            tvTag.setText("个人用户");
        }
        tvName.setText(data.getRealName());
        List<MemberListBean> memberList = data.getMemberList();
        // Null or empty membership shows the plain-user label; otherwise the memberships are
        // joined by listToString.
        if (memberList == null || memberList.size() == 0) {
            tvLevel.setText("普通用户");
        } else {
            tvLevel.setText(listToString(memberList));
        }
        tvPost.setText(data.getPosition());
        // The numeric years get the Chinese year suffix, e.g. 3 becomes "3年".
        tvWorkTime.setText(data.getWorkingYears() + "年");
        tvIndustry.setText(data.getIndustry());
        tvStrong.setText(data.getSkilledField());
    }

    /**
     * Concatenates each member's level and name and puts " | " between entries but not after the
     * last. For example, levels "2" and "3" with names "A" and "B" give "2A | 3B". A null or empty
     * list yields the plain-user label, the same as the caller's own check.
     */
    public String listToString(List<MemberListBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < (list.size() - 1)) {
                    stringBuilder.append(list.get(i).getLevel() + list.get(i).getName() + " | ");
                } else {
                    stringBuilder.append(list.get(i).getLevel() + list.get(i).getName());
                }
            }
        } else {
            stringBuilder.append("普通用户");
        }
        return stringBuilder.toString();
    }

    @Override
    public void showEdit() {
        // Posts an RxEdit on the default EventBus so that subscribers elsewhere can react to the
        // profile change.
        EventBus.getDefault().post(new RxEdit());
    }

    @Override
    public void showUpload(UploadFileBean dProjectBean) {
        // A null reply is ignored, leaving the old avatar. Otherwise the uploaded URL is shown at
        // once, and the attachment id, not the URL, is saved as avatarAttachmentId.
        if (dProjectBean != null) {
            ImageLoader.loadCircle(this, dProjectBean.getUrl(), imgPhoto);
            Map<String, Object> map = new HashMap<>();
            map.put("avatarAttachmentId", dProjectBean.getId());
            mPresenter.editInfo(map);
        }
    }

    @Override
    public void getOptionsSuccess(OptionBean optionBean) {
        // These three lists feed the post, industry and skilled-field pickers in onViewClicked.
        industryList = optionBean.getIndustryList();
        positionList = optionBean.getPositionList();
        skilledFieldList = optionBean.getSkilledFieldList();
    }

    @Override
    public void setTagSuccess(Entity entity) {

    }

    @Override
    public void getPoint(Entity entity) {
        // 有抽奖机会时弹出抽奖弹框
        if (entity.getLuckyDrawFrequency() > 0) {
            LuckDrawIntegralPop pop = new LuckDrawIntegralPop(this, entity.getIntegralReward());
            pop.setReportInterface(new LuckDrawIntegralPop.ReportInterface() {
                @Override
                public void apply() {
                    // When launched with isLuck, RESULT_OK is returned to the caller instead of
                    // opening the wheel page; both paths then finish the activity, as does cancel.
                    if (isLuck) {
                        setResult(RESULT_OK);
                    } else {
                        jumpWeb();
                    }
                    finish();
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            new XPopup.Builder(this)
                    .asCustom(pop)
                    .show();
            // 只有积分奖励时弹出积分提示
        } else if (entity.getIntegralReward() > 0) {
            ReminderCenterPop pop = new ReminderCenterPop(this, "确定", entity.getIntegralReward(), entity.getIntegralAvailable());
            // Dismissing the reminder finishes the activity. If neither the draw count nor the
            // reward is positive, no popup is shown and the screen stays open.
            new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    finish();
                }
            })
                    .asCustom(pop)
                    .show();
        }
    }

    /**
     * Opens DWebActivity with the wheel page address under "url" inside the PARAMS_BUNDLE extra.
     */
    private void jumpWeb() {
        // 跳转幸运大转盘页面
        String luckDrawWheelUrl = "https://www.app.example/draw/wheel";
        if (!TextUtils.isEmpty(luckDrawWheelUrl)) {
            // The query strips a leading "Bearer " from the stored token and adds source=Android.
            // For example, token "Bearer abc" gives "?token=abc&source=Android".
            String url = (luckDrawWheelUrl + "?token=" + UserManager.getInstance().getUserToken().replace("Bearer ", "").trim() + "&source=Android").trim();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            Intent intent = new Intent(this, DWebActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            startActivity(intent);
        }
    }

    /**
     * Routes child-activity results by request code: 202 is the avatar image, 101 the nickname,
     * 104 the company name, 102 the real name and 103 the area.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 202) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Returns early when nothing was picked, so no upload is started.
            if (images == null || images.isEmpty()) {
                return;
            }
            LocalMedia media = images.get(0);
            // Only image MIME types are uploaded. The path is the Android Q copy on Q and later,
            // else the compressed file if there is one, else the original path.
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                if (isAndroidQ) {
                    headUrlPath = media.getAndroidQToPath();
                } else if (media.isCompressed()) {
                    headUrlPath = media.getCompressPath();
                } else {
                    headUrlPath = media.getPath();
                }
                mPresenter.upload(headUrlPath);
            }
        } else if (requestCode == 101) {
            // The text-editor branches act whenever data is non-null and read the new text from
            // the "content" extra. The label is set first and its text is then sent, so the saved
            // value matches the display.
            if (data != null) {
                tvNickName.setText(data.getStringExtra("content"));
                Map<String, Object> map = new HashMap<>();
                map.put("name", tvNickName.getText().toString());
                mPresenter.editInfo(map);
            }
        } else if (requestCode == 104) {
            if (data != null) {
                tvCompanyName.setText(data.getStringExtra("content"));
                Map<String, Object> map = new HashMap<>();
                map.put("companyName", tvCompanyName.getText().toString());
                mPresenter.editInfo(map);
            }
        } else if (requestCode == 102) {
            if (data != null) {
                tvName.setText(data.getStringExtra("content"));
                Map<String, Object> map = new HashMap<>();
                map.put("realName", tvName.getText().toString());
                mPresenter.editInfo(map);
            }
        } else if (requestCode == 103) {
            if (data != null) {
                // The area branch additionally needs RESULT_OK and a non-null subListBean. The
                // province id comes from the district bean and the city id from the sub-list bean.
                if (resultCode != RESULT_OK) return;
                DistrictAllBean.DistrictsBean districtsBean = (DistrictAllBean.DistrictsBean)data.getSerializableExtra ("districtsBean");
                DistrictAllBean.DistrictsBean.SubListBeanX subListBean = (DistrictAllBean.DistrictsBean.SubListBeanX)data.getSerializableExtra ("subListBean");
                if (subListBean==null)return;
                // Logs the chosen province id and the city's parent id, which lets the two be
                // compared.
                Log.e("获取到的省市区","省"+districtsBean.getId()+"市"+subListBean.getParentId());
                Map<String, Object> map = new HashMap<>();
                map.put("provinceId", districtsBean.getId());
                map.put("cityId", subListBean.getId());
                mPresenter.editInfo(map);
                // Unlike showUserInfo, the area label written here puts a space between province
                // and city names.
                tvArea.setText(districtsBean.getName()+" "+subListBean.getName());
            }
        }
    }


    @OnClick({R.id.relatPhoto, R.id.tvNickName, R.id.tvArea, R.id.tvCompanyName, R.id.tvSex, R.id.tvTag, R.id.tvLevel, R.id.tvName, R.id.tvPost, R.id.tvWorkTime, R.id.tvIndustry, R.id.tvStrong})
    public void onViewClicked(View view) {
        // One fresh bundle per click; each editor case fills the title, name, hintName and
        // maxLength keys that its target activity reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.relatPhoto:
                // Camera and gallery both use request code 202, so onActivityResult handles either
                // source the same way.
                MineHeadPopView mineHeadPopView = new MineHeadPopView(this);
                mineHeadPopView.setPhotoInterface(new MineHeadPopView.PhotoInterface() {
                    @Override
                    public void camara() {
                        PicSelectUtils.openCamera(MineInfoActivity.this, 202);
                    }

                    @Override
                    public void photo() {
                        PicSelectUtils.selectPic(MineInfoActivity.this, 202);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(mineHeadPopView)
                        .show();
                break;
            case R.id.tvNickName:
                bundle.putString("title", "昵称");
                bundle.putString("name", tvNickName.getText().toString());
                bundle.putString("hintName", "昵称");
                // The nickname editor caps input at 10 characters and reports back under request
                // code 101.
                bundle.putInt("maxLength", 10);
                startActivity(EditUserNameActivity.class, bundle, 101);
                break;
            case R.id.tvCompanyName:
                bundle.putString("title", "公司名称");
                bundle.putString("name", tvCompanyName.getText().toString());
                bundle.putString("hintName", "公司名称");
                // The company name is capped at 30 characters and comes back under request code
                // 104.
                bundle.putInt("maxLength", 30);
                startActivity(EditUserNameActivity.class, bundle, 104);
                break;
            case R.id.tvSex:
                // The sex picker cannot be closed by back press or an outside touch. The choice
                // updates the label locally and then sends the raw gender code.
                MineSexPopView mineSexPopView = new MineSexPopView(this);
                mineSexPopView.setOnSexInterface(new MineSexPopView.OnSexInterface() {
                    @Override
                    public void onSextype(String string) {
                        if (string.equals("male")) {
                            tvSex.setText("男");
                        } else if (string.equals("female")) {
                            tvSex.setText("女");
                        } else {
                            tvSex.setText("保密");
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("gender", string);
                        mPresenter.editInfo(map);
                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(mineSexPopView)
                        .show();
                break;
            case R.id.tvTag:
                // Identity labels are mapped back to role codes and sent through setTag, not
                // editInfo. A label outside the three known ones updates the text but sends
                // nothing, so these strings must match ComViewUtils.getIdentityList.
                List<String> identityList = ComViewUtils.getIdentityList();
                DrinkDialog identityDrinkDialog = new DrinkDialog(this, "选择身份", identityList.toArray(new String[identityList.size()]));
                identityDrinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String string) {
                        tvTag.setText(string);
                        if (string.equals("HR")) {
                            mPresenter.setTag("partner");
                        } else if (string.equals("培训讲师")) {
                            mPresenter.setTag("lecturer");
                        } else if (string.equals("个人用户")) {
                            mPresenter.setTag("user");
                        }
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(identityDrinkDialog)
                        .show();

                break;
            case R.id.tvName:
                bundle.putString("title", "真实姓名");
                bundle.putString("name", tvName.getText().toString());
                bundle.putString("hintName", "真实姓名");
                bundle.putInt("maxLength", 10);
                // The real name is capped at 10 characters and comes back under request code 102.
                startActivity(EditUserNameActivity.class, bundle, 102);
                break;
            case R.id.tvPost:
                // Skipped until getOptionsSuccess has filled positionList.
                if (positionList == null) break;
                DrinkDialog postDringDialog = new DrinkDialog(this, "选择职位", positionList.toArray(new String[positionList.size()]));
                postDringDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String string) {
                        tvPost.setText(string);
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", string);
                        mPresenter.editInfo(map);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(postDringDialog)
                        .show();
                break;
            case R.id.tvWorkTime:
                // The picked string itself, not a number, is sent as workingYears.
                List<String> workList = ComViewUtils.getWorkList();
                DrinkDialog workDrinkDialog = new DrinkDialog(this, "选择工作年限", workList.toArray(new String[workList.size()]));
                workDrinkDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String string) {
                        tvWorkTime.setText(string);
                        Map<String, Object> map = new HashMap<>();
                        map.put("workingYears", string);
                        mPresenter.editInfo(map);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(workDrinkDialog)
                        .show();
                break;
            case R.id.tvArea:
                // The current area text is passed along; the chosen province and city return under
                // request code 103.
                bundle.putString("name", tvArea.getText().toString());
                bundle.putString("hintName", "地区");
                startActivity(CityDistrictActivity.class, bundle, 103);
                break;
            case R.id.tvIndustry:
                // Skipped until getOptionsSuccess has filled industryList.
                if (industryList == null) break;
                DrinkDialog industryDialog = new DrinkDialog(this, "选择行业", industryList.toArray(new String[industryList.size()]));
                industryDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String string) {
                        tvIndustry.setText(string);
                        Map<String, Object> map = new HashMap<>();
                        map.put("industry", string);
                        mPresenter.editInfo(map);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(industryDialog)
                        .show();
                break;
            case R.id.tvStrong:
                // Skipped until getOptionsSuccess has filled skilledFieldList.
                if (skilledFieldList == null) break;
                DrinkDialog strongDialog = new DrinkDialog(this, "选择擅长领域", skilledFieldList.toArray(new String[skilledFieldList.size()]));
                strongDialog.setOnDrinkInterface(new DrinkDialog.OnDringInterface() {
                    @Override
                    public void onDrink(String string) {
                        tvStrong.setText(string);
                        Map<String, Object> map = new HashMap<>();
                        map.put("skilledField", string);
                        mPresenter.editInfo(map);
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(strongDialog)
                        .show();
                break;
            default:
                break;
        }
    }
}
