package com.talrera.recordscreen;

import java.io.IOException;

interface Encoder {
    /**
     * Receives a failure together with the encoder that raised it.
     */
    interface Callback{
        void onError(Encoder encoder, Exception e);
    }

    void setCallback(Callback callback);

    void prepare() throws IOException;

    void stop();

    void release();
}
