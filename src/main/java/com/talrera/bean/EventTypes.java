/*
 * Groups event payload classes as static nested types. Each class is a distinct event type, and
 * several carry no fields, so only their type distinguishes them.
 */
package com.talrera.bean;

import com.talrera.bean.live.LiveRoomBean;
import com.talrera.bean.wawajiLive.GiftModel;

import java.io.Serializable;

/**
 * The outer class is Serializable but the nested classes are not; being static, they need no outer
 * instance.
 */
public class EventTypes implements Serializable {
    private static final long serialVersionUID = -5551241062381943411L;

    public static class GiveUpKeep {
        public int code;
    }
    public static class SendBajiLog {

    }
    public static class RequestMyGoldEvent {
    }

    public static class INQUIRE {
        public boolean success;
    }

    public static class AudienceClose {
        /**
         * Holds a LiveRoomBean reference that stays null unless set.
         */
        public LiveRoomBean liveRoomBean;
    }

    public static class ShrinkData {
        public String roomId;
        public String avatar;
    }


    public static class DissmissProgressDialog {
    }

    public static class ClearOtherLive {
    }

    public static class UpdateSubscriStatuEvent {
        public boolean isSubscrition;
    }

    @Deprecated
    public static class WeiXinPaySuccess {

    }

    public static class ALPaySuccess {

    }

    public static class TopCamera {
    }

    public static class UpdateCountDown {
        public long time;
    }

    public static class CatchDismiss {
        public boolean isBegin;//是否已经开始

    }

    public static class GiftDismiss {

    }

    /**
     * The constructor sets only giftModel; deleteLast stays false until it is assigned directly.
     */
    public static class GiftMessageArea {
        public boolean deleteLast;
        public GiftModel giftModel;

        public GiftMessageArea(GiftModel giftModel) {
            this.giftModel = giftModel;
        }
    }

    public static class ClearNavigation {

    }

    public static class SelectQueEvent {
        public ReportQuestionInfo.QuestionInfo info;
    }

    public static class RefreshMainIndicatorBg {
        public int showType;
    }

    public static class SendGameLog {
        public int logType;
    }

    /**
     * Pairs a box time string with its numeric box id in one event, while RefreshBoxTime carries
     * neither value.
     */
    public static class RefreshDialogBoxTime {
        public String boxTime;
        public int boxId;
    }

    public static class RefreshBoxTime {

    }
}
