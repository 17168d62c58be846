package com.pribenex.base.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * Styles the hint of the phone and password fields: grey and smaller than the text typed.
 */
public final class EditTextUtil {

    private EditTextUtil() {
    }

    public static void showPhoneHintTextColor(EditText editText) {
        styleHint(editText, "请输入手机号");
    }

    public static void showPwHintTextColor(EditText editText) {
        styleHint(editText, "请输入密码");
    }

    private static void styleHint(EditText editText, String fallback) {
        CharSequence hint = editText.getHint();
        SpannableString text = new SpannableString(hint == null || hint.length() == 0 ? fallback : hint.toString());
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(14, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(text);
    }
}
