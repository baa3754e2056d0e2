/*
 * Keeps the signed-in user's session data and preference flags in the default MMKV store, each
 * value under its own string key. Callers reach the single instance through getInstance, whose
 * lazy holder runs the private constructor that binds the static mmkv field. Every accessor reads
 * that field, so members work only after getInstance has been called, and MMKV itself must already
 * be initialized. Getters return fixed defaults for keys that were never written. logout wipes the
 * store but writes the agreement flag back.
 */
package com.ixmenix.baselib.user;

import com.tencent.mmkv.MMKV;

public class UserManager {
    /**
     * Static, yet assigned only in the constructor, so it stays null until getInstance first loads
     * the holder class.
     */
    private static MMKV mmkv;
    private static final String USER_LOGIN = "user_login"; //是否登录
    private static final String USER_ID = "user_id";        //用户ID
    private static final String USER_TOKEN = "user_token"; //用户TOKEN
    private static final String USER_NAME = "user_name";    //用户名称
    private static final String USER_PHONE = "user_phone";  //用户手机号
    private static final String TBS_INIT_KEY = "tbs_init_key"; //TBS初始化
    private static final String USER_IDENTITY = "user_identity"; //用户身份
    private static final String EXPRESSION = "expression"; //个人简介
    private static final String USER_AGREE = "user_agree"; //用户协议
    private static final String CAN_READ = "can_read"; //用户是否切换模式进入阅读
    private static final String USER_COURSE = "user_course"; //用户课程
    private static final String USER_DIRECTOR = "user_director"; //用户是否认证教管

    /**
     * Gives 0 when no course id has been saved.
     */
    public int getUserCourse() {
        return mmkv.getInt(USER_COURSE, 0);
    }

    public void editCourse(int id) {
        mmkv.putInt(USER_COURSE, id);
    }

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, which
     * creates the instance. Class initialization runs only once, even under concurrent calls.
     */
    private static class UserManagerInstance {
        private static UserManager instance = new UserManager();
    }

    private UserManager() {
        mmkv = MMKV.defaultMMKV();
    }

    public static UserManager getInstance() {
        return UserManagerInstance.instance;
    }


    /**
     * 保存手机号码
     *
     * @param userName
     */
    public void editPhone(String userName) {
        mmkv.putString(USER_PHONE, userName);
    }

    public String getPhone(){
       return mmkv.getString(USER_PHONE, "");
    }

    /**
     * 保存用户ID
     *
     * @param userId
     */
    public void editUserId(int userId) {
        mmkv.putInt(USER_ID, userId);
    }

    public int getUserId() {
        // -1 means no user id has been stored.
        return mmkv.getInt(USER_ID, -1);
    }

    /**
     * 保存用户名称
     *
     * @param userName
     */
    public void editUserName(String userName) {
        mmkv.putString(USER_NAME, userName);
    }
    public  String getUserName(){
        return mmkv.getString(USER_NAME, "");
    }

    /**
     * 保存用户TOKEN
     *
     * @param token
     */
    public void editToken(String token) {
        mmkv.putString(USER_TOKEN, token);
    }

    public String getUserToken() {
      return   mmkv.getString(USER_TOKEN, "");
    }

    /**
     * 保存登录状态
     *
     * @param loginStr
     */
    public void editLogin(boolean loginStr) {
        mmkv.putBoolean(USER_LOGIN, loginStr);
    }

    public boolean getLogin() {
        return mmkv.getBoolean(USER_LOGIN, false);
    }


    /**
     * 保存TBS初始化结果
     *
     * @param login
     */
    public void editTbs(boolean login) {
        mmkv.putBoolean(TBS_INIT_KEY, login);
    }

    public boolean getTbas() {
        return mmkv.getBoolean(TBS_INIT_KEY, false);
    }

    /*退出*/
    public void logout(){
        // clearAll removes every key, including USER_AGREE, so the flag is written back as true
        // right after and getAgree still returns true after logout.
        mmkv.clearAll();
        // 保存用户同意协议
        mmkv.putBoolean(USER_AGREE, true);
    }

    /*保存用户身份*/
    public void editIdentity(String identity){
        mmkv.putString(USER_IDENTITY, identity);
    }

    public String getUserIdentity(){
        return mmkv.getString(USER_IDENTITY, "");
    }

    /**
     * 保存个人简介
     *
     * @param expression
     */
    public void editExpression(String expression) {
        mmkv.putString(EXPRESSION, expression);
    }

    public String getExpression() {
        return mmkv.getString(EXPRESSION, "");
    }

    /**
     * 保存用户同意协议
     *
     * @param agree
     */
    public void editAgree(boolean agree) {
        mmkv.putBoolean(USER_AGREE, agree);
    }

    public boolean getAgree() {
        return mmkv.getBoolean(USER_AGREE, false);
    }


    public boolean getCanRead() {
        return mmkv.getBoolean(CAN_READ, false);
    }

    public void editCanRead(boolean canRead) {
        mmkv.putBoolean(CAN_READ, canRead);
    }


    public boolean isPartner() {
        // Substring match on the stored identity. An identity such as "partner,lawyer" makes both
        // isPartner and isLawyer true. An unset identity reads as "" and matches none of these
        // checks.
        return mmkv.getString(USER_IDENTITY, "").contains("partner");
    }

    public boolean isLecturer() {
        return mmkv.getString(USER_IDENTITY, "").contains("lecturer");
    }

    public boolean isLawyer() {
        return mmkv.getString(USER_IDENTITY, "").contains("lawyer");
    }

    /**
     * 保存用户是否是教管
     *
     * @param isDirector
     */
    public void editDirector(boolean isDirector) {
        mmkv.putBoolean(USER_DIRECTOR, isDirector);
    }

    public boolean isDirector() {
        return mmkv.getBoolean(USER_DIRECTOR, false);
    }
}
