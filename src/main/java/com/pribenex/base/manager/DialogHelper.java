package com.pribenex.base.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm dialogs: a title (none when empty), a message and a positive and a negative button.
 */
public class DialogHelper {

    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, "", message, "确定", "取消", true, onOkClickListener, null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message, String okText,
                                                       String cancelText, boolean cancelable,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, title, message, okText, cancelText, cancelable, onOkClickListener, null);
    }

    /**
     * A button whose text is empty is not shown.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message, String okText,
                                                       String cancelText, boolean cancelable,
                                                       DialogInterface.OnClickListener onOkClickListener,
                                                       DialogInterface.OnClickListener onCancelClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, onOkClickListener)
                .setNegativeButton(cancelText, onCancelClickListener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }
}
