package com.talrera.compose.net;

import com.hjq.http.config.IRequestServer;

/**
 * The default server of the compose requests. Each request names its whole address itself
 * (IRequestHost), so there is no default host.
 */
public class RequestServer implements IRequestServer {
    @Override
    public String getHost() {
        return "";
    }
}
