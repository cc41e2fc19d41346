// Stand-in for EasyHttp (com.hjq.http): the default host of requests whose object names none.
package com.hjq.http.config;

public interface IRequestServer extends IRequestHost {
}
