/*
 * Builds a screen for creating or editing a job seeker's resume and submits it through the
 * presenter as a TalentCreateParam. initView reads an optional record id and creates an empty
 * param. loadData fetches the saved record when the id is positive, and showResumeData then fills
 * the form and replaces the param with the returned bean. Popups, date pickers and
 * onActivityResult write each choice into that shared param as soon as it is made. uploadTalent
 * validates the form, copies the typed fields and calls createTalent. Avatar and document uploads
 * share one presenter call, and the isUpHead flag tells uploadTalentSuccess which kind of file
 * came back.
 */
package com.ixmenix.hr.android.module.mine.resume.create;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.PathUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.bean.DistrictAllBean;
import com.ixmenix.hr.android.bean.TalentCreateParam;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.event.AddResumeEvent;
import com.ixmenix.hr.android.module.city.CityDistrictActivity;
import com.ixmenix.hr.android.util.PicSelectUtils;
import com.ixmenix.hr.android.view.MineHeadPopView;
import com.ixmenix.hr.android.view.ResumeSuccessDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view side of ResumeCreateContract: the presenter answers getResumeData, uploadFile
 * and createTalent through showResumeData, uploadTalentSuccess and createTalentSuccess.
 */
public class ResumeCreateActivity extends BaseMvpActivity<ResumeCreateContract.Presenter>
        implements ResumeCreateContract.IView {

    @BindView(R.id.topView)
    BaseTopView topView;

    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.editUserName)
    AppCompatEditText editUserName;
    @BindView(R.id.rbSex0)
    RadioButton rbSex0;
    @BindView(R.id.rbSex1)
    RadioButton rbSex1;
    /**
     * This Switch is bound under the name rbUninformed; its checked state drives the informed
     * value in the param and gates uploadTalent.
     */
    @BindView(R.id.sw_know)
    Switch rbUninformed;
    @BindView(R.id.Birthday)
    AppCompatTextView Birthday;
    @BindView(R.id.tvEducation)
    AppCompatTextView tvEducation;
    @BindView(R.id.tvUserPhone)
    AppCompatEditText tvUserPhone;
    @BindView(R.id.tvUserCity)
    AppCompatTextView tvUserCity;
    @BindView(R.id.joinTime)
    AppCompatTextView joinTime;
    @BindView(R.id.editExpectedSalary)
    AppCompatEditText editExpectedSalary;
    @BindView(R.id.tvCurrentState)
    AppCompatTextView tvCurrentState;
    @BindView(R.id.editOrgName)
    AppCompatEditText editOrgName;
    @BindView(R.id.llUploadFile)
    ImageView llUploadFile;
    @BindView(R.id.view_update)
    View viewUpdate;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tvUploadTip)
    AppCompatTextView tvUploadTip;
    @BindView(R.id.btnUpload)
    AppCompatTextView btnUpload;


    /**
     * Parallel arrays: the popup lists the labels, and the code at the same index is stored.
     * Picking index 4, for example, stores "undergraduate".
     */
    public final String[] arrayEducationKey = {"初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士", "未知"};
    public final String[] arrayEducationValue = {"junior", "juniorTechical", "senior", "juniorCollege", "undergraduate", "master", "phd", "unknown"};
    /**
     * Same pairing for work state: picking index 1 stores "workingAndSeeking" via setCurrentState.
     */
    public final String[] arrayWorkStateKey = {"离职，随时到岗", "在职，考虑机会", "在职，月内到岗", "在校生", "应届毕业生"};
    public final String[] arrayWorkStateValue = {"resigned", "workingAndSeeking", "workingWithinMonth", "student", "graduate"};

    /**
     * Holds the request being built. showResumeData swaps in the server bean, so listeners read
     * this field at call time rather than keeping their own reference.
     */
    private TalentCreateParam talentCreateParam;

    private int informed = 0;
    private String AttachMentId = "";
    /**
     * Holds the id of an existing resume, or -1 for a new one. Bundle.getLong returns 0 for a
     * missing key, so both -1 and 0 skip the fetch in loadData.
     */
    private long id = -1;
    private int provinceId = 0;
    private int cityId = 0;

    /**
     * One field is shared by both picker builders; their confirm and cancel listeners act on
     * whichever picker was built last.
     */
    private TimePickerView pvCustomTime;

    /**
     * Chooses which path of a picked image is uploaded in the requestCode 202 branch.
     */
    private boolean isAndroidQ;
    /**
     * Set immediately before each uploadFile call so uploadTalentSuccess can route the result to
     * the avatar or to the attachment.
     */
    private boolean isUpHead;
    private String headUrl;
    private String headUrlPath;
    private String talentFilePath;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra can be null when the screen is opened without extras; id then stays -1.
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
        }
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();

        talentCreateParam = new TalentCreateParam();
        // A new form starts with informed set to 1 until the switch listener changes it.
        talentCreateParam.setInformed(1);
    }

    @Override
    protected void initEvent() {
        // Keeps informed in the param in step with the switch. It writes into whatever object
        // talentCreateParam holds at that moment.
        rbUninformed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    talentCreateParam.setInformed(1);
                } else {
                    talentCreateParam.setInformed(0);
                }
            }
        });
    }

    @Override
    protected void loadData() {

        if (id > 0) {
            mPresenter.getResumeData(id);
        }
    }

    @Override
    protected ResumeCreatePresenter createPresenter() {
        return new ResumeCreatePresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_talent_create_new;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void createTalentSuccess() {

        ResumeSuccessDialog resumeSuccessDialog = new ResumeSuccessDialog(this);

        // When the success dialog calls back, the activity posts AddResumeEvent for any EventBus
        // subscribers, returns RESULT_OK to its caller and closes.
        resumeSuccessDialog.setOnDeleteInterface(() -> {
            EventBus.getDefault().post(new AddResumeEvent());
            setResult(RESULT_OK);
            finish();
        });

        new XPopup.Builder(this)
                .asCustom(resumeSuccessDialog)
                .show();
    }

    @Override
    public void uploadTalentSuccess(UploadFileBean fileBean) {

        // A null bean is treated as a failed upload and only shows a toast.
        if (fileBean != null) {
            // For an avatar, the returned URL goes into the param and is shown as a rounded image.
            if (isUpHead) {
                headUrlPath = fileBean.getUrl();
                talentCreateParam.setAvatarUrl(headUrlPath);
                ImageLoader.loadRoundedCircleDefault(this,
                        fileBean.getUrl(), ivHead, 4);
            } else {
                // For a document, only the server id is kept; uploadTalent attaches it to the
                // request later.
                AttachMentId = String.valueOf(fileBean.getId());

                if (!TextUtils.isEmpty(fileBean.getName())) {
                    llUploadFile.setVisibility(View.GONE);
                    viewUpdate.setVisibility(View.VISIBLE);
                    ivUpdate.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.VISIBLE);
                    // The icon is chosen by the file name's suffix, and "docx" needs its own test
                    // because it does not end in "doc". For example, "cv.docx" gets the word icon,
                    // while any other suffix leaves the drawable unchanged.
                    if (fileBean.getName().endsWith("pdf")) {

                        ivUpdate.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_pdf));
                    } else if (fileBean.getName().endsWith("doc") || fileBean.getName().endsWith("docx")) {

                        ivUpdate.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_word));
                    }
                }
            }
            tvUploadTip.setText(fileBean.getName());
        } else {
            ToastUtils.showToast("上传失败请重新上传");
        }
    }

    @Override
    public void showResumeData(TalentCreateParam talent) {

        // A null record leaves the form and the current param as they are.
        if (talent != null) {

            headUrlPath = talent.getAvatarUrl();
            ImageLoader.loadRoundedCircleDefault(this, talent.getAvatarUrl(), ivHead, 4);

            editUserName.setText(talent.getUserName());
            editOrgName.setText(talent.getName());

            if ("male".equals(talent.getGender())) {
                rbSex0.setChecked(true);
            } else if ("female".equals(talent.getGender())) {
                rbSex1.setChecked(true);
            }

            // The birthday arrives as epoch milliseconds in text form. Long.parseLong throws if
            // the text is null or not numeric.
            Birthday.setText(DateUtil.longToString(Long.parseLong(talent.getBirthday()), "yyyy-MM-dd"));
            // The bean holds "yyyy-MM-dd" text here, as the picker also stores it.
            talent.setBirthday(DateUtil.longToString(Long.parseLong(talent.getBirthday()), "yyyy-MM-dd"));

            tvEducation.setText(talent.getEducationName());
            tvUserPhone.setText(talent.getPhone());

            provinceId = talent.getProvinceId();
            cityId = talent.getCityId();
            tvUserCity.setText(talent.getCityName());
            // Join time is converted the same way, from a millisecond string to "yyyy-MM-dd" text
            // in both the label and the bean.
            joinTime.setText(DateUtil.longToString(Long.parseLong(talent.getToWorkTime()), "yyyy-MM-dd"));
            talent.setToWorkTime(DateUtil.longToString(Long.parseLong(talent.getToWorkTime()), "yyyy-MM-dd"));

            // Appending "" passes text rather than an int, which TextView.setText would treat as a
            // resource id.
            editExpectedSalary.setText(talent.getExpectedSalary() + "");
            tvCurrentState.setText(talent.getCurrentStatus());

            // Checking the switch fires its listener only if the state changes. That write lands
            // on the old param, which is replaced at the end of this method.
            rbUninformed.setChecked(true);

            // With a saved attachment, the add button is hidden and the preview is shown. Here the
            // icon comes from fileType ("pdf" or "word") rather than the name suffix used in
            // uploadTalentSuccess.
            if (talent.getAttachmentBean() != null) {
                AttachMentId = String.valueOf(talent.getAttachmentBean().getId());

                llUploadFile.setVisibility(View.GONE);
                viewUpdate.setVisibility(View.VISIBLE);
                ivUpdate.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);

                tvUploadTip.setText(talent.getAttachmentBean().getName());

                if ("pdf".equals(talent.getAttachmentBean().getFileType())) {
                    ivUpdate.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_pdf));
                } else if ("word".equals(talent.getAttachmentBean().getFileType())) {
                    ivUpdate.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.img_word));
                }
            }

            // From here on, picks and uploadTalent write into the server bean, so its ids and
            // other fields not on the form carry into createTalent.
            this.talentCreateParam = talent;
        }
    }

    @OnClick({R.id.btnUpload, R.id.tvEducation, R.id.tvCurrentState,
            R.id.tvUserCity, R.id.llUploadFile,
            R.id.Birthday, R.id.joinTime,
            R.id.view_update, R.id.iv_head})
    public void onViewClicked(View view) {
        // This local id shadows the resume id field inside this handler.
        int id = view.getId();
        if (id == R.id.btnUpload) {
            uploadTalent();
        } else if (id == R.id.tvEducation) {
            new XPopup.Builder(this)
                    .asCenterList("请选择", arrayEducationKey,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    tvEducation.setText(text);
                                    talentCreateParam.setEducation(arrayEducationValue[position]);
                                }
                            })
                    .show();
        } else if (id == R.id.tvCurrentState) {
            new XPopup.Builder(this)
                    .asCenterList("请选择", arrayWorkStateKey,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    tvCurrentState.setText(text);
                                    talentCreateParam.setCurrentState(arrayWorkStateValue[position]);
                                }
                            })
                    .show();
        } else if (id == R.id.tvUserCity) {

            // The request code 1 matches the city branch of onActivityResult, which reads the
            // picked district beans.
            startActivity(CityDistrictActivity.class, null, 1);
        } else if (id == R.id.llUploadFile) {
            RxPermissions rxPermission = new RxPermissions(this);
            // The document picker opens only if storage read permission is granted; a denial does
            // nothing.
            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // Any openable file can be chosen here; onActivityResult then
                                // filters by path suffix and accepts only pdf, doc or docx.
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent, 2);
                            }
                        }
                    });
        } else if (id == R.id.Birthday) {
            initTimePicker(Birthday, "请选择出生日期");
        } else if (id == R.id.joinTime) {
            initWorkTimePicker(joinTime, "请选择参加工作时间");
        } else if (id == R.id.view_update) {
            // Removing the attachment clears the stored id, so uploadTalent skips setAttachmentId,
            // and restores the add button.
            AttachMentId = "";
            llUploadFile.setVisibility(View.VISIBLE);
            viewUpdate.setVisibility(View.GONE);
            ivUpdate.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
        } else if (id == R.id.iv_head) {

            // Camera and gallery both return under request code 202, where the first picked image
            // becomes the avatar.
            MineHeadPopView mineHeadPopView = new MineHeadPopView(this);

            mineHeadPopView.setPhotoInterface(new MineHeadPopView.PhotoInterface() {
                @Override
                public void camara() {
                    PicSelectUtils.openCamera(ResumeCreateActivity.this, 202);
                }

                @Override
                public void photo() {
                    PicSelectUtils.selectPic(ResumeCreateActivity.this, 202);
                }
            });

            new XPopup.Builder(this)
                    .asCustom(mineHeadPopView)
                    .show();
        }
    }

    /**
     * Builds a year-month-day picker and shows it at once. The chosen date appears in the given
     * label and is stored as the birthday text.
     */
    private void initTimePicker(AppCompatTextView yearMonthDayView, String title) {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long time = date.getTime();
                yearMonthDayView.setText(DateUtil.longToString(time, "yyyy-MM-dd"));
                // Birthday is stored as "yyyy-MM-dd" text, as showResumeData also puts it back.
                talentCreateParam.setBirthday(DateUtil.longToString(time, "yyyy-MM-dd"));
            }
        })
                .setDecorView(rootView)
                .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: confirm calls returnData,
                        // which runs onTimeSelect, and then dismisses; cancel only dismisses.
                        TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis()))
                .setTextColorCenter(Color.parseColor("#ff4329"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubCalSize(14)
                .setTitleText(title)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Builds a year-month picker for the join time. The label shows the month, and the param
     * stores its first day: picking March 2020 shows "2020-03" and stores "2020-03-01".
     */
    private void initWorkTimePicker(AppCompatTextView yearMonthDayView, String title) {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Rebuilding replaces pvCustomTime, so the confirm and cancel listeners act on this
        // picker.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = DateUtil.dateToString(date, "yyyy-MM");
                yearMonthDayView.setText(s);
                talentCreateParam.setToWorkTime(s + "-01");
            }
        })
                .setDecorView(rootView)
                .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(5)
                .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis()))
                .setTextColorCenter(Color.parseColor("#ff4329"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubCalSize(14)
                .setTitleText(title)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
        pvCustomTime.show();
    }

    private void uploadTalent() {
        // An unchecked switch shows ResumeKnowDialog and stops here, before any field is checked.
        if (!rbUninformed.isChecked()) {

            ResumeKnowDialog resumeKnowDialog = new ResumeKnowDialog(this);

            new XPopup.Builder(this)
                    .asCustom(resumeKnowDialog)
                    .show();

            return;
        }

        // The checks run in screen order, and each one returns on failure, so one tap shows at
        // most one message.
        if (isEmpty(editOrgName, "职位名称不能为空")) return;

        if (isEmpty(editUserName, "求职姓名不能为空")) return;

        if (!rbSex0.isChecked() && !rbSex1.isChecked()) {
            showMsg("选择性别");
            return;
        }

        if (TextUtils.isEmpty(Birthday.getText().toString())) {
            ToastUtils.showToast("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(tvEducation.getText().toString())) {
            ToastUtils.showToast("请选择学历");
            return;
        }

        if (isEmpty(tvUserPhone, "联系电话不能为空")) return;

        // Only the length is checked: a 10-character entry such as "1380013800" is rejected, while
        // any 11 characters pass.
        if (tvUserPhone.getText().toString().length() != 11) {
            ToastUtils.showToast("请输入正确的联系方式");
            return;
        }

        if (TextUtils.isEmpty(tvUserCity.getText().toString())) {
            ToastUtils.showToast("请选择所在城市");
            return;
        }

        if (TextUtils.isEmpty(joinTime.getText().toString())) {
            showMsg("参加工作时间不能为空");
            return;
        }

        if (isEmpty(editExpectedSalary, "期望月薪不能为空")) return;

        if (TextUtils.isEmpty(tvCurrentState.getText().toString())) {
            ToastUtils.showToast("请选择求职者状态");
            return;
        }

        // Typed fields are copied only at submission; popup and picker values were already written
        // when chosen.
        talentCreateParam.setName(editOrgName.getText().toString());
        talentCreateParam.setUserName(editUserName.getText().toString());

        if (rbSex0.isChecked()) {
            talentCreateParam.setGender("male");
        } else if (rbSex1.isChecked()) {
            talentCreateParam.setGender("female");
        } else {
            talentCreateParam.setGender("unknown");
        }

        talentCreateParam.setPhone(tvUserPhone.getText().toString());
        // Only emptiness is checked above, so text that parseInt rejects, or a number beyond int
        // range, throws here.
        talentCreateParam.setExpectedSalary(Integer.parseInt(editExpectedSalary.getText().toString()));

        // An empty id leaves any attachmentId already in the param untouched.
        if (!TextUtils.isEmpty(AttachMentId)) {
            talentCreateParam.setAttachmentId(AttachMentId);
        }

        Gson gson = new Gson();
        String createParam = gson.toJson(talentCreateParam);

        // On success the presenter calls createTalentSuccess, which shows the completion dialog.
        mPresenter.createTalent(talentCreateParam);
    }

    /**
     * Shows the given message and returns true when the field is empty, so callers can return in a
     * single line.
     */
    private boolean isEmpty(AppCompatEditText text, String s) {
        if (TextUtils.isEmpty(text.getText().toString())) {
            showMsg(s);
            return true;
        }
        return false;
    }


    private String completionDateNum(AppCompatEditText text) {
        if (text != null && !TextUtils.isEmpty(text.getText().toString())) {
            int num = Integer.parseInt(text.getText().toString());
            if (num < 10) {
                return "0" + num;
            } else {
                return "" + num;
            }
        }
        return "01";
    }

    private String completionDateNum(int num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return "" + num;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // City pick: both beans must be present, and then the province and city ids go to both the
        // fields and the param.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                DistrictAllBean.DistrictsBean.SubListBeanX subListBean = (DistrictAllBean.DistrictsBean.SubListBeanX) data.getSerializableExtra("subListBean");
                DistrictAllBean.DistrictsBean districtsBean = (DistrictAllBean.DistrictsBean) data.getSerializableExtra("districtsBean");

                if (subListBean != null && districtsBean != null) {
                    provinceId = districtsBean.getId();
                    cityId = subListBean.getId();
                    talentCreateParam.setProvinceId(districtsBean.getId());
                    talentCreateParam.setCityId(subListBean.getId());
                    tvUserCity.setText(districtsBean.getName() + "/" + subListBean.getName());
                    tvUserCity.setText(subListBean.getName());
                }
            }
        } else if (requestCode == 2) {
            // Document pick: the content URI is resolved to a file path. The suffix then decides
            // between a toast and an upload; "a.docx" is uploaded and "a.txt" is refused.
            if (data != null && data.getData() != null) {

                try {
                    String realFilePath = PathUtils.getPath(this, data.getData());

                    if (!TextUtils.isEmpty(realFilePath)) {

                        if (!(realFilePath.endsWith("pdf")) && !(realFilePath.endsWith("doc")) && !(realFilePath.endsWith("docx"))) {
                            ToastUtils.showToast("请上传word/PDF格式");
                        } else {
                            isUpHead = false;
                            mPresenter.uploadFile(realFilePath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 202) {
            // Avatar pick: only the first item is used, and only if its MIME type is an image.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

            if (result != null && !result.isEmpty()) {
                LocalMedia firstLocalMedia = result.get(0);
                if (PictureMimeType.isHasImage(firstLocalMedia.getMimeType())) {

                    // On Android Q the copied path is used; below that, the compressed path is
                    // used when one exists, otherwise the original path.
                    if (isAndroidQ) {
                        headUrlPath = firstLocalMedia.getAndroidQToPath();
                    } else {

                        if (firstLocalMedia.isCompressed()) {
                            headUrlPath = firstLocalMedia.getCompressPath();
                        } else {
                            headUrlPath = firstLocalMedia.getPath();
                        }
                    }

                    // The flag is set before the upload so that its result updates the avatar
                    // instead of the attachment.
                    isUpHead = true;
                    mPresenter.uploadFile(headUrlPath);
                }
            }
        }
    }
}
