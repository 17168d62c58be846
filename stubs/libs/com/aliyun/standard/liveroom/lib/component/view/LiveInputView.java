// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

/** The room's message box: the keyboard's send key sends its text to everyone in the room and empties it. */
public class LiveInputView extends AppCompatEditText implements ComponentHolder {
    private final Component mComponent = new Component();

    public LiveInputView(Context context) {
        this(context, null);
    }

    public LiveInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEND);
        setHint("说点什么…");
        setTextColor(Color.WHITE);
        setHintTextColor(Color.LTGRAY);
        setOnEditorActionListener((view, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEND && mComponent.send());
    }

    @Override
    public IComponent getComponent() {
        return mComponent;
    }

    private class Component extends BaseComponent {
        /** Sends the box's text; false before the room screen handed over its services. */
        boolean send() {
            if (chatService == null) {
                return false;
            }
            chatService.sendComment(String.valueOf(getText()), new Callback<String>() {
                @Override
                public void onSuccess(String content) {
                    setText("");
                }

                @Override
                public void onError(String errorMsg) {
                }
            });
            return true;
        }
    }
}
