/*
 * Routes incoming notice payloads (JSON strings) by kind: in-app and pop-up notices are dispatched
 * through ARouter to a method found by reflection on the route's destination class, while
 * light-app messages are flattened into a map and posted as a "push_data" notification.
 * handleNoticeMsgIfNeed is the entry point; it parses the string and picks a branch from
 * callModule or type. The light-app and pop-up branches record each callId in the shared static
 * callIdList so a repeated callId is dropped. handleNoticeMsg splits androidFunc into a route path
 * and a method name, and callMethodByRefect runs only after ARouter reports the route as found.
 */
package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NoticeMsgHandler {
    /**
     * Call ids already handled, shared by the light-app and pop-up branches; this class only ever
     * adds to it, so a callId seen once is skipped for the life of the process.
     */
    private static List<String> callIdList = new ArrayList<>();

    private NoticeMsgHandler() {
    }


    /**
     * The text after the last '/' in androidFunc becomes the method name and the text before it
     * the ARouter path; e.g. "/chat/notice/showDialog" gives path "/chat/notice" and method
     * "showDialog". The data field is handed to that method as a string.
     */
    public static void handleNoticeMsg(JSONObject noticeMsgJson) {
        LogUtil.d("  handleNoticeMsg ： ", noticeMsgJson.toString());
        String routerPath = "";
        if (noticeMsgJson != null) {
            routerPath = noticeMsgJson.optString("androidFunc");
        }

        LogUtil.d("routerPath :", routerPath);
        // An empty or absent androidFunc ends handling with only a log line.
        if (!TextUtils.isEmpty(routerPath)) {
            String methodName = routerPath.substring(routerPath.lastIndexOf('/') + 1);
            final String aRouterPath = routerPath.substring(0, routerPath.lastIndexOf('/'));
            final String paramData = noticeMsgJson.optString("data");
            LogUtil.d("aRouterPath :", aRouterPath, "  methodName :", methodName);
            // Navigation serves as a lookup here: the reflective call happens only in onFound, so
            // a path ARouter cannot resolve (onLost) invokes nothing.
            ARouter.getInstance().build(aRouterPath).navigation(CocoSDK.get().getContext(), new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                    LogUtil.d(" onFound() ", postcard.toString());
                    callMethodByRefect(aRouterPath, methodName, paramData);
                }

                @Override
                public void onLost(Postcard postcard) {
                    LogUtil.v("onLost ");
                }

                @Override
                public void onArrival(Postcard postcard) {
                    LogUtil.v("onArrival ");
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                    LogUtil.v("onInterrupt ");
                }
            });

        } else {
            LogUtil.d(" androidFunc is null , jsonContent is ", noticeMsgJson);
        }
    }


    /**
     * Reads ARouter's static routes map in Warehouse by reflection, takes the destination class
     * registered for path, creates an instance with its no-argument constructor and calls its
     * methodName(String) with data. A path missing from the map does nothing; the listed checked
     * reflection exceptions are caught and logged.
     */
    private static void callMethodByRefect(String path, String methodName, String data) {
        LogUtil.d("callMethodByRefect ", "path=" + path + "methodName=" + methodName + "data=" + data);
        try {
            Class clazz = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field routesField = clazz.getDeclaredField("routes");
            routesField.setAccessible(true);
            // routes is a static field, so it is read with a null target object.
            HashMap<String, RouteMeta> routes = (HashMap<String, RouteMeta>) routesField.get(null);
            if (routes.isEmpty()) {
                LogUtil.d(" routeMeta  is empty : ");
            }
            RouteMeta routeMeta = routes.get(path);
            if (routeMeta != null) {
                Class fragmentClass = routeMeta.getDestination();
                // getMethod finds only public methods, inherited ones included, and this one must
                // take exactly one String.
                Method method = fragmentClass.getMethod(methodName, String.class);
                // A new instance is made on each call; no existing object receives the call.
                Object instance = fragmentClass.newInstance();
                method.invoke(instance, data);
            }

        } catch (ClassNotFoundException e) {
            LogUtil.e(" cannot find destination class from Arouter :", path);
        } catch (NoSuchFieldException e) {
            LogUtil.e(" ", e);
        } catch (IllegalAccessException e) {
            LogUtil.e(" ", e);
        } catch (NoSuchMethodException e) {
            LogUtil.e(" cannot find method:", methodName);
        } catch (InstantiationException e) {
            LogUtil.e(" ", e);
        } catch (InvocationTargetException e) {
            LogUtil.e(" ", e);
        }
    }

    /**
     * Only checks callIdList and does not record the id; the caller adds it. An empty or missing
     * callId always counts as new.
     */
    public static boolean isRepeatMeetingNoticeMsg(JSONObject noticeMsgJson) {
        LogUtil.d("  isRepeatMeetingNoticeMsg ： ", noticeMsgJson.toString());
        String newCallId = "";
        if (noticeMsgJson != null) {
            newCallId = noticeMsgJson.optString("callId");
            LogUtil.d("noticeMsgJson is newCallId:  ", newCallId + "contain=" + callIdList.contains(newCallId));
        } else {
            LogUtil.d("noticeMsgJson is null ");
        }
        if (!TextUtils.isEmpty(newCallId)) {
            if (callIdList.contains(newCallId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses jsonContent and chooses one of three branches: callModule "inAppNotice", type
     * "lappMessage", or anything else handled as a pop-up notice.
     */
    public static void handleNoticeMsgIfNeed(final String jsonContent) {
        JSONObject noticeJson = JSONUtils.strToJson(jsonContent);
        // The in-app branch has no duplicate check. Its data string is parsed, the "pc" and "ios"
        // keys are dropped, the outer callId is copied in, and the result replaces data as a
        // nested object, which handleNoticeMsg then passes on as that object's JSON text.
        if (TextUtils.equals("inAppNotice", noticeJson.optString("callModule"))) {//应用内通知

            try {
                JSONObject innerContent = JSONUtils.strToJson(noticeJson.optString("data"));
                innerContent.remove("pc");
                innerContent.remove("ios");
                innerContent.put("callId", noticeJson.optString("callId"));
                noticeJson.remove("data");
                noticeJson.put("data", innerContent);
                handleNoticeMsg(noticeJson);
            } catch (Exception e) {
                LogUtil.e("", e.getMessage());
            }
            LogUtil.d("  应用内消息 ");
        } else if (noticeJson != null && noticeJson.has("type") && "lappMessage".equals(noticeJson.optString("type"))) {
            try {
                // The callId is recorded before data is parsed, so a payload that fails to parse
                // or yields no targets is not retried. Without a callId key nothing is done.
                if (noticeJson.has("callId") && !callIdList.contains(noticeJson.getString("callId"))) {
                    callIdList.add(noticeJson.getString("callId"));
                    JSONObject innerContent = JSONUtils.strToJson(noticeJson.optString("data"));
                    Map<String, Object> targets = new HashMap<>();
                    // Top-level keys of data.android are copied into targets as they are, except
                    // params, whose own entries go into a nested map; e.g. android
                    // {"page":"home","params":{"id":7}} gives targets {page=home, params={id=7}}.
                    if (innerContent.has("android")) {
                        JSONObject android = innerContent.optJSONObject("android");
                        if (android != null && android.length() > 0) {
                            Iterator<String> keys = android.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Object value = android.opt(key);
                                if ("params".equals(key)) {
                                    if (value != null) {
                                        // A params value that is not a JSONObject throws
                                        // ClassCastException, caught below, which stops the loop
                                        // and skips posting.
                                        JSONObject paramsJson = (JSONObject) value;
                                        Iterator<String> iterator = paramsJson.keys();
                                        Map<String, Object> params = new HashMap<>();
                                        while (iterator.hasNext()) {
                                            String paramKey = iterator.next();
                                            params.put(paramKey, paramsJson.opt(paramKey));
                                        }
                                        // An empty params object adds no entry.
                                        if (!params.isEmpty()) {
                                            targets.put("params", params);
                                        }
                                    }
                                } else {
                                    targets.put(key, value);
                                }
                            }
                        }
                    }

                    // Nothing is posted when android is missing or empty.
                    if (!targets.isEmpty()) {
                        Waltz.getSingleton().postNotification(CocoSDK.get().getContext(), "push_data", targets, null);
                    }

                }
            } catch (Exception e) {
                LogUtil.e("", e.getMessage());
            }
        } else {
            LogUtil.d("  弹屏");
            // The callId is recorded before dispatch, so the same callId arriving again is
            // ignored; an empty callId is added too but never counts as repeated.
            if (!NoticeMsgHandler.isRepeatMeetingNoticeMsg(noticeJson)) {
                String newCallId = noticeJson.optString("callId");
                callIdList.add(newCallId);
                NoticeMsgHandler.handleNoticeMsg(noticeJson);
            }
        }
    }
}
