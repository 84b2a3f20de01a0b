/*
 * Builds the view holder for each row of a chat list, and for each record shown inside a combined
 * (forwarded) message. create() looks up an adapter view type in createrMap and factoryMap,
 * inflates the outer row layout into the parent without attaching it, and passes that view and the
 * content layout id to a factory. createViewHolder() follows the same steps for combined records,
 * keyed by the record's own message type, but builds the holder class by reflection. The static
 * block fills the maps before either method can run, and both methods return null for a key they
 * cannot serve.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.combineMsgViewHolder.BaseCombineMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineCardMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineFileMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineGeoMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineImgMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineInCombineViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineLightAppViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineServiceAcResendViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineServiceCardMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineTextMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineTextURLMsgViewHolder;
import com.alveren.module.message.adapter.combineMsgViewHolder.CombineVideoViewHolder;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatCardViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatFileViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatGeoViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatImageViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatRichTextViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatSysViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatTextUrlViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatTextViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatVideoViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatVoiceViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ChatVoipViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.CombineMsgViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.LightAppViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.MultiImageTextViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ServiceAc3ViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ServiceAcCardViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ServiceAcLightAppViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ServiceAcResendViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.ViewHolderFactory;
import com.alveren.module.message.chat.adapter.holderview.factory.WithdrawalMsgViewHolderFactory;
import com.fenlelia.androidcommonutils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps chat view types to row view holders, and message types inside a combined record to record
 * view holders. All four maps are filled once when the class loads, and nothing here changes them
 * afterwards.
 */
public class ViewHolderCreater {
    private static final String TAG = "ViewHolderCreater";

    /**
     * Each value holds the outer row layout, which is inflated here, and the content layout id,
     * which is passed on to the factory as an int. Every key must also be in factoryMap, or
     * create() returns null for it.
     */
    static Map<Integer, Pair<Integer, Integer>> createrMap = new HashMap<Integer, Pair<Integer, Integer>>();
    /**
     * Send and receive keys use separate instances of the same factory class. The direction
     * difference comes only from the outer layout, chat_row_send or chat_row_recv.
     */
    static Map<Integer, ViewHolderFactory> factoryMap = new HashMap<Integer, ViewHolderFactory>();

    /**
     * Each key here must also be in combineClsMap, or createViewHolder() returns null. Every record row
     * shares chat_combine_msg_record_row as its outer layout; only the content layout differs.
     */
    static Map<Integer, Pair<Integer, Integer>> combineCreaterMap = new HashMap<Integer, Pair<Integer, Integer>>();
    /**
     * Each class needs a public (Context, View, int) constructor, because getConstructor only
     * finds public constructors. If it is missing, the failure shows up only at runtime, as a
     * logged NoSuchMethodException.
     */
    static Map<Integer, Class<? extends BaseCombineMsgViewHolder>> combineClsMap = new HashMap<Integer, Class<? extends BaseCombineMsgViewHolder>>();

