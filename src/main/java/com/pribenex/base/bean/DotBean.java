/*
 * Serializable holder of a time string and a content string, exposing getters only, with no
 * setters or constructor assigning them.
 */
package com.pribenex.base.bean;

import java.io.Serializable;

public class DotBean implements Serializable {
    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
