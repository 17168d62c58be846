package com.pribenex.base.bean;

/**
 * One account a phone login returns; hash is its session token.
 */
public class PhoneLoginBean {
    private String hash;

    public String getHash() {
        return hash;
    }
}
