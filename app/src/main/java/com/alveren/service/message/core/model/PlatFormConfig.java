/*
 * Holds the platform settings as a tree of plain beans: a root entity with a long id and one
 * nested object per feature area, each reached through a getter and setter pair. The persistence
 * cursor reads every root field through its getter and turns each non-null bean into a string with
 * a per-bean converter. It stores each such string as one property, so a bean left null is simply
 * not written. Nested beans hold only strings, string arrays, booleans and ints. Nothing here
 * validates them or gives them defaults beyond Java's own (null, false, 0).
 */
package com.alveren.service.message.core.model;

import com.google.gson.JsonElement;

public class PlatFormConfig {
    /**
     * Record key in the store; 0 means not yet stored, and the cursor's put writes the assigned
     * key back through setId.
     */
    private long id;

    private PadUrlBean android;
    private MessageBean message;
    private SpeechRecognizerBean speechRecognizer;
    private GroupSpaceConfigBean groupSpaceConfig;
    private ImageScannerBean imageScanner;

    /**
     * This field shares its name with the nested type. In declarations the name still means the
     * type, but inside the getter and setter bodies a bare NetAnalyzePingHost resolves to this
     * field, because a variable obscures a type of the same name.
     */
    private NetAnalyzePingHost NetAnalyzePingHost;
    private NetAnalyzeCheckURL NetAnalyzeCheckURL;

    /**
     * Same field-named-as-type pattern as above: a bare S3BucketConfig inside the accessor bodies
     * is this field, not the class.
     */
    private S3BucketConfig S3BucketConfig;

    /**
     * Holds per-platform limits (see AndroidBean); a limit that was never set reads as 0.
     */
    private ParamsConfigBean ParamsConfig;

    /**
     * Kept as a raw Gson JsonElement rather than a typed bean, so it accepts any JSON shape and
     * callers must inspect its structure themselves; the cursor turns it into a string with its
     * own converter.
     */
    private JsonElement certificate;
    private PrivatePolicyBean privacyPolicy;

    public S3BucketConfig getS3BucketConfig() {
        return S3BucketConfig;
    }

    /**
     * Assigns the field, not the type of the same name; a null value here makes the cursor leave
     * this property out on the next put.
     */
    public void setS3BucketConfig(S3BucketConfig s3BucketConfig) {
        S3BucketConfig = s3BucketConfig;
    }

    public NetAnalyzeCheckURL getNetAnalyzeCheckURL() {
        return NetAnalyzeCheckURL;
    }

    public void setNetAnalyzeCheckURL(NetAnalyzeCheckURL netAnalyzeCheckURL) {
        NetAnalyzeCheckURL = netAnalyzeCheckURL;
    }

    public NetAnalyzePingHost getNetAnalyzePingHost() {
        return NetAnalyzePingHost;
    }

    public void setNetAnalyzePingHost(NetAnalyzePingHost netAnalyzePingHost) {
        NetAnalyzePingHost = netAnalyzePingHost;
    }

    public JsonElement getCertificate() {
        return certificate;
    }

    public void setCertificate(JsonElement certificate) {
        this.certificate = certificate;
    }

    public long getId() {
        return this.id;
    }

    /**
     * The cursor calls this after each put with the key the store returned, so later puts of the
     * same object update its record rather than insert a new one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public PadUrlBean getAndroid() {
        return android;
    }

    public void setAndroid(PadUrlBean android) {
        this.android = android;
    }

    public MessageBean getMessage() {
        return this.message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public SpeechRecognizerBean getSpeechRecognizer() {
        return this.speechRecognizer;
    }

    public void setSpeechRecognizer(SpeechRecognizerBean speechRecognizer) {
        this.speechRecognizer = speechRecognizer;
    }

    public GroupSpaceConfigBean getGroupSpaceConfig() {
        return this.groupSpaceConfig;
    }

    public void setGroupSpaceConfig(GroupSpaceConfigBean groupSpaceConfig) {
        this.groupSpaceConfig = groupSpaceConfig;
    }

    public ImageScannerBean getImageScanner() {
        return this.imageScanner;
    }

    public void setImageScanner(ImageScannerBean imageScanner) {
        this.imageScanner = imageScanner;
    }

    public PrivatePolicyBean getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(PrivatePolicyBean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public ParamsConfigBean getParamsConfig() {
        return ParamsConfig;
    }

    public void setParamsConfig(ParamsConfigBean paramsConfig) {
        ParamsConfig = paramsConfig;
    }

    /**
     * Wraps a single URL string, held under the root field named android.
     */
    public static class PadUrlBean {
        private String padUrl;

        public String getPadUrl() {
            return padUrl;
        }

        public void setPadUrl(String padUrl) {
            this.padUrl = padUrl;
        }

    }

    public static class MessageBean {

        /**
         * Two independent switches for file and text content; both read false when they are never
         * set, since Java defaults booleans to false.
         */
        public static class EncryptBean {
            private boolean isFileEncrypt;
            private boolean isTextEncrypt;

            /**
             * The accessor name keeps the field's own is prefix, which gives isIsFileEncrypt;
             * callers must use this exact name.
             */
            public boolean isIsFileEncrypt() {
                return isFileEncrypt;
            }

            public void setIsFileEncrypt(boolean isFileEncrypt) {
                this.isFileEncrypt = isFileEncrypt;
            }

            public boolean isIsTextEncrypt() {
                return isTextEncrypt;
            }

            public void setIsTextEncrypt(boolean isTextEncrypt) {
                this.isTextEncrypt = isTextEncrypt;
            }
        }

        private EncryptBean encrypt;


        public EncryptBean getEncrypt() {
            return encrypt;
        }

