/*
 * Applies fixed styling to a conversation list: text sizes, avatar corner radius, and false passed
 * to disableItemUnreadDot, so unread dots stay enabled.
 */
package com.pribenex.base.player.im.uikit.helper;

import com.pribenex.base.player.im.uikit.modules.conversation.ConversationLayout;
import com.pribenex.base.player.im.uikit.modules.conversation.ConversationListLayout;

public class ConversationLayoutHelper {
    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(5);
        listLayout.disableItemUnreadDot(false);
    }
}
