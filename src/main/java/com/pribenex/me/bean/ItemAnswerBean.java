package com.pribenex.me.bean;

/**
 * 试题的一个选项或一个填空: id and title from the paper, right "1" for a correct option, select
 * for the user's choice and edit_content for the text typed into a blank.
 */
public class ItemAnswerBean {
    private long id;
    private String title;
    private String right;
    private boolean select;
    private String edit_content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getEdit_content() {
        return edit_content;
    }

    public void setEdit_content(String edit_content) {
        this.edit_content = edit_content;
    }
}
