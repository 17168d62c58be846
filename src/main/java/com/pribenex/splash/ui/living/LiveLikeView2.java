/*
 * Defines a like button: a tap on the inflated likeIcon asks the room's chat service to send a
 * like. The view keeps no count itself. LiveInfoView2 updates its like label from the chat like
 * events and the chat detail.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.splash.R;

public class LiveLikeView2 extends FrameLayout implements ComponentHolder {
    private final Component component = new Component();
    private final View likeIcon;

    public LiveLikeView2(Context context) {
        this(context, null);
    }

    public LiveLikeView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLikeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        // Shares this layout with LiveChangeId; it must contain a view with id likeIcon.
        inflate(context, R.layout.ilr_view_live_like2, this);

        likeIcon = findViewById(R.id.likeIcon);
        likeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLike();
            }
        });
    }

    private void onLike() {
        component.sendLike();
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * A static nested class, since sending a like needs only the inherited chatService.
     */
    private static class Component extends BaseComponent {

        private void sendLike() {
            chatService.sendLike();
        }

    }
}
