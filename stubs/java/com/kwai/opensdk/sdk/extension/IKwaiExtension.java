// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: adds extra parameters to the URI that opens the Kwai app.
package com.kwai.opensdk.sdk.extension;

import android.net.Uri;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public interface IKwaiExtension {
    void appendUri(Uri.Builder builder, BaseReq req);
}
