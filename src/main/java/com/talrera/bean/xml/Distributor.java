/*
 * Holds a configuration record as public mutable fields: a Version with update details and an Info
 * with the IM server host and port plus service URLs. Nothing here sets or checks a field, so
 * strings may be null and imPort 0 until a caller fills them.
 */
package com.talrera.bean.xml;

public class Distributor {
    /**
     * version
     */
    public Version versionInfo;

    /**
     * urls
     */
    public Info infoMap;

    public static class Info {
        /**
         * im server 域名
         */
        public String imIp;
        public String phpApi;

        public String logs;

        public String maintain;
        public String expressUrl;
        public String newWebDomain;

        /**
         * Though deprecated, this field is still printed by Info.toString, so removing it means
         * editing that method too.
         */
        @Deprecated
        public String webWxApiUrl;

        public String uploadUrl;
        public String downloadUrl;
        public String java;

        /**
         * im server 端口
         */
        public int imPort;

        @Override
        public String toString() {
            // Prints imIp under the label imHost, so log text differs from the field name; null
            // fields appear as the text null.
            return "Info{" +
                    "imHost='" + imIp + '\'' +
                    ", phpApi='" + phpApi + '\'' +
                    ", imPort=" + imPort +
                    ", java='" + java + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", uploadUrl='" + uploadUrl + '\'' +
                    ", webWxApiUrl='" + webWxApiUrl + '\'' +
                    ", newWebDomain='" + newWebDomain + '\'' +
                    ", expressUrl='" + expressUrl + '\'' +
                    ", logs='" + logs + '\'' +
                    ", maintain='" + maintain + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Concatenation calls each nested toString, and a null field prints as null.
        return "Distributor{" +
                "infoMap=" + infoMap +
                ", versionInfo=" + versionInfo +
                '}';
    }
}
