// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.standard.liveroom.lib.MessageModel;

/** The room's message list; it opens with the system alert, when there is one. */
public class LiveMessageView extends LinearLayout {
    private boolean mAlertShown;

    public LiveMessageView(Context context) {
        this(context, null);
    }

    public LiveMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MessageModel alert = getSystemAlertMessageModel();
        if (!mAlertShown && alert != null) {
            mAlertShown = true;
            addMessage(alert);
        }
    }

    public void addMessage(MessageModel message) {
        TextView line = new TextView(getContext());
        line.setText(message.type == null ? message.content : message.type + "：" + message.content);
        addView(line);
    }

    /** The line the list opens with; null for none. */
    protected MessageModel getSystemAlertMessageModel() {
        return new MessageModel("系统", "欢迎来到直播间，请文明发言");
    }
}
