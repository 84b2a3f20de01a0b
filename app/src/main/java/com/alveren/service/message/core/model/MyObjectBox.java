/*
 * Assembles the schema of the local ObjectBox database and returns a store builder that carries
 * it. builder() first gets a serialized model from getModel(), then attaches the __INSTANCE object
 * of one underscore-suffixed info class per entity. getModel() records the highest entity and
 * index IDs, then calls one private method per entity. Each of those methods declares the entity's
 * ID and UID pair, its last property ID, and every persisted property with a type code, property
 * ID, UID and optional flags or index ID. Both lists name the same 23 entities, so adding or
 * renaming an entity means editing builder() and getModel() together.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds a {@code BoxStore} with all Entity classes from the data model
 * contained in this project. Call {@link #builder()} to create a new BoxStore.
 */
public class MyObjectBox {
    /** Creates a new {@link BoxStoreBuilder} and adds all entities. */
    public static BoxStoreBuilder builder() {
        // getModel() has to run first because BoxStoreBuilder takes the serialized model bytes in
        // its constructor. The entity() calls below then attach the info object of each entity
        // that the model declares.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());

        // Registration follows the same alphabetical sequence as the buildEntity calls in
        // getModel(), so each of the 23 entities can be checked off pairwise between the two
        // lists.
        builder.entity(ChatSessionEntity_.__INSTANCE);
        builder.entity(CollectionsInfo_.__INSTANCE);
        builder.entity(ContactInfo_.__INSTANCE);
        builder.entity(DepartmentInfo_.__INSTANCE);
        builder.entity(EmotionGroupConfig_.__INSTANCE);
        builder.entity(GroupInfo_.__INSTANCE);
        builder.entity(ICMessage_.__INSTANCE);
        builder.entity(LostMessage_.__INSTANCE);
        builder.entity(MsgExtensionCombineMsgFile_.__INSTANCE);
        builder.entity(MsgExtensionFile_.__INSTANCE);
        builder.entity(MsgExtensionImg_.__INSTANCE);
        builder.entity(MsgExtensionLocation_.__INSTANCE);
        builder.entity(MsgExtensionTextUrl_.__INSTANCE);
        builder.entity(MsgExtensionVideo_.__INSTANCE);
        builder.entity(MsgExtensionVoice_.__INSTANCE);
        builder.entity(MyselfUserInfo_.__INSTANCE);
        builder.entity(PlatFormConfig_.__INSTANCE);
        builder.entity(ServiceAccountInfo_.__INSTANCE);
        builder.entity(StartScreenInfo_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        builder.entity(UserInfo_.__INSTANCE);
        builder.entity(UserInfoV3_.__INSTANCE);
        // WithdrawMessageRecord holds the highest entity ID in the model, 34, which is the value
        // getModel() passes to lastEntityId.
        builder.entity(WithdrawMessageRecord_.__INSTANCE);
        // The builder is returned without calling build(), so the caller can still set further
        // store options before opening the store.
        return builder;
    }

    /**
     * Serializes the whole schema to bytes. Every buildEntity method adds to the same
     * modelBuilder, and build() at the end turns only what was added before it into the byte
     * array.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The arguments are the highest entity ID and that entity's UID. Both equal
        // WithdrawMessageRecord's id(34, 6419004119344788073L). An entity added later would need
        // an ID above 34 and a new UID, and this line would have to name that entity instead.
        modelBuilder.lastEntityId(34, 6419004119344788073L);
        // The same bookkeeping applies to indexes. Index 7, with UID 4162426547792267333L, is the
        // index on WithdrawMessageRecord.entireMsgIdNeededWithdraw, and it is the highest index ID
        // used. The other indexIds declared are 1, 3, 4, 5 and 6.
        modelBuilder.lastIndexId(7, 4162426547792267333L);
        // Both values are zero because no standalone relation is declared in this model. The only
        // link between entities, from ICMessage to ChatSessionEntity, is a property that names a
        // target entity and uses an index ID rather than a relation ID.
        modelBuilder.lastRelationId(0, 0L);

        // Each method opens its entity with modelBuilder.entity() and calls entityDone() before
        // returning, so the next entity always starts after the previous one is closed.
        buildEntityChatSessionEntity(modelBuilder);
        buildEntityCollectionsInfo(modelBuilder);
        buildEntityContactInfo(modelBuilder);
        buildEntityDepartmentInfo(modelBuilder);
        buildEntityEmotionGroupConfig(modelBuilder);
        buildEntityGroupInfo(modelBuilder);
        buildEntityICMessage(modelBuilder);
        buildEntityLostMessage(modelBuilder);
        buildEntityMsgExtensionCombineMsgFile(modelBuilder);
        buildEntityMsgExtensionFile(modelBuilder);
        buildEntityMsgExtensionImg(modelBuilder);
        buildEntityMsgExtensionLocation(modelBuilder);
        buildEntityMsgExtensionTextUrl(modelBuilder);
        buildEntityMsgExtensionVideo(modelBuilder);
        buildEntityMsgExtensionVoice(modelBuilder);
        buildEntityMyselfUserInfo(modelBuilder);
        buildEntityPlatFormConfig(modelBuilder);
        buildEntityServiceAccountInfo(modelBuilder);
        buildEntityStartScreenInfo(modelBuilder);
        buildEntityUser(modelBuilder);
        buildEntityUserInfo(modelBuilder);
        buildEntityUserInfoV3(modelBuilder);
        buildEntityWithdrawMessageRecord(modelBuilder);
        // The byte array built here becomes the constructor argument of BoxStoreBuilder in
        // builder(). Any entity whose method is not called above is absent from that schema.
        return modelBuilder.build();
    }

    /**
     * Declares ChatSessionEntity as entity 2. lastPropertyId is 26, while the highest listed
     * property ID is 25 (maskForLaterTime), and IDs 2, 15 and 22 are not used by any listed
     * property. Property IDs here are therefore neither contiguous nor in listing order. A
     * property added later would need an ID above 26, and this lastPropertyId would have to be
     * updated to it.
     */
    private static void buildEntityChatSessionEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatSessionEntity");
        entityBuilder.id(2, 1639866027994752414L).lastPropertyId(26, 6502251896542565226L);
        entityBuilder.flags(1);
        // The key property pairs property ID 1 with flag value 3. Nine entities in this model
        // declare their key with flag value 3 and the other fourteen with 1, so copy the value
        // from the entity being edited rather than from a neighbour.
        entityBuilder.property("id", 6).id(1, 14391973984632349L).flags(3);
        entityBuilder.property("toUserId", 9).id(3, 8201252709180472808L);
        entityBuilder.property("unReadMsgNum", 5).id(4, 7851342088379679372L);
        entityBuilder.property("isNotDisturb", 1).id(5, 2845750113089813605L);
        entityBuilder.property("priority", 5).id(6, 6025296122124027479L);
        entityBuilder.property("maskForLater", 5).id(24, 5071384199232424100L);
        entityBuilder.property("lastTime", 6).id(7, 6002627080592892679L);
        entityBuilder.property("topMsgTime", 6).id(21, 3324267699092551679L);
        entityBuilder.property("maskForLaterTime", 6).id(25, 2066420909566524282L);
        entityBuilder.property("toUserNickname", 9).id(8, 4713306184761832004L);
        entityBuilder.property("toUserPortrait", 9).id(9, 8614007605804902775L);
        // Only chatUserType and atMsgList in this entity carry a flags call, both with value 2.
        // All other non-key properties here keep the default because no flags are set on them.
        entityBuilder.property("chatUserType", 5).id(10, 466551680387903379L).flags(2);
        entityBuilder.property("lastSendMsgTime", 6).id(11, 3344985564514745685L);
        entityBuilder.property("lastRecvMsgTime", 6).id(12, 2756774251056613266L);
        entityBuilder.property("lastRcvId", 6).id(13, 1111634197013988966L);
        entityBuilder.property("flag", 6).id(14, 5272208949753166750L);
        entityBuilder.property("lastMsg", 9).id(16, 6272094082425729654L);
        entityBuilder.property("atMsgList", 9).id(17, 4359121648541117410L).flags(2);
        entityBuilder.property("isInVisible", 1).id(18, 2166244950397429304L);
        entityBuilder.property("hasDraft", 1).id(23, 8340321341668151303L);
        entityBuilder.property("lastReadRcv", 6).id(19, 6326006082003601843L);
        entityBuilder.property("rcvSource", 9).id(20, 8442896601507038744L);
        // ICMessage later refers back to this entity by the literal name "ChatSessionEntity".
        // Renaming this entity therefore also means changing that target name in
        // buildEntityICMessage.
        entityBuilder.entityDone();
    }

