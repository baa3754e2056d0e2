/*
 * Bundles the five values an upload needs: the temporary key pair and security token, plus the
 * target bucket and endpoint. All are read-only here and stay null unless filled reflectively.
 */
package com.ixmenix.hr.android.bean;

/**
 * Temporary Aliyun OSS (STS) credentials for uploads, with the bucket and endpoint to upload to.
 */
public class OssEntity {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;
    private String endpoint;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
