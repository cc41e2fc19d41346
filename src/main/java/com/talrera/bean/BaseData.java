/*
 * Code, message and text data; toString leaves out data and prints the BaseBean label.
 */
package com.talrera.bean;

public class BaseData {
    public int code;
    public String msg;
    public String data;

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + '\'' + '}';
    }
}
