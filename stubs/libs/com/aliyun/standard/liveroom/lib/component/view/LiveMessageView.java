// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.chat.SampleChatEventHandler;
import com.aliyun.roompaas.chat.exposable.event.CommentEvent;
import com.aliyun.standard.liveroom.lib.MessageModel;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

/**
 * The room's message list, newest at the bottom: it opens with the system alert, when there is one, then the
 * messages sent in the room before one entered, then each message as it is sent, each as "nick：text".
 */
public class LiveMessageView extends LinearLayout implements ComponentHolder {
    private final Component mComponent = new Component();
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
        setGravity(Gravity.BOTTOM);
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
        line.setTextColor(Color.WHITE);
        line.setText(message.type == null ? message.content : message.type + "：" + message.content);
        addView(line);
    }

    /** The line the list opens with; null for none. */
    protected MessageModel getSystemAlertMessageModel() {
        return new MessageModel("系统", "欢迎来到直播间，请文明发言");
    }

    @Override
    public IComponent getComponent() {
        return mComponent;
    }

    private class Component extends BaseComponent {
        @Override
        public void onEnterRoomSuccess(RoomDetail roomDetail) {
            for (CommentEvent event : chatService.getComments()) {
                addMessage(new MessageModel(event.creatorNick, event.content));
            }
            chatService.addEventHandler(new SampleChatEventHandler() {
                @Override
                public void onCommentReceived(CommentEvent event) {
                    addMessage(new MessageModel(event.creatorNick, event.content));
                }
            });
        }
    }
}
