/*
 * Shared status codes: 200 means HTTP success, and -1 marks a request that failed on the client
 * side.
 */
package com.talrera.net;

public class NetRequest {

    public static final int SUCCESS_CODE = 200;
    public static final int CLIENT_ERROR_CODE = -1;

}
