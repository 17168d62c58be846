package com.pribenex.home.livemeeting;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * Live centre: the public tab lists the company's lives; the "only replays"
 * switch reloads the replay tab with just the lives that have a replay.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMeetingLauncherTest {

    static {
        BackendServer.start();
    }

    @Test
    public void listsLivesAndFiltersReplays() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        LiveMeetingLauncherActivity activity = Robolectric.buildActivity(LiveMeetingLauncherActivity.class).setup().get();
        LiveMeetingLauncherViewModel vm = new ViewModelProvider(activity).get(LiveMeetingLauncherViewModel.class);
        Waits.until(() -> {
            RecyclerView rv = activity.findViewById(R.id.rvLive);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                    && vm.getTotal().get(LiveMeetingListKeys.KEY_LIVE_REPLAY).getValue() != null;
        }, 15000);
        assertEquals(Integer.valueOf(12), vm.getTotal().get(LiveMeetingListKeys.KEY_LIVE_PUBLIC).getValue());

        activity.findViewById(R.id.onlyReplay).performClick();
        Waits.until(() -> Integer.valueOf(5).equals(vm.getTotal().get(LiveMeetingListKeys.KEY_LIVE_REPLAY).getValue()), 15000);
        for (LiveListAdapterEntity e : vm.getData().get(LiveMeetingListKeys.KEY_LIVE_REPLAY).getValue()) {
            assertEquals("1", e.getO().getPlay_back());
        }
    }
}
