/*
 * Describes the PlatFormConfig entity to ObjectBox: the store name, the entity id, the cursor
 * factory that writes rows, the id reader and one Property per persisted field. Each Property
 * carries its position in the property list, its stored property id and the name used in the
 * store. Every field except id also names a converter class that turns a nested config object into
 * a String column. ObjectBox reads all of this through the EntityInfo getters on the singleton
 * __INSTANCE, and queries use the static Property fields as column handles.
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

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 平台信息实体类
 * @see com.alveren.service.message.core.model.PlatFormConfig
 */
public final class PlatFormConfig_ implements EntityInfo<PlatFormConfig> {

	/**
	 * Returned by getDbName; here it is the same text as the entity name, PlatFormConfig.
	 */
	public static final String __DB_NAME = "PlatFormConfig";

    /**
     * Entity id 25 is what getEntityId reports; it has to differ from the ids of other entities in
     * the same store, such as the 20 used by ServiceAccountInfo_.
     */
    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "PlatFormConfig";

    public static final Class<PlatFormConfig> __ENTITY_CLASS = PlatFormConfig.class;

    /**
     * Handed to ObjectBox through getCursorFactory; the store calls it whenever it needs a cursor
     * for PlatFormConfig rows.
     */
    public static final CursorFactory<PlatFormConfig> __CURSOR_FACTORY = new PlatFormConfigCursor.Factory();

    /**
     * Stateless id reader shared by every caller of getIdGetter.
     */
    static final PlatFormConfigIdGetter __ID_GETTER = new PlatFormConfigIdGetter();
    /**
     * Declared before every Property field because static fields initialize top to bottom: each
     * Property below receives this instance, and moving this line after them would hand them null.
     */
    public static final PlatFormConfig_ __INSTANCE = new PlatFormConfig_();

    /**
     * The id column, at position 0 with property id 1; the true flag marks it as the primary key,
     * and __ID_PROPERTY points back at this field.
     */
    public static final Property<PlatFormConfig> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Kept in the store as a String; PadUrlBeanConverter converts between that string and a
     * PlatFormConfig.PadUrlBean, so any change to the bean must stay readable by the converter.
     */
    public static final Property<PlatFormConfig> android = new Property<>(__INSTANCE, 1, 2, String.class, "android",
            false, "android", PadUrlBeanConverter.class, PlatFormConfig.PadUrlBean.class);

    public static final Property<PlatFormConfig> message = new Property<>(__INSTANCE, 2, 3, String.class, "message",
            false, "message", MessageBeanConverter.class, PlatFormConfig.MessageBean.class);

    public static final Property<PlatFormConfig> speechRecognizer = new Property<>(__INSTANCE, 3, 4, String.class,
            "speechRecognizer", false, "speechRecognizer", SpeechRecognizerBeanConverter.class, PlatFormConfig.SpeechRecognizerBean.class);
    /**
     * Position 4 but property id 13: the two numbers are independent, so the list position may
     * move while the stored property id has to stay as it is.
     */
    public static final Property<PlatFormConfig> groupSpaceConfig = new Property<>(
            __INSTANCE, 4, 13, String.class, "groupSpaceConfig", false, "groupSpaceConfig",
            GroupSpaceConfigBeanConverter.class, PlatFormConfig.GroupSpaceConfigBean.class);
    public static final Property<PlatFormConfig> imageScanner = new Property<>(
            __INSTANCE, 5, 5, String.class, "imageScanner", false, "imageScanner",
            ImageScannerBeanConverter.class, PlatFormConfig.ImageScannerBean.class);
    public static final Property<PlatFormConfig> NetAnalyzePingHost = new Property<>(
            __INSTANCE, 6, 6, String.class, "NetAnalyzePingHost", false, "NetAnalyzePingHost",
            NetAnalyzePingConverter.class, PlatFormConfig.NetAnalyzePingHost.class);
    public static final Property<PlatFormConfig> NetAnalyzeCheckURL = new Property<>(
            __INSTANCE, 7, 7, String.class, "NetAnalyzeCheckURL", false, "NetAnalyzeCheckURL",
            NetAnalyzeCheckURLConverter.class, PlatFormConfig.NetAnalyzeCheckURL.class);
    public static final Property<PlatFormConfig> S3BucketConfig = new Property<>(
            __INSTANCE, 8, 8, String.class, "S3BucketConfig", false, "S3BucketConfig",
            S3BucketConfigConverter.class, PlatFormConfig.S3BucketConfig.class);
    /**
     * ParamsConfig and certificate swap numbers, positions 9 and 10 against property ids 10 and 9,
     * so each pair must stay with its own field.
     */
    public static final Property<PlatFormConfig> ParamsConfig = new Property<>(
            __INSTANCE, 9, 10, String.class, "ParamsConfig", false, "ParamsConfig",
            ParamsConfigConverter.class, PlatFormConfig.ParamsConfigBean.class);
    /**
     * Unlike the other converted fields, certificate maps to a raw Gson JsonElement rather than a
     * PlatFormConfig bean, so its content is kept as untyped JSON.
     */
    public static final Property<PlatFormConfig> certificate = new Property<>(
            __INSTANCE, 10, 9, String.class, "certificate", false, "certificate",
            CertificateConfigConverter.class, JsonElement.class);
    /**
     * Last position, 11, with property id 12.
     */
    public static final Property<PlatFormConfig> privacyPolicy = new Property<>(
            __INSTANCE, 11, 12, String.class, "privacyPolicy", false, "privacyPolicy",
            PrivatePolicyConverter.class, PlatFormConfig.PrivatePolicyBean.class);
    @Override
    public Property<PlatFormConfig>[] getAllProperties() {
        // Returns the shared static array itself, so writing into the result changes what every
        // later call sees.
        return __ALL_PROPERTIES;
    }
    @Override
    public Property<PlatFormConfig> getIdProperty() {
        return __ID_PROPERTY;
    }
    @Override
    public IdGetter<PlatFormConfig> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public CursorFactory<PlatFormConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    @Override
    public Class<PlatFormConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }


    /**
     * Placed after the Property fields because Java fills static fields top to bottom: declared
     * here, the array sees the finished properties, while declared above them it would hold twelve
     * nulls. The entries follow the positions 0 to 11.
     */
    public static final Property<PlatFormConfig>[] __ALL_PROPERTIES = new Property[] {
            id,
            android,
            message,
            speechRecognizer,
            groupSpaceConfig,
            imageScanner,
            NetAnalyzePingHost,
            NetAnalyzeCheckURL,
            S3BucketConfig,
            ParamsConfig,
            certificate,
            privacyPolicy
    };

    /**
     * Same object as id; declared after it, so it is not null when read.
     */
    public static final Property<PlatFormConfig> __ID_PROPERTY = id;

    static final class PlatFormConfigIdGetter implements IdGetter<PlatFormConfig> {
        @Override
        public long getId(PlatFormConfig object) {
            // Reads the primary key straight from the entity, so an object not yet saved reports
            // whatever getId currently holds.
            return object.getId();
        }
    }
}
