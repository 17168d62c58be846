package com.pribenex.home.bean;

/**
 * 目录弹窗选中的章节：章节类型（video / audio / article / exam …）和章节 id
 */
public class DialogResult {
    private String type;
    private int id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
