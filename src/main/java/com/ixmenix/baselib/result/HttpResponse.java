/*
 * Wraps a server reply parsed by Gson, with the code, message and generic data fields bound to the
 * JSON keys of the same names. Helper methods classify the code string. The getters turn a null
 * code or message into an empty string.
 */
package com.ixmenix.baselib.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *  统一接收接口返参
 */
public class HttpResponse<T> implements Serializable {
    private static final String REQUEST_FAILED_NOT_FOUND = "404";
    private static final String REQUEST_FAILED_SERVER = "500";
    private static final String REQUEST_SUCCESS = "200";
    private static final String NEED_LOGIN_HALL = "101";

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code =  code == null ? "" : code;
    }

    /**
     * 判断请求是否成功
     *
     * @return true成功  false失败
     */
    public boolean isRequestSuccess(){
        // Both failure codes give false, as any other code would. Only an exact "200" gives true,
        // and a null code gives false because equals is called on the constant.
        if(REQUEST_FAILED_NOT_FOUND.equals(code) || REQUEST_FAILED_SERVER.equals(code)){
            return false;
        }else {
            return REQUEST_SUCCESS.equals(code);
        }
    }

    /**
     *是否需要重新登录
     */
    public boolean isNeedRestartLogin(){
        // Checks the raw field, so a null code gives false.
        return NEED_LOGIN_HALL.equals(code);
    }
}
