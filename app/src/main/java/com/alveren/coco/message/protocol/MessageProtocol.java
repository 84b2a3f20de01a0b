/*
 * Defines the wire format of a messaging protocol as protobuf-lite types: ten enums of numeric
 * codes, a Message with thirty-three optional fields numbered 1–16 and 30–46, and a MessagePackage
 * that carries a protocol version and an ordered list of Message entries. Each message type keeps
 * its values in private fields plus presence bits. Public getters read them, while the private
 * setters are reached through a nested Builder that copies the held instance before each write.
 * writeTo and getSerializedSize walk the presence bits in field-number order. Parsing runs through
 * the MERGE_FROM_STREAM case of dynamicMethod, which maps each wire tag back to a field and keeps
 * unrecognised enum numbers as unknown fields. Each message type has a static frozen
 * DEFAULT_INSTANCE that seeds every builder and backs a lazily created parser.
 */
package com.alveren.coco.message.protocol;

/**
 * Holds every protocol type as a static nested member and carries no state of its own.
 */
public final class MessageProtocol {

    /**
     * Private, so the holder is never instantiated; everything useful is reached through the
     * nested types.
     */
    private MessageProtocol() {
    }

    /**
     * Top-level kinds of a message, numbered 1 to 8 with no constant for 0. The number passed to
     * each constant, not its ordinal, is what goes on the wire. Reordering the constants therefore
     * changes nothing, but renumbering one changes how data already encoded with the old number is
     * read.
     */
    public enum MessageType
            implements com.google.protobuf.Internal.EnumLite {
        P2P_MESSAGE(1),
        P2G_MESSAGE(2),
        SYS_MESSAGE(3),
        ACK_MESSAGE(4),
        CMD_MESSAGE(5),
        SYNC_MESSAGE(6),
        CHEK_MESSAGE(7),
        NOTICE_MESSAGE(8),
        ;

        /**
         * Plain int copies of each constant's number, usable where a compile-time constant is
         * needed, such as a switch over a raw wire value. Each must equal the argument given to
         * the matching constant above, or code comparing raw numbers will disagree with forNumber.
         */
        public static final int P2P_MESSAGE_VALUE = 1;
        public static final int P2G_MESSAGE_VALUE = 2;
        public static final int SYS_MESSAGE_VALUE = 3;
        public static final int ACK_MESSAGE_VALUE = 4;
        public static final int CMD_MESSAGE_VALUE = 5;
        public static final int SYNC_MESSAGE_VALUE = 6;
        public static final int CHEK_MESSAGE_VALUE = 7;
        public static final int NOTICE_MESSAGE_VALUE = 8;


        /**
         * Returns the wire number fixed at construction; for example, CMD_MESSAGE gives 5. The
         * Message setter stores this number, and writeTo later writes it as is.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            // Delegates to forNumber, so it also returns null for an unknown number. This differs
            // from the built-in Enum.valueOf(String), which looks constants up by name and throws
            // when none matches.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant and returns null, rather than throwing, when no
         * constant has that number. For example, 0 and 9 both fall to default and yield null. The
         * Message parser relies on that null to divert the value into unknown fields instead of
         * storing it.
         */
        public static MessageType forNumber(int value) {
            switch (value) {
                case 1:
                    return P2P_MESSAGE;
                case 2:
                    return P2G_MESSAGE;
                case 3:
                    return SYS_MESSAGE;
                case 4:
                    return ACK_MESSAGE;
                case 5:
                    return CMD_MESSAGE;
                case 6:
                    return SYNC_MESSAGE;
                case 7:
                    return CHEK_MESSAGE;
                case 8:
                    return NOTICE_MESSAGE;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup in the EnumLiteMap form that the protobuf runtime
         * uses for enum fields.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * One shared, stateless lookup object that only delegates to forNumber, so adding a
         * constant needs just a new case there and a new *_VALUE constant.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };

        /**
         * The wire number, assigned once by the constructor and never changed.
         */
        private final int value;

        /**
         * Private as for every enum; each constant passes its fixed wire number here.
         */
        private MessageType(int value) {
            this.value = value;
        }
    }

    /**
     * Kinds of payload a message carries, numbered 0 to 24 without gaps. Zero is a real constant
     * here, which matters because Message leaves contentType_ at Java's default 0. An unset
     * content type therefore reads as UNKNOW_MESSAGE rather than falling back through a null
     * lookup.
     */
    public enum ContentType
            implements com.google.protobuf.Internal.EnumLite {
        UNKNOW_MESSAGE(0),
        TEXT_MESSAGE(1),
        IMAGE_MESSAGE(2),
        VOICE_MESSAGE(3),
        VIDEO_MESSAGE(4),
        FILE_MESSAGE(5),
        FACE_MESSAGE(6),
        GEO_MESSAGE(7),
        CARD_MESSAGE(8),
        HTML_MESSAGE(9),
        LINK_MESSAGE(10),
        JSON_MESSAGE(11),
        VOICE_CHAT(12),
        VIDEO_CHAT(13),
        LIGHT_APP(14),
        OFFICIAL_SERVICE_CARD(15),
        GRAPHIC_LINK_MESSAGE(16),
        RICH_TEXT_CARD(17),
        OFFICIAL_SERVICE_MESSAGE(18),
        TEXT_MESSAGE_ENCRYPT(19),
        IMAGE_MESSAGE_ENCRYPT(20),
        VOICE_MESSAGE_ENCRYPT(21),
        FILE_MESSAGE_ENCRYPT(22),
        MESSAGE_CONTEXT(23),
        VOIP_MESSAGE(24),
        ;

        /**
         * Raw-number twins of the constants above, 0 to 24. They must be kept equal to the
         * constructor arguments when a code is added.
         */
        public static final int UNKNOW_MESSAGE_VALUE = 0;
        public static final int TEXT_MESSAGE_VALUE = 1;
        public static final int IMAGE_MESSAGE_VALUE = 2;
        public static final int VOICE_MESSAGE_VALUE = 3;
        public static final int VIDEO_MESSAGE_VALUE = 4;
        public static final int FILE_MESSAGE_VALUE = 5;
        public static final int FACE_MESSAGE_VALUE = 6;
        public static final int GEO_MESSAGE_VALUE = 7;
        public static final int CARD_MESSAGE_VALUE = 8;
        public static final int HTML_MESSAGE_VALUE = 9;
        public static final int LINK_MESSAGE_VALUE = 10;
        public static final int JSON_MESSAGE_VALUE = 11;
        public static final int VOICE_CHAT_VALUE = 12;
        public static final int VIDEO_CHAT_VALUE = 13;
        public static final int LIGHT_APP_VALUE = 14;
        public static final int OFFICIAL_SERVICE_CARD_VALUE = 15;
        public static final int GRAPHIC_LINK_MESSAGE_VALUE = 16;
        public static final int RICH_TEXT_CARD_VALUE = 17;
        public static final int OFFICIAL_SERVICE_MESSAGE_VALUE = 18;
        public static final int TEXT_MESSAGE_ENCRYPT_VALUE = 19;
        public static final int IMAGE_MESSAGE_ENCRYPT_VALUE = 20;
        public static final int VOICE_MESSAGE_ENCRYPT_VALUE = 21;
        public static final int FILE_MESSAGE_ENCRYPT_VALUE = 22;
        public static final int MESSAGE_CONTEXT_VALUE = 23;
        public static final int VOIP_MESSAGE_VALUE = 24;


        /**
         * Returns the number fixed at construction; for example, VOIP_MESSAGE gives 24. This value
         * is what Message stores in contentType_ and writes as field 30.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ContentType valueOf(int value) {
            // Alias kept for older callers; behaves exactly like forNumber, including the null
            // result for unknown numbers.
            return forNumber(value);
        }

        /**
         * Because the codes are contiguous, every number from 0 to 24 has a constant. Anything
         * outside that range, such as -1 or 25, returns null, and the parser then keeps such a
         * value as an unknown field 30.
         */
        public static ContentType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOW_MESSAGE;
                case 1:
                    return TEXT_MESSAGE;
                case 2:
                    return IMAGE_MESSAGE;
                case 3:
                    return VOICE_MESSAGE;
                case 4:
                    return VIDEO_MESSAGE;
                case 5:
                    return FILE_MESSAGE;
                case 6:
                    return FACE_MESSAGE;
                case 7:
                    return GEO_MESSAGE;
                case 8:
                    return CARD_MESSAGE;
                case 9:
                    return HTML_MESSAGE;
                case 10:
                    return LINK_MESSAGE;
                case 11:
                    return JSON_MESSAGE;
                case 12:
                    return VOICE_CHAT;
                case 13:
                    return VIDEO_CHAT;
                case 14:
                    return LIGHT_APP;
                case 15:
                    return OFFICIAL_SERVICE_CARD;
                case 16:
                    return GRAPHIC_LINK_MESSAGE;
                case 17:
                    return RICH_TEXT_CARD;
                case 18:
                    return OFFICIAL_SERVICE_MESSAGE;
                case 19:
                    return TEXT_MESSAGE_ENCRYPT;
                case 20:
                    return IMAGE_MESSAGE_ENCRYPT;
                case 21:
                    return VOICE_MESSAGE_ENCRYPT;
                case 22:
                    return FILE_MESSAGE_ENCRYPT;
                case 23:
                    return MESSAGE_CONTEXT;
                case 24:
                    return VOIP_MESSAGE;
                default:
                    return null;
            }
        }

        /**
         * Lookup handed to the protobuf runtime for this enum; it resolves numbers through
         * forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ContentType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless delegate to forNumber, shared by all callers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ContentType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ContentType>() {
                    public ContentType findValueByNumber(int number) {
                        return ContentType.forNumber(number);
                    }
                };

        /**
         * Wire number of the constant; final and set once.
         */
        private final int value;

