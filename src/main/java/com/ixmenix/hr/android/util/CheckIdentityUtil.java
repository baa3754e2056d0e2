/*
 * Process-wide singleton that, for a logged-in user without read permission yet, requests the user
 * info endpoint and grants read permission through UserManager. It does this when any member code
 * contains "partner" or "lecturer". The network call is asynchronous, so the flag is updated only
 * after the response arrives.
 */
package com.ixmenix.hr.android.util;

import android.content.Context;

import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.NetCallBack;
import com.ixmenix.baselib.utils.NetUtil;
import com.ixmenix.hr.android.bean.MemberListBean;
import com.ixmenix.hr.android.bean.UserInfoBean;
import com.ixmenix.hr.android.bean.UserInfoResult;

import java.io.IOException;
import java.util.HashMap;

import com.ixmenix.baselib.net.RetrofitClient;

import okhttp3.Call;

public class CheckIdentityUtil {

    private Context mContext;

    /**
     * Read and written through double-checked locking. The volatile modifier keeps other threads
     * from seeing a half-built instance.
     */
    public static volatile CheckIdentityUtil checkIdentityUtil;

    private CheckIdentityUtil(Context context) {
        // Only the application context is kept, so a singleton that lives for the whole process
        // does not hold on to an Activity.
        this.mContext = context.getApplicationContext();
    }


    public static CheckIdentityUtil getCheckIdentityUtil(Context context) {
        if (checkIdentityUtil == null) {
            synchronized (CheckIdentityUtil.class) {
                if (checkIdentityUtil == null) {
                    checkIdentityUtil = new CheckIdentityUtil(context.getApplicationContext());
                }
            }
        }
        return checkIdentityUtil;
    }

    public void checkIdentity() {
        // No request is sent if the user is logged out or already has read permission.
        if(!UserManager.getInstance().getLogin()){
            return;
        }
        if(UserManager.getInstance().getCanRead()){
            return;
        }

        // The base URL comes from a system property and falls back to the client's default when
        // the property is unset.
        NetUtil.postBody(System.getProperty(RetrofitClient.BASE_URL_PROPERTY, RetrofitClient.DEFAULT_BASE_URL) + "api/user/info", new HashMap<>(), new NetCallBack() {

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(String result) {
                UserInfoResult userInfoResult = GsonUtils.getInstance().getGson().fromJson(result, UserInfoResult.class);
                // Any code other than "200", or an empty member list, leaves the permission
                // unchanged.
                if(userInfoResult.getCode().equals("200")){
                    UserInfoBean userInfoBean = userInfoResult.getData();
                    if(userInfoBean.getMemberList()==null||userInfoBean.getMemberList().size()==0){
                        return;
                    }
                    for (MemberListBean memberBean : userInfoBean.getMemberList()) {
                        if(memberBean.getCode().contains("partner")|| memberBean.getCode().contains("lecturer")){
                            UserManager.getInstance().editCanRead(true);
                        }
                    }

                }

            }
        });
    }


}
