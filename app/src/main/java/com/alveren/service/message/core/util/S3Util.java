/*
 * Holds process-wide S3 state: one lazily built AmazonS3Client plus its bucket name, CDN domain
 * and expiration string. reInitS3Client fills this state from the host platform's bucket config
 * when no client exists yet. Later calls to getS3Client with arguments return that first client
 * whatever arguments they pass. URL helpers swap a URL's host and port and extract file names and
 * suffixes.
 */
package com.alveren.service.message.core.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.hutool.json.JSONException;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.net.URI;

public class S3Util {
    private static final String TAG = "S3Util";
    private static AmazonS3Client sS3Client;
    private static String bucketName;
    private static String cdnDomain;
    private static String expiration;
    private static TransferUtility sTransferUtility;

    private AWSCredentialsProvider sMobileClient;

    /**
     * Only the first call that builds a client counts; later calls ignore their credentials and
     * endpoint and return the cached client.
     */
    public static AmazonS3Client getS3Client(String accessKeyId, String accessKeySecret, String url) {
        if (sS3Client == null) {
            try {
                final ClientConfiguration clientConfiguration = new ClientConfiguration();
                // Up to three retries, a 60-second connection timeout and at most 200 pooled
                // connections, using query-string signing over HTTP.
                clientConfiguration.setMaxErrorRetry(3);
                clientConfiguration.setConnectionTimeout(60 * 1000);
                clientConfiguration.setSignerOverride("QueryStringSignerType");
                clientConfiguration.setProtocol(Protocol.HTTP);
                clientConfiguration.setMaxConnections(200);

                BasicAWSCredentials credentials = new BasicAWSCredentials(accessKeyId, accessKeySecret);
                sS3Client = new AmazonS3Client(credentials, clientConfiguration);

                sS3Client.setEndpoint(url);
                // Path-style access puts the bucket name in the URL path instead of the host name;
                // chunked encoding and the Content-MD5 check are turned off.
                S3ClientOptions options = S3ClientOptions.builder().setPathStyleAccess(true).
                        disableChunkedEncoding().skipContentMd5Check(true)
                        .build();
                sS3Client.setS3ClientOptions(options);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sS3Client;
    }

    public static AmazonS3Client getS3Client() {
        // Returns null until a client has been built.
        return sS3Client == null ? null : sS3Client;
    }

    /**
     * 上传图片获取 TransferUtility，bucketname 由各个业务方决定
     *
     * @param context
     * @param s3Client
     * @param bucketName
     * @return
     */
    public static TransferUtility getTransferUtility(Context context, AmazonS3Client s3Client, String bucketName) {
        // Only records the bucket name; the context and client arguments are not read, and the
        // static sTransferUtility field is returned as it stands.
        S3Util.bucketName = bucketName;
        return sTransferUtility;
    }

    /**
     * 上传录音获取 TransferUtility，bucketname 由各个业务方决定
     *
     * @param bucketName
     * @return
     */
    public static TransferUtility getTransferUtility( String bucketName) {
        S3Util.bucketName = bucketName;
        return sTransferUtility;
    }

    /**
     * 提供获取方法，供外部调用
     *
     * @return
     */
    public static String getBucketName() {
        return bucketName;
    }

    public static void setBucketName(String bucketName1) {
        bucketName = bucketName1;
    }

    public static String getCdnDomain() {
        return cdnDomain;
    }

    public static void setCdnDomain(String cdnDomain) {
        S3Util.cdnDomain = cdnDomain;
    }

    public static String getExpiration() {
        return expiration;
    }

    public static void setExpiration(String expiration) {
        S3Util.expiration = expiration;
    }

    public static String replaceDomainAndPort(String domain, String port, String url) {
        // 1，解析url，获取host
        // 2，把host替换成新的domain
        // 3， 返回新的url

        int schemeSeparatorIndex = url.indexOf("//");
        if (schemeSeparatorIndex == -1) {
            return "";
        }

        String result = "";
        String[] strs = url.split("//");
        // A domain that already carries a scheme is used as given, and the url's own scheme is
        // dropped. URI.create throws IllegalArgumentException for a domain that is not a valid
        // URI.
        URI uri = URI.create(domain);
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            result = strs[0] + "//";
        }
        if (port != null) {
            result += domain + ":" + port;
        } else {
            result += domain;
        }

        if (strs.length > 1) {
            String hostAndPath = strs[1];
            // A url with nothing after its host ends at the new domain and port.
            if (hostAndPath.indexOf("/") == -1) {
                return result;
            } else {
                String[] hostAndPathParts = strs[1].split("/");
                if (hostAndPathParts.length > 1) {
                    for (int i = 1; i < hostAndPathParts.length; i++) {
                        result += "/" + hostAndPathParts[i];
                    }
                }
            }
        }
        return result;
    }

    /**
     * 初始化S3Client
     */
    public static void reInitS3Client(final IResultListener<String> iResultListener) {
        // An existing client short-circuits to success with an empty string, without fetching the
        // config again.
        if (sS3Client != null) {
            iResultListener.onSuccess("");
            return;
        }
        CocoSDK
                .get()
                .hostPlatFormConfigManager()
                .getS3BucketConfig(false, new IResultListener<PlatFormConfig.BucketConfigBean>() {
                    @Override
                    public void onSuccess(PlatFormConfig.BucketConfigBean result) {
                        if (result != null) {
                            PlatFormConfig.BucketConfigBean configBean = result;
                            // Client, CDN domain, bucket and expiration are all set before success
                            // is reported, so the listener sees complete state.
                            S3Util.getS3Client(configBean.getAccessKey(), configBean.getSecretKey(), configBean.getEndpoint());
                            S3Util.setCdnDomain(configBean.getCdnDomain());
                            S3Util.setBucketName(configBean.getBucket());
                            S3Util.setExpiration(configBean.getExpiration());
                            iResultListener.onSuccess("");
                        } else {
                            LogUtil.d("onSuccess: bucket config is null");
                            // A null config is reported as error -1.
                            iResultListener.onError(-1, "bucket config is null");
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        LogUtil.d("onError: " + errMsg);
                        iResultListener.onError(errCode, errMsg);
                    }
                });
    }

    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            Uri uri = Uri.parse(url);
            String name = uri.getLastPathSegment();
            return name == null ? "" : name;
        }
    }

    public static String getFileSuffixFromUrl(String url) {
        return getSuffixFromFileName(getFileNameFromUrl(url));
    }

    public static String getSuffixFromFileName(String originName) {
        if (TextUtils.isEmpty(originName))
            return "";

        int lastIndex = originName.lastIndexOf(".");
        // Needs a dot that is neither the first nor the last character: "b.png" gives "png",
        // ".bashrc" gives "", "file." gives "" and "a.tar.gz" gives "gz".
        return (lastIndex > 0 && lastIndex < originName.length() - 1) ? originName.substring(lastIndex + 1) : "";
    }
}
