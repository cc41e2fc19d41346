/*
 * Serializable code-and-message pair whose toString prints both with msg quoted, e.g.
 * BaseBean{code=0, msg='ok'}.
 */
package com.talrera.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private static final long serialVersionUID = -2899511151155788697L;

    public int code;
    public String msg;

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + '\'' + '}';
    }
}
