package com.pribenex.base.widget.dialog;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribenex.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The shared text input dialog takes a value without spaces, within its length, and hands it on. */
@RunWith(RobolectricTestRunner.class)
public class TextInputDialogTest {
    static {
        backend.BackendServer.start();
    }

    @Test
    public void confirmsTheTypedValue() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        TextInputDialog dialog = TextInputDialog.lengthLimited("昵称", "请输入昵称", "old", 5, value -> {
            confirmed.add(value);
            return kotlin.Unit.INSTANCE;
        }, null, null);
        dialog.show(activity.getSupportFragmentManager(), "input");
        Waits.until(() -> dialog.getView() != null && dialog.isResumed(), 5000);

        EditText input = dialog.getView().findViewById(project.tqyb.com.library_res.R.id.input);
        Waits.until(() -> "old".equals(input.getText().toString()), 5000);
        input.setText("a b cdefgh");
        assertEquals("abc", input.getText().toString());
        TextView tips = dialog.getView().findViewById(project.tqyb.com.library_res.R.id.tips);
        assertEquals("3/5", tips.getText().toString());

        dialog.getView().findViewById(project.tqyb.com.library_res.R.id.confirm).performClick();
        assertEquals(1, confirmed.size());
        assertEquals("abc", confirmed.get(0));
    }
}