    /**
     * CollectionsInfo is entity 32 with only a key and data. Its lastPropertyId(2, ...) repeats
     * the ID and UID of data. Nineteen of the 23 entities follow this pattern of naming their
     * highest listed property as the last property ID.
     */
    private static void buildEntityCollectionsInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CollectionsInfo");
        entityBuilder.id(32, 4831921044641360815L).lastPropertyId(2, 7666213922088963342L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 670841110921963757L).flags(3);
        entityBuilder.property("data", 9).id(2, 7666213922088963342L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ContactInfo is entity 6, and its lastPropertyId 39 uses the same ID and UID as isValid. That
     * shared UID is what keeps the last-ID entry and the property declaration consistent.
     */
    private static void buildEntityContactInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ContactInfo");
        entityBuilder.id(6, 5258706991152751458L).lastPropertyId(39, 8216650381555629289L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 9).id(22, 6605778295648960927L);
        entityBuilder.property("userName", 9).id(15, 6151086917209813218L);
        entityBuilder.property("nickname", 9).id(4, 1655179535146758738L);
        entityBuilder.property("sessionId", 5).id(25, 4369417061419225516L);
        entityBuilder.property("portraitUrl", 9).id(29, 2401353986868680737L);
        entityBuilder.property("userId", 9).id(30, 3003123889931333510L);
        entityBuilder.property("department", 9).id(13, 8655373345468683248L);
        entityBuilder.property("mobile", 9).id(10, 4757169036096203780L);
        entityBuilder.property("relation", 5).id(7, 6579246880782143180L);
        entityBuilder.property("companyName", 9).id(33, 2664160979708186404L);
        entityBuilder.property("mainCompany", 9).id(27, 8551726296216831223L);
        entityBuilder.property("email", 9).id(11, 905829048503072634L);
        entityBuilder.property("gender", 9).id(26, 3383402465151302381L);
        entityBuilder.property("emplId", 9).id(23, 1369321818062684486L);
        entityBuilder.property("cocoId", 9).id(24, 1114491889644942069L);
        entityBuilder.property("parentDepartment", 9).id(37, 4494953191818203826L);
        entityBuilder.property("accountSet", 9).id(28, 7470538881320583413L).flags(2);
        entityBuilder.property("companyCode", 9).id(38, 4596329693950952912L);
        entityBuilder.property("isValid", 9).id(39, 8216650381555629289L);
        entityBuilder.property("departmentCodes", 9).id(36, 7057556978519097913L).flags(2);
        // The key property appears after twenty other fields yet holds property ID 1. The position
        // of a property() call and its property ID are independent here.
        entityBuilder.property("id", 6).id(1, 4282311901196876121L).flags(1);
        entityBuilder.property("familyPinyin", 5).id(21, 7378596836234652336L).flags(2);
        entityBuilder.property("firstNamePinyin", 9).id(9, 3777850434942379179L);
        entityBuilder.property("titles", 9).id(35, 3931068060196487276L).flags(2);
        entityBuilder.property("deleteCount", 5).id(34, 271308932005115759L);
        entityBuilder.entityDone();
    }

