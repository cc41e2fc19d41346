/*
 * Minimal pair of a session id and a username, held as public fields.
 */
package com.talrera.bean.account;

public class AccountWebInfo {

    public String sessionId;
    public String username;
}
