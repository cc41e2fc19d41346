// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: publishing one video through the Kwai app.
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SingleVideoPublish {
    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
    }
}
