package com.pribenex.base.base;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The events a screen carries out for its ViewModel (start, finish, loading dialog): a screen made
 * again, as a fragment's view after a back-stack return, does not carry out an earlier one again.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void anEventIsCarriedOutOnlyByTheScreensObservingItThen() {
        BaseViewModel<?> viewModel = new BaseViewModel<>(RuntimeEnvironment.getApplication());
        List<String> finished = new ArrayList<>();
        FragmentActivity first = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel.getUC().getFinishEvent().observe(first, v -> finished.add("first"));

        viewModel.finish();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel.getUC().getFinishEvent().observe(again, v -> finished.add("again"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("first"), finished);
    }
}
