package com.pribenex.emba.discover;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pribenex.base.bean.User;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.testing.Views;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * The discover page (/emba/discover) puts the open class and the hot radios on one list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    static {
        BackendServer.start();
    }

    @Test
    public void showsTheOpenClassAndHotRadios() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        SpHelper.INSTANCE.encode(Constants.Emab, "hash-1001");
        SpHelper.INSTANCE.encodeParcelable("user_info", new Gson().fromJson("{\"id\":1001,\"name\":\"张明\"}", User.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/emba/discover").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Waits.until(() -> Views.texts(fragment.requireView()).contains("公开课：战略思维"), 15000);
        // the open class's header gives its day and its time once each
        assertEquals(true, Views.texts(fragment.requireView()).stream().anyMatch(t -> t.matches("公开课·\\d\\d月\\d\\d日 +\\d\\d:\\d\\d")));
        // the hot radios of the daily column sit under the open class
        assertEquals(true, Views.texts(fragment.requireView()).stream().anyMatch(t -> t.startsWith("早读")));
    }
}
