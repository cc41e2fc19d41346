/*
 * Serializable response for starting a game: a status code, a message and a nested data object
 * holding a single int flow value.
 */
package com.talrera.bean;

import java.io.Serializable;

public class StartGameBean implements Serializable{

    private static final long serialVersionUID = 4233424543400313480L;
    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable{

        private static final long serialVersionUID = 8273147427543536245L;
        public int flow;
    }


}
