// Stand-in for Tencent LiteAV (com.tencent.rtmp), not rebuilt: hears a VOD player's events (2004 begin, 2005 progress, 2006 end, 2013 prepared).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
