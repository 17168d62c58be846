package com.pribenex.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone number input. With setVeriCode(true) (mainland numbers) it shows the number grouped as
 * 3-4-4 digits; listeners get the number without the spaces and whether it is complete.
 */
public class PhoneEditText extends AppCompatEditText {
    private boolean veriCode;
    private OnPhoneEditTextChangeListener listener;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private boolean spaceDeleted;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                spaceDeleted = count == 1 && after == 0 && s.charAt(start) == ' ';
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().replace(" ", "");
                if (veriCode) {
                    int digits = 0;
                    int end = Math.min(editEnd, s.length());
                    for (int i = 0; i < end; i++) {
                        if (s.charAt(i) != ' ') {
                            digits++;
                        }
                    }
                    if (spaceDeleted && digits > 0) {
                        phone = phone.substring(0, digits - 1) + phone.substring(digits);
                        digits--;
                    }
                    String grouped = group(phone);
                    if (!grouped.equals(s.toString())) {
                        setText(grouped);
                        int pos = digits + (digits > 3 ? 1 : 0) + (digits > 7 ? 1 : 0);
                        setSelection(Math.min(pos, grouped.length()));
                        return;
                    }
                }
                if (listener != null) {
                    listener.onTextChange(phone, veriCode ? phone.length() == 11 : !phone.isEmpty());
                }
            }
        });
    }

    private static String group(String phone) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(phone.charAt(i));
        }
        return sb.toString();
    }

    public void setVeriCode(boolean veriCode) {
        this.veriCode = veriCode;
        setText(getText());
    }

    /**
     * The text as shown, spaces included.
     */
    public String getPText() {
        return getText() == null ? "" : getText().toString();
    }

    public void setOnPhoneEditTextChangeListener(OnPhoneEditTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPhoneEditTextChangeListener {
        void onTextChange(String phone, boolean isComplete);
    }
}
