/*
 * Response shape with msg, code and a nested Data holding a PurchaseEntity list; this nested Data
 * is a separate class from com.talrera.bean.Data.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class HoldMachine implements Serializable {
    private static final long serialVersionUID = 4967264903214361328L;

    public String msg;
    public int code;

    public Data data;

    public static class Data implements Serializable {
        private static final long serialVersionUID = -5364821571570181438L;
        public List<PurchaseEntity> list;
    }

}
