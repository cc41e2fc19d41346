package com.talrera.module.tencent;

/**
 * trtc监听
 */
public interface MyTRTCListener {


    /**
     * 进入房间
     *
     * @param result 进房结果
     */
    void onEnterRoom(long result);


    /**
     * 退出房间。
     *
     * @param reason 退房原因
     */
    void onExitRoom(int reason);

    /**
     * 首帧视频画面渲染
     *
     * @param userId     用户 ID
     * @param streamType 视频流类型
     * @param width      画面宽度
     * @param height     画面高度
     */
    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    /**
     * 远端用户进入房间通知
     *
     * @param userId 远端用户 ID
     */
    void onRemoteUserEnterRoom(String userId);

    /**
     * 远端用户离开房间。
     *
     * @param userId 远端用户 ID
     * @param reason 离开原因
     */
    void onRemoteUserLeaveRoom(String userId, int reason);

    /**
     * 远端用户是否存在可播放的视频。
     *
     * @param userId    远端用户 ID
     * @param available 是否可播放
     */
    void onUserVideoAvailable(String userId, boolean available);

}
