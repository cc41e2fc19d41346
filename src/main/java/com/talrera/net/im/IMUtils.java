package com.talrera.net.im;

import com.talrera.bean.GameOver;
import com.talrera.bean.PkGameRestoreIq;
import com.talrera.bean.SystemFailure;
import com.talrera.bean.agroa.MuteChangeIq;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.OnePutWawa;
import com.talrera.bean.im.SendCouponIq;
import com.talrera.bean.im.TaskFinishIq;
import com.talrera.bean.live.AudienceUpdateIq;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.EnterRoomIq;
import com.talrera.bean.live.ExchangeResultIq;
import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.InteractDismissIq;
import com.talrera.bean.live.InteractFullIq;
import com.talrera.bean.live.InteractKickIq;
import com.talrera.bean.live.InteractPayIq;
import com.talrera.bean.live.InteractPrivateIq;
import com.talrera.bean.live.InteractQueue;
import com.talrera.bean.live.InteractUpdateIq;
import com.talrera.bean.live.LiveNoticeIq;
import com.talrera.bean.live.MachineErrorIq;
import com.talrera.bean.live.NoStockIq;
import com.talrera.bean.live.ReceivingBenefit;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.ShareRoomIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.wawajiLive.NextUserRecvIq;
import com.talrera.module.wawajiLive.GameStartSendIq;
import com.talrera.module.wawajiLive.NextDollChangeIq;
import com.talrera.service.LogService;

import org.simpleframework.xml.Root;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * XML of the IM frames, and the app's iq beans by namespace. Where a bean stands in two packages,
 * the one the screens subscribe to is listed.
 */
public class IMUtils {

    private static final Class<?>[] IQ_CLASSES = {
            GameStartSendIq.class, GameResultIq.class, GameRankIq.class, StartNoticeIq.class,
            NextUserRecvIq.class, NextDollChangeIq.class, PkGameRestoreIq.class, ReceivingBenefit.class,
            ShareRoomIq.class, InteractPrivateIq.class, InteractKickIq.class, InteractPayIq.class,
            EnterRoomIq.class, NoStockIq.class, RedPacketIq.class, ExchangeResultIq.class,
            SendCouponIq.class, EnterRoom.class, GameStatusIq.class, HoldMachineContent.class,
            LiveNoticeIq.class, MachineErrorIq.class, OnePutWawa.class, RoomReserveIq.class, TaskFinishIq.class,
            GameOver.class, SystemFailure.class, MuteChangeIq.class, InteractDismissIq.class, InteractUpdateIq.class,
            AudienceUpdateIq.class, InteractFullIq.class, InteractQueue.class,
    };

    private static Map<String, Class<?>> byNamespace;

    public static String toXml(Object o) {
        return com.talrera.compose.im.IMUtils.toXml(o);
    }

    public static <T> T parseXml(String xml, Class<T> clazz) {
        return com.talrera.compose.im.IMUtils.parseXml(xml, clazz);
    }

    /**
     * Reads an iq into the bean its namespace names and posts it on EventBus. A bean whose root is
     * the iq itself reads the whole frame msg; any other bean reads the iq's content, body. An
     * unknown namespace is only logged.
     */
    public static void mappingXml(String xmlns, String body, String msg) {
        Class<?> clazz = namespaces().get(xmlns);
        if (clazz == null) {
            LogService.writeLogx("IM 未处理的iq: " + xmlns);
            return;
        }
        Root root = clazz.getAnnotation(Root.class);
        boolean wholeIq = root != null && "iq".equals(root.name());
        Object bean = parseXml(wholeIq ? msg : body, clazz);
        if (bean != null) {
            EventBus.getDefault().post(bean);
        }
    }

    private static synchronized Map<String, Class<?>> namespaces() {
        if (byNamespace == null) {
            Map<String, Class<?>> map = new HashMap<>();
            for (Class<?> c : IQ_CLASSES) {
                NameSpace ns = c.getAnnotation(NameSpace.class);
                if (ns != null) map.put(ns.desc(), c);
            }
            byNamespace = map;
        }
        return byNamespace;
    }
}
