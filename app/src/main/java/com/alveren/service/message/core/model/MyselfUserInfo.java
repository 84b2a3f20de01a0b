/*
 * Holds the signed-in user's own profile and chat settings on top of the shared user fields:
 * server token, device id, push options and several chat id lists. Server-side lists (group,
 * person and service-account entries for pinning, do-not-disturb and later processing) are kept
 * apart from the local lists topChat, notDisturb and maskForLaterChat, and resetTopAndNotDisturb
 * rebuilds the local lists from them. Some setters and every add/del helper pass the whole object
 * to the user-info operation's insert at once. Other setters only change the field. Business data
 * from the base class is checked by isBusinessErr and written as compact JSON by
 * setSimplyBusiness.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.CodeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyselfUserInfo extends BaseUserInfoV3 {

    private Long id;
    private String serverToken;
    private long updateTime;
    private String deviceId;

    //置顶聊天列表chatId
    private List<String> topChat=new ArrayList<>();

    //消息免打扰chatId列表
    private List<String> notDisturb=new ArrayList<>();
    private String pushSwitch;
    //是否离线时通知有新消息
    private boolean alwaysPush = true;
    //是否撤回消息时间限制两分钟限制,默认false
    private boolean msgWithDrawOver2Min = false;
    //主账号所属事业部
    private String mainCompanyBu;
    /**
     * Server-side lists, null until set; resetTopAndNotDisturb converts group and service-account
     * entries to local ids and copies person entries unchanged.
     */
    private List<String> groupTop;
    private List<String> personTop;
    private List<String> pNonDisturb;
    private List<String> gNonDisturb;//免打扰群列表

    private List<String> ofsTop;
    private List<String> ofsNonDisturb;//服务号列表


    public List<String> getMaskForLaterChat() {
        return maskForLaterChat;
    }

    public void setMaskForLaterChat(List<String> maskForLaterChat) {
        this.maskForLaterChat = maskForLaterChat;
    }

    /**
     * Starts empty, like topChat and notDisturb, so the add/del helpers call contains and remove
     * on it with no null check; setters must not pass null.
     */
    private  List<String> maskForLaterChat=new ArrayList<>();


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServerToken() {
        return serverToken;
    }

    public void setServerToken(String serverToken) {
        this.serverToken = serverToken;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        // Each setter ending with this insert writes the whole object, not just the changed field,
        // so every call costs a full write.
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public List<String> getTopChat() {
        return topChat;
    }

    public void setTopChat(List<String> topChat) {
        // Replaces the list by reference without inserting; later addTopChat or delTopChat calls
        // therefore modify the caller's list.
        this.topChat = topChat;
    }

    public List<String> getNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(List<String> notDisturb) {
        this.notDisturb = notDisturb;
    }

    public String getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public boolean isAlwaysPush() {
        return alwaysPush;
    }

    public void setAlwaysPush(boolean alwaysPush) {
        this.alwaysPush = alwaysPush;
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public boolean isMsgWithDrawOver2Min() {
        return msgWithDrawOver2Min;
    }

    public void setMsgWithDrawOver2Min(boolean msgWithDrawOver2Min) {
        this.msgWithDrawOver2Min = msgWithDrawOver2Min;
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public String getMainCompanyBu() {
        return mainCompanyBu;
    }

    public void setMainCompanyBu(String mainCompanyBu) {
        this.mainCompanyBu = mainCompanyBu;
    }

    /**
     * Duplicates are skipped, but the object is still inserted, so pinning an already pinned chat
     * still writes.
     */
    public void addTopChat(String chatId) {
        if(!topChat.contains(chatId)){
            topChat.add(chatId);
        }
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public void delTopChat(String chatId) {
        // List.remove(Object) drops only the first occurrence; an absent id leaves the list
        // unchanged, yet the object is still written.
        topChat.remove(chatId);
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }
    public void addMaskForLaterChat(String chatId) {
        if(!maskForLaterChat.contains(chatId)){
            maskForLaterChat.add(chatId);
        }
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    /**
     * Same remove-then-insert pattern as delTopChat, applied to maskForLaterChat.
     */
    public void delMaskForLaterhat(String chatId) {
        maskForLaterChat.remove(chatId);
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public void addNotDisturb(String chatId) {
        if(!notDisturb.contains(chatId)){
            notDisturb.add(chatId);

        }
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public void delNotDisturb(String chatId) {
        notDisturb.remove(chatId);
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    public List<String> getGroupTop() {
        return groupTop;
    }

    public void setGroupTop(List<String> groupTop) {
        this.groupTop = groupTop;
    }

    public List<String> getPersonTop() {
        return personTop;
    }

    public void setPersonTop(List<String> personTop) {
        this.personTop = personTop;
    }

    public List<String> getpNonDisturb() {
        return pNonDisturb;
    }

    public void setpNonDisturb(List<String> pNonDisturb) {
        this.pNonDisturb = pNonDisturb;
    }

    public List<String> getgNonDisturb() {
        return gNonDisturb;
    }

    public void setgNonDisturb(List<String> gNonDisturb) {
        this.gNonDisturb = gNonDisturb;
    }

    public List<String> getOfsTop() {
        return ofsTop;
    }

    public void setOfsTop(List<String> ofsTop) {
        this.ofsTop = ofsTop;
    }

    public List<String> getOfsNonDisturb() {
        return ofsNonDisturb;
    }

    public void setOfsNonDisturb(List<String> ofsNonDisturb) {
        this.ofsNonDisturb = ofsNonDisturb;
    }

    public boolean isPCOnline() {
        return isPCOnline;
    }

    public void setPCOnline(boolean PCOnline) {
        isPCOnline = PCOnline;
    }

    private boolean isPCOnline;

    public String getWorkStatusJson() {
        return workStatusJson;
    }

    public void setWorkStatusJson(String workStatusJson) {
        this.workStatusJson = workStatusJson;
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    private String workStatusJson;


    public ArrayList<WorkStatusInfo> getWorkStatusList() {
        return workStatusList;
    }

    public void setWorkStatusList(ArrayList<WorkStatusInfo> workStatusList) {
        // Persists at once, like setWorkStatusJson; the two fields are stored independently and
        // neither setter derives one from the other.
        this.workStatusList = workStatusList;
        CocoSDK.get().imOrmMgr().getUserInfoOperation().insert(this);
    }

    private ArrayList<WorkStatusInfo> workStatusList;


    public List<String> getGLaterProcess() {
        return gLaterProcess;
    }

    public void setGLaterProcess(List<String> gLaterProcess) {
        this.gLaterProcess = gLaterProcess;
    }

    public List<String> getOfsLaterProcess() {
        return ofsLaterProcess;
    }

    public void setOfsLaterProcess(List<String> ofsLaterProcess) {
        this.ofsLaterProcess = ofsLaterProcess;
    }

    public List<String> getPLaterProcess() {
        return pLaterProcess;
    }

    public void setPLaterProcess(List<String> pLaterProcess) {
        this.pLaterProcess = pLaterProcess;
    }

    /**
     * Server-side later-process lists, null until set; read only by resetTopAndNotDisturb to
     * rebuild maskForLaterChat.
     */
    private List<String> gLaterProcess;
    private List<String> ofsLaterProcess;
    private List<String> pLaterProcess;
    /**
     * Rebuilds the local top, not-disturb and later-process chat id lists from the server lists.
     */
    public void resetTopAndNotDisturb() {
        // Clearing before refilling makes ids removed on the server vanish locally; the method
        // does not insert, so the rebuilt lists are stored only if the caller writes the object
        // afterwards.
        notDisturb.clear();
        List<String> gNonDisturb = getgNonDisturb();
        // CollUtil.isEmpty covers both null and empty lists; the person lists need only a null
        // check because addAll of an empty list adds nothing.
        if (!CollUtil.isEmpty(gNonDisturb)) {
            for (String s : gNonDisturb) {
                notDisturb.add(GroupManager.serverIdToLocalId(s));
            }
        }

        // Person entries are already local ids and are copied without conversion.
        List<String> pNonDisturb = getpNonDisturb();
        if (pNonDisturb != null) {
            notDisturb.addAll(pNonDisturb);
        }


        List<String> ofsNonDisturb = getOfsNonDisturb();
        if (!CollUtil.isEmpty(ofsNonDisturb)) {
            for (int i = 0; i < ofsNonDisturb.size(); i++) {
                notDisturb.add(ServiceAccountManager.serverIdToLocalId(ofsNonDisturb.get(i)));
            }
        }
        // Rebuilt order is groups, then persons, then service accounts, with no duplicate check:
        // groupTop [g1], personTop [p1], ofsTop [o1] gives [local(g1), p1, local(o1)].
        topChat.clear();
        List<String> groupTop = getGroupTop();
        if (!CollUtil.isEmpty(groupTop)) {
            for (String s : groupTop) {
                topChat.add(GroupManager.serverIdToLocalId(s));
            }
        }

        List<String> personTop = getPersonTop();
        if (personTop != null) {
            topChat.addAll(personTop);
        }

        List<String> ofsTop = getOfsTop();
        if (!CollUtil.isEmpty(ofsTop)) {
            for (int i = 0; i < ofsTop.size(); i++) {
                topChat.add(ServiceAccountManager.serverIdToLocalId(ofsTop.get(i)));
            }
        }
        // maskForLaterChat is cleared first, like topChat and notDisturb.
        maskForLaterChat.clear();
        // Here the order differs from the two lists above: groups, then service accounts, then
        // persons.
        List<String> gLaterProcess = getGLaterProcess();
        if (!CollUtil.isEmpty(gLaterProcess)) {
            for (String s : gLaterProcess) {
                maskForLaterChat.add(GroupManager.serverIdToLocalId(s));
            }
        }
        List<String> ofsLaterProcess = getOfsLaterProcess();
        if (!CollUtil.isEmpty(ofsLaterProcess)) {
            for (int i = 0; i < ofsLaterProcess.size(); i++) {
                maskForLaterChat.add(ServiceAccountManager.serverIdToLocalId(ofsLaterProcess.get(i)));
            }
        }
        List<String> pLaterProcess = getPLaterProcess();
        if (!CollUtil.isEmpty(pLaterProcess)) {
            maskForLaterChat.addAll(pLaterProcess);
        }
    }

    /**
     * Writes a simplified copy of the business list into the given JSON object under "business".
     */
    public void setSimplyBusiness(JSONObject jsonObject) throws JSONException {
        // A null target or an empty business list returns without touching the object, so
        // "business" is absent rather than an empty array.
        if (jsonObject == null) {
            return;
        }
        ArrayList<Business> sourceBusinessList = getBusinessList();
        if (CollUtil.isEmpty(sourceBusinessList)) {
            return;
        }

        JSONArray businessArray = new JSONArray();
        for (Business business : sourceBusinessList) {
            JSONObject obj = new JSONObject();
            // If a getter returns null, org.json's put removes the key instead of storing null, so
            // that field is missing from the entry.
            obj.put("companyName", business.getCompanyName());
            obj.put("businessIdType", business.getBusinessIdType());
            obj.put("businessId", business.getBusinessId());
            ArrayList<Department> departmentList = business.getDepartmentList();
            JSONArray departmentArray = new JSONArray();
            // A null department list still yields an empty "departmentList" array for that
            // business.
            if (departmentList != null) {
                for (Department department : departmentList) {
                    JSONObject objDepartment = new JSONObject();
                    objDepartment.put("departmentName", department.getDepartmentName());
                    objDepartment.put("departmentId", department.getDepartmentId());
                    objDepartment.put("departmentIdType", department.getDepartmentIdType());
                    departmentArray.put(objDepartment);
                }
            }
            obj.put("departmentList", departmentArray);

            businessArray.put(obj);
        }
        // Replaces any existing "business" value in the target object.
        jsonObject.put("business", businessArray);
    }

    /**
     * Returns true unless at least one business has a business id, id type and company name.
     */
    public boolean isBusinessErr() {
        // Uses the business list inherited from the base class.
        ArrayList<Business> sourceBusinessList = getBusinessList();
        if (CollUtil.isEmpty(sourceBusinessList)) {
            return true;
        }
        // TextUtils.isEmpty treats null and "" alike, and one complete entry is enough: for [entry
        // with empty id, entry with id, type and name], the loop returns false at the second
        // entry.
        for (Business business : sourceBusinessList) {
            if (!TextUtils.isEmpty(business.getBusinessId())
                    && !TextUtils.isEmpty(business.getBusinessIdType())
                    && !TextUtils.isEmpty(business.getCompanyName())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        // Token and uid go through CodeUtil.getLogKey instead of being printed raw; other fields
        // print as they are, and null server lists print as an empty string.
        return  "MyselfUserInfo{" +
                ", serverToken='" + CodeUtil.getLogKey(serverToken) + '\'' +
                ", Uid='" + CodeUtil.getLogKey(getUid()) + '\'' +
                ", pushSwitch='" + pushSwitch + '\'' +
                ", alwaysPush='" + alwaysPush + '\'' +
                ", mainCompanyBu='" + mainCompanyBu + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", topChat=" + topChat +
                ", notDisturb=" + (notDisturb != null ? notDisturb : "") +
                ", groupTop=" + (groupTop != null ? groupTop : "") +
                ", personTop=" + (personTop != null ? personTop : "") +
                ", pNonDisturb=" + (pNonDisturb != null ? pNonDisturb : "") +
                ", gNonDisturb=" + (gNonDisturb != null ? gNonDisturb : "") +
                ", gNonDisturb=" + (gNonDisturb != null ? gNonDisturb : "") +
                '}' + super.toString();
    }
}
