package com.talrera.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * The server's reply: code 200 means success, msg explains any other code, data is the payload.
 * date is the reply's Date header, set by Tcallback.
 */
public class BaseEntity<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
    public Date date;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
