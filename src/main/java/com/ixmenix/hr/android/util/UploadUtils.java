/*
 * Accepts an upload path only if it ends in lowercase .pdf, .doc or .docx; an empty path is
 * rejected silently, and any other path is rejected with a toast.
 */
package com.ixmenix.hr.android.util;

import android.text.TextUtils;

import com.ixmenix.baselib.utils.ToastUtils;

public class UploadUtils {

    public static boolean filterUploadFile(String uploadPath){
        if(TextUtils.isEmpty(uploadPath)){
            return false;
        }
        if(uploadPath.endsWith(".pdf") || uploadPath.endsWith(".doc") || uploadPath.endsWith(".docx")){
            return true;
        }
        ToastUtils.showToast("文件格式不正确!");
        return false;
    }

}
