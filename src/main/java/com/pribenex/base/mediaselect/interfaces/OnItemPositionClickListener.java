package com.pribenex.base.mediaselect.interfaces;

import com.pribenex.base.bean.ReplyUser;

/**
 * 评论列表中子项的点击：所在位置、子项位置、评论 id、状态和被回复的用户
 */
public interface OnItemPositionClickListener {
    void onItemClick(int position, int childPosition, String id, String state, ReplyUser replyUser);
}
