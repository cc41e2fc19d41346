// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: hears the Kwai app's answer to a request.
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
