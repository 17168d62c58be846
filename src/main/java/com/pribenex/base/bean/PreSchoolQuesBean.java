/*
 * Serializable holder for one question entry with a numeric id, a separate string id, a use type
 * and a link, all read and written only through getters and setters.
 */
package com.pribenex.base.bean;

import java.io.Serializable;

public class PreSchoolQuesBean implements Serializable {

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String preSchoolQuesId;
    private String use_type;
    private String link;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPreSchoolQuesId() {
        return preSchoolQuesId;
    }

    public void setPreSchoolQuesId(String preSchoolQuesId) {
        this.preSchoolQuesId = preSchoolQuesId;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }


}
