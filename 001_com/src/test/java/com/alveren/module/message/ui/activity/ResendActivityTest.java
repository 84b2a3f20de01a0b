package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.R;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.sdk.ChatTestStore;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The forward picker offers the recent chats and lets one be picked as a target. */
@RunWith(RobolectricTestRunner.class)
public class ResendActivityTest {

    @Test
    public void recentChatIsListedAndPickingItShowsTheSendBar() throws Exception {
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatTestStore.useMemoryOnly();
        CocoSDK.get().init(new ContextWrapper(RuntimeEnvironment.getApplication()));
        CocoSDK.get().getUserInfo().setUid("u2001");
        ChatSession recent = CocoSDK.get().chatManager().getChatSession("u2005");
        recent.getChatSessionEntity().setToUserNickname("Li Lei");
        recent.saveDraft("see you at five", null);

        ArrayList<ShareMessage> messages = new ArrayList<>();
        messages.add(new ShareMessage("Lunch at noon?", 1, 100));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", messages);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResendActivity.class).putExtra("sendMsg", bundle);
        ResendActivity activity = Robolectric.buildActivity(ResendActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_memberslist);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if ("Li Lei".contentEquals(((TextView) item.findViewById(R.id.tv_contactname)).getText())) {
                row = item;
            }
        }
        assertNotNull(row);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_activity_resend_asure).getVisibility());
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_activity_resend_asure).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.btn_activity_resend_asure)).getText().length() > 0);
    }
}
