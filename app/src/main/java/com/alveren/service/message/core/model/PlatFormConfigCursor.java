/*
 * Writes PlatFormConfig objects into an ObjectBox store. put reads each bean field through its
 * getter and turns every non-null one into a string with its matching converter. It hands the
 * strings to the native cursor in three collect calls, which together form one object write. The
 * last call returns the stored key, which is copied back onto the entity. A factory creates the
 * cursor for each transaction, and the property ids come from the generated PlatFormConfig_ meta
 * class.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.CertificateConfigConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.GroupSpaceConfigBeanConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.ImageScannerBeanConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.MessageBeanConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.NetAnalyzeCheckURLConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.NetAnalyzePingConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.PadUrlBeanConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.ParamsConfigConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.PrivatePolicyConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.S3BucketConfigConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.SpeechRecognizerBeanConverter;
import com.google.gson.JsonElement;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of PlatFormConfig.
 */
public final class PlatFormConfigCursor extends Cursor<PlatFormConfig> {
    /**
     * Id accessor taken once from the meta class; getId delegates to it.
     */
    private static final PlatFormConfig_.PlatFormConfigIdGetter ID_GETTER = PlatFormConfig_.__ID_GETTER;
    /**
     * Each property has its own converter instance, created with the cursor and reused for every
     * put on it.
     */
    private final PadUrlBeanConverter androidConverter = new PadUrlBeanConverter();
    private final MessageBeanConverter messageConverter = new MessageBeanConverter();
    private final SpeechRecognizerBeanConverter speechRecognizerConverter = new SpeechRecognizerBeanConverter();
    private final GroupSpaceConfigBeanConverter groupSpaceConfigConverter = new GroupSpaceConfigBeanConverter();
    private final ImageScannerBeanConverter imageScannerConverter = new ImageScannerBeanConverter();
    /**
     * Here the field names match their converter classes. In put, a call such as
     * S3BucketConfigConverter.convertToDatabaseValue goes through these instance fields, because a
     * variable name obscures a type of the same name.
     */
    private final NetAnalyzePingConverter NetAnalyzePingHostConverter = new NetAnalyzePingConverter();
    private final NetAnalyzeCheckURLConverter NetAnalyzeCheckURLConverter = new NetAnalyzeCheckURLConverter();
    private final S3BucketConfigConverter S3BucketConfigConverter = new S3BucketConfigConverter();
    private final ParamsConfigConverter ParamsConfigConverter = new ParamsConfigConverter();
    private final CertificateConfigConverter certificateConverter = new CertificateConfigConverter();
    private final PrivatePolicyConverter privacyPolicyConverter = new PrivatePolicyConverter();
    /**
     * Property ids are read once from the meta class when the class loads. put passes each id
     * alongside its value so the native side knows which property the string belongs to.
     */
    private static final int __ID_android = PlatFormConfig_.android.id;
    private static final int __ID_message = PlatFormConfig_.message.id;
    private static final int __ID_speechRecognizer = PlatFormConfig_.speechRecognizer.id;
    private static final int __ID_groupSpaceConfig = PlatFormConfig_.groupSpaceConfig.id;
    private static final int __ID_imageScanner = PlatFormConfig_.imageScanner.id;
    private static final int __ID_NetAnalyzePingHost = PlatFormConfig_.NetAnalyzePingHost.id;
    private static final int __ID_NetAnalyzeCheckURL = PlatFormConfig_.NetAnalyzeCheckURL.id;
    private static final int __ID_S3BucketConfig = PlatFormConfig_.S3BucketConfig.id;
    private static final int __ID_ParamsConfig = PlatFormConfig_.ParamsConfig.id;
    private static final int __ID_certificate = PlatFormConfig_.certificate.id;
    private static final int __ID_privacyPolicy = PlatFormConfig_.privacyPolicy.id;

