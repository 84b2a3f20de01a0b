/*
 * Routes incoming system messages to the right handler. Command messages are either passed to the
 * chat manager or only logged. JSON-content messages are parsed for their "subType" field and
 * handed to the one listener registered under that key in a map shared through the singleton.
 * Messages of any other content type are ignored without a log.
 */
package com.alveren.service.message.cmimlib.chat;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class ICGroupNotifySystemMsg implements SystemChatSession.ISystemMsgListener {


    /**
     * Subtype keys as strings; the subType parsed from the JSON must equal one of the strings used
     * to subscribe, so a listener stored under "27" only receives messages whose subType is "27".
     */
    public static final String GROUP_APPLY = "20";
    public static final String GROUP_ACCEPT = "21";
    public static final String GROUP_REJECT = "22";
    public static final String GROUP_INVITATION = "23";
    public static final String GROUP_INVITATION_REJECT = "24";
    public static final String GROUP_DISMISS = "25";
    public static final String GROUP_ADD_MEMBER = "27";
    public static final String GROUP_DEL_MEMBER = "28";
    public static final String GROUP_MEMBER_EXIT = "29";
    public static final String GROUP_OWNER_CHANGE = "30";
    public static final String GROUP_ADD_GROUP_MANAGERS = "31";
    public static final String GROUP_INFO_CHANGE = "26";
    public static final String GROUP_REMOVE_GROUP_MANAGER = "32";
    public static final String GROUP_ENABLE_ANYONE_AT_ALL = "33";
    public static final String GROUP_ENABLE_ANYONE_UPDATE_GROUP_NAME = "34";
    public static final String GROUP_ENABLE_ANYONE_UPDATE_DESCRIPTION = "35";
    public static final String GROUP_ENABLE_ANYONE_UPDATE_TOP_MSG = "36";



    /**
     * The holder class creates the instance when getInstance first touches it, and the JVM makes
     * that class initialization thread-safe.
     */
    static class SingleHolder {
        public static ICGroupNotifySystemMsg instance = new ICGroupNotifySystemMsg();
    }

    public static ICGroupNotifySystemMsg getInstance() {
        return SingleHolder.instance;
    }


    /**
     * Holds one listener per subType, because put replaces any listener already stored under the
     * same key.
     */
    Map<String, IGroupNotifyMsgListener> subscribers = new HashMap<>();

    /**
     * Gson target type: only the subType field is read from the JSON content, and all other fields
     * are ignored.
     */
    public static  class SubType{
        public String subType;
    }


    public void subscribeGroupNotifyMsg(String subType,IGroupNotifyMsgListener listener){
        subscribers.put(subType,listener);
    }

    @Override
    public void onReceiveSystemMsg(ICMessage message) {
       final MessageProtocol.Message msg = message.getMessageBody();
       if (msg.hasCmdType()){
           // 命令消息中只把撤回消息转交给 chatManager
           if(msg.getCmdType() == MessageProtocol.CommandType.CANCEL_MESSAGE){
                 CocoSDK.get().chatManager().onReceiveSysMsg(message);
           }else{
               LogUtil.e("onReceiveSystemMsg   ",msg.getCmdType());
           }
            return;
       }

       if(msg.getContentType() == MessageProtocol.ContentType.JSON_MESSAGE){
          // If the JSON has no subType field, type.subType is null; HashMap accepts null keys, so
          // the message reaches a listener only if one was subscribed under null, and is otherwise
          // logged as unregistered.
          final SubType type =  new GsonBuilder().disableHtmlEscaping().create().fromJson(msg.getJsonContent(),ICGroupNotifySystemMsg.SubType.class);
          if(subscribers.containsKey(type.subType)){
              subscribers.get(type.subType).onReceiveGroupNotifyMsg(type.subType,message);
          }
          else{
              LogUtil.e("onReceiveSystemMsg  未注册  ",type.subType);
          }
       }
    }


    public interface IGroupNotifyMsgListener{
        void onReceiveGroupNotifyMsg(String subType,ICMessage message);
    }
}
