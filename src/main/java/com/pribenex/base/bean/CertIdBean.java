package com.pribenex.base.bean;

public class CertIdBean {
    private Integer certificate_id;

    public Integer getCertificate_id() {
        return certificate_id;
    }
}
