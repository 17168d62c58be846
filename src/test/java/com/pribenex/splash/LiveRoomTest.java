package com.pribenex.splash;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.pribenex.base.base.post.LiveStartEvent2;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.User;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.manager.LearnWorkManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.Disposable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the main screen open, the live room that /splash/aliyun opens is skinned by its hook
 * (the speaker's name, the view count), a live that is not on offers its rating, and entering and
 * leaving the room queue the join and leave learning reports (as the main screen queues a kept one).
 * A main screen opened again (a restart) signals a room's opening once, not once a main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    static {
        BackendServer.start();
    }

    /** Whether a learning report with this "action" is queued (read off the main thread, as Room asks). */
    private static boolean reported(String action) {
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                for (WorkInfo info : work.getWorkInfosByTag(LearnWorkManager.class.getName()).get()) {
                    String record = work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).input.getString("data_learn");
                    if (record != null && record.contains("\"action\":\"" + action + "\"")) {
                        return true;
                    }
                }
                return false;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void audienceRoomShowsTheSpeakerAndReportsJoinAndLeave() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1003,\"name\":\"李华\"}", User.class));
        // A record kept from an earlier session goes out when the main screen opens.
        SpHelper.INSTANCE.encode("report", "{\"action\":\"playing\",\"taskId\":\"1\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Waits.until(() -> reported("playing"), 10000);
        SpHelper.INSTANCE.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                new LiveMeetingTitleAndSpeaker("张明", null, null, "领导力直播课", "1", "room-1", false, "phone", true));

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AliyunLiveLauncherActivity.class).putExtra("type", "audience");
        Robolectric.buildActivity(AliyunLiveLauncherActivity.class, launch).setup();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, room).setup();
        Waits.until(() -> ((TextView) controller.get().findViewById(R.id.view_view_count)).getText().toString().startsWith("观看"), 10000);
        assertEquals("张明", ((TextView) controller.get().findViewById(R.id.view_title)).getText().toString());
        Waits.until(() -> reported("join"), 10000);

        // The live is not on: the rating panel is up; a rating is sent and closes the room.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btn_exit_room).getVisibility());
        ((RatingBar) controller.get().findViewById(R.id.ratingBar)).setRating(4);
        controller.get().findViewById(R.id.btn_exit_room).performClick();
        Waits.until(() -> controller.get().isFinishing(), 10000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        controller.pause().stop().destroy();
        Waits.until(() -> reported("leave"), 10000);
    }

    @Test
    public void mainScreenOpenedAgainSignalsARoomOpenOnce() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        // The main screen of an earlier start, closed, and the one opened after it.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AtomicInteger opened = new AtomicInteger();
        Disposable watch = RxBus.getDefault().toObservable(LiveStartEvent2.class)
                .subscribe(event -> opened.addAndGet(event.openOrClose ? 1 : 0));

        Intent room = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("liveId", "room-1");
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, room).create();
        assertEquals(1, opened.get());
        watch.dispose();
        live.destroy();
        main.pause().stop().destroy();
    }
}