    /**
     * DepartmentInfo is entity 17, and its key takes property ID 17, the same value as
     * lastPropertyId, so a key is not tied to property ID 1. IDs 1 to 3, 5, 13 and 16 are used by
     * none of the listed properties.
     */
    private static void buildEntityDepartmentInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DepartmentInfo");
        entityBuilder.id(17, 3937579882357820490L).lastPropertyId(17, 8371591630521097028L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(17, 8371591630521097028L).flags(3);
        entityBuilder.property("organizeNo", 9).id(10, 1245194950330682537L);
        entityBuilder.property("organizeName", 9).id(11, 7244972234160589427L);
        entityBuilder.property("parentDepartment", 9).id(4, 7815038103329665055L);
        entityBuilder.property("parentOrganizeNo", 9).id(12, 2216957048339306394L);
        entityBuilder.property("businessUnit", 9).id(14, 3223442784420934775L);
        entityBuilder.property("businessName", 9).id(15, 6071698276511839729L);
        entityBuilder.property("organizeList", 9).id(6, 2047220483018000197L).flags(2);
        entityBuilder.property("count", 5).id(7, 4810391400942528L);
        entityBuilder.property("level", 5).id(8, 1318090830390257521L);
        entityBuilder.property("flag", 5).id(9, 5972802811815792875L);
        entityBuilder.entityDone();
    }

