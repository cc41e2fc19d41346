/*
 * Wraps a single invitation flag.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class InvitationEntity implements Serializable {
    private static final long serialVersionUID = 3274672527168823502L;

    /**
     * Boxed Boolean, so it can be null, which is distinct from false; unboxing it directly throws
     * when it is null.
     */
    public Boolean invitation;
}
