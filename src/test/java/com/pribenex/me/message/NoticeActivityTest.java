package com.pribenex.me.message;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.base.bean.DataDto;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.R;
import com.pribenex.me.adapter.NoticeListAdapter;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notice board: the "last three days" tab lists the latest notice, the "all" tab lists the
 * notices; opening one shows its detail and marks it read, so with "only unread" on it is gone from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void readingANoticeDropsItFromTheUnreadList() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1003");
        ActivityController<NoticeActivity> controller = Robolectric.buildActivity(NoticeActivity.class).setup();
        NoticeActivity activity = controller.get();
        ViewPager2 pager = activity.findViewById(R.id.vp);
        Fragment[] recent = new Fragment[1];
        Waits.until(() -> (recent[0] = activity.getSupportFragmentManager().findFragmentByTag("f0")) != null && recent[0].getView() != null
                && Views.find(recent[0].requireView(), "关于开展年度学习计划的通知") != null, 15000);
        pager.setCurrentItem(3, false);
        Fragment[] all = new Fragment[1];
        Waits.until(() -> (all[0] = activity.getSupportFragmentManager().findFragmentByTag("f3")) != null
                && all[0].getView() != null, 15000);
        RecyclerView list = all[0].requireView().findViewById(R.id.recyclerView);
        NoticeListAdapter adapter = (NoticeListAdapter) list.getAdapter();
        Waits.until(() -> adapter.getData().size() == 10, 15000);

        ((CheckBox) activity.findViewById(R.id.only_unread)).setChecked(true);
        Waits.until(() -> adapter.getData().size() == 10, 15000);
        DataDto first = adapter.getData().get(0);

        Intent open = new Intent(activity, NoticeDetailActivity.class).putExtra("id", first.getId());
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, open).setup().get();
        Waits.until(() -> first.getName().equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()), 15000);
        // the release time (epoch seconds) shows as a date, in the list and on the notice
        Waits.until(() -> list.getChildCount() > 0, 5000);
        assertNotEquals("--", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertNotEquals("--", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());

        controller.pause().resume();
        Waits.until(() -> !adapter.getData().isEmpty() && !adapter.getData().get(0).getId().equals(first.getId()), 15000);
        for (DataDto notice : adapter.getData()) assertFalse(notice.getId().equals(first.getId()));
        assertEquals(true, ((CheckBox) activity.findViewById(R.id.only_unread)).isChecked());
    }

    @Test
    public void aLinkInANoticeOpensInTheNotice() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1004");
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class).putExtra("id", "1")).setup().get();
        Waits.until(() -> "关于开展年度学习计划的通知".contentEquals(((TextView) detail.findViewById(R.id.tv_title)).getText()), 15000);
        // A web view with no client hands a tapped link to the browser; one whose client does not take the link loads it itself.
        WebView page = detail.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client != null && !client.shouldOverrideUrlLoading(page, "https://www.example.com/welcome"));
    }
}
