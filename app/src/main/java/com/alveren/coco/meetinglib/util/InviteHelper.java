/*
 * Builds invitation texts for a meeting room and copies text to the clipboard. Each of the three
 * builder methods sends the same invite-code request for the room. It then formats the returned
 * result into a different text and hands it to GetInviteListener.onGetSuccess. A failed call, an
 * unsuccessful response, an empty body or a null result all go to onGetFai with the same fixed
 * network-error message. Results arrive asynchronously through the Retrofit callback, so callers
 * must wait for the listener rather than use a return value. share then copies a finished text and
 * shows a toast.
 */
package com.alveren.coco.meetinglib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.GetInviteCodeReq;
import com.alveren.coco.meetinglib.bean.GetInviteCodeRes;
import com.alveren.coco.meetinglib.http.RetrofitService;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteHelper
{
    /**
     * Builds the full invitation from the inviter, the theme and the start time from the response.
     * It adds an optional organiser-company line, the room number, and dial-in instructions when
     * the code is valid.
     */
    public static void getInviteString(String userName, String currentRoom, final GetInviteListener getInviteListener)
    {
        RetrofitService.getTimeout30Instance().getInviteCode(new GetInviteCodeReq(currentRoom, ""), new Callback<BaseRes<GetInviteCodeRes>>()
        {
            @Override
            public void onResponse(Call<BaseRes<GetInviteCodeRes>> call, Response<BaseRes<GetInviteCodeRes>> response)
            {
                if(response!=null && response.isSuccessful() && response.body()!=null)
                {
                    GetInviteCodeRes res = response.body().result;
                    if (res != null)
                    {
                        // The start time comes from the response here, unlike
                        // getShareLightAppString, which reads stored times instead.
                        String createTime = StringUtil.parseTime(res.getMeetStartTime());
                        String mainlandPhone = res.getMainlandPhone();
                        res.getHongkongPhone();
                        String inviteCode = res.getInviteCode();
                        String theme = res.getTheme();
                        String company = res.getCreatorCompany();
                        StringBuilder builder = new StringBuilder();
                        builder.append(userName).append("邀请您参加随行会议").append("\n")
                                .append("主题：").append(theme).append("\n")
                                .append("时间：").append(createTime).append("\n");

                        // The company line and its trailing blank line are added only when the
                        // company is non-empty; otherwise the room line follows the time line
                        // directly.
                        if(!TextUtils.isEmpty(company)){
                            builder.append("发起人单位：").append(company).append("\n")
                                    .append("\n");
                        }
                        builder.append("会议号：").append(currentRoom).append("\n")
                                .append("\n");

                        String inviteCodeString = builder.toString();
                        // Only a valid value of 1 adds the dial-in block. It holds the mainland
                        // number joined to the invite code and # for one-tap dialing, then the
                        // number and code again as manual steps.
                        if (res.getValid() == 1){
                            inviteCodeString += String.format("手机一键拨号入会\n%s,%s#（中国大陆）\n\n手机拨号入会\n%s（中国大陆）\n呼叫后，输入%s+#号键即可入会",mainlandPhone,inviteCode,mainlandPhone,inviteCode);
                        }
                        // A null listener silently drops the result; the same check guards every
                        // callback below.
                        if (getInviteListener != null){
                            getInviteListener.onGetSuccess(inviteCodeString);
                        }
                    } else
                    {
                        if (getInviteListener != null){
                            getInviteListener.onGetFai("网络异常");
                        }
                    }
                }else {
                    if (getInviteListener != null){
                        getInviteListener.onGetFai("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRes<GetInviteCodeRes>> call, Throwable t)
            {
                if (getInviteListener != null){
                    getInviteListener.onGetFai("网络异常");
                }
            }
        });
    }

    /**
     * Builds a short three-line share text of theme, room ID from the response and meeting time;
     * userName is not used in the text.
     */
    public static void getShareLightAppString(String userName, String currentRoom, final GetInviteListener getInviteListener)
    {
        RetrofitService.getTimeout30Instance().getInviteCode(new GetInviteCodeReq(currentRoom, ""), new Callback<BaseRes<GetInviteCodeRes>>()
        {
            @Override
            public void onResponse(Call<BaseRes<GetInviteCodeRes>> call, Response<BaseRes<GetInviteCodeRes>> response)
            {
                if(response!=null && response.isSuccessful() && response.body()!=null)
                {
                    GetInviteCodeRes res = response.body().result;
                    if (res != null)
                    {
                        // Unlike the other builders, this takes the time from locally stored start
                        // and end values through getMeetTime, not from the response, and adds no
                        // dial-in details.
                        String inviteCodeString = String.format("主    题：%s\n会议号：%s\n时    间：%s", res.getTheme(), res.getRoomId(), getMeetTime());
                        if (getInviteListener != null){
                            getInviteListener.onGetSuccess(inviteCodeString);
                        }
                    } else
                    {
                        if (getInviteListener != null){
                            getInviteListener.onGetFai("网络异常");
                        }
                    }
                }else {
                    if (getInviteListener != null){
                        getInviteListener.onGetFai("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRes<GetInviteCodeRes>> call, Throwable t)
            {
                if (getInviteListener != null){
                    getInviteListener.onGetFai("网络异常");
                }
            }
        });
    }

    /**
     * Formats the stored start and end times as a range and shows only as much as needed. The year
     * appears only when the two years differ, and only the end's hour text is shown when both fall
     * on the same day in the default time zone.
     */
    private static String getMeetTime(){
        // An end of 0, or one equal to the start, yields the start alone, so a meeting without a
        // set end shows a single time.
        if(AGORASp.getEndTime()==0 || AGORASp.getStartTime() == AGORASp.getEndTime()){
            return StringUtil.formatTime(AGORASp.getStartTime(), "MM月dd日 HH:mm");
        }else if(StringUtil.isSameYear(AGORASp.getStartTime(),AGORASp.getEndTime())){
            if(StringUtil.isSameDay(AGORASp.getStartTime(),AGORASp.getEndTime(),TimeZone.getDefault())){
                return StringUtil.formatTime(AGORASp.getStartTime(), "MM月dd日 HH:mm")+"-"+StringUtil.formatHourTime(AGORASp.getEndTime());
            }else{
                return StringUtil.formatTime(AGORASp.getStartTime(), "MM月dd日 HH:mm")+"-"+StringUtil.formatTime(AGORASp.getEndTime(), "MM月dd日 HH:mm");
            }
        }else{
            return StringUtil.formatTime(AGORASp.getStartTime(), "yyyy年MM月dd日 HH:mm")+"-"+StringUtil.formatTime(AGORASp.getEndTime(), "yyyy年MM月dd日 HH:mm");
        }
    }

    /**
     * Builds the invitation with a join link and invite code in place of the organiser line; the
     * link base depends on the server type.
     */
    public static void getInviteOtherString(String userName, String currentRoom, final GetInviteListener getInviteListener) {
        RetrofitService.getTimeout30Instance().getInviteCode(new GetInviteCodeReq(currentRoom, ""), new Callback<BaseRes<GetInviteCodeRes>>() {
            @Override
            public void onResponse(Call<BaseRes<GetInviteCodeRes>> call, Response<BaseRes<GetInviteCodeRes>> response) {
                if(response!=null && response.isSuccessful() && response.body()!=null) {
                    GetInviteCodeRes res = response.body().result;
                    if (res != null) {
                        String createTime = StringUtil.parseTime(res.getMeetStartTime());
                        String mainlandPhone = res.getMainlandPhone();
                        res.getHongkongPhone();
                        String inviteCode = res.getInviteCode();
                        String theme = res.getTheme();
                        String areaUrl = "";
                        // Only the exact value "prod" selects the production link; every other
                        // server type, including null, gets the test one.
                        if (TextUtils.equals(CMeetingSdk.SERVER_TYPE, "prod")) {//生产
                             areaUrl = "https://prod.meeting.example/lappst/s/mqANJv";
                        } else {
                             areaUrl = "https://sit.meeting.example/lappst/s/JnIzEz";

                        }
                        // The invite code is appended to the link as an encoded query string after
                        // '?', and also shown in plain text below it.
                        String inviteCodeString = String.format("%s邀请您参加随行会议\n主题：%s\n时间：%s\n\n加入会议：%s\n参会邀请码：%s\n\n", userName, theme, createTime,
                                areaUrl+"?"+ RetrofitService.encodeToString(inviteCode),
                                inviteCode);
                        if (res.getValid() == 1) {
                            inviteCodeString += String.format("手机一键拨号入会\n%s,%s#（中国大陆）\n\n手机拨号入会\n%s（中国大陆）\n呼叫后，输入%s+#号键即可入会", mainlandPhone, inviteCode, mainlandPhone, inviteCode);
                        }

                        if (getInviteListener != null) {
                            getInviteListener.onGetSuccess(inviteCodeString);
                        }
                    } else {
                        if (getInviteListener != null) {
                            getInviteListener.onGetFai("网络异常");
                        }
                    }
                }else {
                    if (getInviteListener != null) {
                        getInviteListener.onGetFai("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRes<GetInviteCodeRes>> call, Throwable t) {
                if (getInviteListener != null){
                    getInviteListener.onGetFai("网络异常");
                }
            }
        });
    }

    /**
     * Does nothing for a null context; otherwise it replaces the primary clipboard content with
     * shareContent as plain text and shows message in a long toast.
     */
    public static void share(Context mContext, String shareContent, String message)
    {
        if (mContext == null)
        {
            return;
        }

        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", shareContent);
        manager.setPrimaryClip(clipData);

        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

    }

    /**
     * Receives either the finished text or an error message: exactly one call per request when a
     * listener is given.
     */
    public interface GetInviteListener{
        void onGetSuccess(String inviteCode);

        void onGetFai(String errorMsg);
    }

}
