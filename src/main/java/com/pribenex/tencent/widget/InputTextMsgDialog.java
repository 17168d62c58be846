package com.pribenex.tencent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pribenex.tencent.R;

/**
 * 直播间的文本输入框: 发送时交给 OnTextSendListener, 勾选弹幕时同时以弹幕发出
 */
public class InputTextMsgDialog extends Dialog {
    private EditText mMessageTextView;
    private CheckBox mBarrageCheck;
    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tograph);
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.trtcliveroom_dialog_input_text);
        getWindow().setGravity(Gravity.BOTTOM);
        mMessageTextView = findViewById(R.id.et_input_message);
        mBarrageCheck = findViewById(R.id.barrage_check);
        Button confirmBtn = findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(v -> send());
        mMessageTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
    }

    private void send() {
        String msg = mMessageTextView.getText().toString().trim();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg, mBarrageCheck.isChecked());
        }
        if (!msg.isEmpty()) {
            mMessageTextView.setText("");
            dismiss();
        }
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }
}
