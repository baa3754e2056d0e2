/*
 * Holds a person's profile: identity and contact strings, province and city, two view flags, and
 * nine lists of resume sections, and moves it through an Android Parcel. The Parcel constructor
 * and writeToParcel form a pair that must read and write the same fields in the same order, and
 * every nested type must itself be Parcelable with a CREATOR. Two getters replace an empty age or
 * working-years value with "0", while the stored fields and the parcel keep the raw value.
 */
package com.ixmenix.hr.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class SelfDetailBean implements Parcelable {

    private int id;
    private String userName;
    private String gender;
    private String age;
    private String workingYears;
    private String currentState;
    private String birthday;
    private CityBean province;
    private CityBean city;
    private String politicalStatus;
    private String phone;
    private String email;
    private String selfEvaluation;
    private long createTime;
    private String toWorkTime;//到岗时间
    private List<CareerIntentionBean> careerIntentionList;
    private List<UploadFileBean> fileList;
    private List<WorkExperienceBean> workExperienceList;
    private List<EducationExperienceBean> educationExperienceList;
    private List<ProjectExperienceBean> projectExperienceList;
    private List<TrainingExperienceBean> trainingExperienceList;
    private List<LanguageSkillBean> languageSkillList;
    private List<ProfessionalSkillBean> professionalSkillList;
    private List<CertificateBean> certificateList;
    private String avatarUrl;
    private boolean personalView;
    private boolean enterpriseView;

    /**
     * The only declared constructor takes a Parcel, so no no-argument constructor exists for code
     * to call. Its read order differs from field declaration order: avatarUrl and the two view
     * flags come straight after gender, mirroring writeToParcel.
     */
    protected SelfDetailBean(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        gender = in.readString();
        avatarUrl = in.readString();
        // Booleans travel as one byte each; any non-zero byte reads back as true.
        personalView = in.readByte() != 0;
        enterpriseView = in.readByte() != 0;
        age = in.readString();
        workingYears = in.readString();
        currentState = in.readString();
        birthday = in.readString();
        // The class loader lets Parcel resolve the class name that writeParcelable stored ahead of
        // the fields; a null province or city round-trips as null.
        province = in.readParcelable(CityBean.class.getClassLoader());
        city = in.readParcelable(CityBean.class.getClassLoader());
        politicalStatus = in.readString();
        phone = in.readString();
        email = in.readString();
        selfEvaluation = in.readString();
        createTime = in.readLong();
        toWorkTime = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so every element class must supply
        // one; a list written as null comes back null, and an empty list comes back empty.
        careerIntentionList = in.createTypedArrayList(CareerIntentionBean.CREATOR);
        fileList = in.createTypedArrayList(UploadFileBean.CREATOR);
        workExperienceList = in.createTypedArrayList(WorkExperienceBean.CREATOR);
        educationExperienceList = in.createTypedArrayList(EducationExperienceBean.CREATOR);
        projectExperienceList = in.createTypedArrayList(ProjectExperienceBean.CREATOR);
        trainingExperienceList = in.createTypedArrayList(TrainingExperienceBean.CREATOR);
        languageSkillList = in.createTypedArrayList(LanguageSkillBean.CREATOR);
        professionalSkillList = in.createTypedArrayList(ProfessionalSkillBean.CREATOR);
        // The certificate list is read last because it is written last; adding a field means
        // inserting its read and its write at matching positions.
        certificateList = in.createTypedArrayList(CertificateBean.CREATOR);
    }

    /**
     * Parcel calls createFromParcel to rebuild a profile, for instance when one is passed between
     * Android components in a Bundle, and newArray when an array of profiles is unparcelled.
     */
    public static final Creator<SelfDetailBean> CREATOR = new Creator<SelfDetailBean>() {
        @Override
        public SelfDetailBean createFromParcel(Parcel in) {
            return new SelfDetailBean(in);
        }

        @Override
        public SelfDetailBean[] newArray(int size) {
            return new SelfDetailBean[size];
        }
    };

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(gender);
        dest.writeString(avatarUrl);
        // Writes 1 for true and 0 for false, matching the non-zero test in the constructor.
        dest.writeByte((byte) (personalView ? 1 : 0));
        dest.writeByte((byte) (enterpriseView ? 1 : 0));
        dest.writeString(age);
        dest.writeString(workingYears);
        dest.writeString(currentState);
        dest.writeString(birthday);
        // flags are passed on so the nested Parcelables see the same write flags as this object.
        dest.writeParcelable(province, flags);
        dest.writeParcelable(city, flags);
        dest.writeString(politicalStatus);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(selfEvaluation);
        dest.writeLong(createTime);
        dest.writeString(toWorkTime);
        // writeTypedList records the list size before the elements, or -1 for a null list, which
        // is how createTypedArrayList tells a null list from an empty one.
        dest.writeTypedList(careerIntentionList);
        dest.writeTypedList(fileList);
        dest.writeTypedList(workExperienceList);
        dest.writeTypedList(educationExperienceList);
        dest.writeTypedList(projectExperienceList);
        dest.writeTypedList(trainingExperienceList);
        dest.writeTypedList(languageSkillList);
        dest.writeTypedList(professionalSkillList);
        dest.writeTypedList(certificateList);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isPersonalView() {
        return personalView;
    }

    public void setPersonalView(boolean personalView) {
        this.personalView = personalView;
    }

    public boolean isEnterpriseView() {
        return enterpriseView;
    }

    public void setEnterpriseView(boolean enterpriseView) {
        this.enterpriseView = enterpriseView;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getToWorkTime() {
        return toWorkTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns "0" when age is null or empty, since TextUtils.isEmpty covers both; a stored "35"
     * comes back as "35". The field itself keeps null, so a parcelled copy still yields "0" from
     * this getter.
     */
    public String getAge() {
        if (TextUtils.isEmpty(age))
            return "0";
        return age;
    }

    /**
     * Stores the value as given, null included; the "0" substitution happens only on read.
     */
    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Same default as getAge: null or "" gives "0", while any other text, even "  ", comes back
     * unchanged because isEmpty checks length only.
     */
    public String getWorkingYears() {
        if (TextUtils.isEmpty(workingYears)) {
            return "0";
        }
        return workingYears;
    }

    public void setWorkingYears(String workingYears) {
        this.workingYears = workingYears;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Province and city are independent CityBean references; nothing checks that the city belongs
     * to the province.
     */
    public CityBean getProvince() {
        return province;
    }

    public void setProvince(CityBean province) {
        this.province = province;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * List getters return the stored reference, so callers that change the list change this
     * profile too, and they see null when the section was never set.
     */
    public List<CareerIntentionBean> getCareerIntentionList() {
        return careerIntentionList;
    }

    /**
     * Setters keep the caller's list reference, and writeToParcel parcels that list as it stands.
     */
    public void setCareerIntentionList(List<CareerIntentionBean> careerIntentionList) {
        this.careerIntentionList = careerIntentionList;
    }

    public List<UploadFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<UploadFileBean> fileList) {
        this.fileList = fileList;
    }

    public List<WorkExperienceBean> getWorkExperienceList() {
        return workExperienceList;
    }

    public void setWorkExperienceList(List<WorkExperienceBean> workExperienceList) {
        this.workExperienceList = workExperienceList;
    }

    public List<EducationExperienceBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public void setEducationExperienceList(List<EducationExperienceBean> educationExperienceList) {
        this.educationExperienceList = educationExperienceList;
    }

    public List<ProjectExperienceBean> getProjectExperienceList() {
        return projectExperienceList;
    }

    public void setProjectExperienceList(List<ProjectExperienceBean> projectExperienceList) {
        this.projectExperienceList = projectExperienceList;
    }

    public List<TrainingExperienceBean> getTrainingExperienceList() {
        return trainingExperienceList;
    }

    public void setTrainingExperienceList(List<TrainingExperienceBean> trainingExperienceList) {
        this.trainingExperienceList = trainingExperienceList;
    }

    public List<LanguageSkillBean> getLanguageSkillList() {
        return languageSkillList;
    }

    public void setLanguageSkillList(List<LanguageSkillBean> languageSkillList) {
        this.languageSkillList = languageSkillList;
    }

    public List<ProfessionalSkillBean> getProfessionalSkillList() {
        return professionalSkillList;
    }

    public void setProfessionalSkillList(List<ProfessionalSkillBean> professionalSkillList) {
        this.professionalSkillList = professionalSkillList;
    }

    public List<CertificateBean> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(List<CertificateBean> certificateList) {
        this.certificateList = certificateList;
    }


}