    /**
     * EmotionGroupConfig is entity 28, with four properties numbered 1 to 4 in listing order. Only
     * body carries flag value 2.
     */
    private static void buildEntityEmotionGroupConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EmotionGroupConfig");
        entityBuilder.id(28, 8366385919508880727L).lastPropertyId(4, 5257270628793291228L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5582354697360070962L).flags(1);
        entityBuilder.property("code", 9).id(2, 8659920792898713229L);
        entityBuilder.property("message", 9).id(3, 8052877698755339148L);
        entityBuilder.property("body", 9).id(4, 5257270628793291228L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * GroupInfo is entity 4. Properties 24 to 27 (the group top-message fields and groupSpace) are
     * listed before managers (18), groupMemberNameList (23) and membersJson (12). groupSpace, at
     * 27, is the property that lastPropertyId names.
     */
    private static void buildEntityGroupInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupInfo");
        entityBuilder.id(4, 1563688243543384375L).lastPropertyId(27, 4727529772468609094L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1138232197462594938L).flags(1);
        entityBuilder.property("groupId", 9).id(3, 1622146301322163071L);
        entityBuilder.property("groupName", 9).id(4, 3743941255362588402L);
        entityBuilder.property("portrait", 9).id(5, 2558469796455470218L);
        entityBuilder.property("description", 9).id(6, 4359067046860421022L);
        entityBuilder.property("groupVersion", 5).id(7, 235473469006009603L);
        entityBuilder.property("creator", 9).id(8, 6716737811903799581L);
        entityBuilder.property("createTime", 6).id(9, 6925845326799229362L);
        entityBuilder.property("updateTime", 6).id(10, 1925133499605633336L);
        entityBuilder.property("valid", 9).id(11, 5250621282432490037L);
        entityBuilder.property("groupNameSort", 9).id(13, 9059233120720880774L);
        entityBuilder.property("teamType", 5).id(14, 8826995714807325232L);
        entityBuilder.property("enableAnyoneAtAll", 9).id(15, 5010666016765575812L);
        entityBuilder.property("enableAnyoneUpdateGroupName", 9).id(16, 6303018089529481022L);
        entityBuilder.property("enableAnyoneUpdateDescription", 9).id(17, 56086386097470268L);
        entityBuilder.property("enableAnyoneUpdateGroupTopMsg", 9).id(24, 7785030449326691969L);
        entityBuilder.property("groupTopMsgUid", 9).id(25, 6193902890274957886L);
        entityBuilder.property("groupTopMsg", 9).id(26, 2267634513758318490L);
        entityBuilder.property("groupSpace", 9).id(27, 4727529772468609094L);
        entityBuilder.property("managers", 9).id(18, 2745051651969214616L).flags(2);
        entityBuilder.property("groupMemberNameList", 9).id(23, 2535084900643922083L).flags(2);
        entityBuilder.property("membersJson", 9).id(12, 442489448179192111L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ICMessage is entity 7. It holds messageBody with type code 23, which no other property in
     * the model uses. It also holds chatSessionEntityId, the only property that names a target
     * entity. lastPropertyId 22 comes from withDrawTime.
     */
    private static void buildEntityICMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ICMessage");
        entityBuilder.id(7, 2678402452668686575L).lastPropertyId(22, 5061733855374880664L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 109747457671672015L).flags(3);
        entityBuilder.property("state", 5).id(2, 1056544695581710980L).flags(2);
        entityBuilder.property("messageType", 5).id(3, 7304578395023538151L);
        entityBuilder.property("textMessage", 9).id(4, 5937099348247593527L);
        entityBuilder.property("subMsgIdList", 9).id(21, 684838031968119733L).flags(2);
        entityBuilder.property("searchText", 9).id(19, 6621897261873880957L);
        // Type code 23 appears only on this property in the whole model, so a second property of
        // this kind would have no precedent elsewhere in the file to copy from.
        entityBuilder.property("messageBody", 23).id(5, 2604918676607108331L).flags(2);
        entityBuilder.property("extensionObjectId", 6).id(6, 1542573218389860566L);
        entityBuilder.property("direction", 5).id(7, 4951193453881023081L).flags(2);
        entityBuilder.property("time", 6).id(8, 1664943540709565088L);
        entityBuilder.property("withDrawTime", 6).id(22, 5061733855374880664L);
        entityBuilder.property("msgType", 5).id(12, 2729735357823375910L);
        entityBuilder.property("msgId", 9).id(13, 7341378912941245139L);
        entityBuilder.property("rcvId", 6).id(14, 5132556645882769663L);
        entityBuilder.property("sendEntireMsgId", 9).id(15, 973066923655995980L);
        entityBuilder.property("senderId", 9).id(17, 7272199450789556306L);
        entityBuilder.property("version", 5).id(18, 2879898710914666607L);
        entityBuilder.property("lastRecvMsgTime", 6).id(16, 8775310900250410889L);
        // This overload adds the target entity name "ChatSessionEntity" and the field name
        // "chatSessionEntity" to the usual name and type code, linking each message to a
        // ChatSessionEntity through this ID property. Its index takes ID 1 (UID
        // 2404285150655490173L), which lastIndexId(7, ...) in getModel() stays above.
        entityBuilder.property("chatSessionEntityId", "ChatSessionEntity", "chatSessionEntity", 11).id(11, 6175171338593117344L).flags(1544).indexId(1, 2404285150655490173L);
        entityBuilder.entityDone();
    }

    /**
     * LostMessage is entity 9. It declares lastPropertyId 4, while its listed properties stop at 3
     * (rcvId), so a new property here would need an ID of at least 5.
     */
    private static void buildEntityLostMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LostMessage");
        entityBuilder.id(9, 5794996676119729325L).lastPropertyId(4, 7251472173296382829L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 66867000794260446L).flags(3);
        entityBuilder.property("userId", 9).id(2, 983222109191291108L);
        entityBuilder.property("rcvId", 6).id(3, 7243375425283735404L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionCombineMsgFile is entity 27. It shares the fileName, taskFinished, taskFailed,
     * fileSize, direction, fileUrl, suffixName and fileType names with MsgExtensionFile, but under
     * its own UIDs. It adds fileEncrytPath, fileEncypted and fileDecyptPath as properties 11, 12
     * and 13, and 13 is its lastPropertyId.
     */
    private static void buildEntityMsgExtensionCombineMsgFile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionCombineMsgFile");
        entityBuilder.id(27, 8256474103547365317L).lastPropertyId(13, 6422999672158760497L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3998108254395968295L).flags(1);
        entityBuilder.property("fileName", 9).id(2, 7854271904939759477L);
        entityBuilder.property("fileEncrytPath", 9).id(11, 1831218875471597907L);
        entityBuilder.property("fileDecyptPath", 9).id(13, 6422999672158760497L);
        entityBuilder.property("taskFinished", 1).id(4, 6658169971920944110L);
        entityBuilder.property("taskFailed", 1).id(5, 2617215534912129004L);
        entityBuilder.property("fileEncypted", 1).id(12, 8763684944155782425L);
        entityBuilder.property("fileSize", 6).id(6, 3669844288192939652L);
        entityBuilder.property("direction", 5).id(7, 5449074986072149395L);
        entityBuilder.property("fileUrl", 9).id(8, 3445081963169083227L);
        entityBuilder.property("suffixName", 9).id(9, 4758934447778461323L);
        entityBuilder.property("fileType", 9).id(10, 1571886539112951173L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionFile is entity 8. It has lastPropertyId 14 but lists nothing above 10. Property
     * IDs are counted per entity, so its 1 to 10 do not clash with the same numbers in
     * MsgExtensionCombineMsgFile, whose UIDs differ.
     */
    private static void buildEntityMsgExtensionFile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionFile");
        entityBuilder.id(8, 5356203392687120984L).lastPropertyId(14, 2250676256567362226L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6511138916614236903L).flags(1);
        entityBuilder.property("fileName", 9).id(2, 4701052638048329302L);
        entityBuilder.property("taskFinished", 1).id(4, 7410008106492421400L);
        entityBuilder.property("taskFailed", 1).id(5, 3108698994064005245L);
        entityBuilder.property("fileSize", 6).id(6, 3883338622623878600L);
        entityBuilder.property("direction", 5).id(7, 8163395170930759968L);
        entityBuilder.property("fileUrl", 9).id(8, 3632807897494065957L);
        entityBuilder.property("suffixName", 9).id(9, 4260724133227401983L);
        entityBuilder.property("fileType", 9).id(10, 1470514407175642624L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionImg holds entity ID 1, the lowest in the model. It lists 24 properties, the most
     * of the MsgExtension entities, and lastPropertyId 31 comes from clickedGif. Its widths and
     * heights use type code 5, while originalImgSize uses 6.
     */
    private static void buildEntityMsgExtensionImg(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionImg");
        entityBuilder.id(1, 8232565153574483392L).lastPropertyId(31, 356605959806673203L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4079919341920638122L).flags(1);
        entityBuilder.property("imgFile", 9).id(2, 2945970989865702398L);
        entityBuilder.property("fileId", 9).id(3, 2927432061121666690L);
        entityBuilder.property("taskFinished", 1).id(4, 6582981049623629151L);
        entityBuilder.property("taskFailed", 1).id(5, 584275482209285517L);
        entityBuilder.property("direction", 5).id(6, 7949858644789420141L);
        entityBuilder.property("taskNum", 5).id(7, 7318652913396332039L);
        entityBuilder.property("clickedGif", 1).id(31, 356605959806673203L);
        entityBuilder.property("locaFileInvaid", 1).id(26, 8427802058343277557L);
        entityBuilder.property("normalTaskResult", 1).id(18, 6081916794235027936L);
        entityBuilder.property("originTaskResult", 1).id(20, 7492617224464632837L);
        entityBuilder.property("normalImgId", 9).id(8, 6072670053500475262L);
        entityBuilder.property("originalImgId", 9).id(9, 2464944987825329641L);
        entityBuilder.property("normalImgFile", 9).id(10, 2774461401847995097L);
        entityBuilder.property("originImgFile", 9).id(11, 6525792533297507922L);
        entityBuilder.property("normalImgW", 5).id(12, 6816769039818138626L);
        entityBuilder.property("normalImgH", 5).id(13, 8200515946473162650L);
        entityBuilder.property("originalImgW", 5).id(14, 2971750948514068913L);
        entityBuilder.property("originalImgH", 5).id(15, 2581001344688064382L);
        entityBuilder.property("originalImgSize", 6).id(16, 4233880861337116412L);
        entityBuilder.property("smallImgUrl", 9).id(21, 3923738210767920319L);
        entityBuilder.property("normalImgUrl", 9).id(22, 6134146166716747628L);
        entityBuilder.property("originalImgUrl", 9).id(24, 1634170065281012576L);
        entityBuilder.property("extraInfo", 9).id(30, 3623267786946710273L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionLocation is entity 33. Its latitude and longitude use type code 8, which no
     * other property in the model uses. Its six properties are numbered 1 to 6 in listing order.
     */
    private static void buildEntityMsgExtensionLocation(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionLocation");
        entityBuilder.id(33, 512841519901792825L).lastPropertyId(6, 4100161614190206716L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6267867619842903259L).flags(1);
        entityBuilder.property("name", 9).id(2, 6387861573856008595L);
        entityBuilder.property("address", 9).id(3, 6031666668152633971L);
        entityBuilder.property("latitude", 8).id(4, 331808683316391343L);
        entityBuilder.property("longitude", 8).id(5, 6456026411238693462L);
        entityBuilder.property("locationImgPath", 9).id(6, 4100161614190206716L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionTextUrl is entity 23. Property ID 3 is unused between title (2) and iconUrl (4),
     * and lastPropertyId 5 is url.
     */
    private static void buildEntityMsgExtensionTextUrl(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionTextUrl");
        entityBuilder.id(23, 1851102970815739084L).lastPropertyId(5, 2354989486945829554L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5428318360546715634L).flags(1);
        entityBuilder.property("title", 9).id(2, 1326183275160381258L);
        entityBuilder.property("iconUrl", 9).id(4, 5934421727973354669L);
        entityBuilder.property("url", 9).id(5, 2354989486945829554L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionVideo is entity 24. It declares duration, width, height and rotation with type
     * code 9, the same code as its file names and URLs. MsgExtensionImg declares its widths and
     * heights with 5 instead. Property ID 12 is unused, and lastPropertyId 15 is videoFileMD5.
     */
    private static void buildEntityMsgExtensionVideo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionVideo");
        entityBuilder.id(24, 8577778207838466425L).lastPropertyId(15, 7481569694040114277L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3161394499229384799L).flags(1);
        entityBuilder.property("fileName", 9).id(2, 3257908378547064194L);
        entityBuilder.property("taskFinished", 1).id(4, 8211345847298165620L);
        entityBuilder.property("taskFailed", 1).id(5, 6376595348310451009L);
        entityBuilder.property("direction", 5).id(6, 7557937312156310060L);
        entityBuilder.property("fileUrl", 9).id(7, 287570664055478843L);
        entityBuilder.property("duration", 9).id(8, 7772404486537904290L);
        entityBuilder.property("width", 9).id(9, 8411269658954459801L);
        entityBuilder.property("height", 9).id(10, 917266843265221549L);
        entityBuilder.property("rotation", 9).id(11, 8960409887439772155L);
        entityBuilder.property("snapFileUrl", 9).id(13, 2506771452654028598L);
        entityBuilder.property("snapFileName", 9).id(14, 8213036767541186621L);
        entityBuilder.property("videoFileMD5", 9).id(15, 7481569694040114277L);
        entityBuilder.entityDone();
    }

    /**
     * MsgExtensionVoice is entity 5. It lists properties up to ID 10 while lastPropertyId is 13.
     * hasPlayed, showVoiceText and hasConverted take IDs 6, 8 and 9 around direction (7).
     */
    private static void buildEntityMsgExtensionVoice(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgExtensionVoice");
        entityBuilder.id(5, 2799681844823506036L).lastPropertyId(13, 4586855388822291321L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3299760272133987316L).flags(1);
        entityBuilder.property("fileName", 9).id(2, 5917700878494910031L);
        entityBuilder.property("taskFinished", 1).id(4, 8416456484404162717L);
        entityBuilder.property("taskFailed", 1).id(5, 8421241266451294431L);
        entityBuilder.property("direction", 5).id(7, 3474874795635912945L);
        entityBuilder.property("fileUrl", 9).id(10, 8511852482847395654L);
        entityBuilder.property("hasPlayed", 1).id(6, 8503016483700673259L);
        entityBuilder.property("showVoiceText", 1).id(8, 8345564869297984955L);
        entityBuilder.property("hasConverted", 1).id(9, 2456918631387456871L);
        entityBuilder.entityDone();
    }

    /**
     * MyselfUserInfo is entity 21. Its first fourteen property names, from uid to id, match
     * UserInfoV3 name for name and in the same order. Only isValid (21 here, 14 there) and pinyin
     * (20 here, 13 there) differ in property ID, and the key flag is 3 here against 1 there.
     */
    private static void buildEntityMyselfUserInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MyselfUserInfo");
        entityBuilder.id(21, 3921513436742801597L).lastPropertyId(26, 4373034497729389440L);
        entityBuilder.flags(1);
        // uid is indexed as index 3 with flag value 2048, and uidHashCode as index 4 with flag
        // value 8. UserInfoV3 repeats both pairs with indexes 5 and 6. Each indexId carries its
        // own UID, and lastIndexId in getModel() stays above all of them.
        entityBuilder.property("uid", 9).id(1, 5863349996282162005L).flags(2048).indexId(3, 7660826170534539122L);
        entityBuilder.property("uidHashCode", 5).id(2, 9026061342159729793L).flags(8).indexId(4, 349424537582359605L);
        entityBuilder.property("cocoId", 5).id(3, 5256051333935796783L);
        entityBuilder.property("sessionId", 5).id(4, 8709611172766303557L);
        entityBuilder.property("name", 9).id(5, 5698348023053632978L);
        entityBuilder.property("sex", 9).id(6, 6194507282109118399L);
        entityBuilder.property("accountType", 9).id(7, 7935512773283569922L);
        entityBuilder.property("isValid", 9).id(21, 4846806105954269405L);
        entityBuilder.property("mainCompany", 9).id(8, 1478450258162467834L);
        entityBuilder.property("mainCompanyType", 9).id(9, 1301457230118916983L);
        entityBuilder.property("portraitUrl", 9).id(10, 7477164960008295602L);
        entityBuilder.property("pinyin", 9).id(20, 8111212822200608156L);
        entityBuilder.property("businessList", 9).id(11, 3308524458559388350L).flags(2);
        // The key sits at property ID 12 in the middle of the list, after businessList (11). Its
        // flag value 3 differs from the 1 on the otherwise matching key of UserInfoV3.
        entityBuilder.property("id", 6).id(12, 803060873541215796L).flags(3);
        entityBuilder.property("serverToken", 9).id(13, 6569686886223425795L);
        entityBuilder.property("pushSwitch", 9).id(14, 1921767196186557098L);
        entityBuilder.property("alwaysPush", 1).id(18, 1008588910007186721L);
        entityBuilder.property("msgWithDrawOver2Min", 1).id(23, 8877127933063920592L);
        entityBuilder.property("mainCompanyBu", 9).id(17, 3113846859988799241L);
        entityBuilder.property("deviceId", 9).id(25, 1493809281007193584L);
        entityBuilder.property("updateTime", 6).id(19, 4382283127162119548L);
        entityBuilder.property("topChat", 9).id(15, 7385940365324753942L).flags(2);
        entityBuilder.property("notDisturb", 9).id(16, 1342115665604874203L).flags(2);
        entityBuilder.property("maskForLaterChat", 9).id(26, 4373034497729389440L).flags(2);
        entityBuilder.property("workStatusJson", 9).id(24, 753337101878285564L);
        entityBuilder.property("workStatusList", 9).id(22, 8784054531113956062L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * PlatFormConfig is entity 25, and every one of its non-key properties carries flag value 2.
     * Names such as NetAnalyzePingHost and S3BucketConfig begin with a capital letter and are kept
     * exactly as written, because this string is the stored property name. Property ID 11 is
     * unused.
     */
    private static void buildEntityPlatFormConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PlatFormConfig");
        entityBuilder.id(25, 4662097015614365220L).lastPropertyId(13, 1647789140599433311L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4897862175218555342L).flags(1);
        entityBuilder.property("android", 9).id(2, 3811066047989298895L).flags(2);
        entityBuilder.property("message", 9).id(3, 8609256793109944956L).flags(2);
        entityBuilder.property("speechRecognizer", 9).id(4, 1036255628355116751L).flags(2);
        entityBuilder.property("groupSpaceConfig", 9).id(13, 1647789140599433311L).flags(2);
        entityBuilder.property("imageScanner", 9).id(5, 3808492841720016904L).flags(2);
        entityBuilder.property("NetAnalyzePingHost", 9).id(6, 5762007233515721470L).flags(2);
        entityBuilder.property("NetAnalyzeCheckURL", 9).id(7, 9154145011594923844L).flags(2);
        entityBuilder.property("S3BucketConfig", 9).id(8, 1188858143993591387L).flags(2);
        entityBuilder.property("ParamsConfig", 9).id(10, 4108502561156395973L).flags(2);
        entityBuilder.property("certificate", 9).id(9, 1698103551732702286L).flags(2);
        entityBuilder.property("privacyPolicy", 9).id(12, 3124936570724020877L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ServiceAccountInfo is entity 20. It skips property IDs 13 and 14 between type (12) and
     * positionName (15), and lastPropertyId 17 is positionMessage. Only the key has a flags call.
     */
    private static void buildEntityServiceAccountInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ServiceAccountInfo");
        entityBuilder.id(20, 4751192676835532284L).lastPropertyId(17, 1894082472171708759L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7502491606914362720L).flags(1);
        entityBuilder.property("appId", 9).id(2, 1398823401938552246L);
        entityBuilder.property("bigHeadIcon", 9).id(3, 4962453378643848869L);
        entityBuilder.property("minHeadIcon", 9).id(4, 5166031443133567457L);
        entityBuilder.property("serviceAccountId", 9).id(5, 7822341427922128466L);
        entityBuilder.property("introduction", 9).id(6, 6572608111084645159L);
        entityBuilder.property("modifyTime", 6).id(7, 5159030571855922327L);
        entityBuilder.property("name", 9).id(8, 7968517101418640510L);
        entityBuilder.property("newRecord", 1).id(9, 2607337488031549327L);
        entityBuilder.property("rightId", 9).id(10, 624996078523936679L);
        entityBuilder.property("status", 5).id(11, 6128358429425585030L);
        entityBuilder.property("type", 5).id(12, 7937621386276032211L);
        entityBuilder.property("positionName", 9).id(15, 3669827181377685729L);
        entityBuilder.property("position", 5).id(16, 8699367175179904902L);
        entityBuilder.property("positionMessage", 9).id(17, 1894082472171708759L);
        entityBuilder.entityDone();
    }

    /**
     * StartScreenInfo is entity 31 and has the same two-property shape as CollectionsInfo: a key
     * with property ID 1 and data with ID 2 and flag value 2. The two differ only in IDs, UIDs and
     * key flag value, which is 1 here and 3 there.
     */
    private static void buildEntityStartScreenInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StartScreenInfo");
        entityBuilder.id(31, 4571357409224915407L).lastPropertyId(2, 3149963608835832406L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1087007002109498762L).flags(1);
        entityBuilder.property("data", 9).id(2, 3149963608835832406L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * User is entity 14. It lists id (1), token (5), uid (3) and isCachedV1 (6), leaving IDs 2 and
     * 4 unused. lastPropertyId 6 is isCachedV1.
     */
    private static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        entityBuilder.id(14, 8389053663218581359L).lastPropertyId(6, 6809634766190309553L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4453424536324149407L).flags(3);
        entityBuilder.property("token", 9).id(5, 8339238355903459178L);
        entityBuilder.property("uid", 9).id(3, 224929777269511172L);
        entityBuilder.property("isCachedV1", 1).id(6, 6809634766190309553L);
        entityBuilder.entityDone();
    }

    /**
     * UserInfo is entity 13. It repeats ContactInfo's first twenty property names in the same
     * order, with the same type codes and flag values, but with different property IDs and UIDs.
     * It then adds the key and its token and list fields. lastPropertyId 51 comes from isValid,
     * just as 39 does in ContactInfo.
     */
    private static void buildEntityUserInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfo");
        entityBuilder.id(13, 4572345130031536595L).lastPropertyId(51, 5352813834021300942L);
        entityBuilder.flags(1);
        entityBuilder.property("uid", 9).id(22, 1053671758364214540L);
        entityBuilder.property("userName", 9).id(23, 348005507580423240L);
        entityBuilder.property("nickname", 9).id(24, 4232658992002101534L);
        entityBuilder.property("sessionId", 5).id(25, 1151629711397039882L);
        entityBuilder.property("portraitUrl", 9).id(26, 870276120275359351L);
        entityBuilder.property("userId", 9).id(27, 6780884345298448930L);
        entityBuilder.property("department", 9).id(30, 6243085695635737730L);
        entityBuilder.property("mobile", 9).id(31, 4661133010627867937L);
        entityBuilder.property("relation", 5).id(32, 6083768236051276811L);
        entityBuilder.property("companyName", 9).id(40, 6523158829374973798L);
        entityBuilder.property("mainCompany", 9).id(34, 1335119280109841341L);
        entityBuilder.property("email", 9).id(35, 9042820567193294574L);
        entityBuilder.property("gender", 9).id(36, 2267236927259104515L);
        entityBuilder.property("emplId", 9).id(37, 5700520266669555311L);
        entityBuilder.property("cocoId", 9).id(38, 2840989342257910138L);
        entityBuilder.property("parentDepartment", 9).id(43, 3043511022130302230L);
        entityBuilder.property("accountSet", 9).id(39, 443195709748992893L).flags(2);
        entityBuilder.property("companyCode", 9).id(44, 4499042041693307329L);
        entityBuilder.property("isValid", 9).id(51, 5352813834021300942L);
        entityBuilder.property("departmentCodes", 9).id(42, 632923987719879138L).flags(2);
        // The key holds property ID 1 with flag value 3. ContactInfo's key, in the same position
        // after the twenty shared fields, uses flag value 1.
        entityBuilder.property("id", 6).id(1, 6690265319493004372L).flags(3);
        entityBuilder.property("refreshToken", 9).id(29, 2208296601333704759L);
        entityBuilder.property("serverToken", 9).id(41, 7791163369172047528L);
        entityBuilder.property("topChat", 9).id(46, 1261967900282387681L).flags(2);
        entityBuilder.property("notDisturb", 9).id(47, 170285518879296774L).flags(2);
        entityBuilder.property("userInfos", 9).id(48, 7340816047604006153L).flags(2);
        entityBuilder.property("staffInfos", 9).id(49, 4893589189898931536L).flags(2);
        entityBuilder.property("pushSwitch", 9).id(50, 85630522220677642L);
        entityBuilder.entityDone();
    }

    /**
     * UserInfoV3 is entity 22, with fourteen properties whose highest ID, 14, belongs to isValid
     * and is the lastPropertyId. Its key comes last with ID 12 and flag value 1.
     */
    private static void buildEntityUserInfoV3(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfoV3");
        entityBuilder.id(22, 495315495892966815L).lastPropertyId(14, 4460584951474407191L);
        entityBuilder.flags(1);
        // uid and uidHashCode are indexed as 5 and 6 with flag values 2048 and 8, matching the
        // pattern of indexes 3 and 4 in MyselfUserInfo.
        entityBuilder.property("uid", 9).id(1, 2984259949912890237L).flags(2048).indexId(5, 573012403617070225L);
        entityBuilder.property("uidHashCode", 5).id(2, 7220991913193216958L).flags(8).indexId(6, 5174975916134790055L);
        entityBuilder.property("cocoId", 5).id(3, 3490252744733678878L);
        entityBuilder.property("sessionId", 5).id(4, 6510936506888964117L);
        entityBuilder.property("name", 9).id(5, 4710524268711685244L);
        entityBuilder.property("sex", 9).id(6, 8315401692201416726L);
        entityBuilder.property("accountType", 9).id(7, 5980005981934141015L);
        entityBuilder.property("isValid", 9).id(14, 4460584951474407191L);
        entityBuilder.property("mainCompany", 9).id(8, 3514203491583665698L);
        entityBuilder.property("mainCompanyType", 9).id(9, 6261660850106549909L);
        entityBuilder.property("portraitUrl", 9).id(10, 18739499145872376L);
        entityBuilder.property("pinyin", 9).id(13, 1440463644792007498L);
        entityBuilder.property("businessList", 9).id(11, 931991094124071537L).flags(2);
        entityBuilder.property("id", 6).id(12, 1367117478166540803L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * WithdrawMessageRecord is entity 34, the highest entity ID, and its three properties are
     * numbered 1 to 3 in listing order. Both lastEntityId and lastIndexId in getModel() point into
     * this method.
     */
    private static void buildEntityWithdrawMessageRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WithdrawMessageRecord");
        entityBuilder.id(34, 6419004119344788073L).lastPropertyId(3, 5507064824524527867L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7629673328541693003L).flags(3);
        // This property takes index 7, the index that lastIndexId in getModel() names. Its flag
        // value 2080 is 2048 plus 32, so it includes the same 2048 bit set on the uid properties
        // of MyselfUserInfo and UserInfoV3, plus 32.
        entityBuilder.property("entireMsgIdNeededWithdraw", 9).id(2, 5454738919104458595L).flags(2080).indexId(7, 4162426547792267333L);
        entityBuilder.property("withdrawTime", 6).id(3, 5507064824524527867L);
        entityBuilder.entityDone();
    }
}
