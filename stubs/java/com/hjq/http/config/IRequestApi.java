// Stand-in for EasyHttp (com.hjq.http): a request object; its fields (less @HttpIgnore ones) are the parameters.
package com.hjq.http.config;

public interface IRequestApi {
    /** The path after the host, or a whole URL when the host is empty. */
    String getApi();
}
