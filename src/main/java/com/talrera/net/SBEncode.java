/*
 * Encodes a query component by having PrivateUtil.invoke call the method named canonicalize on an
 * HttpUrl built from a fixed address. It passes the input, the character set below and four
 * boolean flags.
 */
package com.talrera.net;

import com.talrera.util.PrivateUtil;

import java.net.URI;

import okhttp3.HttpUrl;

public class SBEncode {
    static final String QUERY_COMPONENT_ENCODE_SET = " !\"#$&'(),/:;<=>?@[]\\^`{|}~";

    public static String encodeQueryComponent(String url) {
        HttpUrl httpUrl = HttpUrl.get(URI.create("http://fuck/Code"));
        return (String) PrivateUtil.invoke(httpUrl, "canonicalize", new Class[]{String.class, String.class, boolean.class, boolean.class, boolean.class, boolean.class}, new Object[]{url, QUERY_COMPONENT_ENCODE_SET, false, false, true, true});

    }
}
