package com.pribenex.me.message;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pribenex.base.bean.MessageItem;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Message centre: each category shows its unread count; opening a category lists its
 * messages, and coming back shows the count lowered.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void readingACategoryLowersItsUnreadCount() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.lv_item);
        Waits.until(() -> list.getAdapter().getCount() == 6, 15000);
        MessageItem plan = (MessageItem) list.getAdapter().getItem(1);
        assertEquals("plan", plan.getType());
        assertTrue(plan.getUnreadMessage() > 0);

        list.getAdapter().getView(1, null, list).findViewById(R.id.cl_item).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MessageDeatailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDeatailActivity messages = Robolectric.buildActivity(MessageDeatailActivity.class, detail).setup().get();
        androidx.recyclerview.widget.RecyclerView recycler = messages.findViewById(R.id.recyclerView);
        Waits.until(() -> recycler.getAdapter().getItemCount() >= plan.getUnreadMessage(), 15000);

        controller.pause().resume();
        Waits.until(() -> ((MessageItem) list.getAdapter().getItem(1)).getUnreadMessage() == 0, 15000);
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_tilte);
        assertEquals("学习计划", title.getText().toString());
    }
}
