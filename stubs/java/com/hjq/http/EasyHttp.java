// Stand-in for EasyHttp (com.hjq.http): starts GET requests and downloads, on OkHttp 3.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.GetRequest;

public final class EasyHttp {
    private EasyHttp() {
    }

    /** owner may be null; once it is destroyed its listeners hear nothing more. */
    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    public static DownloadRequest download(LifecycleOwner owner) {
        return new DownloadRequest(owner);
    }
}
