package com.pribenex.home.livemeeting.mine;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.bean.LiveMeetingListItemResource;
import com.pribenex.home.R;
import com.pribenex.home.livemeeting.LiveListAdapter;
import com.pribenex.home.livemeeting.LiveListAdapterEntity;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * My lives: the first page of /home/live_mine lists the user's lives of status
 * 2 ("starting soon"), as the backend holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLiveHolderActivityTest {

    static {
        BackendServer.start();
    }

    @Test
    public void firstPageListsTheLivesStartingSoon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLiveHolderActivity.class).putExtra("hash", "hash-1001");
        MyLiveHolderActivity activity = Robolectric.buildActivity(MyLiveHolderActivity.class, intent).setup().get();
        Waits.until(() -> {
            RecyclerView rv = activity.findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && !((LiveListAdapter) rv.getAdapter()).getData().isEmpty();
        }, 15000);
        List<String> statuses = new ArrayList<>();
        for (LiveListAdapterEntity e : ((LiveListAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData()) {
            LiveMeetingListItemResource o = e.getO();
            statuses.add(o.getStatus());
        }
        assertEquals(6, statuses.size());
        for (String s : statuses) assertEquals("2", s);
    }
}
