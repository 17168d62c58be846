/*
 * Receives DetailViewModel's comment-exists result and its comment-submitted signal.
 */
package com.pribenex.home.viewmodel;

public interface CommentView {

    //是否评论过
    void commentState(boolean isComment);

    //提交评价
    void commentSubmit();
}
