/*
 * Builds JSON text messages for the editor socket. The constructor reads the device id, device
 * type and app name once from the context and config, and every message carries those fields plus
 * its type. Only page messages add a body object holding the view tree and image URL.
 */
package com.cm.android.infors.vieweditor;

import android.content.Context;

import com.cm.android.infors.core.InforsConfig;
import com.cm.android.infors.core.ReportField;
import com.cm.android.infors.utils.DeviceId;
import com.cm.android.infors.utils.InforsUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class WsJsonFactory {



    String deviceId;
    String  deviceName;
    String appName;




    public WsJsonFactory(Context context, InforsConfig config){

        this.deviceId= DeviceId.getDeviceId(context,config);
        this.deviceName =config.getDeviceType(context);
        this.appName=config.getAppName(context);

    }

    public String getDeviceInfoJson(){
        // Device info gets no body, so the null tree and URL are never read.
        return jsonFactory(IViewEditor.MessageType.DEVICE,null,null);
    }

    public String jsonFactory(String messageType,String viewTree,String imgUrl){
        JsonObject messageObject = new JsonObject();

        messageObject.addProperty(ReportField.messageType.name(),messageType);
        messageObject.addProperty(ReportField.deviceId.name(),deviceId);
        messageObject.addProperty(ReportField.deviceName.name(),deviceName);
        messageObject.addProperty(ReportField.appName.name(),appName);

        if(messageType.equals(IViewEditor.MessageType.PAGE)){
            Map<String,Object> bodyMap = new HashMap<>();
            bodyMap.put(ReportField.viewTree.name(),viewTree);
            bodyMap.put(ReportField.imgUrl.name(),imgUrl);

            messageObject.add("body", InforsUtil.mapToJson(bodyMap));
        }

        // For example, type deviceInfo yields an object with exactly messageType, deviceId,
        // deviceName and appName.
        return messageObject.toString();
    }

}