        public void setEncrypt(EncryptBean encrypt) {
            this.encrypt = encrypt;
        }

    }

    /**
     * Groups a self-develop flag with three key strings; the strings are not checked, and a null
     * string means the value was not supplied.
     */
    public static class SpeechRecognizerBean {
        private boolean isSelfDevelop;
        private String appKey;
        private String accessKeyId;
        private String accessKeySecret;

        /**
         * Unlike EncryptBean, these accessors drop the field's is prefix (isSelfDevelop and
         * setSelfDevelop).
         */
        public boolean isSelfDevelop() {
            return isSelfDevelop;
        }

        public void setSelfDevelop(boolean selfDevelop) {
            isSelfDevelop = selfDevelop;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

    }

    public static class GroupSpaceConfigBean {
        private boolean enable;
        private String lappId;


        /**
         * The debug text wraps lappId in single quotes, so a null id prints as
         * GroupSpaceConfigBean{enable=true, lappId='null'}.
         */
        @Override
        public String toString() {
            return "GroupSpaceConfigBean{" +
                    "enable=" + enable +
                    ", lappId='" + lappId + '\'' +
                    '}';
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getLappId() {
            return lappId;
        }

        public void setLappId(String lappId) {
            this.lappId = lappId;
        }
    }

    public static class ImageScannerBean {
        private String androidAppKey;

        public String getAndroidAppKey() {
            return androidAppKey;
        }

        public void setAndroidAppKey(String androidAppKey) {
            this.androidAppKey = androidAppKey;
        }
    }

    /**
     * Holds two host lists, public and private. The arrays are returned and stored by reference,
     * so a caller that edits the returned array changes this bean.
     */
    public static class NetAnalyzePingHost{

        public String[] getPublicHost() {
            return publicHost;
        }

        public void setPublicHost(String[] publicHost) {
            this.publicHost = publicHost;
        }

        public String[] getPrivateHost() {
            return privateHost;
        }

        public void setPrivateHost(String[] privateHost) {
            this.privateHost = privateHost;
        }

        private String[] publicHost;
        private String[] privateHost;
    }

    /**
     * Holds a single list of URLs; the field is declared after the accessors, which Java allows
     * because member order does not matter.
     */
    public static class NetAnalyzeCheckURL{

        public String[] getUrls() {
            return urls;
        }

        public void setUrls(String[] urls) {
            this.urls = urls;
        }

        private String[] urls ;
    }

    /**
     * Pairs two bucket settings under the names flow and steadiness; either one may be null
     * independently of the other.
     */
    public static class S3BucketConfig{
        private BucketConfigBean flow;
        private BucketConfigBean steadiness;

        public BucketConfigBean getFlow() {
            return flow;
        }

        public void setFlow(BucketConfigBean flow) {
            this.flow = flow;
        }

        public BucketConfigBean getSteadiness() {
            return steadiness;
        }

        public void setSteadiness(BucketConfigBean steadiness) {
            this.steadiness = steadiness;
        }
    }

    /**
     * Describes one storage bucket: its location (bucket, region, endpoint, cdnDomain), a key
     * pair, and two expiry values. The expiry values are kept as strings, so any numeric use must
     * parse them and handle text that is not a number.
     */
    public static class BucketConfigBean {

        /**
         * Explicit no-argument constructor; it does nothing and leaves every field null.
         */
        public BucketConfigBean(){

        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public void setAccessKey(String accessKey) {
            this.accessKey = accessKey;
        }

        public String getCdnDomain() {
            return cdnDomain;
        }

        public void setCdnDomain(String cdnDomain) {
            this.cdnDomain = cdnDomain;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public String getDefaultPresignedUrlExpires() {
            return defaultPresignedUrlExpires;
        }

        public void setDefaultPresignedUrlExpires(String defaultPresignedUrlExpires) {
            this.defaultPresignedUrlExpires = defaultPresignedUrlExpires;
        }


        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        private String bucket;
        private String region;
        private String endpoint;
        private String accessKey;
        private String cdnDomain;
        private String secretKey;
        private String defaultPresignedUrlExpires;
        private String expiration;
    }

    /**
     * Holds only an Android section; getAndroid returns null when it was never set.
     */
    public static class ParamsConfigBean {
        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public void setAndroid(AndroidBean android) {
            this.android = android;
        }
    }

    /**
     * Holds numeric limits as ints. A missing value stays 0, so a reader cannot tell an omitted
     * limit from an explicit 0.
     */
    public static class AndroidBean {
        private int maxImage;
        private int maxLogFileSize;
        private int maxLogSaveDays;

        public int getMaxImage() {
            return maxImage;
        }

        public void setMaxImage(int maxImage) {
            this.maxImage = maxImage;
        }

        public int getMaxLogFileSize() {
            return maxLogFileSize;
        }

        public void setMaxLogFileSize(int maxLogFileSize) {
            this.maxLogFileSize = maxLogFileSize;
        }

        public int getMaxLogSaveDays() {
            return maxLogSaveDays;
        }

        public void setMaxLogSaveDays(int maxLogSaveDays) {
            this.maxLogSaveDays = maxLogSaveDays;
        }
    }

    public static class CertificateConfig {
        private String ceshi;

        public String getCeshi() {
            return ceshi;
        }

        public void setCeshi(String ceshi) {
            this.ceshi = ceshi;
        }
    }

    public static class CertificateConfigBean {

        private String ceshi;

        public String getCeshi() {
            return ceshi;
        }

        public void setCeshi(String ceshi) {
            this.ceshi = ceshi;
        }

    }

    /**
     * Holds the URL and version of the privacy policy as strings; the version is neither parsed
     * nor compared here.
     */
    public static class PrivatePolicyBean {

        private String url;
        private String version;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

}
