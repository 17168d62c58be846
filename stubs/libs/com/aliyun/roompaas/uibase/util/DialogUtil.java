// Stand-in for the live-room SDK's UI helpers (com.aliyun.roompaas.uibase), which no registry serves.
package com.aliyun.roompaas.uibase.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtil {
    /** A dialog showing layoutRes at the bottom of the screen, as wide as the screen and height high. */
    public static Dialog createDialogOfBottom(Context context, int height, int layoutRes, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        return dialog;
    }

    /** Asks message, running positive on 确定 and negative (if any) on 取消. */
    public static void showCustomDialog(Context context, String message, final Runnable positive, final Runnable negative) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (positive != null) {
                        positive.run();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (negative != null) {
                        negative.run();
                    }
                })
                .show();
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
