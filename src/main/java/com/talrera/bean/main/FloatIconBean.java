/*
 * Models a response made of an int code, a message and a Data block of floating icon entries
 * grouped by page. Data holds five lists: dollpage, homepage, listpage, livepage and userpage.
 * Every list uses Dollpage as its entry type. Each entry gives url, pic, appname, share_pic, an
 * int status and a String position. The outer bean and each nested class declare their own
 * serialVersionUID.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

public class FloatIconBean implements Serializable {

    private static final long serialVersionUID = 3268068120781908636L;
    public int code;
    public Data data;

    public String msg;

    /**
     * Static nested, so a Data object can be created and deserialized without an enclosing
     * FloatIconBean instance.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = -1233234655506630500L;
        /**
         * All five lists share the Dollpage entry type, so only the field an entry sits in tells
         * which page it belongs to.
         */
        public List<Dollpage> dollpage;
        public List<Dollpage> homepage;
        public List<Dollpage> listpage;
        public List<Dollpage> livepage;
        public List<Dollpage> userpage;

        /**
         * Entry type used by every page list. Status and position are stored as given, with no
         * range or format checked here.
         */
        public static class Dollpage implements Serializable {
            private static final long serialVersionUID = 39784026302554864L;
            public String url;
            public String pic;
            public String appname;
            public String share_pic;
            public int status;
            public String position;
        }

        /**
         * Declares the same six fields as Dollpage but is a distinct type, so a value of one
         * cannot be assigned to the other without copying field by field.
         */
        public static class Homepage implements Serializable {
            private static final long serialVersionUID = -3042712873135479549L;
            public String url;
            public String pic;
            public String appname;
            public String share_pic;
            public int status;
            public String position;
        }

        public static class Livepage implements Serializable {
            private static final long serialVersionUID = -6263513742268569611L;
            public String url;
            public String pic;
            public String appname;
            public String share_pic;
            public int status;
            public String position;
        }

        public static class Userpage implements Serializable {
            private static final long serialVersionUID = -1990056527537607612L;
            public String url;
            public String pic;
            public String appname;
            public String share_pic;
            public int status;
            public String position;
        }

        public static class Listpage implements Serializable {
            private static final long serialVersionUID = 595576904565713941L;
            public String url;
            public String pic;
            public String appname;
            public String share_pic;
            public int status;
            public String position;
        }
    }
}
