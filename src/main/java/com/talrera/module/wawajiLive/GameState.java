/*
 * Tracks a room session on the client: room and screen type, the game phase, the clamp state, the
 * current game and live room info, and a map from room-and-doll keys to flow strings. Phase checks
 * compare GameStatus ordinals, so they depend on the enum's declaration order. isBetween includes
 * its start and excludes its end. resetRoom and clearLocalGameInfo reset parts of this state.
 */
package com.talrera.module.wawajiLive;

import androidx.annotation.NonNull;

import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.WaWaListInfo;

import java.util.HashMap;

public class GameState {
    public enum RoomType {
        NORMAL, HD_BIG, HD, AGROA_LIVE
    }

    public enum ScreenType {
        SMALL, MEDIUM, FULL
    }

    /**
     * Declaration order is load-bearing: IDLE is 0 through BAJIRESULT at 7, and inserting or
     * reordering constants shifts every range check below.
     */
    public enum GameStatus {
        IDLE, WATCH, START, PLAY, CATCHING, RESULT, BAJI, BAJIRESULT
    }

    public enum ClampStatus {
        START, MOVED, IDLE
    }

    @Deprecated
    public enum BajiType {
        NONE, SMALL, NORMAL
    }

    public RoomType roomType = RoomType.NORMAL;
    public ScreenType screenType = ScreenType.FULL;
    public GameStatus status = GameStatus.IDLE;
    @Deprecated
    public String flow = "";
    public String roomId = "";
    public String dollId = "";
    public ClampStatus clampStatus = ClampStatus.IDLE;
    public String appealedFlow = "";
    public WaWaListInfo gameInfo = new WaWaListInfo();
    public WaWaListInfo liveInfo;
    @Deprecated
    public BajiType bajiType = BajiType.NONE;
    /**
     * Keys take the form roomId + "_" + dollId, e.g. room 12 and doll 5 give "12_5"; setFlowKey,
     * removeFlowKey and getFlowKey each rebuild this format and must stay in step.
     */
    public HashMap<String, String> flowMap = new HashMap<>();
    public boolean hasReceiveChangeDollIq;
    public int pressType;

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    public boolean isAtLeast(@NonNull GameStatus otherStatus) {
        // True for the given phase and every later one, e.g. with status RESULT, isAtLeast(PLAY)
        // is true and isAtLeast(BAJI) false.
        return status.compareTo(otherStatus) >= 0;
    }

    public boolean isBetween(@NonNull GameStatus start, @NonNull GameStatus end) {
        // Half-open range: start is included, end is not.
        return status.compareTo(start) >= 0 && status.compareTo(end) < 0;
    }

    public boolean isJustPlaying() {
        return status == GameStatus.PLAY;
    }

    public boolean isCatching() {
        return status == GameStatus.CATCHING;
    }

    public boolean isClickStarting() {
        // True for START and PLAY; CATCHING is the excluded end.
        return isBetween(GameStatus.START, GameStatus.CATCHING);
    }

    public boolean isJustClickStarting() {
        return status == GameStatus.START;
    }

    public boolean isPlaying() {
        // True for PLAY and CATCHING.
        return isBetween(GameStatus.PLAY, GameStatus.RESULT);
    }

    public boolean isWholePlaying() {
        // True from START through RESULT; BAJI and BAJIRESULT fall outside.
        return isBetween(GameStatus.START, GameStatus.BAJI);
    }

    public boolean isIdle() {
        return status == GameStatus.IDLE;
    }

    public boolean isWatching() {
        return status == GameStatus.WATCH;
    }

    public void resetClampStatus() {
        clampStatus = ClampStatus.IDLE;
    }

    public void setFlowKey(WaWaListInfo info, String flow) {
        flowMap.put(info.getRoomId() + "_" + info.getDollId(), flow);
    }

    public void removeFlowKey(WaWaListInfo info) {
        flowMap.remove(info.getRoomId() + "_" + info.getDollId());
    }

    public void clearFlowKey() {
        flowMap.clear();
    }

    public String getFlowKey(Object data) {
        String key;
        if (data instanceof WaWaListInfo) {
            WaWaListInfo info = (WaWaListInfo) data;
            key = info.getRoomId() + "_" + info.getDollId();
        } else if (data instanceof GameResultIq) {
            GameResultIq iq = (GameResultIq) data;
            // Result iqs are keyed by their hit's room and doll ids, so a result finds the flow
            // stored for matching list info.
            key = iq.hit.roomid + "_" + iq.hit.dollId;
        } else {
            // Any other input, null included, looks up the literal "1"; no setter here produces a
            // key without an underscore, so this returns null unless such a key is put into the
            // public map directly.
            key = "1";
        }

        return flowMap.get(key);
    }

    /**
     * 清除游戏信息
     */
    public void clearLocalGameInfo() {
        // Must run before the replacement below, because it reads the old info's room and doll
        // ids.
        removeFlowKey(gameInfo);
        gameInfo = null;
        gameInfo = new WaWaListInfo();
    }

    public void clearLiveInfo() {
        liveInfo = null;
    }

    public void resetRoom() {
        roomId = "";
        dollId = "";
        // Clears the change-doll flag with the ids, so a new room starts without a stale
        // acknowledgement.
        hasReceiveChangeDollIq = false;
    }
}