    static {
        // Worked case: MESSAGE_TEXT_RECV (2) pairs the chat_row_recv outer layout with
        // chat_row_content_text. MESSAGE_TEXT_SEND (1) differs only in the outer layout, so the
        // same content layout serves both sides.
        createrMap.put(ViewType.MESSAGE_TEXT_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_text));
        createrMap.put(ViewType.MESSAGE_TEXT_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_text));
        createrMap.put(ViewType.MESSAGE_IMAGE_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_img));
        createrMap.put(ViewType.MESSAGE_IMAGE_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_img));
        // File, voice and voip rows differ from text and image rows here: send and receive use
        // different content layouts, so the direction shows in the content view as well as in the
        // outer row.
        createrMap.put(ViewType.MESSAGE_FILE_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_file_send));
        createrMap.put(ViewType.MESSAGE_FILE_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_file_recv));
        createrMap.put(ViewType.MESSAGE_VOICE_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_voice_send));
        createrMap.put(ViewType.MESSAGE_VOICE_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_voice_recv));
        // System and withdrawal rows use chat_row_system as the outer layout, neither the send nor
        // the receive row. ViewType gives both of them a single code with no direction.
        createrMap.put(ViewType.MESSAGE_SYSTEM, new Pair<Integer, Integer>(R.layout.chat_row_system, R.layout.chat_row_content_sys));
        createrMap.put(ViewType.MESSAGE_CARD_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_card));
        createrMap.put(ViewType.MESSAGE_CARD_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_card));
        createrMap.put(ViewType.MESSAGE_WITHDRAWAL, new Pair<Integer, Integer>(R.layout.chat_row_system, R.layout.chat_row_content_msg_withdrawal));
        // Unknown types reuse the plain text layouts and ChatTextViewHolderFactory, so every value
        // that ViewType.viewType can return has an entry.
        createrMap.put(ViewType.MESSAGE_UNKNOW_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_text));
        createrMap.put(ViewType.MESSAGE_UNKNOW_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_text));

        // Light app rows come from message type 11 with a session entity that is not a service
        // account. A service account session goes to MESSAGE_SERVICE_AC_LIGHT_APP instead.
        createrMap.put(ViewType.MESSAGE_LIGHT_APP_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_light_app));
        createrMap.put(ViewType.MESSAGE_LIGHT_APP_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_light_app));
        // The service account types here have only receive-side entries. ViewType returns these
        // codes without checking direction.
        createrMap.put(ViewType.MESSAGE_SERVICE_AC, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.viewholder_serviceac_3));
        // MESSAGE_SERVICE_AC_LIGHT_APP has one code and no send variant, so it is always inflated
        // with the receive row, whatever the message direction.
        createrMap.put(ViewType.MESSAGE_SERVICE_AC_LIGHT_APP, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.viewholder_serviceac_light_app));
        // The graphic-link (message type 14) and service card (message type 13) codes come in send
        // and receive pairs. Each pair shares one content layout and differs only in the outer
        // row.
        createrMap.put(ViewType.MESSAGE_SERVICE_AC_GRAPHIC_LINK_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.serviceac_resend_viewholder));
        createrMap.put(ViewType.MESSAGE_SERVICE_AC_GRAPHIC_LINK_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.serviceac_resend_viewholder));
        createrMap.put(ViewType.MESSAGE_SERVICE_AC_CARD_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.serviceac_card_viewholder));
        createrMap.put(ViewType.MESSAGE_SERVICE_AC_CARD_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.serviceac_card_viewholder));
        createrMap.put(ViewType.MESSAGE_TEXT_URL_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_text_url_viewholder));
        createrMap.put(ViewType.MESSAGE_TEXT_URL_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_text_url_viewholder));
        // MESSAGE_MULTI_TEXT_SERVICE_AC is chosen for message type 12 when the 4194304 flag is
        // set. It has one code, so it always uses the receive row.
        createrMap.put(ViewType.MESSAGE_MULTI_TEXT_SERVICE_AC, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.viewholder_multi_image_text));
        createrMap.put(ViewType.MESSAGE_VIDEO_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_video_viewholder));
        createrMap.put(ViewType.MESSAGE_VIDEO_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_video_viewholder));
        // These codes come from message type 15. The same type 15, when it appears as a record
        // inside another combined message, is looked up in combineCreaterMap and gets
        // chat_combine_in_combine.
        createrMap.put(ViewType.MESSAGE_CONTEXT_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_combine_msg_row));
        createrMap.put(ViewType.MESSAGE_CONTEXT_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_combine_msg_row));
        createrMap.put(ViewType.MESSAGE_VOIP_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_voip_send));
        createrMap.put(ViewType.MESSAGE_VOIP_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_voip_recv));
        createrMap.put(ViewType.MESSAGE_GEO_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_geo));
        createrMap.put(ViewType.MESSAGE_GEO_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_geo));
        // The list has 35 keys, one for each ViewType constant from -1 to 38 except the unused 10
        // to 13 and 21. factoryMap below holds the same 35 keys.
        createrMap.put(ViewType.MESSAGE_RICH_TEXT_RECV, new Pair<Integer, Integer>(R.layout.chat_row_recv, R.layout.chat_row_content_rich_text));
        createrMap.put(ViewType.MESSAGE_RICH_TEXT_SEND, new Pair<Integer, Integer>(R.layout.chat_row_send, R.layout.chat_row_content_rich_text));

        // Keys mirror createrMap one for one. Because the lookup is a HashMap, the order of these
        // puts does not matter; only the key sets must match.
        factoryMap.put(ViewType.MESSAGE_TEXT_RECV, new ChatTextViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_TEXT_SEND, new ChatTextViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_IMAGE_RECV, new ChatImageViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_IMAGE_SEND, new ChatImageViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_FILE_SEND, new ChatFileViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_FILE_RECV, new ChatFileViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_VOICE_SEND, new ChatVoiceViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_VOICE_RECV, new ChatVoiceViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_SYSTEM, new ChatSysViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_CARD_SEND, new ChatCardViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_CARD_RECV, new ChatCardViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_WITHDRAWAL, new WithdrawalMsgViewHolderFactory());
        // Both unknown codes reuse the text factory, matching the text content layout given to
        // them in createrMap. MESSAGE_UNKNOW_RECV (0) is also returned for a type 12 message that
        // carries the UNKNOW_MSG flag.
        factoryMap.put(ViewType.MESSAGE_UNKNOW_RECV, new ChatTextViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_UNKNOW_SEND, new ChatTextViewHolderFactory());

        factoryMap.put(ViewType.MESSAGE_LIGHT_APP_SEND, new LightAppViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_LIGHT_APP_RECV, new LightAppViewHolderFactory());
        // MESSAGE_SERVICE_AC is the fallback for message type 12 when neither the 4194304 flag nor
        // UNKNOW_MSG is set.
        factoryMap.put(ViewType.MESSAGE_SERVICE_AC, new ServiceAc3ViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_SERVICE_AC_LIGHT_APP, new ServiceAcLightAppViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_SERVICE_AC_GRAPHIC_LINK_SEND, new ServiceAcResendViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_SERVICE_AC_GRAPHIC_LINK_RECV, new ServiceAcResendViewHolderFactory());

        factoryMap.put(ViewType.MESSAGE_SERVICE_AC_CARD_SEND, new ServiceAcCardViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_SERVICE_AC_CARD_RECV, new ServiceAcCardViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_TEXT_URL_RECV, new ChatTextUrlViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_TEXT_URL_SEND, new ChatTextUrlViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_MULTI_TEXT_SERVICE_AC, new MultiImageTextViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_VIDEO_RECV, new ChatVideoViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_VIDEO_SEND, new ChatVideoViewHolderFactory());
        // One factory class serves combined-message rows in both directions. The records inside
        // those rows are keyed separately, in combineCreaterMap and combineClsMap.
        factoryMap.put(ViewType.MESSAGE_CONTEXT_RECV, new CombineMsgViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_CONTEXT_SEND, new CombineMsgViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_VOIP_SEND, new ChatVoipViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_VOIP_RECV, new ChatVoipViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_GEO_SEND, new ChatGeoViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_GEO_RECV, new ChatGeoViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_RICH_TEXT_SEND, new ChatRichTextViewHolderFactory());
        factoryMap.put(ViewType.MESSAGE_RICH_TEXT_RECV, new ChatRichTextViewHolderFactory());


        // combined-record rows are keyed by the message's own type (ICMessage.getMessageType())
        combineCreaterMap.put(0, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_text));
        // Keys 0 and 1 both map to the plain text record layout and to CombineTextMsgViewHolder
        // below.
        combineCreaterMap.put(1, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_text));
        combineCreaterMap.put(13, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_service_card));
        // Key 21 gets the URL text record. The main list instead picks URL text from message type
        // 1 plus the 2097152 flag, and ViewType does not match type 21 at all, so it would show
        // there as an unknown row.
        combineCreaterMap.put(21, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_text_url));
        combineCreaterMap.put(10, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_card));
        combineCreaterMap.put(15, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_in_combine));
        combineCreaterMap.put(2, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_img));
        // Message types that ViewType handles but that are absent here, such as 3 (voice), 22
        // (voip), 23 (rich text), 12 and -1, make createViewHolder() return null.
        combineCreaterMap.put(5, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_file));
        combineCreaterMap.put(4, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_video));
        combineCreaterMap.put(11, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_lightapp));
        combineCreaterMap.put(14, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_combine_content_service_resend));
        // Geo records reuse the main list's chat_row_content_geo as their content layout, not a
        // chat_combine_content layout.
        combineCreaterMap.put(7, new Pair<Integer, Integer>(R.layout.chat_combine_msg_record_row, R.layout.chat_row_content_geo));

        // Holds the same 12 keys as combineCreaterMap. The class is resolved at each call, so a
        // holder class lacking the needed constructor is still accepted here.
        combineClsMap.put(0, CombineTextMsgViewHolder.class);
        combineClsMap.put(1, CombineTextMsgViewHolder.class);
        combineClsMap.put(13, CombineServiceCardMsgViewHolder.class);
        combineClsMap.put(21, CombineTextURLMsgViewHolder.class);
        combineClsMap.put(10, CombineCardMsgViewHolder.class);
        combineClsMap.put(15, CombineInCombineViewHolder.class);
        combineClsMap.put(2, CombineImgMsgViewHolder.class);
        combineClsMap.put(5, CombineFileMsgViewHolder.class);
        combineClsMap.put(4, CombineVideoViewHolder.class);
        combineClsMap.put(11, CombineLightAppViewHolder.class);
        combineClsMap.put(14, CombineServiceAcResendViewHolder.class);
        combineClsMap.put(7, CombineGeoMsgViewHolder.class);

    }


    /**
     * Returns null when viewType is missing from either map, so callers must handle null. A
     * factory is never called with a layout pair it lacks.
     */
    public static BaseChatRowViewHolder create(ViewGroup parent, int viewType) {
        // Both maps are checked, so a key added to only one of them is treated as unmapped, not as
        // a partial lookup.
        if (!createrMap.containsKey(viewType) || !factoryMap.containsKey(viewType)) {
            return null;
        }

        // The parent's context is used both for the holder and for the inflater, so the row is
        // inflated with the same theme as the list that holds it.
        Context context = parent.getContext();
        // Worked case: viewType 35 (MESSAGE_GEO_SEND) gives the pair (chat_row_send,
        // chat_row_content_geo) and ChatGeoViewHolderFactory. The factory gets the inflated send
        // row and the geo content id. pair.first is unboxed for inflate, so a null entry would
        // throw here.
        Pair<Integer, Integer> pair = createrMap.get(viewType);

        // The same factory instance is returned on every call for this key, so it is shared by
        // every row of that view type.
        ViewHolderFactory factory = factoryMap.get(viewType);
        // attachToRoot is false because RecyclerView attaches the item view itself. With true,
        // inflate would return the parent instead of the row, and the view would already have a
        // parent.
        return factory.newViewHolder(context, LayoutInflater.from(context).inflate(pair.first, parent, false), pair.second);
    }


    /**
     * viewType here is the record message's own type, not a ViewType constant. For example,
     * messageType 2 gives CombineImgMsgViewHolder with chat_combine_content_img.
     */
    public static BaseCombineMsgViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Worked case: messageType 3 is in neither combine map, so the method returns null before
        // any inflation or reflection.
        if (!combineCreaterMap.containsKey(viewType) || !combineClsMap.containsKey(viewType)) {
            return null;
        }
        // The constructor is looked up with int.class, so the holder must declare a primitive int
        // parameter, not Integer. newInstance unboxes the Integer from the pair to match it.
        // Inflation happens while the arguments are built, before the constructor runs, so a
        // failing constructor leaves an inflated view unused.
        try {
            // The reflected constructor receives the inflated outer row and the content layout id,
            // matching what create() passes to the factories.
            return combineClsMap.get(viewType).getConstructor(Context.class, View.class, int.class).newInstance(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(combineCreaterMap.get(viewType).first, parent, false), combineCreaterMap.get(viewType).second);
        } catch (NoSuchMethodException e) {
            // Thrown when the class has no public (Context, View, int) constructor. It is logged
            // with an empty tag, not TAG.
            LogUtil.e("", e);
        } catch (IllegalAccessException e) {
            // Thrown when the constructor exists but reflection is not allowed to call it.
            LogUtil.e("", e);
        } catch (InstantiationException e) {
            // Thrown when the mapped class cannot be instantiated, for example because it is
            // abstract.
            LogUtil.e("", e);
        } catch (InvocationTargetException e) {
            // Means the constructor ran and threw. The holder's own exception is the cause of e,
            // and it is logged the same way as the lookup failures.
            LogUtil.e("", e);
        }
        // Every reflection failure is logged and ends here, so the caller sees the same null as
        // for an unmapped type.
        return null;
    }

    /**
     * Mutable holder with public fields. In both maps, first is the outer layout to inflate and
     * second is the content layout id.
     */
    public static class Pair<TF, TS> {
        /**
         * The maps keep one Pair per key and reuse it on every call. Assigning first or second
         * therefore changes every later inflation for that key, not just one row.
         */
        public TF first;
        public TS second;

        /**
         * Both values are stored as given, with no checks. A null layout id only fails later, when
         * create() or createViewHolder() unboxes it.
         */
        public Pair(TF first, TS second) {
            this.first = first;
            this.second = second;
        }
    }
}