        private ContentType(int value) {
            this.value = value;
        }
    }

    /**
     * Command codes 1 to 4. There is no constant for 0, so Message sets cmdType_ to 1 in its
     * constructor, and getCmdType falls back to ACK_RCVD when the stored number has no constant.
     */
    public enum CommandType
            implements com.google.protobuf.Internal.EnumLite {
        ACK_RCVD(1),
        ACK_READ(2),
        CANCEL_MESSAGE(3),
        DELETE_MESSAGE(4),
        ;

        /**
         * Raw-number copies of the four command codes; they must match the constructor arguments.
         */
        public static final int ACK_RCVD_VALUE = 1;
        public static final int ACK_READ_VALUE = 2;
        public static final int CANCEL_MESSAGE_VALUE = 3;
        public static final int DELETE_MESSAGE_VALUE = 4;


        /**
         * Returns the fixed wire number; for example, DELETE_MESSAGE gives 4.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CommandType valueOf(int value) {
            // Same lookup as forNumber, returning null when no constant matches.
            return forNumber(value);
        }

        /**
         * Trace: 3 hits its case and returns CANCEL_MESSAGE, while 0 or 5 reach default and return
         * null. The parser then records the value as an unknown field 37 and leaves the presence
         * bit clear.
         */
        public static CommandType forNumber(int value) {
            switch (value) {
                case 1:
                    return ACK_RCVD;
                case 2:
                    return ACK_READ;
                case 3:
                    return CANCEL_MESSAGE;
                case 4:
                    return DELETE_MESSAGE;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for command codes, backed by forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<CommandType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Shared delegate object with no state of its own.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                CommandType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<CommandType>() {
                    public CommandType findValueByNumber(int number) {
                        return CommandType.forNumber(number);
                    }
                };

        /**
         * The constant's wire number, final.
         */
        private final int value;

        private CommandType(int value) {
            this.value = value;
        }
    }

    /**
     * System-message codes grouped in non-contiguous ranges: 1–4, 11–12 and 21–28. Numbers inside
     * the gaps, such as 5 or 13, have no constant. A new code must take a free number and be added
     * to forNumber and to the *_VALUE list.
     */
    public enum SysMessageType
            implements com.google.protobuf.Internal.EnumLite {
        SYSTEM_ERROR(1),
        GROUP_NOTICE(2),
        SYSTEM_NOTICE(3),
        CONTACT_NOTICE(4),
        FREEND_APPLY(11),
        FRIEND_REPLY(12),
        GROUP_APPLY(21),
        GROUP_REPLY(22),
        INVITE_GROUP_VERIFY(23),
        INVITE_GROUP_REJECT(24),
        JOIN_GROUP_BROADCAST(25),
        LEAVE_GROUP_BROADCAST(26),
        DISMISS_GROUP_BROADCAST(27),
        WITHDRAL_PUBLIC_ACCOUNT_BROADCAST(28),
        ;

        /**
         * Raw-number copies; note the same gaps as the constants, for example nothing between 4
         * and 11.
         */
        public static final int SYSTEM_ERROR_VALUE = 1;
        public static final int GROUP_NOTICE_VALUE = 2;
        public static final int SYSTEM_NOTICE_VALUE = 3;
        public static final int CONTACT_NOTICE_VALUE = 4;
        public static final int FREEND_APPLY_VALUE = 11;
        public static final int FRIEND_REPLY_VALUE = 12;
        public static final int GROUP_APPLY_VALUE = 21;
        public static final int GROUP_REPLY_VALUE = 22;
        public static final int INVITE_GROUP_VERIFY_VALUE = 23;
        public static final int INVITE_GROUP_REJECT_VALUE = 24;
        public static final int JOIN_GROUP_BROADCAST_VALUE = 25;
        public static final int LEAVE_GROUP_BROADCAST_VALUE = 26;
        public static final int DISMISS_GROUP_BROADCAST_VALUE = 27;
        public static final int WITHDRAL_PUBLIC_ACCOUNT_BROADCAST_VALUE = 28;


        /**
         * Returns the fixed wire number; for example, GROUP_APPLY gives 21.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SysMessageType valueOf(int value) {
            // Alias for forNumber with the same null result for numbers in the gaps.
            return forNumber(value);
        }

        /**
         * Trace: 12 hits its case and returns FRIEND_REPLY, while 20 falls between the ranges,
         * reaches default and returns null. Message parsing then keeps 20 as an unknown field 38
         * rather than storing it.
         */
        public static SysMessageType forNumber(int value) {
            switch (value) {
                case 1:
                    return SYSTEM_ERROR;
                case 2:
                    return GROUP_NOTICE;
                case 3:
                    return SYSTEM_NOTICE;
                case 4:
                    return CONTACT_NOTICE;
                case 11:
                    return FREEND_APPLY;
                case 12:
                    return FRIEND_REPLY;
                case 21:
                    return GROUP_APPLY;
                case 22:
                    return GROUP_REPLY;
                case 23:
                    return INVITE_GROUP_VERIFY;
                case 24:
                    return INVITE_GROUP_REJECT;
                case 25:
                    return JOIN_GROUP_BROADCAST;
                case 26:
                    return LEAVE_GROUP_BROADCAST;
                case 27:
                    return DISMISS_GROUP_BROADCAST;
                case 28:
                    return WITHDRAL_PUBLIC_ACCOUNT_BROADCAST;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for system-message codes, backed by forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<SysMessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless delegate to forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                SysMessageType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SysMessageType>() {
                    public SysMessageType findValueByNumber(int number) {
                        return SysMessageType.forNumber(number);
                    }
                };

        /**
         * Final wire number of the constant.
         */
        private final int value;

        private SysMessageType(int value) {
            this.value = value;
        }
    }

    /**
     * Three levels numbered 1 to 3. Message starts retainLevel_ at 1, so an unset level reads as
     * NEEDSAVE.
     */
    public enum RetainLevel
            implements com.google.protobuf.Internal.EnumLite {
        NEEDSAVE(1),
        SNAPCHAT(2),
        NONESAVE(3),
        ;

        /**
         * Raw-number copies of the three levels.
         */
        public static final int NEEDSAVE_VALUE = 1;
        public static final int SNAPCHAT_VALUE = 2;
        public static final int NONESAVE_VALUE = 3;


        /**
         * Returns the fixed wire number; for example, NONESAVE gives 3.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RetainLevel valueOf(int value) {
            // Alias for forNumber; returns null for numbers other than 1 to 3.
            return forNumber(value);
        }

        /**
         * Only 1, 2 and 3 map to constants; for example, 0 or 4 return null, which sends the value
         * to unknown field 10 during parsing.
         */
        public static RetainLevel forNumber(int value) {
            switch (value) {
                case 1:
                    return NEEDSAVE;
                case 2:
                    return SNAPCHAT;
                case 3:
                    return NONESAVE;
                default:
                    return null;
            }
        }

        /**
         * Lookup the runtime uses for this enum, delegating to forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<RetainLevel>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Shared stateless delegate.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                RetainLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<RetainLevel>() {
                    public RetainLevel findValueByNumber(int number) {
                        return RetainLevel.forNumber(number);
                    }
                };

        /**
         * Final wire number.
         */
        private final int value;

        private RetainLevel(int value) {
            this.value = value;
        }
    }

    /**
     * Four levels numbered 1 to 4. Message starts qosLevel_ at 1, so an unset level reads as
     * NONE_ACK.
     */
    public enum QosLevel
            implements com.google.protobuf.Internal.EnumLite {
        NONE_ACK(1),
        READ_ACK(2),
        SERVER_RCVACK(3),
        TARGET_RCVACK(4),
        ;

        /**
         * Raw-number copies of the four levels.
         */
        public static final int NONE_ACK_VALUE = 1;
        public static final int READ_ACK_VALUE = 2;
        public static final int SERVER_RCVACK_VALUE = 3;
        public static final int TARGET_RCVACK_VALUE = 4;


        /**
         * Returns the fixed wire number; for example, TARGET_RCVACK gives 4.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static QosLevel valueOf(int value) {
            // Alias for forNumber, with the same null for unknown numbers.
            return forNumber(value);
        }

        /**
         * Trace: 2 returns READ_ACK, while 5 reaches default and returns null. During parsing a 5
         * is therefore kept as unknown field 9, and the presence bit stays clear.
         */
        public static QosLevel forNumber(int value) {
            switch (value) {
                case 1:
                    return NONE_ACK;
                case 2:
                    return READ_ACK;
                case 3:
                    return SERVER_RCVACK;
                case 4:
                    return TARGET_RCVACK;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for the levels, backed by forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<QosLevel>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Shared delegate with no state.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                QosLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<QosLevel>() {
                    public QosLevel findValueByNumber(int number) {
                        return QosLevel.forNumber(number);
                    }
                };

        /**
         * Final wire number.
         */
        private final int value;

        private QosLevel(int value) {
            this.value = value;
        }
    }

    /**
     * Nine states numbered 1 to 9. Message starts messageState_ at 1, so a freshly built message
     * reports WAITTOSEND until a state is set or parsed.
     */
    public enum MessageState
            implements com.google.protobuf.Internal.EnumLite {
        WAITTOSEND(1),
        SENT_UNACK(2),
        SERVER_ACK(3),
        TARGET_ACK(4),
        TARGETREAD(5),
        CANCEL(6),
        DELETE(7),
        HANDLED(8),
        PART_TARGET_READ(9),
        ;

        /**
         * Raw-number copies of the nine states; they must track the constructor arguments.
         */
        public static final int WAITTOSEND_VALUE = 1;
        public static final int SENT_UNACK_VALUE = 2;
        public static final int SERVER_ACK_VALUE = 3;
        public static final int TARGET_ACK_VALUE = 4;
        public static final int TARGETREAD_VALUE = 5;
        public static final int CANCEL_VALUE = 6;
        public static final int DELETE_VALUE = 7;
        public static final int HANDLED_VALUE = 8;
        public static final int PART_TARGET_READ_VALUE = 9;


        /**
         * Returns the fixed wire number; for example, HANDLED gives 8.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageState valueOf(int value) {
            // Alias for forNumber, returning null outside 1 to 9.
            return forNumber(value);
        }

        /**
         * The states are contiguous from 1 to 9, so only 0, negatives and numbers above 9 return
         * null.
         */
        public static MessageState forNumber(int value) {
            switch (value) {
                case 1:
                    return WAITTOSEND;
                case 2:
                    return SENT_UNACK;
                case 3:
                    return SERVER_ACK;
                case 4:
                    return TARGET_ACK;
                case 5:
                    return TARGETREAD;
                case 6:
                    return CANCEL;
                case 7:
                    return DELETE;
                case 8:
                    return HANDLED;
                case 9:
                    return PART_TARGET_READ;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for states, backed by forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<MessageState>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless shared delegate.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageState> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageState>() {
                    public MessageState findValueByNumber(int number) {
                        return MessageState.forNumber(number);
                    }
                };

        /**
         * Final wire number.
         */
        private final int value;

        private MessageState(int value) {
            this.value = value;
        }
    }

    /**
     * Ten receiver kinds numbered 0 to 9. The Message constructor leaves receiverType_ at Java's
     * 0, so an unset field reads as NONE, and clearReceiverType also resets to 0.
     */
    public enum ReceiverType
            implements com.google.protobuf.Internal.EnumLite {
        NONE(0),
        PERSON(1),
        GROUP(2),
        SYS(3),
        WAITER(4),
        ALL_FRIENDS(5),
        ALL_GROUPS(6),
        ALL_FRIENDS_GROUPS(7),
        ALL_USERS(8),
        PERSON_LIST(9),
        ;

        /**
         * Raw-number copies, including NONE_VALUE = 0.
         */
        public static final int NONE_VALUE = 0;
        public static final int PERSON_VALUE = 1;
        public static final int GROUP_VALUE = 2;
        public static final int SYS_VALUE = 3;
        public static final int WAITER_VALUE = 4;
        public static final int ALL_FRIENDS_VALUE = 5;
        public static final int ALL_GROUPS_VALUE = 6;
        public static final int ALL_FRIENDS_GROUPS_VALUE = 7;
        public static final int ALL_USERS_VALUE = 8;
        public static final int PERSON_LIST_VALUE = 9;


        /**
         * Returns the fixed wire number; for example, PERSON_LIST gives 9.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ReceiverType valueOf(int value) {
            // Alias for forNumber, with null for unknown numbers.
            return forNumber(value);
        }

        /**
         * Because 0 has a constant here, a parsed 0 is stored and sets the presence bit, unlike
         * enums that start at 1. Numbers from 10 upward return null.
         */
        public static ReceiverType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return PERSON;
                case 2:
                    return GROUP;
                case 3:
                    return SYS;
                case 4:
                    return WAITER;
                case 5:
                    return ALL_FRIENDS;
                case 6:
                    return ALL_GROUPS;
                case 7:
                    return ALL_FRIENDS_GROUPS;
                case 8:
                    return ALL_USERS;
                case 9:
                    return PERSON_LIST;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for receiver kinds.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ReceiverType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless delegate to forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ReceiverType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ReceiverType>() {
                    public ReceiverType findValueByNumber(int number) {
                        return ReceiverType.forNumber(number);
                    }
                };

        /**
         * Final wire number.
         */
        private final int value;

        private ReceiverType(int value) {
            this.value = value;
        }
    }

    /**
     * Two sender kinds, 1 and 2. This enum backs Message field 45, the last field tracked in
     * bitField0_; an unset field reads as HUMAN because the constructor assigns 1.
     */
    public enum SenderType
            implements com.google.protobuf.Internal.EnumLite {
        HUMAN(1),
        SERVICE(2),
        ;

        /**
         * Raw-number copies of the two kinds.
         */
        public static final int HUMAN_VALUE = 1;
        public static final int SERVICE_VALUE = 2;


        /**
         * Returns the fixed wire number; for example, SERVICE gives 2.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SenderType valueOf(int value) {
            // Alias for forNumber.
            return forNumber(value);
        }

        /**
         * Only 1 and 2 resolve; any other number returns null and is kept as unknown field 45 when
         * parsed.
         */
        public static SenderType forNumber(int value) {
            switch (value) {
                case 1:
                    return HUMAN;
                case 2:
                    return SERVICE;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for sender kinds.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<SenderType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless delegate to forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                SenderType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SenderType>() {
                    public SenderType findValueByNumber(int number) {
                        return SenderType.forNumber(number);
                    }
                };

        /**
         * Final wire number.
         */
        private final int value;

        private SenderType(int value) {
            this.value = value;
        }
    }

    /**
     * Two focus kinds, 1 and 2. An unset focusType reads as ALL because the Message constructor
     * assigns 1.
     */
    public enum FocusType
            implements com.google.protobuf.Internal.EnumLite {
        ALL(1),
        PERSONAL(2),
        ;

        /**
         * Raw-number copies of the two kinds.
         */
        public static final int ALL_VALUE = 1;
        public static final int PERSONAL_VALUE = 2;


        /**
         * Returns the fixed wire number; for example, PERSONAL gives 2.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FocusType valueOf(int value) {
            // Alias for forNumber.
            return forNumber(value);
        }

        /**
         * Only 1 and 2 resolve; anything else returns null and is kept as unknown field 43 when
         * parsed.
         */
        public static FocusType forNumber(int value) {
            switch (value) {
                case 1:
                    return ALL;
                case 2:
                    return PERSONAL;
                default:
                    return null;
            }
        }

        /**
         * Runtime-facing lookup for focus kinds.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<FocusType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Stateless delegate to forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                FocusType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<FocusType>() {
                    public FocusType findValueByNumber(int number) {
                        return FocusType.forNumber(number);
                    }
                };

        /**
         * Final wire number.
         */
        private final int value;

        private FocusType(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only view shared by MessagePackage and its Builder, so code that only reads can accept
     * either one.
     */
    public interface MessagePackageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Tells whether field 1 was explicitly set or parsed. The getter alone cannot tell, since
         * it returns 1 both when the field is unset and when it was set to 1.
         */
        boolean hasProtocolVersion();

        int getProtocolVersion();

        /**
         * The repeated field 2, in the order the entries were added or appeared on the wire.
         */
        java.util.List<Message>
        getMesssagesList();

        /**
         * Throws for an index outside 0 to count-1, as the backing list does.
         */
        Message getMesssages(int index);

        /**
         * Zero for a package with no entries; the list is never null.
         */
        int getMesssagesCount();
    }

    /**
     * A wrapper that carries a protocol version and an ordered list of Message entries. Its
     * private mutators are called only from its Builder and from the merge and parse code in
     * dynamicMethod.
     */
    public static final class MessagePackage extends
            com.google.protobuf.GeneratedMessageLite<
                    MessagePackage, MessagePackage.Builder> implements
            MessagePackageOrBuilder {
        /**
         * Starts protocolVersion_ at 1 without setting its presence bit, so hasProtocolVersion()
         * is false while getProtocolVersion() already returns 1. The list starts as the shared
         * empty protobuf list, which cannot be modified until it is copied.
         */
        private MessagePackage() {
            protocolVersion_ = 1;
            messsages_ = emptyProtobufList();
        }

        /**
         * Only bit 0x1 is used, for protocolVersion. The repeated field needs no bit, because an
         * empty list means the field is absent.
         */
        private int bitField0_;
        /**
         * -1 means not yet checked, 0 means some entry lacks a required field, and 1 means every
         * entry is complete; IS_INITIALIZED reads and writes it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field 1 with varint wire type 0 gives tag 1 << 3 | 0 = 8 on the wire.
         */
        public static final int PROTOCOLVERSION_FIELD_NUMBER = 1;
        private int protocolVersion_;

        public boolean hasProtocolVersion() {
            // Presence comes only from the bit, so a parsed value of 1 and an unset field are told
            // apart here.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getProtocolVersion() {
            // Returns the stored value even when unset, in which case it is the constructor's 1.
            return protocolVersion_;
        }

        /**
         * Sets the bit together with the value, so even writing 1 causes the field to be
         * serialized.
         */
        private void setProtocolVersion(int value) {
            bitField0_ |= 0x00000001;
            protocolVersion_ = value;
        }

        /**
         * Clears the bit and restores 1, matching the constructor, so a cleared field looks
         * exactly like one that was never set.
         */
        private void clearProtocolVersion() {
            bitField0_ = (bitField0_ & ~0x00000001);
            protocolVersion_ = 1;
        }

        /**
         * Field 2 with length-delimited wire type 2 gives tag 2 << 3 | 2 = 18, the value the
         * parser matches.
         */
        public static final int MESSSAGES_FIELD_NUMBER = 2;
        /**
         * Holds the entries. It may be a frozen list, either the shared empty one or one frozen by
         * MAKE_IMMUTABLE, so every mutator first calls ensureMesssagesIsMutable.
         */
        private com.google.protobuf.Internal.ProtobufList<Message> messsages_;

        public java.util.List<Message> getMesssagesList() {
            // Returns the backing list itself, not a copy; the Builder wraps it before handing it
            // out.
            return messsages_;
        }

        public java.util.List<? extends MessageOrBuilder>
        getMesssagesOrBuilderList() {
            // Same list, typed as the read-only interface; no copy is made.
            return messsages_;
        }

        public int getMesssagesCount() {
            // Size of the backing list; zero when empty.
            return messsages_.size();
        }

        public Message getMesssages(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
            return messsages_.get(index);
        }

        public MessageOrBuilder getMesssagesOrBuilder(
                int index) {
            // Same entry as getMesssages, typed as the read-only view.
            return messsages_.get(index);
        }

        /**
         * Swaps a frozen list for a modifiable copy the first time a change is needed. Later calls
         * find isModifiable() true and do nothing, so a run of adds copies only once.
         */
        private void ensureMesssagesIsMutable() {
            if (!messsages_.isModifiable()) {
                messsages_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(messsages_);
            }
        }

        /**
         * Rejects null before touching the list, because a protobuf list must not hold null
         * entries; the index must already exist.
         */
        private void setMesssages(
                int index, Message value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMesssagesIsMutable();
            messsages_.set(index, value);
        }

        /**
         * Builds the given builder first and stores the resulting Message. Later changes to that
         * builder therefore do not reach this list.
         */
        private void setMesssages(
                int index, Message.Builder builderForValue) {
            ensureMesssagesIsMutable();
            messsages_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end. The null check runs before the list is copied or changed, so a
         * rejected call leaves the list as it was.
         */
        private void addMesssages(Message value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMesssagesIsMutable();
            messsages_.add(value);
        }

        /**
         * Inserts at index and shifts later entries right; an index equal to the count appends.
         */
        private void addMesssages(
                int index, Message value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMesssagesIsMutable();
            messsages_.add(index, value);
        }

        /**
         * Stores the message built from the builder at the end of the list.
         */
        private void addMesssages(
                Message.Builder builderForValue) {
            ensureMesssagesIsMutable();
            messsages_.add(builderForValue.build());
        }

        /**
         * Inserts the built message at index and shifts later entries right.
         */
        private void addMesssages(
                int index, Message.Builder builderForValue) {
            ensureMesssagesIsMutable();
            messsages_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values, in iteration order, through the library helper.
         */
        private void addAllMesssages(
                Iterable<? extends Message> values) {
            ensureMesssagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, messsages_);
        }

        /**
         * Replaces the list with the shared empty one instead of calling clear(), so a frozen list
         * is never modified in place.
         */
        private void clearMesssages() {
            messsages_ = emptyProtobufList();
        }

        /**
         * Removes the entry at index and shifts later entries left; an index out of range throws.
         */
        private void removeMesssages(int index) {
            ensureMesssagesIsMutable();
            messsages_.remove(index);
        }

        /**
         * Writes field 1 only when its bit is set, then one length-prefixed record per entry, then
         * any unknown fields kept from parsing, so those survive a parse-and-write round trip.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, protocolVersion_);
            }
            // Every entry is written under the same field number 2, and a reader rebuilds the list
            // by appending entries in the order they arrive.
            for (int i = 0; i < messsages_.size(); i++) {
                output.writeMessage(2, messsages_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 marks a size not yet computed; once computed, the cached value is returned
            // without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: protocolVersion 1, when set, costs 1 tag byte plus 1 value byte, 2 bytes in
            // all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, protocolVersion_);
            }
            // Each entry costs its 1-byte tag, a varint length prefix and the entry's own
            // serialized size.
            for (int i = 0; i < messsages_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, messsages_.get(i));
            }
            // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessagePackage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses the whole ByteString as one package, using the default instance to create the
            // target. Throws InvalidProtocolBufferException for malformed bytes, and also when an
            // entry lacks messageType, because the library checks initialization after parsing.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessagePackage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same as above, with an extension registry; no type here declares extensions.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessagePackage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a byte array holding exactly one package, with the same failures as the
            // ByteString form.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MessagePackage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Byte-array form with an extension registry.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MessagePackage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one package, so it cannot separate several packages
            // written back to back; parseDelimitedFrom does that.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MessagePackage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Stream form with an extension registry; it also consumes the whole stream.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessagePackage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one varint length prefix and then exactly that many bytes, so several packages
            // can share a stream. Returns null when the stream is already at its end.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessagePackage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Delimited form with an extension registry.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MessagePackage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from a CodedInputStream the caller already owns, up to its end or current
            // limit.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MessagePackage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // CodedInputStream form with an extension registry.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder over the default instance. The builder copies it on the first
            // write, so the shared default is never changed. The cast holds because NEW_BUILDER
            // creates this Builder type.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MessagePackage prototype) {
            // Starts from the default and merges prototype into it: a set protocolVersion is
            // copied and list entries are appended, so the result holds prototype's contents.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for MessagePackage. Reads pass straight to the held instance. Every write
         * first calls copyOnWrite, so a package already returned by build() keeps its contents
         * when the builder is used again.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MessagePackage, Builder> implements
                MessagePackageOrBuilder {
            // Construct using MessageProtocol.MessagePackage.newBuilder()
            private Builder() {
                // Wraps the shared default instance; nothing is copied until the first mutation.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasProtocolVersion() {
                // Reads presence from the held instance, which before any write is the shared
                // default with the bit clear.
                return instance.hasProtocolVersion();
            }

            public int getProtocolVersion() {
                // Returns 1 until a value is set, the constructor's default.
                return instance.getProtocolVersion();
            }

            public Builder setProtocolVersion(int value) {
                // Copies the held instance if it is shared or frozen, so the change never reaches
                // a previously built package.
                copyOnWrite();
                // Sets both value and presence bit on the private copy; the method then returns
                // this for chaining.
                instance.setProtocolVersion(value);
                return this;
            }

            public Builder clearProtocolVersion() {
                // Copies first, then clears the bit and restores 1 on the copy.
                copyOnWrite();
                instance.clearProtocolVersion();
                return this;
            }

            public java.util.List<Message> getMesssagesList() {
                // Wrapped as unmodifiable so callers cannot add entries directly and skip
                // copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getMesssagesList());
            }

            public int getMesssagesCount() {
                // Current number of entries held by the builder's instance.
                return instance.getMesssagesCount();
            }

            public Message getMesssages(int index) {
                // Reads from the held instance; throws for an index out of range.
                return instance.getMesssages(index);
            }

            public Builder setMesssages(
                    int index, Message value) {
                // Copy first, then replace; a null value is rejected by the instance setter.
                copyOnWrite();
                instance.setMesssages(index, value);
                return this;
            }

            public Builder setMesssages(
                    int index, Message.Builder builderForValue) {
                // Builds builderForValue now, so its later changes are not seen here.
                copyOnWrite();
                instance.setMesssages(index, builderForValue);
                return this;
            }

            public Builder addMesssages(Message value) {
                // Copy first, then append; ensureMesssagesIsMutable inside copies the list itself
                // if it is frozen.
                copyOnWrite();
                instance.addMesssages(value);
                return this;
            }

            public Builder addMesssages(
                    int index, Message value) {
                // Inserts at index on the builder's private copy.
                copyOnWrite();
                instance.addMesssages(index, value);
                return this;
            }

            public Builder addMesssages(
                    Message.Builder builderForValue) {
                // Appends the message built from builderForValue at this moment.
                copyOnWrite();
                instance.addMesssages(builderForValue);
                return this;
            }

            public Builder addMesssages(
                    int index, Message.Builder builderForValue) {
                // Inserts the built message at index.
                copyOnWrite();
                instance.addMesssages(index, builderForValue);
                return this;
            }

            public Builder addAllMesssages(
                    Iterable<? extends Message> values) {
                // Appends all values in iteration order on the private copy.
                copyOnWrite();
                instance.addAllMesssages(values);
                return this;
            }

            public Builder clearMesssages() {
                // Copy first, then replace the list with the shared empty one.
                copyOnWrite();
                instance.clearMesssages();
                return this;
            }

            public Builder removeMesssages(int index) {
                // Copy first, then remove the entry at index; an index out of range throws.
                copyOnWrite();
                instance.removeMesssages(index);
                return this;
            }
        }

        /**
         * Single dispatch point through which the protobuf runtime builds instances, checks
         * completeness, freezes, merges, parses and fetches the parser for this type. Any
         * operation not handled in the switch ends in UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                // Fresh mutable instance, used as a parse target and as the copy made by
                // copyOnWrite.
                case NEW_MUTABLE_INSTANCE: {
                    return new MessagePackage();
                }
                case IS_INITIALIZED: {
                    // Returns DEFAULT_INSTANCE as a non-null "yes" and null as "no". The cached
                    // byte answers repeat calls without walking the list.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the answer may be cached in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // A package is complete only if every entry is. Example: with three entries
                    // where the second lacks messageType, the loop returns null at i = 1 without
                    // checking the third.
                    for (int i = 0; i < getMesssagesCount(); i++) {
                        if (!getMesssages(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so later in-place changes fail; the int field needs no
                    // freezing.
                    messsages_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Merges or compares field by field. Under a merge, other's protocolVersion
                    // replaces this one only when other has it set, and other's entries are
                    // appended to this list.
                    Visitor visitor = (Visitor) arg0;
                    MessagePackage other = (MessagePackage) arg1;
                    protocolVersion_ = visitor.visitInt(
                            hasProtocolVersion(), protocolVersion_,
                            other.hasProtocolVersion(), other.protocolVersion_);
                    messsages_= visitor.visitList(
                            messsages_, other.messsages_);
                    // Only a merge copies presence bits. OR-ing keeps a field set on either side
                    // set; for example, this 0 | other 1 gives 1.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tags until the input ends. Each known tag fills its field and sets its
                    // bit, and anything else is kept as an unknown field.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of input, which stops the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Placed before the numbered cases, yet Java still matches those
                                // cases first, since label order does not matter.
                                // parseUnknownField keeps unrecognised fields for re-serialization
                                // and returns false on an end-group tag, which ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; a later occurrence overwrites an
                                // earlier one.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    protocolVersion_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 is field 2. Each occurrence appends one parsed Message,
                                // and the frozen initial list is copied once, on the first entry.
                                case 18: {
                                    if (!messsages_.isModifiable()) {
                                        messsages_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(messsages_);
                                    }
                                    messsages_.add(
                                            input.readMessage(Message.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled package to the exception and wraps it
                        // unchecked, because dynamicMethod cannot throw checked exceptions; the
                        // library's parse entry points unwrap it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message text and are wrapped the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After parsing, falls through and returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    // Also the landing point after a parse, whose result lives in this instance
                    // rather than in the return value.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser lazily with double-checked locking. The volatile PARSER
                    // lets the unlocked first read see a fully built parser, and the second check
                    // inside the lock stops two threads from each creating one.
                    if (PARSER == null) {    synchronized (MessagePackage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached only for a MethodToInvoke value no case handles.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen instance with every field unset. Builders start from it, parsers use it to
         * create targets, and clear methods read defaults from it.
         */
        private static final MessagePackage DEFAULT_INSTANCE;

        static {
            // Created with the constructor's defaults: protocolVersion 1 with its bit clear, and
            // the empty list.
            DEFAULT_INSTANCE = new MessagePackage();
            // Frozen before any other code can reach it, so its list cannot be changed by anyone.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MessagePackage getDefaultInstance() {
            // Returns the same frozen instance on every call.
            return DEFAULT_INSTANCE;
        }

        /**
         * Written at most once, by GET_PARSER; volatile for the unlocked read there.
         */
        private static volatile com.google.protobuf.Parser<MessagePackage> PARSER;

        public static com.google.protobuf.Parser<MessagePackage> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by Message and its Builder. Each field has a has-method for presence
     * and a getter that returns a default when unset, and each string field also has a UTF-8 bytes
     * form.
     */
    public interface MessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasMessageType();

        /**
         * Never null: a stored number without a constant reads as P2P_MESSAGE.
         */
        MessageType getMessageType();

        boolean hasProtocolVersion();

        int getProtocolVersion();

        boolean hasSenderId();

        /**
         * Returns the stored string; it is never null, since every setter rejects null.
         */
        String getSenderId();

        /**
         * The UTF-8 encoding of the same string, built on each call.
         */
        com.google.protobuf.ByteString
        getSenderIdBytes();

        boolean hasSessionId();

        long getSessionId();

        boolean hasMessageId();

        long getMessageId();

        boolean hasSendTime();

        long getSendTime();

        boolean hasCompressAlgorithm();

        int getCompressAlgorithm();

        boolean hasEncryptMethod();

        int getEncryptMethod();

        boolean hasQosLevel();

        /**
         * Falls back to NONE_ACK when the stored number has no constant.
         */
        QosLevel getQosLevel();

        boolean hasRetainLevel();

        RetainLevel getRetainLevel();

        boolean hasMessageState();

        MessageState getMessageState();

        boolean hasReceiverType();

        /**
         * NONE when unset, because the field starts at 0.
         */
        ReceiverType getReceiverType();

        boolean hasReceiverId();

        String getReceiverId();

        com.google.protobuf.ByteString
        getReceiverIdBytes();

        boolean hasRcvSeq();

        long getRcvSeq();

        boolean hasAppKey();

        String getAppKey();

        com.google.protobuf.ByteString
        getAppKeyBytes();

        boolean hasFromPlatform();

        String getFromPlatform();

        com.google.protobuf.ByteString
        getFromPlatformBytes();

        boolean hasContentType();

        /**
         * UNKNOW_MESSAGE when unset, because the field starts at 0.
         */
        ContentType getContentType();

        boolean hasTextContent();

        String getTextContent();

        com.google.protobuf.ByteString
        getTextContentBytes();

        boolean hasBoolContent();

        boolean getBoolContent();

        boolean hasNumberContent();

        long getNumberContent();

        boolean hasBinaryContent();

        /**
         * ByteString.EMPTY when unset.
         */
        com.google.protobuf.ByteString getBinaryContent();

        boolean hasJsonContent();

        String getJsonContent();

        com.google.protobuf.ByteString
        getJsonContentBytes();

        boolean hasAdditionalData();

        String getAdditionalData();

        com.google.protobuf.ByteString
        getAdditionalDataBytes();

        boolean hasCmdType();

        CommandType getCmdType();

        boolean hasSysMessageType();

        SysMessageType getSysMessageType();

        boolean hasTargetMessageId();

        long getTargetMessageId();

        boolean hasTargetSessionId();

        long getTargetSessionId();

        boolean hasEntireMsgId();

        String getEntireMsgId();

        com.google.protobuf.ByteString
        getEntireMsgIdBytes();

        boolean hasTargetRcvSeq();

        long getTargetRcvSeq();

        boolean hasFocusType();

        FocusType getFocusType();

        boolean hasFocusReceiverId();

        String getFocusReceiverId();

        com.google.protobuf.ByteString
        getFocusReceiverIdBytes();

        boolean hasSenderType();

        SenderType getSenderType();

        boolean hasRecvClientId();

        String getRecvClientId();

        com.google.protobuf.ByteString
        getRecvClientIdBytes();
    }

    /**
     * One protocol message: identifiers, timing and sequence numbers, delivery levels and several
     * content fields, each optional with its own presence bit. Only messageType must be present
     * for the message to count as initialized.
     */
    public static final class Message extends
            com.google.protobuf.GeneratedMessageLite<
                    Message, Message.Builder> implements
            MessageOrBuilder {
        /**
         * Assigns defaults without setting any presence bit. Enum fields whose enums have no 0
         * constant start at 1, so their getters name a real constant. Strings start empty and
         * bytes start as ByteString.EMPTY. receiverType_, contentType_ and the numeric and boolean
         * fields keep Java's zero or false.
         */
        private Message() {
            messageType_ = 1;
            protocolVersion_ = 1;
            senderId_ = "";
            qosLevel_ = 1;
            retainLevel_ = 1;
            messageState_ = 1;
            receiverId_ = "";
            appKey_ = "";
            fromPlatform_ = "";
            textContent_ = "";
            binaryContent_ = com.google.protobuf.ByteString.EMPTY;
            jsonContent_ = "";
            additionalData_ = "";
            cmdType_ = 1;
            sysMessageType_ = 1;
            entireMsgId_ = "";
            focusType_ = 1;
            focusReceiverId_ = "";
            senderType_ = 1;
            recvClientId_ = "";
        }

        // Presence bits: bitField0_ covers fields up to senderType, bitField1_ holds recvClientId.
        private int bitField0_;
        /**
         * Needed because the 16 fields numbered 1–16 plus the 16 numbered 30–45 fill all 32 bits
         * of bitField0_; a further field would take bit 0x2 here.
         */
        private int bitField1_;
        /**
         * -1 means not yet checked, 0 means messageType is missing, and 1 means it is present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field 1 as an enum varint gives tag 1 << 3 | 0 = 8.
         */
        public static final int MESSAGETYPE_FIELD_NUMBER = 1;
        private int messageType_;

        public boolean hasMessageType() {
            // The bit, not the value, decides presence; an unset field still reads as P2P_MESSAGE.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public MessageType getMessageType() {
            // Converts the stored number back to a constant. If forNumber finds none, P2P_MESSAGE
            // is returned so callers never see null.
            MessageType result = MessageType.forNumber(messageType_);
            return result == null ? MessageType.P2P_MESSAGE : result;
        }

        /**
         * Rejects null and stores the constant's number rather than the constant, so writeTo can
         * write it directly.
         */
        private void setMessageType(MessageType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            messageType_ = value.getNumber();
        }

        /**
         * Clears the bit and restores 1, the constructor's default, which makes the message fail
         * IS_INITIALIZED again.
         */
        private void clearMessageType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            messageType_ = 1;
        }

        /**
         * Field 2 gives tag 16.
         */
        public static final int PROTOCOLVERSION_FIELD_NUMBER = 2;
        private int protocolVersion_;

        public boolean hasProtocolVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getProtocolVersion() {
            // Returns 1 when unset, the constructor's default.
            return protocolVersion_;
        }

        private void setProtocolVersion(int value) {
            // Any int is accepted; a negative value would take 10 bytes on the wire as an int32.
            bitField0_ |= 0x00000002;
            protocolVersion_ = value;
        }

        private void clearProtocolVersion() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Resets to 1, not 0, matching the constructor.
            protocolVersion_ = 1;
        }

        /**
         * Field 3 as a string (wire type 2) gives tag 26.
         */
        public static final int SENDERID_FIELD_NUMBER = 3;
        /**
         * Never null: it starts non-null and every setter rejects null.
         */
        private String senderId_;

        public boolean hasSenderId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getSenderId() {
            return senderId_;
        }

        public com.google.protobuf.ByteString
        getSenderIdBytes() {
            // Encodes to UTF-8 on every call; nothing is cached, so repeated calls allocate again.
            return com.google.protobuf.ByteString.copyFromUtf8(senderId_);
        }

        /**
         * The null check comes before the bit is set, so a rejected call leaves the field
         * untouched.
         */
        private void setSenderId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            senderId_ = value;
        }

        private void clearSenderId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // Restores the default instance's value, which is what the constructor assigned.
            senderId_ = getDefaultInstance().getSenderId();
        }

        /**
         * Decodes the bytes as UTF-8. Malformed sequences are replaced rather than rejected, so
         * the stored string may not round-trip to the same bytes.
         */
        private void setSenderIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            senderId_ = value.toStringUtf8();
        }

        /**
         * Field 4 as an int64 gives tag 32. A negative value takes 10 bytes, since int64 uses
         * plain varints without zigzag.
         */
        public static final int SESSIONID_FIELD_NUMBER = 4;
        private long sessionId_;

        public boolean hasSessionId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getSessionId() {
            return sessionId_;
        }

        private void setSessionId(long value) {
            // Sets presence even for 0, so an explicit 0 is still written.
            bitField0_ |= 0x00000008;
            sessionId_ = value;
        }

        private void clearSessionId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Resets to 0 and clears the bit, so nothing is written for this field.
            sessionId_ = 0L;
        }

        /**
         * Field 5 gives tag 40; int64 with the same 10-byte cost for negatives.
         */
        public static final int MESSAGEID_FIELD_NUMBER = 5;
        private long messageId_;

        public boolean hasMessageId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getMessageId() {
            return messageId_;
        }

        private void setMessageId(long value) {
            // Presence is independent of the value; setting 0 still marks the field present.
            bitField0_ |= 0x00000010;
            messageId_ = value;
        }

        private void clearMessageId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            messageId_ = 0L;
        }

        /**
         * Field 6 gives tag 48; stored and written as an int64 without interpretation.
         */
        public static final int SENDTIME_FIELD_NUMBER = 6;
        private long sendTime_;

        public boolean hasSendTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getSendTime() {
            return sendTime_;
        }

        private void setSendTime(long value) {
            bitField0_ |= 0x00000020;
            sendTime_ = value;
        }

        private void clearSendTime() {
            bitField0_ = (bitField0_ & ~0x00000020);
            sendTime_ = 0L;
        }

        /**
         * Field 7 is a plain int32 rather than an enum, so any number is stored as is and nothing
         * is diverted to unknown fields.
         */
        public static final int COMPRESSALGORITHM_FIELD_NUMBER = 7;
        private int compressAlgorithm_;

        public boolean hasCompressAlgorithm() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public int getCompressAlgorithm() {
            return compressAlgorithm_;
        }

        private void setCompressAlgorithm(int value) {
            // No range check: every int is accepted.
            bitField0_ |= 0x00000040;
            compressAlgorithm_ = value;
        }

        private void clearCompressAlgorithm() {
            bitField0_ = (bitField0_ & ~0x00000040);
            compressAlgorithm_ = 0;
        }

        /**
         * Field 8 gives tag 64; like field 7 it is a raw int32 with no enum lookup.
         */
        public static final int ENCRYPTMETHOD_FIELD_NUMBER = 8;
        private int encryptMethod_;

        public boolean hasEncryptMethod() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getEncryptMethod() {
            return encryptMethod_;
        }

        private void setEncryptMethod(int value) {
            bitField0_ |= 0x00000080;
            encryptMethod_ = value;
        }

        private void clearEncryptMethod() {
            bitField0_ = (bitField0_ & ~0x00000080);
            encryptMethod_ = 0;
        }

        /**
         * Field 9 as an enum gives tag 72.
         */
        public static final int QOSLEVEL_FIELD_NUMBER = 9;
        private int qosLevel_;

        public boolean hasQosLevel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public QosLevel getQosLevel() {
            // Falls back to NONE_ACK if the stored number has no constant.
            QosLevel result = QosLevel.forNumber(qosLevel_);
            return result == null ? QosLevel.NONE_ACK : result;
        }

        private void setQosLevel(QosLevel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            // Stores the number; for example, TARGET_RCVACK stores 4.
            qosLevel_ = value.getNumber();
        }

        private void clearQosLevel() {
            bitField0_ = (bitField0_ & ~0x00000100);
            // Resets to 1, the number of NONE_ACK.
            qosLevel_ = 1;
        }

        /**
         * Field 10 gives tag 80.
         */
        public static final int RETAINLEVEL_FIELD_NUMBER = 10;
        private int retainLevel_;

        public boolean hasRetainLevel() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public RetainLevel getRetainLevel() {
            // Falls back to NEEDSAVE, number 1, when no constant matches.
            RetainLevel result = RetainLevel.forNumber(retainLevel_);
            return result == null ? RetainLevel.NEEDSAVE : result;
        }

        private void setRetainLevel(RetainLevel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            retainLevel_ = value.getNumber();
        }

        private void clearRetainLevel() {
            bitField0_ = (bitField0_ & ~0x00000200);
            // Resets to 1, matching the constructor.
            retainLevel_ = 1;
        }

        /**
         * Field 11 gives tag 88.
         */
        public static final int MESSAGESTATE_FIELD_NUMBER = 11;
        private int messageState_;

        public boolean hasMessageState() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public MessageState getMessageState() {
            // Falls back to WAITTOSEND, number 1.
            MessageState result = MessageState.forNumber(messageState_);
            return result == null ? MessageState.WAITTOSEND : result;
        }

        private void setMessageState(MessageState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            messageState_ = value.getNumber();
        }

        private void clearMessageState() {
            bitField0_ = (bitField0_ & ~0x00000400);
            // Resets to 1, matching the constructor.
            messageState_ = 1;
        }

        /**
         * Field 12 gives tag 96.
         */
        public static final int RECEIVERTYPE_FIELD_NUMBER = 12;
        private int receiverType_;

        public boolean hasReceiverType() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public ReceiverType getReceiverType() {
            // With the constructor leaving 0, an unset field returns NONE, the constant numbered
            // 0.
            ReceiverType result = ReceiverType.forNumber(receiverType_);
            return result == null ? ReceiverType.NONE : result;
        }

        private void setReceiverType(ReceiverType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            receiverType_ = value.getNumber();
        }

        private void clearReceiverType() {
            bitField0_ = (bitField0_ & ~0x00000800);
            // Resets to 0 rather than 1, because NONE is numbered 0.
            receiverType_ = 0;
        }

        /**
         * Field 13 as a string gives tag 106.
         */
        public static final int RECEIVERID_FIELD_NUMBER = 13;
        private String receiverId_;

        public boolean hasReceiverId() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        public String getReceiverId() {
            return receiverId_;
        }

        public com.google.protobuf.ByteString
        getReceiverIdBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(receiverId_);
        }

        private void setReceiverId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            receiverId_ = value;
        }

        private void clearReceiverId() {
            bitField0_ = (bitField0_ & ~0x00001000);
            // Takes the default from the frozen default instance.
            receiverId_ = getDefaultInstance().getReceiverId();
        }

        private void setReceiverIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            // UTF-8 decode with replacement of malformed bytes, as for senderId.
            receiverId_ = value.toStringUtf8();
        }

        /**
         * Field 14 gives tag 112; an int64.
         */
        public static final int RCVSEQ_FIELD_NUMBER = 14;
        private long rcvSeq_;

        public boolean hasRcvSeq() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        public long getRcvSeq() {
            return rcvSeq_;
        }

        private void setRcvSeq(long value) {
            bitField0_ |= 0x00002000;
            rcvSeq_ = value;
        }

        private void clearRcvSeq() {
            bitField0_ = (bitField0_ & ~0x00002000);
            rcvSeq_ = 0L;
        }

        /**
         * Field 15 gives tag 122, the last tag small enough to fit in one varint byte.
         */
        public static final int APPKEY_FIELD_NUMBER = 15;
        private String appKey_;

        public boolean hasAppKey() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        public String getAppKey() {
            return appKey_;
        }

        public com.google.protobuf.ByteString
        getAppKeyBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
        }

        private void setAppKey(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            appKey_ = value;
        }

        private void clearAppKey() {
            bitField0_ = (bitField0_ & ~0x00004000);
            appKey_ = getDefaultInstance().getAppKey();
        }

        private void setAppKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            // Decodes the bytes as UTF-8 and marks the field present.
            appKey_ = value.toStringUtf8();
        }

        /**
         * Field 16 gives tag 130, which needs two varint bytes because it is 128 or more.
         */
        public static final int FROMPLATFORM_FIELD_NUMBER = 16;
        private String fromPlatform_;

        public boolean hasFromPlatform() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        public String getFromPlatform() {
            return fromPlatform_;
        }

        public com.google.protobuf.ByteString
        getFromPlatformBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(fromPlatform_);
        }

        private void setFromPlatform(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            fromPlatform_ = value;
        }

        private void clearFromPlatform() {
            bitField0_ = (bitField0_ & ~0x00008000);
            fromPlatform_ = getDefaultInstance().getFromPlatform();
        }

        private void setFromPlatformBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            fromPlatform_ = value.toStringUtf8();
        }

        /**
         * Field 30. Numbering jumps from 16 to 30, so every tag from here on is at least 30 << 3 =
         * 240 and takes two bytes.
         */
        public static final int CONTENTTYPE_FIELD_NUMBER = 30;
        private int contentType_;

        public boolean hasContentType() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        public ContentType getContentType() {
            // Returns UNKNOW_MESSAGE when unset, because the field starts at 0 and 0 has a
            // constant.
            ContentType result = ContentType.forNumber(contentType_);
            return result == null ? ContentType.UNKNOW_MESSAGE : result;
        }

        private void setContentType(ContentType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            contentType_ = value.getNumber();
        }

        private void clearContentType() {
            bitField0_ = (bitField0_ & ~0x00010000);
            // Resets to 0, the number of UNKNOW_MESSAGE.
            contentType_ = 0;
        }

        /**
         * Field 31 as a string gives tag 31 << 3 | 2 = 250.
         */
        public static final int TEXTCONTENT_FIELD_NUMBER = 31;
        private String textContent_;

        public boolean hasTextContent() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        public String getTextContent() {
            return textContent_;
        }

        public com.google.protobuf.ByteString
        getTextContentBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(textContent_);
        }

        private void setTextContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00020000;
            textContent_ = value;
        }

        private void clearTextContent() {
            bitField0_ = (bitField0_ & ~0x00020000);
            // Restores the constructor's default taken from the default instance.
            textContent_ = getDefaultInstance().getTextContent();
        }

        private void setTextContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00020000;
            // UTF-8 decode of the given bytes; sets the presence bit.
            textContent_ = value.toStringUtf8();
        }

        /**
         * Field 32 as a bool gives tag 256.
         */
        public static final int BOOLCONTENT_FIELD_NUMBER = 32;
        private boolean boolContent_;

        public boolean hasBoolContent() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        public boolean getBoolContent() {
            return boolContent_;
        }

        private void setBoolContent(boolean value) {
            // Setting false still marks the field present, so false is written explicitly.
            bitField0_ |= 0x00040000;
            boolContent_ = value;
        }

        private void clearBoolContent() {
            bitField0_ = (bitField0_ & ~0x00040000);
            boolContent_ = false;
        }

        /**
         * Field 33 gives tag 264; an int64.
         */
        public static final int NUMBERCONTENT_FIELD_NUMBER = 33;
        private long numberContent_;

        public boolean hasNumberContent() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        public long getNumberContent() {
            return numberContent_;
        }

        private void setNumberContent(long value) {
            bitField0_ |= 0x00080000;
            numberContent_ = value;
        }

        private void clearNumberContent() {
            bitField0_ = (bitField0_ & ~0x00080000);
            numberContent_ = 0L;
        }

        /**
         * Field 34 as raw bytes gives tag 274. ByteString is immutable, so the getter returns the
         * stored reference without copying.
         */
        public static final int BINARYCONTENT_FIELD_NUMBER = 34;
        private com.google.protobuf.ByteString binaryContent_;

        public boolean hasBinaryContent() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        public com.google.protobuf.ByteString getBinaryContent() {
            return binaryContent_;
        }

        /**
         * Stores the caller's ByteString as is; its immutability means later code cannot change
         * the bytes behind this message.
         */
        private void setBinaryContent(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00100000;
            binaryContent_ = value;
        }

        private void clearBinaryContent() {
            bitField0_ = (bitField0_ & ~0x00100000);
            // Restores ByteString.EMPTY from the default instance.
            binaryContent_ = getDefaultInstance().getBinaryContent();
        }

        /**
         * Field 35 gives tag 282. Any string is stored; nothing here checks its contents.
         */
        public static final int JSONCONTENT_FIELD_NUMBER = 35;
        private String jsonContent_;

        public boolean hasJsonContent() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        public String getJsonContent() {
            return jsonContent_;
        }

        public com.google.protobuf.ByteString
        getJsonContentBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(jsonContent_);
        }

        private void setJsonContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00200000;
            jsonContent_ = value;
        }

        private void clearJsonContent() {
            bitField0_ = (bitField0_ & ~0x00200000);
            jsonContent_ = getDefaultInstance().getJsonContent();
        }

        private void setJsonContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00200000;
            // UTF-8 decode of the given bytes.
            jsonContent_ = value.toStringUtf8();
        }

        /**
         * Field 36 gives tag 290.
         */
        public static final int ADDITIONALDATA_FIELD_NUMBER = 36;
        private String additionalData_;

        public boolean hasAdditionalData() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        public String getAdditionalData() {
            return additionalData_;
        }

        public com.google.protobuf.ByteString
        getAdditionalDataBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(additionalData_);
        }

        private void setAdditionalData(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00400000;
            additionalData_ = value;
        }

        private void clearAdditionalData() {
            bitField0_ = (bitField0_ & ~0x00400000);
            additionalData_ = getDefaultInstance().getAdditionalData();
        }

        private void setAdditionalDataBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00400000;
            // UTF-8 decode of the given bytes.
            additionalData_ = value.toStringUtf8();
        }

        /**
         * Field 37 gives tag 296.
         */
        public static final int CMDTYPE_FIELD_NUMBER = 37;
        private int cmdType_;

        public boolean hasCmdType() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        public CommandType getCmdType() {
            // Defaults to ACK_RCVD when unset, matching the constructor's 1.
            CommandType result = CommandType.forNumber(cmdType_);
            return result == null ? CommandType.ACK_RCVD : result;
        }

        private void setCmdType(CommandType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00800000;
            cmdType_ = value.getNumber();
        }

        private void clearCmdType() {
            bitField0_ = (bitField0_ & ~0x00800000);
            // Resets to 1, the number of ACK_RCVD.
            cmdType_ = 1;
        }

        /**
         * Field 38 gives tag 304.
         */
        public static final int SYSMESSAGETYPE_FIELD_NUMBER = 38;
        private int sysMessageType_;

        public boolean hasSysMessageType() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        public SysMessageType getSysMessageType() {
            // Defaults to SYSTEM_ERROR, number 1, when unset or unmatched.
            SysMessageType result = SysMessageType.forNumber(sysMessageType_);
            return result == null ? SysMessageType.SYSTEM_ERROR : result;
        }

        private void setSysMessageType(SysMessageType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x01000000;
            sysMessageType_ = value.getNumber();
        }

        private void clearSysMessageType() {
            bitField0_ = (bitField0_ & ~0x01000000);
            // Resets to 1, matching the constructor.
            sysMessageType_ = 1;
        }

        /**
         * Field 39 gives tag 312; an int64.
         */
        public static final int TARGETMESSAGEID_FIELD_NUMBER = 39;
        private long targetMessageId_;

        public boolean hasTargetMessageId() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        public long getTargetMessageId() {
            return targetMessageId_;
        }

        private void setTargetMessageId(long value) {
            bitField0_ |= 0x02000000;
            targetMessageId_ = value;
        }

        private void clearTargetMessageId() {
            bitField0_ = (bitField0_ & ~0x02000000);
            targetMessageId_ = 0L;
        }

        /**
         * Field 40 gives tag 320; an int64.
         */
        public static final int TARGETSESSIONID_FIELD_NUMBER = 40;
        private long targetSessionId_;

        public boolean hasTargetSessionId() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        public long getTargetSessionId() {
            return targetSessionId_;
        }

        private void setTargetSessionId(long value) {
            bitField0_ |= 0x04000000;
            targetSessionId_ = value;
        }

        private void clearTargetSessionId() {
            bitField0_ = (bitField0_ & ~0x04000000);
            targetSessionId_ = 0L;
        }

        /**
         * Field 41 as a string gives tag 330.
         */
        public static final int ENTIREMSGID_FIELD_NUMBER = 41;
        private String entireMsgId_;

        public boolean hasEntireMsgId() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        public String getEntireMsgId() {
            return entireMsgId_;
        }

        public com.google.protobuf.ByteString
        getEntireMsgIdBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(entireMsgId_);
        }

        private void setEntireMsgId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x08000000;
            entireMsgId_ = value;
        }

        private void clearEntireMsgId() {
            bitField0_ = (bitField0_ & ~0x08000000);
            entireMsgId_ = getDefaultInstance().getEntireMsgId();
        }

        private void setEntireMsgIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x08000000;
            // UTF-8 decode of the given bytes.
            entireMsgId_ = value.toStringUtf8();
        }

        /**
         * Field 42 gives tag 336; an int64.
         */
        public static final int TARGETRCVSEQ_FIELD_NUMBER = 42;
        private long targetRcvSeq_;

        public boolean hasTargetRcvSeq() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        public long getTargetRcvSeq() {
            return targetRcvSeq_;
        }

        private void setTargetRcvSeq(long value) {
            bitField0_ |= 0x10000000;
            targetRcvSeq_ = value;
        }

        private void clearTargetRcvSeq() {
            bitField0_ = (bitField0_ & ~0x10000000);
            targetRcvSeq_ = 0L;
        }

        /**
         * Field 43 gives tag 344.
         */
        public static final int FOCUSTYPE_FIELD_NUMBER = 43;
        private int focusType_;

        public boolean hasFocusType() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        public FocusType getFocusType() {
            // Falls back to ALL, number 1, matching the constructor's default.
            FocusType result = FocusType.forNumber(focusType_);
            return result == null ? FocusType.ALL : result;
        }

        private void setFocusType(FocusType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x20000000;
            focusType_ = value.getNumber();
        }

        private void clearFocusType() {
            bitField0_ = (bitField0_ & ~0x20000000);
            // Resets to 1, the number of ALL.
            focusType_ = 1;
        }

        /**
         * Field 44 as a string gives tag 354.
         */
        public static final int FOCUSRECEIVERID_FIELD_NUMBER = 44;
        private String focusReceiverId_;

        public boolean hasFocusReceiverId() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        public String getFocusReceiverId() {
            return focusReceiverId_;
        }

        public com.google.protobuf.ByteString
        getFocusReceiverIdBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(focusReceiverId_);
        }

        private void setFocusReceiverId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x40000000;
            focusReceiverId_ = value;
        }

        private void clearFocusReceiverId() {
            bitField0_ = (bitField0_ & ~0x40000000);
            focusReceiverId_ = getDefaultInstance().getFocusReceiverId();
        }

        private void setFocusReceiverIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x40000000;
            // UTF-8 decode of the given bytes.
            focusReceiverId_ = value.toStringUtf8();
        }

        /**
         * Field 45 gives tag 360. Its presence bit is 0x80000000, the sign bit of bitField0_.
         */
        public static final int SENDERTYPE_FIELD_NUMBER = 45;
        private int senderType_;

        public boolean hasSenderType() {
            // Works despite the sign bit: both sides of the comparison are the same negative int,
            // so it holds exactly when the bit is set.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        public SenderType getSenderType() {
            // Falls back to HUMAN, number 1, when unset or unmatched.
            SenderType result = SenderType.forNumber(senderType_);
            return result == null ? SenderType.HUMAN : result;
        }

        private void setSenderType(SenderType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting this bit makes bitField0_ negative. Every test of the word uses a mask, so
            // the sign has no other effect.
            bitField0_ |= 0x80000000;
            senderType_ = value.getNumber();
        }

        private void clearSenderType() {
            // ~0x80000000 is 0x7FFFFFFF, so only the top bit is cleared.
            bitField0_ = (bitField0_ & ~0x80000000);
            senderType_ = 1;
        }

        /**
         * Field 46 as a string gives tag 46 << 3 | 2 = 370.
         */
        public static final int RECVCLIENTID_FIELD_NUMBER = 46;
        private String recvClientId_;

        public boolean hasRecvClientId() {
            // Reads the second presence word, not bitField0_.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        public String getRecvClientId() {
            return recvClientId_;
        }

        public com.google.protobuf.ByteString
        getRecvClientIdBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(recvClientId_);
        }

        private void setRecvClientId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Sets bit 0x1 of bitField1_, the only bit that word uses.
            bitField1_ |= 0x00000001;
            recvClientId_ = value;
        }

        private void clearRecvClientId() {
            bitField1_ = (bitField1_ & ~0x00000001);
            // Clears the bit in bitField1_ and restores the default string.
            recvClientId_ = getDefaultInstance().getRecvClientId();
        }

        private void setRecvClientIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField1_ |= 0x00000001;
            // UTF-8 decode of the given bytes; presence goes into bitField1_.
            recvClientId_ = value.toStringUtf8();
        }

        /**
         * Writes only fields whose presence bit is set, in ascending field number, then the kept
         * unknown fields. A field set to its default is still written, while an unset field is
         * left out even though its getter returns a value.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Enum fields are written as their stored numbers. Only setters taking a constant
                // and parser branches that found a constant write these numbers.
                output.writeEnum(1, messageType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, protocolVersion_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Strings are written through the getter as UTF-8 length-delimited records.
                output.writeString(3, getSenderId());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, sessionId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, messageId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, sendTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, compressAlgorithm_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, encryptMethod_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, qosLevel_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeEnum(10, retainLevel_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeEnum(11, messageState_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeEnum(12, receiverType_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeString(13, getReceiverId());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt64(14, rcvSeq_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeString(15, getAppKey());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeString(16, getFromPlatform());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // The first field with a two-byte tag; the wire holds tag 240 followed by the enum
                // number.
                output.writeEnum(30, contentType_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeString(31, getTextContent());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBool(32, boolContent_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeInt64(33, numberContent_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                // Raw bytes are written with a length prefix and no encoding step.
                output.writeBytes(34, binaryContent_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeString(35, getJsonContent());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeString(36, getAdditionalData());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeEnum(37, cmdType_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeEnum(38, sysMessageType_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt64(39, targetMessageId_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeInt64(40, targetSessionId_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeString(41, getEntireMsgId());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeInt64(42, targetRcvSeq_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeEnum(43, focusType_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeString(44, getFocusReceiverId());
            }
            // Tests the sign bit for senderType.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeEnum(45, senderType_);
            }
            // recvClientId's bit lives in bitField1_, so it is checked separately.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeString(46, getRecvClientId());
            }
            // Unknown fields, including enum numbers the parser did not recognise, are written
            // last, so re-encoding a parsed message keeps them.
            unknownFields.writeTo(output);
        }

        /**
         * Must test the same bits and use the same field numbers and types as writeTo, or the
         * precomputed length used for nested and delimited output will not match the bytes
         * actually written.
         */
        public int getSerializedSize() {
            // -1 marks a size not yet computed; otherwise the cached count is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: messageType CMD_MESSAGE (5) costs 1 tag byte plus 1 varint byte, 2
                // bytes in all.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, messageType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, protocolVersion_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getSenderId());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, sessionId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, messageId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, sendTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, compressAlgorithm_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, encryptMethod_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(9, qosLevel_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(10, retainLevel_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(11, messageState_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(12, receiverType_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(13, getReceiverId());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(14, rcvSeq_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(15, getAppKey());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Field 16 is the first whose tag takes 2 bytes; the string's length prefix and
                // UTF-8 bytes follow.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(16, getFromPlatform());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // Example: contentType TEXT_MESSAGE (1) costs 2 tag bytes plus 1 value byte, 3
                // bytes in all.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(30, contentType_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                // A string costs its tag bytes, a varint length and its UTF-8 byte count;
                // textContent of three ASCII characters costs 2 + 1 + 3 = 6.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(31, getTextContent());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                // A bool here always costs 2 tag bytes plus 1 value byte.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(32, boolContent_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(33, numberContent_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                // Bytes cost their tag bytes, a varint length and the raw length; an empty
                // ByteString that is set still costs 3.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(34, binaryContent_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(35, getJsonContent());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(36, getAdditionalData());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(37, cmdType_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(38, sysMessageType_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(39, targetMessageId_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(40, targetSessionId_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(41, getEntireMsgId());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(42, targetRcvSeq_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(43, focusType_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(44, getFocusReceiverId());
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(45, senderType_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(46, getRecvClientId());
            }
            // Adds the unknown fields kept from parsing, which writeTo also emits.
            size += unknownFields.getSerializedSize();
            // Cached so later calls, such as those made while writing the enclosing package, skip
            // the walk.
            memoizedSerializedSize = size;
            return size;
        }

        public static Message parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses one whole message. It throws InvalidProtocolBufferException for malformed
            // bytes, and also when messageType ends up absent, since the library checks
            // initialization after parsing.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Same, with an extension registry; no type here declares extensions.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Message parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Byte-array form with the same required-field check.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Byte-array form with an extension registry.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Message parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Consumes the stream to its end as a single message.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Stream form with an extension registry.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length and then exactly that many bytes, and returns null when the
            // stream is already exhausted, so several messages can share one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Delimited form with an extension registry.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Reads from a caller-owned CodedInputStream up to its end or current limit.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // CodedInputStream form with an extension registry.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder over the frozen default; the first setter makes the private copy.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Message prototype) {
            // Fresh builder with prototype merged in. Every field set on prototype is copied,
            // together with its presence bit.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same copy-on-write builder pattern as the package builder, over the held Message.
         * build() fails with UninitializedMessageException unless setMessageType was called, since
         * messageType is the required field; buildPartial skips that check.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Message, Builder> implements
                MessageOrBuilder {
            // Construct using MessageProtocol.Message.newBuilder()
            private Builder() {
                // Wraps the shared default; no copy is made until the first write.
                super(DEFAULT_INSTANCE);
            }


            public boolean hasMessageType() {
                // Reads presence from the held instance; before any write that is the default with
                // every bit clear.
                return instance.hasMessageType();
            }

            public MessageType getMessageType() {
                // Reads through to the held instance; reads never trigger a copy.
                return instance.getMessageType();
            }

            public Builder setMessageType(MessageType value) {
                // Copy first, so a Message already returned by build() keeps its old type.
                copyOnWrite();
                // A null value throws NullPointerException from the instance setter, after the
                // copy has been made.
                instance.setMessageType(value);
                return this;
            }

            public Builder clearMessageType() {
                // Clearing makes the next build() fail until a type is set again.
                copyOnWrite();
                instance.clearMessageType();
                return this;
            }

            public boolean hasProtocolVersion() {
                return instance.hasProtocolVersion();
            }

            public int getProtocolVersion() {
                return instance.getProtocolVersion();
            }

            public Builder setProtocolVersion(int value) {
                // Copy first, then set value and bit; any int is accepted.
                copyOnWrite();
                instance.setProtocolVersion(value);
                return this;
            }

            public Builder clearProtocolVersion() {
                copyOnWrite();
                instance.clearProtocolVersion();
                return this;
            }

            public boolean hasSenderId() {
                return instance.hasSenderId();
            }

            public String getSenderId() {
                return instance.getSenderId();
            }

            public com.google.protobuf.ByteString
            getSenderIdBytes() {
                // UTF-8 encoding computed by the held instance on each call.
                return instance.getSenderIdBytes();
            }

            public Builder setSenderId(
                    String value) {
                // Copy first, then store the string; null is rejected by the instance setter.
                copyOnWrite();
                instance.setSenderId(value);
                return this;
            }

            public Builder clearSenderId() {
                copyOnWrite();
                instance.clearSenderId();
                return this;
            }

            public Builder setSenderIdBytes(
                    com.google.protobuf.ByteString value) {
                // Copy first, then decode the bytes as UTF-8 into the field.
                copyOnWrite();
                instance.setSenderIdBytes(value);
                return this;
            }

            public boolean hasSessionId() {
                return instance.hasSessionId();
            }

            public long getSessionId() {
                return instance.getSessionId();
            }

            public Builder setSessionId(long value) {
                // Copy first; setting 0 still marks the field present.
                copyOnWrite();
                instance.setSessionId(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                instance.clearSessionId();
                return this;
            }

            public boolean hasMessageId() {
                return instance.hasMessageId();
            }

            public long getMessageId() {
                return instance.getMessageId();
            }

            public Builder setMessageId(long value) {
                // Copy first, then set the int64 value and its bit.
                copyOnWrite();
                instance.setMessageId(value);
                return this;
            }

            public Builder clearMessageId() {
                copyOnWrite();
                instance.clearMessageId();
                return this;
            }

            public boolean hasSendTime() {
                return instance.hasSendTime();
            }

            public long getSendTime() {
                return instance.getSendTime();
            }

            public Builder setSendTime(long value) {
                // Copy first, then set the value; no conversion or range check.
                copyOnWrite();
                instance.setSendTime(value);
                return this;
            }

            public Builder clearSendTime() {
                copyOnWrite();
                instance.clearSendTime();
                return this;
            }

            public boolean hasCompressAlgorithm() {
                return instance.hasCompressAlgorithm();
            }

            public int getCompressAlgorithm() {
                return instance.getCompressAlgorithm();
            }

            public Builder setCompressAlgorithm(int value) {
                // Any int is stored as given, since the field has no enum.
                copyOnWrite();
                instance.setCompressAlgorithm(value);
                return this;
            }

            public Builder clearCompressAlgorithm() {
                copyOnWrite();
                instance.clearCompressAlgorithm();
                return this;
            }

            public boolean hasEncryptMethod() {
                return instance.hasEncryptMethod();
            }

            public int getEncryptMethod() {
                return instance.getEncryptMethod();
            }

            public Builder setEncryptMethod(int value) {
                // Any int is stored as given.
                copyOnWrite();
                instance.setEncryptMethod(value);
                return this;
            }

            public Builder clearEncryptMethod() {
                copyOnWrite();
                instance.clearEncryptMethod();
                return this;
            }

            public boolean hasQosLevel() {
                return instance.hasQosLevel();
            }

            public QosLevel getQosLevel() {
                return instance.getQosLevel();
            }

            public Builder setQosLevel(QosLevel value) {
                // Copy first, then store the level's number; null throws.
                copyOnWrite();
                instance.setQosLevel(value);
                return this;
            }

            public Builder clearQosLevel() {
                copyOnWrite();
                instance.clearQosLevel();
                return this;
            }

            public boolean hasRetainLevel() {
                return instance.hasRetainLevel();
            }

            public RetainLevel getRetainLevel() {
                return instance.getRetainLevel();
            }

            public Builder setRetainLevel(RetainLevel value) {
                // Copy first, then store the level's number.
                copyOnWrite();
                instance.setRetainLevel(value);
                return this;
            }

            public Builder clearRetainLevel() {
                copyOnWrite();
                instance.clearRetainLevel();
                return this;
            }

            public boolean hasMessageState() {
                return instance.hasMessageState();
            }

            public MessageState getMessageState() {
                return instance.getMessageState();
            }

            public Builder setMessageState(MessageState value) {
                // Copy first, then store the state's number; the state is not checked against the
                // current one.
                copyOnWrite();
                instance.setMessageState(value);
                return this;
            }

            public Builder clearMessageState() {
                copyOnWrite();
                instance.clearMessageState();
                return this;
            }

            public boolean hasReceiverType() {
                return instance.hasReceiverType();
            }

            public ReceiverType getReceiverType() {
                return instance.getReceiverType();
            }

            public Builder setReceiverType(ReceiverType value) {
                // Copy first, then store the kind's number, including 0 for NONE.
                copyOnWrite();
                instance.setReceiverType(value);
                return this;
            }

            public Builder clearReceiverType() {
                // Resets to 0 and clears the bit on the copy.
                copyOnWrite();
                instance.clearReceiverType();
                return this;
            }

            public boolean hasReceiverId() {
                return instance.hasReceiverId();
            }

            public String getReceiverId() {
                return instance.getReceiverId();
            }

            public com.google.protobuf.ByteString
            getReceiverIdBytes() {
                return instance.getReceiverIdBytes();
            }

            public Builder setReceiverId(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string; null throws.
                instance.setReceiverId(value);
                return this;
            }

            public Builder clearReceiverId() {
                copyOnWrite();
                instance.clearReceiverId();
                return this;
            }

            public Builder setReceiverIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setReceiverIdBytes(value);
                return this;
            }

            public boolean hasRcvSeq() {
                return instance.hasRcvSeq();
            }

            public long getRcvSeq() {
                return instance.getRcvSeq();
            }

            public Builder setRcvSeq(long value) {
                copyOnWrite();
                // Copy first, then set the int64 and its bit.
                instance.setRcvSeq(value);
                return this;
            }

            public Builder clearRcvSeq() {
                copyOnWrite();
                instance.clearRcvSeq();
                return this;
            }

            public boolean hasAppKey() {
                return instance.hasAppKey();
            }

            public String getAppKey() {
                return instance.getAppKey();
            }

            public com.google.protobuf.ByteString
            getAppKeyBytes() {
                return instance.getAppKeyBytes();
            }

            public Builder setAppKey(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string.
                instance.setAppKey(value);
                return this;
            }

            public Builder clearAppKey() {
                copyOnWrite();
                instance.clearAppKey();
                return this;
            }

            public Builder setAppKeyBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppKeyBytes(value);
                return this;
            }

            public boolean hasFromPlatform() {
                return instance.hasFromPlatform();
            }

            public String getFromPlatform() {
                return instance.getFromPlatform();
            }

            public com.google.protobuf.ByteString
            getFromPlatformBytes() {
                return instance.getFromPlatformBytes();
            }

            public Builder setFromPlatform(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string.
                instance.setFromPlatform(value);
                return this;
            }

            public Builder clearFromPlatform() {
                copyOnWrite();
                instance.clearFromPlatform();
                return this;
            }

            public Builder setFromPlatformBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromPlatformBytes(value);
                return this;
            }

            public boolean hasContentType() {
                return instance.hasContentType();
            }

            public ContentType getContentType() {
                return instance.getContentType();
            }

            public Builder setContentType(ContentType value) {
                copyOnWrite();
                // Copy first, then store the content type's number.
                instance.setContentType(value);
                return this;
            }

            public Builder clearContentType() {
                copyOnWrite();
                instance.clearContentType();
                return this;
            }

            public boolean hasTextContent() {
                return instance.hasTextContent();
            }

            public String getTextContent() {
                return instance.getTextContent();
            }

            public com.google.protobuf.ByteString
            getTextContentBytes() {
                return instance.getTextContentBytes();
            }

            public Builder setTextContent(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string; null throws.
                instance.setTextContent(value);
                return this;
            }

            public Builder clearTextContent() {
                copyOnWrite();
                instance.clearTextContent();
                return this;
            }

            public Builder setTextContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTextContentBytes(value);
                return this;
            }

            public boolean hasBoolContent() {
                return instance.hasBoolContent();
            }

            public boolean getBoolContent() {
                return instance.getBoolContent();
            }

            public Builder setBoolContent(boolean value) {
                copyOnWrite();
                // Copy first; false still sets the presence bit.
                instance.setBoolContent(value);
                return this;
            }

            public Builder clearBoolContent() {
                copyOnWrite();
                instance.clearBoolContent();
                return this;
            }

            public boolean hasNumberContent() {
                return instance.hasNumberContent();
            }

            public long getNumberContent() {
                return instance.getNumberContent();
            }

            public Builder setNumberContent(long value) {
                copyOnWrite();
                // Copy first, then set the int64 value.
                instance.setNumberContent(value);
                return this;
            }

            public Builder clearNumberContent() {
                copyOnWrite();
                instance.clearNumberContent();
                return this;
            }

            public boolean hasBinaryContent() {
                return instance.hasBinaryContent();
            }

            public com.google.protobuf.ByteString getBinaryContent() {
                return instance.getBinaryContent();
            }

            public Builder setBinaryContent(com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Copy first, then keep the caller's immutable ByteString; null throws.
                instance.setBinaryContent(value);
                return this;
            }

            public Builder clearBinaryContent() {
                copyOnWrite();
                instance.clearBinaryContent();
                return this;
            }

            public boolean hasJsonContent() {
                return instance.hasJsonContent();
            }

            public String getJsonContent() {
                return instance.getJsonContent();
            }

            public com.google.protobuf.ByteString
            getJsonContentBytes() {
                return instance.getJsonContentBytes();
            }

            public Builder setJsonContent(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string as given.
                instance.setJsonContent(value);
                return this;
            }

            public Builder clearJsonContent() {
                copyOnWrite();
                instance.clearJsonContent();
                return this;
            }

            public Builder setJsonContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setJsonContentBytes(value);
                return this;
            }

            public boolean hasAdditionalData() {
                return instance.hasAdditionalData();
            }

            public String getAdditionalData() {
                return instance.getAdditionalData();
            }

            public com.google.protobuf.ByteString
            getAdditionalDataBytes() {
                return instance.getAdditionalDataBytes();
            }

            public Builder setAdditionalData(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string.
                instance.setAdditionalData(value);
                return this;
            }

            public Builder clearAdditionalData() {
                copyOnWrite();
                instance.clearAdditionalData();
                return this;
            }

            public Builder setAdditionalDataBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAdditionalDataBytes(value);
                return this;
            }

            public boolean hasCmdType() {
                return instance.hasCmdType();
            }

            public CommandType getCmdType() {
                return instance.getCmdType();
            }

            public Builder setCmdType(CommandType value) {
                copyOnWrite();
                // Copy first, then store the command's number.
                instance.setCmdType(value);
                return this;
            }

            public Builder clearCmdType() {
                copyOnWrite();
                instance.clearCmdType();
                return this;
            }

            public boolean hasSysMessageType() {
                return instance.hasSysMessageType();
            }

            public SysMessageType getSysMessageType() {
                return instance.getSysMessageType();
            }

            public Builder setSysMessageType(SysMessageType value) {
                copyOnWrite();
                // Copy first, then store the system-message code's number.
                instance.setSysMessageType(value);
                return this;
            }

            public Builder clearSysMessageType() {
                copyOnWrite();
                instance.clearSysMessageType();
                return this;
            }

            public boolean hasTargetMessageId() {
                return instance.hasTargetMessageId();
            }

            public long getTargetMessageId() {
                return instance.getTargetMessageId();
            }

            public Builder setTargetMessageId(long value) {
                copyOnWrite();
                // Copy first, then set the int64 value.
                instance.setTargetMessageId(value);
                return this;
            }

            public Builder clearTargetMessageId() {
                copyOnWrite();
                instance.clearTargetMessageId();
                return this;
            }

            public boolean hasTargetSessionId() {
                return instance.hasTargetSessionId();
            }

            public long getTargetSessionId() {
                return instance.getTargetSessionId();
            }

            public Builder setTargetSessionId(long value) {
                copyOnWrite();
                // Copy first, then set the int64 value.
                instance.setTargetSessionId(value);
                return this;
            }

            public Builder clearTargetSessionId() {
                copyOnWrite();
                instance.clearTargetSessionId();
                return this;
            }

            public boolean hasEntireMsgId() {
                return instance.hasEntireMsgId();
            }

            public String getEntireMsgId() {
                return instance.getEntireMsgId();
            }

            public com.google.protobuf.ByteString
            getEntireMsgIdBytes() {
                return instance.getEntireMsgIdBytes();
            }

            public Builder setEntireMsgId(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string.
                instance.setEntireMsgId(value);
                return this;
            }

            public Builder clearEntireMsgId() {
                copyOnWrite();
                instance.clearEntireMsgId();
                return this;
            }

            public Builder setEntireMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEntireMsgIdBytes(value);
                return this;
            }

            public boolean hasTargetRcvSeq() {
                return instance.hasTargetRcvSeq();
            }

            public long getTargetRcvSeq() {
                return instance.getTargetRcvSeq();
            }

            public Builder setTargetRcvSeq(long value) {
                copyOnWrite();
                // Copy first, then set the int64 value.
                instance.setTargetRcvSeq(value);
                return this;
            }

            public Builder clearTargetRcvSeq() {
                copyOnWrite();
                instance.clearTargetRcvSeq();
                return this;
            }

            public boolean hasFocusType() {
                return instance.hasFocusType();
            }

            public FocusType getFocusType() {
                return instance.getFocusType();
            }

            public Builder setFocusType(FocusType value) {
                copyOnWrite();
                // Copy first, then store the focus kind's number.
                instance.setFocusType(value);
                return this;
            }

            public Builder clearFocusType() {
                copyOnWrite();
                instance.clearFocusType();
                return this;
            }

            public boolean hasFocusReceiverId() {
                return instance.hasFocusReceiverId();
            }

            public String getFocusReceiverId() {
                return instance.getFocusReceiverId();
            }

            public com.google.protobuf.ByteString
            getFocusReceiverIdBytes() {
                return instance.getFocusReceiverIdBytes();
            }

            public Builder setFocusReceiverId(
                    String value) {
                copyOnWrite();
                // Copy first, then store the string.
                instance.setFocusReceiverId(value);
                return this;
            }

            public Builder clearFocusReceiverId() {
                copyOnWrite();
                instance.clearFocusReceiverId();
                return this;
            }

            public Builder setFocusReceiverIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFocusReceiverIdBytes(value);
                return this;
            }

            public boolean hasSenderType() {
                return instance.hasSenderType();
            }

            public SenderType getSenderType() {
                return instance.getSenderType();
            }

            public Builder setSenderType(SenderType value) {
                copyOnWrite();
                // Copy first; the instance setter sets the sign bit of bitField0_.
                instance.setSenderType(value);
                return this;
            }

            public Builder clearSenderType() {
                copyOnWrite();
                instance.clearSenderType();
                return this;
            }

            public boolean hasRecvClientId() {
                return instance.hasRecvClientId();
            }

            public String getRecvClientId() {
                return instance.getRecvClientId();
            }

            public com.google.protobuf.ByteString
            getRecvClientIdBytes() {
                return instance.getRecvClientIdBytes();
            }

            public Builder setRecvClientId(
                    String value) {
                copyOnWrite();
                // Copy first; presence is recorded in bitField1_.
                instance.setRecvClientId(value);
                return this;
            }

            public Builder clearRecvClientId() {
                copyOnWrite();
                // Copy first, then clear the bitField1_ bit and restore the default string.
                instance.clearRecvClientId();
                return this;
            }

            public Builder setRecvClientIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRecvClientIdBytes(value);
                return this;
            }
        }

        /**
         * Runtime dispatch for this message type, with the same set of operations as the package's
         * version; any unhandled value throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with the constructor's defaults; it is the target for
                    // parsing and copyOnWrite.
                    return new Message();
                }
                case IS_INITIALIZED: {
                    // Cached tri-state as in the package, but here the only test is whether
                    // messageType is present.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether to cache the result; a message without field 1 then stores
                    // 0, and each later check returns null at once.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // messageType is the only field that must be present
                    if (!hasMessageType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: every field is a primitive, a String or a ByteString, and
                    // none of these can be changed in place.
                    return null;
                }
                case NEW_BUILDER: {
                    // New builder wrapping this instance.
                    return new Builder();
                }
                case VISIT: {
                    // Merges or compares each field with other's. Under a merge, a field set on
                    // other overwrites this one's value, and a field unset on other leaves this
                    // one alone.
                    Visitor visitor = (Visitor) arg0;
                    Message other = (Message) arg1;
                    messageType_ = visitor.visitInt(
                            hasMessageType(), messageType_,
                            other.hasMessageType(), other.messageType_);
                    protocolVersion_ = visitor.visitInt(
                            hasProtocolVersion(), protocolVersion_,
                            other.hasProtocolVersion(), other.protocolVersion_);
                    senderId_ = visitor.visitString(
                            hasSenderId(), senderId_,
                            other.hasSenderId(), other.senderId_);
                    sessionId_ = visitor.visitLong(
                            hasSessionId(), sessionId_,
                            other.hasSessionId(), other.sessionId_);
                    messageId_ = visitor.visitLong(
                            hasMessageId(), messageId_,
                            other.hasMessageId(), other.messageId_);
                    sendTime_ = visitor.visitLong(
                            hasSendTime(), sendTime_,
                            other.hasSendTime(), other.sendTime_);
                    compressAlgorithm_ = visitor.visitInt(
                            hasCompressAlgorithm(), compressAlgorithm_,
                            other.hasCompressAlgorithm(), other.compressAlgorithm_);
                    encryptMethod_ = visitor.visitInt(
                            hasEncryptMethod(), encryptMethod_,
                            other.hasEncryptMethod(), other.encryptMethod_);
                    qosLevel_ = visitor.visitInt(
                            hasQosLevel(), qosLevel_,
                            other.hasQosLevel(), other.qosLevel_);
                    retainLevel_ = visitor.visitInt(
                            hasRetainLevel(), retainLevel_,
                            other.hasRetainLevel(), other.retainLevel_);
                    messageState_ = visitor.visitInt(
                            hasMessageState(), messageState_,
                            other.hasMessageState(), other.messageState_);
                    receiverType_ = visitor.visitInt(
                            hasReceiverType(), receiverType_,
                            other.hasReceiverType(), other.receiverType_);
                    receiverId_ = visitor.visitString(
                            hasReceiverId(), receiverId_,
                            other.hasReceiverId(), other.receiverId_);
                    rcvSeq_ = visitor.visitLong(
                            hasRcvSeq(), rcvSeq_,
                            other.hasRcvSeq(), other.rcvSeq_);
                    appKey_ = visitor.visitString(
                            hasAppKey(), appKey_,
                            other.hasAppKey(), other.appKey_);
                    fromPlatform_ = visitor.visitString(
                            hasFromPlatform(), fromPlatform_,
                            other.hasFromPlatform(), other.fromPlatform_);
                    contentType_ = visitor.visitInt(
                            hasContentType(), contentType_,
                            other.hasContentType(), other.contentType_);
                    textContent_ = visitor.visitString(
                            hasTextContent(), textContent_,
                            other.hasTextContent(), other.textContent_);
                    boolContent_ = visitor.visitBoolean(
                            hasBoolContent(), boolContent_,
                            other.hasBoolContent(), other.boolContent_);
                    numberContent_ = visitor.visitLong(
                            hasNumberContent(), numberContent_,
                            other.hasNumberContent(), other.numberContent_);
                    // Bytes merge by replacement, not concatenation: other's ByteString wins when
                    // other has it set.
                    binaryContent_ = visitor.visitByteString(
                            hasBinaryContent(), binaryContent_,
                            other.hasBinaryContent(), other.binaryContent_);
                    jsonContent_ = visitor.visitString(
                            hasJsonContent(), jsonContent_,
                            other.hasJsonContent(), other.jsonContent_);
                    additionalData_ = visitor.visitString(
                            hasAdditionalData(), additionalData_,
                            other.hasAdditionalData(), other.additionalData_);
                    cmdType_ = visitor.visitInt(
                            hasCmdType(), cmdType_,
                            other.hasCmdType(), other.cmdType_);
                    sysMessageType_ = visitor.visitInt(
                            hasSysMessageType(), sysMessageType_,
                            other.hasSysMessageType(), other.sysMessageType_);
                    targetMessageId_ = visitor.visitLong(
                            hasTargetMessageId(), targetMessageId_,
                            other.hasTargetMessageId(), other.targetMessageId_);
                    targetSessionId_ = visitor.visitLong(
                            hasTargetSessionId(), targetSessionId_,
                            other.hasTargetSessionId(), other.targetSessionId_);
                    entireMsgId_ = visitor.visitString(
                            hasEntireMsgId(), entireMsgId_,
                            other.hasEntireMsgId(), other.entireMsgId_);
                    targetRcvSeq_ = visitor.visitLong(
                            hasTargetRcvSeq(), targetRcvSeq_,
                            other.hasTargetRcvSeq(), other.targetRcvSeq_);
                    focusType_ = visitor.visitInt(
                            hasFocusType(), focusType_,
                            other.hasFocusType(), other.focusType_);
                    focusReceiverId_ = visitor.visitString(
                            hasFocusReceiverId(), focusReceiverId_,
                            other.hasFocusReceiverId(), other.focusReceiverId_);
                    senderType_ = visitor.visitInt(
                            hasSenderType(), senderType_,
                            other.hasSenderType(), other.senderType_);
                    recvClientId_ = visitor.visitString(
                            hasRecvClientId(), recvClientId_,
                            other.hasRecvClientId(), other.recvClientId_);
                    // Under a merge both presence words are OR-ed; for example, this 0x1 | other
                    // 0x4 gives 0x5, so fields set on either side stay set.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                        bitField1_ |= other.bitField1_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tags until the input ends or an end-group tag appears. Each recognised
                    // tag fills one field, and a repeated occurrence of a field overwrites the
                    // earlier value.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // tag = (field number << 3) | wire type; unknown enum numbers are kept as unknown varints
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    // Tag 0 is what readTag reports at the end of input.
                                    done = true;
                                    break;
                                // Unrecognised tags, including a known field number sent with an
                                // unexpected wire type, are kept as unknown fields and written out
                                // again later.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8, field 1 as a varint. A number with no constant, such as
                                // 9, is kept as unknown field 1 and the presence bit stays clear,
                                // so the message then fails its required-field check.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    if (MessageType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        messageType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 16, field 2 read as an int32.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    protocolVersion_ = input.readInt32();
                                    break;
                                }
                                // Tag 26, field 3; readString decodes the UTF-8 bytes.
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    senderId_ = s;
                                    break;
                                }
                                // Tag 32, field 4 read as an int64.
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    sessionId_ = input.readInt64();
                                    break;
                                }
                                // Tag 40, field 5.
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    messageId_ = input.readInt64();
                                    break;
                                }
                                // Tag 48, field 6.
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    sendTime_ = input.readInt64();
                                    break;
                                }
                                // Tag 56, field 7 read as a raw int32 with no constant lookup.
                                case 56: {
                                    bitField0_ |= 0x00000040;
                                    compressAlgorithm_ = input.readInt32();
                                    break;
                                }
                                // Tag 64, field 8, also a raw int32.
                                case 64: {
                                    bitField0_ |= 0x00000080;
                                    encryptMethod_ = input.readInt32();
                                    break;
                                }
                                // Tag 72, qosLevel. An unknown number such as 5 goes to unknown
                                // fields, and the getter keeps returning the earlier or default
                                // level.
                                case 72: {
                                    int rawValue = input.readEnum();
                                    if (QosLevel.forNumber(rawValue) == null) {
                                        super.mergeVarintField(9, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000100;
                                        qosLevel_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 80, retainLevel; only 1 to 3 are stored.
                                case 80: {
                                    int rawValue = input.readEnum();
                                    if (RetainLevel.forNumber(rawValue) == null) {
                                        super.mergeVarintField(10, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000200;
                                        retainLevel_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 88, messageState; only 1 to 9 are stored.
                                case 88: {
                                    int rawValue = input.readEnum();
                                    if (MessageState.forNumber(rawValue) == null) {
                                        super.mergeVarintField(11, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000400;
                                        messageState_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 96, receiverType. Here 0 is a known constant, so a parsed 0
                                // sets the bit.
                                case 96: {
                                    int rawValue = input.readEnum();
                                    if (ReceiverType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(12, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000800;
                                        receiverType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 106, field 13 as a string.
                                case 106: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00001000;
                                    receiverId_ = s;
                                    break;
                                }
                                // Tag 112, field 14 read as an int64.
                                case 112: {
                                    bitField0_ |= 0x00002000;
                                    rcvSeq_ = input.readInt64();
                                    break;
                                }
                                // Tag 122, field 15, the last one-byte tag.
                                case 122: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00004000;
                                    appKey_ = s;
                                    break;
                                }
                                // Tag 130, field 16, the first two-byte tag.
                                case 130: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00008000;
                                    fromPlatform_ = s;
                                    break;
                                }
                                // Tag 240 = 30 << 3 | 0, contentType; numbers above 24 become
                                // unknown fields.
                                case 240: {
                                    int rawValue = input.readEnum();
                                    if (ContentType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(30, rawValue);
                                    } else {
                                        bitField0_ |= 0x00010000;
                                        contentType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 250 = 31 << 3 | 2, textContent.
                                case 250: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00020000;
                                    textContent_ = s;
                                    break;
                                }
                                // Tag 256, field 32 read as a bool.
                                case 256: {
                                    bitField0_ |= 0x00040000;
                                    boolContent_ = input.readBool();
                                    break;
                                }
                                // Tag 264, field 33 read as an int64.
                                case 264: {
                                    bitField0_ |= 0x00080000;
                                    numberContent_ = input.readInt64();
                                    break;
                                }
                                // Tag 274, field 34 read as raw bytes with no decoding.
                                case 274: {
                                    bitField0_ |= 0x00100000;
                                    binaryContent_ = input.readBytes();
                                    break;
                                }
                                // Tag 282, field 35 as a string.
                                case 282: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00200000;
                                    jsonContent_ = s;
                                    break;
                                }
                                // Tag 290, field 36 as a string.
                                case 290: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00400000;
                                    additionalData_ = s;
                                    break;
                                }
                                // Tag 296, cmdType; 0 or numbers above 4 become unknown fields.
                                case 296: {
                                    int rawValue = input.readEnum();
                                    if (CommandType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(37, rawValue);
                                    } else {
                                        bitField0_ |= 0x00800000;
                                        cmdType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 304, sysMessageType; numbers in its gaps, such as 15, become
                                // unknown fields.
                                case 304: {
                                    int rawValue = input.readEnum();
                                    if (SysMessageType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(38, rawValue);
                                    } else {
                                        bitField0_ |= 0x01000000;
                                        sysMessageType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 312, field 39 read as an int64.
                                case 312: {
                                    bitField0_ |= 0x02000000;
                                    targetMessageId_ = input.readInt64();
                                    break;
                                }
                                // Tag 320, field 40 read as an int64.
                                case 320: {
                                    bitField0_ |= 0x04000000;
                                    targetSessionId_ = input.readInt64();
                                    break;
                                }
                                // Tag 330, field 41 as a string.
                                case 330: {
                                    String s = input.readString();
                                    bitField0_ |= 0x08000000;
                                    entireMsgId_ = s;
                                    break;
                                }
                                // Tag 336, field 42 read as an int64.
                                case 336: {
                                    bitField0_ |= 0x10000000;
                                    targetRcvSeq_ = input.readInt64();
                                    break;
                                }
                                // Tag 344, focusType; only 1 and 2 are stored.
                                case 344: {
                                    int rawValue = input.readEnum();
                                    if (FocusType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(43, rawValue);
                                    } else {
                                        bitField0_ |= 0x20000000;
                                        focusType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 354, field 44 as a string.
                                case 354: {
                                    String s = input.readString();
                                    bitField0_ |= 0x40000000;
                                    focusReceiverId_ = s;
                                    break;
                                }
                                // Tag 360, senderType; storing it sets bit 0x80000000 and flips
                                // the sign of bitField0_.
                                case 360: {
                                    int rawValue = input.readEnum();
                                    if (SenderType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(45, rawValue);
                                    } else {
                                        bitField0_ |= 0x80000000;
                                        senderType_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 370 = 46 << 3 | 2, the only case that sets a bit in
                                // bitField1_.
                                case 370: {
                                    String s = input.readString();
                                    bitField1_ |= 0x00000001;
                                    recvClientId_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message and wraps the exception unchecked;
                        // the library's parse methods unwrap it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same text and wrapped the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After parsing, falls through and returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    // Also where a completed parse lands; the parsed data lives in this instance,
                    // not in the return value.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy double-checked creation: the volatile field makes the unlocked first
                    // read see a complete parser, and the locked recheck stops a second parser
                    // from being created.
                    if (PARSER == null) {    synchronized (Message.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached only for an operation with no case above.
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen instance with every field unset; builders, parsers and clear methods all read
         * from it.
         */
        private static final Message DEFAULT_INSTANCE;

        static {
            // Built with the constructor's defaults and no presence bits set.
            DEFAULT_INSTANCE = new Message();
            // Frozen before any other code can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Message getDefaultInstance() {
            // Returns the same frozen instance on every call.
            return DEFAULT_INSTANCE;
        }

        /**
         * Written at most once, under the lock in GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<Message> PARSER;

        public static com.google.protobuf.Parser<Message> parser() {
            // Reaches the GET_PARSER case through getParserForType.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Has an empty body; no type here declares extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