    /**
     * Receives the transaction and native cursor handle from the Factory below; the entity info
     * comes from PlatFormConfig_.__INSTANCE.
     */
    public PlatFormConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlatFormConfig_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PlatFormConfig entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Collects eleven string properties. Each starts with id 0 and value null, and only a non-null
     * bean sets both. A slot whose id stays 0 is left out by the native call, so a null bean is
     * not written.
     */
    @Override
    public long put(PlatFormConfig entity) {
        int idAndroid = 0;
        String android = null;
        PlatFormConfig.PadUrlBean objAndroid = entity.getAndroid();
        if (objAndroid != null) {
            idAndroid = __ID_android;
            android = androidConverter.convertToDatabaseValue(objAndroid);
        }
        int idMessage = 0;
        String message = null;
        PlatFormConfig.MessageBean objMessage = entity.getMessage();
        if (objMessage != null) {
            idMessage = __ID_message;
            message = messageConverter.convertToDatabaseValue(objMessage);
        }
        int idSpeechRecognizer = 0;
        String speechRecognizer = null;
        PlatFormConfig.SpeechRecognizerBean objSpeechRecognizer = entity.getSpeechRecognizer();
        if (objSpeechRecognizer != null) {
            idSpeechRecognizer = __ID_speechRecognizer;
            speechRecognizer = speechRecognizerConverter.convertToDatabaseValue(objSpeechRecognizer);
        }
        int idGroupSpaceConfig = 0;
        String groupSpaceConfig = null;
        PlatFormConfig.GroupSpaceConfigBean objGroupSpaceConfig = entity.getGroupSpaceConfig();
        if (objGroupSpaceConfig != null) {
            idGroupSpaceConfig = __ID_groupSpaceConfig;
            groupSpaceConfig = groupSpaceConfigConverter.convertToDatabaseValue(objGroupSpaceConfig);
        }

        // First of three native calls. Flag 1 marks the start of a new object, and key 0L is a
        // placeholder because the real key goes only with the final call. This call carries the
        // first four strings.
        collect400000(this.cursor, 0L, 1,
                idAndroid, android, idMessage, message, idSpeechRecognizer, speechRecognizer, idGroupSpaceConfig, groupSpaceConfig);

        int idImageScanner = 0;
        String imageScanner = null;
        PlatFormConfig.ImageScannerBean objImageScanner = entity.getImageScanner();
        if (objImageScanner != null) {
            idImageScanner = __ID_imageScanner;
            imageScanner = imageScannerConverter.convertToDatabaseValue(objImageScanner);
        }

        int idNetAnalyzePingHost = 0;
        String NetAnalyzePingHost = null;
        PlatFormConfig.NetAnalyzePingHost objNetAnalyzePingHost = entity.getNetAnalyzePingHost();
        if (objNetAnalyzePingHost != null) {
            idNetAnalyzePingHost = __ID_NetAnalyzePingHost;
            NetAnalyzePingHost = NetAnalyzePingHostConverter.convertToDatabaseValue(objNetAnalyzePingHost);
        }

        int idNetAnalyzeCheckURL = 0;
        String NetAnalyzeCheckURL = null;
        PlatFormConfig.NetAnalyzeCheckURL objNetAnalyzeCheckURL = entity.getNetAnalyzeCheckURL();
        if (objNetAnalyzeCheckURL != null) {
            idNetAnalyzeCheckURL = __ID_NetAnalyzeCheckURL;
            NetAnalyzeCheckURL = NetAnalyzeCheckURLConverter.convertToDatabaseValue(objNetAnalyzeCheckURL);
        }

        int idS3BucketConfig = 0;
        String S3BucketConfig = null;
        PlatFormConfig.S3BucketConfig objS3BucketConfig = entity.getS3BucketConfig();
        if (objS3BucketConfig != null) {
            idS3BucketConfig = __ID_S3BucketConfig;
            S3BucketConfig = S3BucketConfigConverter.convertToDatabaseValue(objS3BucketConfig);
        }

        // Middle call with flags 0, so it is neither first nor last; it carries the next four
        // strings. The write is split because collect400000 takes exactly four string slots.
        collect400000(this.cursor, 0L, 0,
                idImageScanner, imageScanner, idNetAnalyzePingHost, NetAnalyzePingHost, idNetAnalyzeCheckURL, NetAnalyzeCheckURL, idS3BucketConfig, S3BucketConfig);

        int idParamsConfig = 0;
        String ParamsConfig = null;
        PlatFormConfig.ParamsConfigBean objParamsConfig = entity.getParamsConfig();
        if (objParamsConfig != null) {
            idParamsConfig = __ID_ParamsConfig;
            ParamsConfig = ParamsConfigConverter.convertToDatabaseValue(objParamsConfig);
        }

        int idcertificate = 0;
        String certificate = null;
        // The certificate is a raw JsonElement rather than a nested bean, but it goes through the
        // same null check and string conversion.
        JsonElement objcertificate = entity.getCertificate();
        if (objcertificate != null) {
            idcertificate = __ID_certificate;
            certificate = certificateConverter.convertToDatabaseValue(objcertificate);
        }

        int idPrivacyPolicy = 0;
        String privacyPolicy = null;
        PlatFormConfig.PrivatePolicyBean objPrivacyPolicy = entity.getPrivacyPolicy();
        if (objPrivacyPolicy != null) {
            idPrivacyPolicy = __ID_privacyPolicy;
            privacyPolicy = privacyPolicyConverter.convertToDatabaseValue(objPrivacyPolicy);
        }


        // Final call with flag 2 completes the object. It sends the last three strings with
        // entity.getId() as the key, and every other slot gets property id 0, which marks it
        // unused. With key 0 the store assigns a new key (for example, 0 in, 7 out); with an
        // existing key such as 7, that record is replaced.
        long __assignedId = collect313311(this.cursor, entity.getId(), 2,
                idParamsConfig, ParamsConfig, idcertificate, certificate, idPrivacyPolicy, privacyPolicy, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writes the assigned key back, so the next put of this same object updates its record
        // instead of creating another.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Builds a new cursor from each transaction and native handle it is given and keeps no state
     * of its own.
     */
    static final class Factory implements CursorFactory<PlatFormConfig> {
        @Override
        public Cursor<PlatFormConfig> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new PlatFormConfigCursor(tx, cursor, boxStoreForEntities);
        }
    }

}
