/*
 * Serializable logo and name pair for the operator a machine belongs to, read and written only
 * through accessors.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 机器所属的运营商
 */

public class CompanyEntity implements Serializable {
    private static final long serialVersionUID = 6365273473380272368L;

    /**
     * Both stay null until set; the getters return them unchanged.
     */
    private String businessLogo;
    private String businessName;

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
