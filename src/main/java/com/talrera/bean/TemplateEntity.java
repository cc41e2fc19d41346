/*
 * Serializable bean holding a limit, a role and a list of template strings, exposed through plain
 * getters and setters.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class TemplateEntity implements Serializable {

    private static final long serialVersionUID = -961251388964451770L;
    private int limit;
    private int role;
    private List<String> template;

    public int getLimit() {
        return limit;
    }

    public int getRole() {
        return role;
    }

    public List<String> getTemplate() {
        return template;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through
     * getTemplate.
     */
    public void setTemplate(List<String> template) {
        this.template = template;
    }
}
