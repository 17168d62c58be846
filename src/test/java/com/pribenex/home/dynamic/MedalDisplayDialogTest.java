package com.pribenex.home.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribenex.base.AppConfig;
import com.pribenex.base.api.OtherApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.R;
import com.pribenex.me.medal.carousel.MedalCarouselActivity;
import com.pribenex.splash.MainActivity;
import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * New-medal pop-up: once the user has read every chapter of a lesson, the home feed shows
 * the medal that lesson earns when it resumes, and "look" opens the medal list.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalDisplayDialogTest {
    static {
        BackendServer.start();
    }

    private static MedalDisplayDialog medalDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) {
                return (MedalDisplayDialog) f.getChildFragmentManager().findFragmentByTag("medal");
            }
        }
        return null;
    }

    @Test
    public void lessonFinishedShowsItsMedalAndLookOpensTheList() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1005");
        // The learning reports of the three 600 s chapters of lesson 1 (medal 2's rule), played to the end.
        OtherApiService api = RetrofitClient.getInstance("").create(OtherApiService.class);
        String[][] chapters = {{"1", "video"}, {"2", "audio"}, {"3", "article"}};
        for (String[] chapter : chapters) {
            api.reportLearnPost(AppConfig.getAuth(1), "hash-1005", "600", "600", "report", "1.0", "", "",
                    chapter[1], "lesson", "1", "高效沟通", chapter[0], "").blockingFirst();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> medalDialog(main) != null && medalDialog(main).getView() != null, 15000);
        View root = medalDialog(main).requireView();
        assertEquals("沟通达人", ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("学完《高效沟通》", ((TextView) root.findViewById(R.id.tvDesc)).getText().toString());

        root.findViewById(R.id.tvLook).performClick();
        Intent[] next = new Intent[1];
        Waits.until(() -> {
            Intent i = shadowOf(main.getApplication()).getNextStartedActivity();
            if (i != null && MedalCarouselActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        }, 5000);
        assertEquals(0, next[0].getIntExtra("indexOf", -1));
        assertTrue(next[0].getStringExtra("medalList").contains("沟通达人"));
    }
}
