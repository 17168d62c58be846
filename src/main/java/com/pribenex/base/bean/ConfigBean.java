package com.pribenex.base.bean;

public class ConfigBean {
    private int footer_status;
    private String name;
    private String service_phone;
    private String email;
    private String footer_text;
    private String logo2;
    private String privacy_url;
    private String use_url;
    private String sdk_url;
    private String community_comment_max;
    private String community_comment_min;
    private String community_anon;
    private String community_plate;

    public int getFooter_status() {
        return footer_status;
    }

    public String getName() {
        return name;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getEmail() {
        return email;
    }

    public String getFooter_text() {
        return footer_text;
    }

    public String getLogo2() {
        return logo2;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public String getUse_url() {
        return use_url;
    }

    public String getSdk_url() {
        return sdk_url;
    }

    public String getCommunity_comment_max() {
        return community_comment_max;
    }

    public String getCommunity_comment_min() {
        return community_comment_min;
    }

    public String getCommunity_anon() {
        return community_anon;
    }

    public String getCommunity_plate() {
        return community_plate;
    }
}
