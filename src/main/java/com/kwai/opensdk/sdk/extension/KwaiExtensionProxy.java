/*
 * Forwards URI building to an optional extension class that is loaded by reflection at
 * construction. When that class is absent, cannot be instantiated, or does not implement
 * IKwaiExtension, appendUri does nothing.
 */
package com.kwai.opensdk.sdk.extension;

import android.net.Uri;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.utils.LogUtil;

public class KwaiExtensionProxy implements IKwaiExtension {

    private static final String LOG_TAG = "KwaiExtensionProxy";

    private IKwaiExtension extension = null;

    /**
     * Any exception from loading or instantiating is swallowed and leaves extension null. The log
     * line records which outcome occurred.
     */
    public KwaiExtensionProxy() {
        try {
            Class<?> cls = Class.forName("com.opensdk.extension.KwaiExtensionImpl");
            Object instance = cls.newInstance();
            if (instance instanceof IKwaiExtension) {
                extension = (IKwaiExtension) instance;
            }
        } catch (Exception ignore) {
        }
        LogUtil.i(LOG_TAG, "Is extension implementation existed: " + (extension != null));
    }

    @Override
    public void appendUri(Uri.Builder builder, BaseReq req) {
        // Without a loaded extension the builder is left unchanged.
        if (extension == null) {
            return;
        }
        extension.appendUri(builder, req);
    }
}
