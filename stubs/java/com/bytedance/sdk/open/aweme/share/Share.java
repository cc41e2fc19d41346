// Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not rebuilt: the share exchange with the Douyin app.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    /** The type of a share answer. */
    public static final int TYPE_SHARE_RESPONSE = 4;

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE_RESPONSE;
        }
    }
}
