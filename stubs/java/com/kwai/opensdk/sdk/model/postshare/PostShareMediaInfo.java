// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: the media (file URIs) of a post.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
}
