package com.pribenex.base.player.im.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 会话列表, 带各项的文字大小、头像圆角和未读红点的设置
 */
public class ConversationListLayout extends RecyclerView {
    private int itemTopTextSize;
    private int itemBottomTextSize;
    private int itemDateTextSize;
    private int itemAvatarRadius;
    private boolean itemUnreadDotDisabled;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemTopTextSize(int size) {
        itemTopTextSize = size;
    }

    public void setItemBottomTextSize(int size) {
        itemBottomTextSize = size;
    }

    public void setItemDateTextSize(int size) {
        itemDateTextSize = size;
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
    }

    public void disableItemUnreadDot(boolean disable) {
        itemUnreadDotDisabled = disable;
    }
}
