// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not rebuilt: the player type that video views hand to their completion and info listeners.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    /** what: 3 video rendering started, 701 buffering started, 702 buffering ended. */
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
