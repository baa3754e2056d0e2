/*
 * Shows the signed-in user's resume as one scrolling page and routes every edit to a separate
 * screen. The presenter's getSelfDetail result arrives in getSelfDetailSuccess, which stores the
 * bean in selfDetailBean and fills the header text and nine RecyclerView sections, hiding any
 * section whose list is null or empty. Item clicks, add buttons and the top-bar menu all start
 * other activities, passing the selected bean or the whole resume in a Bundle. The page reloads
 * through getSelfDetail when a DirectEvent arrives on the EventBus and after a resume delete
 * succeeds. The self-evaluation text is the one field edited by result (request code 104) and
 * saved from this screen.
 */
package com.ixmenix.hr.android.module.hrdirect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.adapter.CareerInterDetailAdapter;
import com.ixmenix.hr.android.adapter.CertificateAdapter;
import com.ixmenix.hr.android.adapter.DirectFileAdapter;
import com.ixmenix.hr.android.adapter.EducationAdapter;
import com.ixmenix.hr.android.adapter.LanguageAdapter;
import com.ixmenix.hr.android.adapter.ProfessionalSkillAdapter;
import com.ixmenix.hr.android.adapter.ProjectAdapter;
import com.ixmenix.hr.android.adapter.TrainingExperienceAdapter;
import com.ixmenix.hr.android.adapter.WorkExperienceAdapter;
import com.ixmenix.hr.android.bean.CareerIntentionDetailBean;
import com.ixmenix.hr.android.bean.CertificateBean;
import com.ixmenix.hr.android.bean.EducationExperienceBean;
import com.ixmenix.hr.android.bean.Entity;
import com.ixmenix.hr.android.bean.LanguageSkillBean;
import com.ixmenix.hr.android.bean.ProfessionalSkillBean;
import com.ixmenix.hr.android.bean.ProjectExperienceBean;
import com.ixmenix.hr.android.bean.SelfDetailBean;
import com.ixmenix.hr.android.bean.TrainingExperienceBean;
import com.ixmenix.hr.android.bean.UploadFileBean;
import com.ixmenix.hr.android.bean.WorkExperienceBean;
import com.ixmenix.hr.android.event.DirectEvent;
import com.ixmenix.hr.android.module.hrdirect.edit.career.CareerHomeActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.certifi.CertificateActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.education.EducationActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.file.FileActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.language.LanguageActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.professional.ProfessionalActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.project.ProjectActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.train.TrainingActivity;
import com.ixmenix.hr.android.module.hrdirect.edit.work.WorkExperienceActivity;
import com.ixmenix.hr.android.module.hrdirect.review.FileReviewActivity;
import com.ixmenix.hr.android.module.hrdirect.setting.SecretActivity;
import com.ixmenix.hr.android.module.hrdirect.userinfo.UserInfoActivity;
import com.ixmenix.hr.android.module.mine.info.EditUserNameActivity;
import com.ixmenix.hr.android.util.BigPicUtils;
import com.ixmenix.hr.android.util.ComViewUtils;
import com.ixmenix.hr.android.view.CancelDirectPop;
import com.ixmenix.hr.android.view.DirectPop;
import com.ixmenix.hr.android.view.HrDirectPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HrDirectHomeActivity extends BaseMvpActivity<HrDirectHomePresenter> implements HrDirectHomeContract.IView {
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.rvCareerIntention)
    RecyclerView rvCareerIntention;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.rvWorkExperience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.rvEducationExperience)
    RecyclerView rvEducationExperience;
    @BindView(R.id.rvProjectExperience)
    RecyclerView rvProjectExperience;
    @BindView(R.id.rvTrainingExperience)
    RecyclerView rvTrainingExperience;
    @BindView(R.id.rvLanguageSkill)
    RecyclerView rvLanguageSkill;
    @BindView(R.id.rvProfessionalSkill)
    RecyclerView rvProfessionalSkill;
    @BindView(R.id.rvCertificate)
    RecyclerView rvCertificate;
    @BindView(R.id.tvSelfEvaluation)
    AppCompatTextView tvSelfEvaluation;
    @BindView(R.id.tvEmail)
    AppCompatTextView tvEmail;
    @BindView(R.id.tvPhone)
    AppCompatTextView tvPhone;
    @BindView(R.id.addFile)
    AppCompatTextView addFile;
    @BindView(R.id.addWorkExperience)
    AppCompatTextView addWorkExperience;
    @BindView(R.id.addEducationExperience)
    AppCompatTextView addEducationExperience;
    @BindView(R.id.addProjectExperience)
    AppCompatTextView addProjectExperience;
    @BindView(R.id.addTrainingExperience)
    AppCompatTextView addTrainingExperience;
    @BindView(R.id.addLanguageSkill)
    AppCompatTextView addLanguageSkill;
    @BindView(R.id.addProfessionalSkill)
    AppCompatTextView addProfessionalSkill;
    @BindView(R.id.addCertificate)
    AppCompatTextView addCertificate;
    @BindView(R.id.addSelfEvaluation)
    AppCompatImageView addSelfEvaluation;
    @BindView(R.id.addCareerIntention)
    AppCompatTextView addCareerIntention;
    @BindView(R.id.imgEdit)
    ImageView imgEdit;
    @BindView(R.id.net_speed)
    NestedScrollView netSpeed;
    @BindView(R.id.tvNewResume)
    TextView tvNewResume;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.relatEmpty)
    RelativeLayout relatEmpty;
    @BindView(R.id.editFile)
    AppCompatImageView editFile;
    @BindView(R.id.RealtaddFile)
    RelativeLayout RealtaddFile;
    /**
     * Last resume that loaded with a non-empty user name; the empty-name branch of
     * getSelfDetailSuccess does not assign it, so until such a load it stays null and afterwards
     * it keeps the previous resume.
     */
    private SelfDetailBean selfDetailBean;
    /**
     * Each section's adapter starts with no data and is created once with the activity;
     * getSelfDetailSuccess swaps its list through setNewData, and the item-click handlers in
     * initEvent read that same list by position.
     */
    private CareerInterDetailAdapter careerInterDetailAdapter = new CareerInterDetailAdapter(null);
    private DirectFileAdapter attachMentAdapter = new DirectFileAdapter(null);
    private WorkExperienceAdapter workExperienceAdapter = new WorkExperienceAdapter(null);
    private EducationAdapter educationAdapter = new EducationAdapter(null);
    private ProjectAdapter projectAdapter = new ProjectAdapter(null);
    private TrainingExperienceAdapter trainingExperienceAdapter = new TrainingExperienceAdapter(null);
    private LanguageAdapter languageAdapter = new LanguageAdapter(null);
    private ProfessionalSkillAdapter professionalSkillAdapter = new ProfessionalSkillAdapter(null);
    private CertificateAdapter certificateAdapter = new CertificateAdapter(null);
    /**
     * Holds whichever "no resume" popup was shown last, from the 404 error path or the empty-name
     * path, so the next successful load can dismiss it first.
     */
    private HrDirectPop directPop;
    private int id;
    /**
     * Delete-confirmation popup, rebuilt each time showCancelPop runs so that its confirm listener
     * can dismiss it.
     */
    CancelDirectPop cancelDirectPop;
    /**
     * Top-bar menu popup, rebuilt on every tap of the top bar's first end icon.
     */
    private DirectPop directPops;
    @Override
    protected int contentResId() {
        return R.layout.activity_hr_direct;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //职业意向
        rvCareerIntention.setLayoutManager(new LinearLayoutManager(this));
        rvCareerIntention.setAdapter(careerInterDetailAdapter);
        //附件
        rvFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFile.setAdapter(attachMentAdapter);
        //工作
        rvWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        rvWorkExperience.setAdapter(workExperienceAdapter);
        //教育
        rvEducationExperience.setLayoutManager(new LinearLayoutManager(this));
        rvEducationExperience.setAdapter(educationAdapter);
        //项目
        rvProjectExperience.setLayoutManager(new LinearLayoutManager(this));
        rvProjectExperience.setAdapter(projectAdapter);
        //培训
        rvTrainingExperience.setLayoutManager(new LinearLayoutManager(this));
        rvTrainingExperience.setAdapter(trainingExperienceAdapter);
        //语言
        rvLanguageSkill.setLayoutManager(new LinearLayoutManager(this));
        rvLanguageSkill.setAdapter(languageAdapter);
        //技能
        rvProfessionalSkill.setLayoutManager(new LinearLayoutManager(this));
        rvProfessionalSkill.setAdapter(professionalSkillAdapter);
        //证书
        rvCertificate.setLayoutManager(new LinearLayoutManager(this));
        rvCertificate.setAdapter(certificateAdapter);

        // The menu offers two actions: delete asks for confirmation first, and the privacy setting
        // opens SecretActivity with the current resume under the key "userInfo".
        baseTop.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                directPops = new DirectPop(HrDirectHomeActivity.this);
                directPops.setInterface(new DirectPop.Interface() {
                    @Override
                    public void delete() {
                        directPops.dismiss();
                        //弹出删除提示
                        showCancelPop();
                    }

                    @Override
                    public void secret() {
                        Bundle bundle = new Bundle();
                        // selfDetailBean is only set by a load that returned a user name; the
                        // empty-name path hides this menu icon so that the action is not offered.
                        bundle.putParcelable("userInfo",selfDetailBean);
                        startActivity(SecretActivity.class,bundle);
                        directPops.dismiss();
                    }
                });
                // The popup is anchored to the icon that opened it, so it appears next to the
                // top-bar button.
                new XPopup.Builder(HrDirectHomeActivity.this)
                        .atView(baseTop.getIvFirstEnd())
                        .asCustom(directPops)
                        .show();
            }
        });
        // Registration lets onEvent reload the resume whenever an edit screen posts a DirectEvent.
        EventBus.getDefault().register(this);

    }


    /**
     * Deletion runs only after the user confirms; the presenter's deleteResume reports back
     * through deleteResumeSuccess, which reloads the page.
     */
    private void showCancelPop() {
        cancelDirectPop = new CancelDirectPop(this);
        cancelDirectPop.setListener(new CancelDirectPop.OnConfirmClickListener() {
            @Override
            public void OnConfirmClick() {
                mPresenter.deleteResume();
                cancelDirectPop.dismiss();
            }
        });
       new XPopup.Builder(this)
               .asCustom(cancelDirectPop)
               .show();

    }

    /**
     * Any DirectEvent, whatever it carries, triggers a full reload, delivered on the main thread
     * because the result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DirectEvent event) {
        mPresenter.getSelfDetail();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called for an activity that never
        // reached the register call in initView.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }



    @Override
    protected void initEvent() {
        //编辑工作经历
        workExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which is the list last passed to
                // setNewData for this section.
                WorkExperienceBean data = workExperienceAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("work",data);
                startActivity(WorkExperienceActivity.class,bundle);
            }
        });
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EducationExperienceBean data = educationAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("education",data);
                startActivity(EducationActivity.class,bundle);

            }
        });

        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectExperienceBean data = projectAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("project",data);
                startActivity(ProjectActivity.class,bundle);

            }
        });
            //编辑培训经历
        trainingExperienceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrainingExperienceBean data = trainingExperienceAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("train",data);
                startActivity(TrainingActivity.class,bundle);

            }
        });
        languageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LanguageSkillBean data = languageAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("language",data);
                startActivity(LanguageActivity.class,bundle);

            }
        });
        professionalSkillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProfessionalSkillBean data = professionalSkillAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("profess",data);
                startActivity(ProfessionalActivity.class,bundle);

            }
        });
        certificateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CertificateBean data = certificateAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("certificate",data);
                startActivity(CertificateActivity.class,bundle);

            }
        });
        attachMentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Attachments open by their type string rather than in an editor; only the exact
                // values "image", "word" and "pdf" are handled.
                UploadFileBean data = attachMentAdapter.getData().get(position);
                //判断文件类型，然后做出行为
                String fileType = data.getFileType();
                switch (fileType){
                    case "image":
                        // For images the tapped row view itself is cast to AppCompatImageView and
                        // handed with the file URL to BigPicUtils for a full-size view.
                        new BigPicUtils().bigOnePhoto(HrDirectHomeActivity.this, (AppCompatImageView) view,data.getUrl());
                        break;
                    // "word" and "pdf" fall through to the same case, so both go to
                    // FileReviewActivity with the file URL under "urlPath".
                    case "word":
                    case "pdf":
                        Bundle bundle = new Bundle();
                        bundle.putString("urlPath",data.getUrl());
                        startActivity(FileReviewActivity.class,bundle);
                        break;
                    // Any other type, or a different spelling or case such as "PDF", only shows an
                    // unsupported-type toast.
                    default:
                        ToastUtils.showToast("不支持的类型");
                        break;
                }

            }
        });

    }

    @Override
    protected void loadData() {
        mPresenter.getSelfDetail();

    }

    @Override
    public void onCustomError(String code, String msg) {
        if ("404".equals(code)){
            directPop = new HrDirectPop(this);
            directPop.setInterface(new HrDirectPop.Interface() {
                @Override
                public void cancel() {
                    baseTop.getIvFirstEnd().setVisibility(View.GONE);
                    directPop.dismiss();
                    relatEmpty.setVisibility(View.VISIBLE);
                }
            });
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(directPop)
                    .show();
        }else {
            super.onCustomError(code, msg);
        }
    }

    @Override
    protected HrDirectHomePresenter createPresenter() {
        return new HrDirectHomePresenter();
    }

    @Override
    public void getSelfDetailSuccess(SelfDetailBean selfDetailBean) {
        if (directPop != null){
            directPop.dismiss();
        }
        // An empty name is the "no resume" signal here, just as a 404 is in onCustomError; the
        // scroll content is hidden and the empty layout shown before the popup appears.
        if (TextUtils.isEmpty(selfDetailBean.getUserName())) {
            netSpeed.setVisibility(View.GONE);
            relatEmpty.setVisibility(View.VISIBLE);
            directPop = new HrDirectPop(this);
            directPop.setInterface(new HrDirectPop.Interface() {
                @Override
                public void cancel() {
                   baseTop.getIvFirstEnd().setVisibility(View.GONE);
                    directPop.dismiss();
                }
            });
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(directPop)
                    .show();
        } else {
            // These three visibility settings undo the empty-name state, so a resume that loads
            // after the empty path displays correctly.
            baseTop.getIvFirstEnd().setVisibility(View.VISIBLE);
            netSpeed.setVisibility(View.VISIBLE);
            relatEmpty.setVisibility(View.GONE);
            ImageLoader.loadCircle(this, selfDetailBean.getAvatarUrl(), imgPhoto);
            this.selfDetailBean = selfDetailBean;
            tvName.setText(selfDetailBean.getUserName());
            tvSelfEvaluation.setText(selfDetailBean.getSelfEvaluation());

            // Builds the header summary parts in order: sex, then age, working years and location
            // when present. Gender "male" maps to 男, "female" to 女, and "unknown", null or any
            // other value keep the default 保密.
            String sex = "保密";
            String gender = selfDetailBean.getGender() == null ? "" : selfDetailBean.getGender();
            List<String> strings = new ArrayList<>();
            if (gender.equals("male")) {
                sex = "男";
            } else if (gender.equals("female")) {
                sex = "女";
            } else if (gender.equals("unknown")) {
                sex = "保密";
            }
            strings.add(sex);
            // Example: gender "male", age "28", workingYears "5", province name "A" and city name
            // "B" give parts 男, 28岁, 工作5年 and AB, which listToString joins as "男 | 28岁 | 工作5年 |
            // AB".
            if (!TextUtils.isEmpty(selfDetailBean.getAge())) {
                strings.add(selfDetailBean.getAge() + "岁");
            }
            if (!TextUtils.isEmpty(selfDetailBean.getWorkingYears())) {
                strings.add("工作" + selfDetailBean.getWorkingYears() + "年");
            }
            String province = "";
            String city = "";
            if (selfDetailBean.getProvince() != null) {
                province = selfDetailBean.getProvince().getName();
            }
            if (selfDetailBean.getCity() != null) {
                city = selfDetailBean.getCity().getName();
            }
            // The location part is added only when both the province and the city name are
            // non-empty; a province alone adds nothing.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                strings.add(province + city);
            }
            tvAge.setText(listToString(strings));
            // The phone and email views collapse when their value is empty, so no blank line is
            // left in the header.
            if (!TextUtils.isEmpty(selfDetailBean.getPhone())) {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(selfDetailBean.getPhone());

            } else {
                tvPhone.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(selfDetailBean.getEmail())) {
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(selfDetailBean.getEmail());
            } else {
                tvEmail.setVisibility(View.GONE);
            }
            //意向
            if (this.selfDetailBean.getCareerIntentionList() != null && this.selfDetailBean.getCareerIntentionList().size() != 0) {
                String careerState = this.selfDetailBean.getCareerIntentionList().get(0).getCareerState();
                if (TextUtils.isEmpty(careerState)) {
                    tvState.setVisibility(View.GONE);
                } else {
                    tvState.setVisibility(View.VISIBLE);
                    // The stored state value is passed through ComViewUtils.englishToChines before
                    // it is shown.
                    tvState.setText(ComViewUtils.englishToChines(careerState));
                }

                List<CareerIntentionDetailBean> DetailBeans = this.selfDetailBean.getCareerIntentionList().get(0).getDetailList();
                if (DetailBeans != null && DetailBeans.size() != 0) {
                    rvCareerIntention.setVisibility(View.VISIBLE);
                    careerInterDetailAdapter.setNewData(this.selfDetailBean.getCareerIntentionList().get(0).getDetailList());

                } else {
                    rvCareerIntention.setVisibility(View.GONE);
                }
            } else {
                rvCareerIntention.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
            }

            //工作经历
            if (this.selfDetailBean.getWorkExperienceList() != null && this.selfDetailBean.getWorkExperienceList().size() != 0) {
                rvWorkExperience.setVisibility(View.VISIBLE);
                workExperienceAdapter.setNewData(this.selfDetailBean.getWorkExperienceList());
            } else {
                rvWorkExperience.setVisibility(View.GONE);
            }
            //教育经历
            if (this.selfDetailBean.getEducationExperienceList() != null && this.selfDetailBean.getEducationExperienceList().size() != 0) {
                rvEducationExperience.setVisibility(View.VISIBLE);
                educationAdapter.setNewData(this.selfDetailBean.getEducationExperienceList());
            } else {
                rvEducationExperience.setVisibility(View.GONE);
            }
            //项目经历
            if (this.selfDetailBean.getProjectExperienceList() != null && this.selfDetailBean.getProjectExperienceList().size() != 0) {
                rvProjectExperience.setVisibility(View.VISIBLE);
                projectAdapter.setNewData(this.selfDetailBean.getProjectExperienceList());
            } else {
                rvProjectExperience.setVisibility(View.GONE);
            }
            //附件
            List<UploadFileBean> fileList = this.selfDetailBean.getFileList();
            // Attachments also toggle the RealtaddFile container, so the attachment header area
            // disappears together with the list when there are no files.
            if (fileList != null && fileList.size() != 0) {
                rvFile.setVisibility(View.VISIBLE);
                RealtaddFile.setVisibility(View.VISIBLE);
                attachMentAdapter.setNewData(fileList);
            } else {
                rvFile.setVisibility(View.GONE);
                RealtaddFile.setVisibility(View.GONE);
            }

            //语言
            if (this.selfDetailBean.getLanguageSkillList() != null && this.selfDetailBean.getLanguageSkillList().size() != 0) {
                rvLanguageSkill.setVisibility(View.VISIBLE);
                languageAdapter.setNewData(this.selfDetailBean.getLanguageSkillList());
            } else {
                rvLanguageSkill.setVisibility(View.GONE);
            }
            //技能
            if (this.selfDetailBean.getProfessionalSkillList() != null && this.selfDetailBean.getProfessionalSkillList().size() != 0) {
                rvProfessionalSkill.setVisibility(View.VISIBLE);
                professionalSkillAdapter.setNewData(this.selfDetailBean.getProfessionalSkillList());
            } else {
                rvProfessionalSkill.setVisibility(View.GONE);
            }
            //证书
            if (this.selfDetailBean.getCertificateList() != null && this.selfDetailBean.getCertificateList().size() != 0) {
                rvCertificate.setVisibility(View.VISIBLE);
                certificateAdapter.setNewData(this.selfDetailBean.getCertificateList());
            } else {
                rvCertificate.setVisibility(View.GONE);
            }
            //培训
            if (this.selfDetailBean.getTrainingExperienceList() != null && this.selfDetailBean.getTrainingExperienceList().size() != 0) {
                rvTrainingExperience.setVisibility(View.VISIBLE);
                trainingExperienceAdapter.setNewData(this.selfDetailBean.getTrainingExperienceList());
            } else {
                rvTrainingExperience.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void saveEvaluationSuccess(Entity data) {

    }

    @Override
    public void deleteResumeSuccess() {
        mPresenter.getSelfDetail();
    }

    /**
     * Joins the parts with " | " between them and nothing after the last one. Example: ["男",
     * "28岁"] gives "男 | 28岁", a single item gives just that item, and a null or empty list gives
     * "".
     */
    public String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    builder.append(list.get(i) + " | ");
                } else {
                    builder.append(list.get(i));
                }
            }
        }
        return builder.toString();
    }


    /**
     * ButterKnife routes clicks from every listed view id to this one method, which then
     * dispatches on the clicked view's id.
     */
    @OnClick({2131362293, 2131363129, 2131363128, 2131363043, 2131362283, R.id.addCareerIntention, R.id.addFile, 2131362135, R.id.addWorkExperience, R.id.addEducationExperience, R.id.addProjectExperience, R.id.addTrainingExperience, R.id.addLanguageSkill, R.id.addProfessionalSkill, R.id.addCertificate, R.id.addSelfEvaluation})
    public void onViewClicked(View view) {
        // One Bundle serves every case; cases that call startActivity with only a class pass no
        // extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.editFile:
            case R.id.addFile:
                // The attachment screen gets the resume id under "id" and the current file list
                // under "file", both read from selfDetailBean, so that bean must already be
                // loaded.
                bundle.putInt("id", selfDetailBean.getId());
                bundle.putParcelableArrayList("file", (ArrayList<? extends Parcelable>) selfDetailBean.getFileList());
                startActivity(FileActivity.class, bundle);
                break;
            // Editing the header passes the whole resume under "userInfo", while tvNewResume opens
            // the same screen with no data to start a new resume.
            case R.id.imgEdit:
                bundle.putParcelable("userInfo", selfDetailBean);
                startActivity(UserInfoActivity.class, bundle);

                break;
            case R.id.tvNewResume:
                startActivity(UserInfoActivity.class);


                break;
            // Each add button opens its section's editor without a bean; the item-click handlers
            // in initEvent open the same screens with a bean to edit an existing entry.
            case R.id.addCareerIntention:
                //职业意向
                startActivity(CareerHomeActivity.class);

                break;
            case R.id.addWorkExperience:
                //工作经历
                startActivity(WorkExperienceActivity.class);


                break;
            case R.id.addEducationExperience:
                //教育经历
                startActivity(EducationActivity.class);
                break;
            case R.id.addProjectExperience:
                //项目经历
                startActivity(ProjectActivity.class);
                break;
            case R.id.addTrainingExperience:
                //培训
                startActivity(TrainingActivity.class);

                break;
            case R.id.addLanguageSkill:
                //语言
                startActivity(LanguageActivity.class);
                break;
            case R.id.addProfessionalSkill:
                //技能
                startActivity(ProfessionalActivity.class);


                break;
            case R.id.addCertificate:
                //证书
                startActivity(CertificateActivity.class);

                break;
            // Self-evaluation reuses the generic text editor, passing title, current text, hint
            // and a 500-character limit, and is started with request code 104 so that
            // onActivityResult can pick up the edited text.
            case R.id.addSelfEvaluation:
                //自我评价
                bundle.putString("title","自我评价");
                bundle.putString("name",tvSelfEvaluation.getText().toString());
                bundle.putString("hintName","自我评价");

                bundle.putInt("maxLength",500);
                startActivity(EditUserNameActivity.class,bundle,104);




                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 104:
                if (data != null){
                    tvSelfEvaluation.setText(data.getStringExtra("content"));
                    //保存自我评价
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("selfEvaluation",tvSelfEvaluation.getText().toString());
                    mPresenter.saveEvaluation(map);

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
