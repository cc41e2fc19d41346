/*
 * Result of an open-id lookup: a token, an open id, a result code and an error message. The
 * snake_case names match the response keys directly.
 */
package com.talrera.bean.other;

public class KsOpenIdInfo {
    public String access_token;
    public String open_id;

    public int result;
    public String error_msg;
}
