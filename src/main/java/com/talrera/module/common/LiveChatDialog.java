/*
 * Chat input sheet for a live room: the user picks a normal, red or gold tab, then taps a preset
 * phrase or types text. The chosen level and text are checked and sent as a group-chat message
 * over the IM client. onCreate restores roomId from the arguments, and onViewCreated loads
 * sensitive words from MMKV, binds views and fills the three tag layouts with built-in phrases. It
 * then calls requestTemplate, whose reply replaces those phrases and sets userRole and
 * amountLimit. Those two fields decide whether typing is allowed and whether red and gold messages
 * pass checkAndSend; handleMessageSend does the word filtering, builds the Message and sends it.
 */
package com.talrera.module.common;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.Fragment;

import com.valvilix.dajiale.R;
import com.talrera.bean.TemplateEntity;
import com.talrera.bean.im.Message;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.im.IMClient;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.SoftKeyBoardListener;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 描述:聊天输入框
 */

public class LiveChatDialog extends ExposedDialogFragment {

    /**
     * Disabled in onViewCreated and enabled only when the template reply reports role 1.
     */
    private EditText inputEditText;

    private TextView sendButton;

    private View placeholderView;

    /**
     * Only one of the three tag layouts is visible at a time; the tab click handlers switch which
     * one is VISIBLE and hide the other two.
     */
    private TagFlowLayout normalTagLayout;

    private TagFlowLayout redTagLayout;
    private TagFlowLayout goldTagLayout;
    /**
     * Recharge threshold shown in the refusal toast of checkAndSend; it stays 0 until a template
     * reply with a non-empty list arrives.
     */
    private int amountLimit;
    /**
     * Stays null when MMKV holds no stored list, in which case handleMessageSend skips filtering
     * entirely.
     */
    private String[] sensitiveWords;

    private String roomId;

    /**
     * The tab values 0, 1 and 2 line up with the level strings "0", "1" and "2" that the send
     * button passes to checkAndSend.
     */
    private static final int TAB_NORMAL = 0;
    private static final int TAB_RED = 1;
    private static final int TAB_GOLD = 2;
    private int currentTab = TAB_NORMAL;

    /**
     * The room id goes into a field through setRoomId and into the arguments Bundle, so it
     * survives recreation.
     */
    public static LiveChatDialog newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        LiveChatDialog fragment = new LiveChatDialog();
        fragment.setArguments(args);
        fragment.setRoomId(roomId);
        return fragment;
    }

    /**
     * Defaults to 0, so until the template reply sets it, red and gold messages are refused by
     * checkAndSend.
     */
    private int userRole;

    /**
     * The stored value is one comma-separated string; for example "a,,b" splits to ["a", "", "b"],
     * and handleMessageSend skips the empty entry.
     */
    private void loadSensitiveWords(){
        String str = MMKV.defaultMMKV().decodeString("save_sensitive_world");
        if (!TextUtils.isEmpty(str)){
            sensitiveWords = str.split(",");
        }
    }
    /**
     * Each layout gets an adapter with its own drawable and text color, and a click listener that
     * sends the tapped phrase at that layout's level. The listeners read from the same list
     * objects the adapters were built with, so positions always match.
     */
    private void setupTagAdapters(List<String> normalList, List<String> redList, List<String> goldList) {
        normalTagLayout.setAdapter(new TagAdapter<String>(normalList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(getContext());
                tv.setPadding(App.dip2px(15), App.dip2px(5), App.dip2px(15), App.dip2px(5));
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.i7);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.ck));
                tv.setText(o);
                return tv;
            }
        });

        normalTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String str = normalList.get(position);
                // A normal phrase goes out at level "0", which checkAndSend never blocks by role.
                checkAndSend(str,"0");
                // Tapping a normal phrase enables the send button even when the template reply
                // left it disabled.
                sendButton.setEnabled(true);
                return false;
            }
        });

        redTagLayout.setAdapter(new TagAdapter<String>(redList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(getContext());
                tv.setPadding(App.dip2px(15), App.dip2px(5), App.dip2px(15), App.dip2px(5));
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.i8);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.a0));
                tv.setText(o);
                return tv;
            }
        });

        redTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String str = redList.get(position);
                // Red phrases use level "1" and are refused for role 0.
                checkAndSend(str,"1");
                return false;
            }
        });

        goldTagLayout.setAdapter(new TagAdapter<String>(goldList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(getContext());
                tv.setPadding(App.dip2px(15), App.dip2px(5), App.dip2px(15), App.dip2px(5));
                tv.setGravity(android.view.Gravity.CENTER);
                tv.setBackgroundResource(R.drawable.i6);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.el));
                tv.setText(o);
                return tv;
            }
        });

        goldTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String str = goldList.get(position);
                // Gold phrases use level "2" and are refused for role 0.
                checkAndSend(str,"2");
                return false;
            }
        });
    }

    /**
     * Shows the host's loading indicator only when the host is a BaseActivity, and the callback
     * hides it the same way. The callback returns early on a null reply, on a code other than 200
     * or missing data (with a toast of the server message), and on an empty template list. In
     * every early return, the built-in phrases, userRole and amountLimit stay as they were.
     */
    private void requestTemplate() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingProgress();
        }

        IWawaMVP.Model service = App.retrofit.create(IWawaMVP.Model.class);
        Call<BaseEntity<TemplateEntity>> carouselCall =
                service.requestMessageTemplate(App.myAccount.data.sessionId);
        carouselCall.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<TemplateEntity>>() {
            @Override
            public void onResult(BaseEntity<TemplateEntity> response, int code) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).dismissLoadingProgress();
                }

                if (response == null) {
                    return;
                }
                if (response.code != 200 || response.data == null) {
                    ToastUtil.showToast(getContext(), response.msg);
                    return;
                }

                List<String> list = response.data.getTemplate();
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Copies give the red and gold adapters their own lists rather than sharing the
                // normal list object.
                List<String> redList = new ArrayList<>();
                redList.addAll(list);
                List<String> goldList = new ArrayList<>();
                goldList.addAll(list);
                setupTagAdapters(list, redList, goldList);
                userRole = response.data.getRole();
                // Only role 1 unlocks typing and the send button; any other role disables both.
                if (userRole == 1) {
                    inputEditText.setEnabled(true);
                    sendButton.setEnabled(true);
                } else {
                    inputEditText.setEnabled(false);
                    sendButton.setEnabled(false);
                }
                amountLimit = response.data.getLimit();
            }
        }));
    }

    /**
     * Rules are applied in order. A non-"0" level with role 0 is refused first; for example, with
     * amountLimit 10 the toast reads "仅限10元以上充值用户发送弹幕". Empty text is refused next. Otherwise the
     * input is cleared and the message is sent, but only when the host is WaWaLiveRoomActivity.
     * The dialog is dismissed whether or not the send happened.
     */
    private void checkAndSend(String str, String level) {
        if (!TextUtils.equals("0", level) && userRole == 0) {
            ToastUtil.showToast(getContext(), String.format("为防止恶意广告，仅限%s元以上充值用户发送弹幕", String.valueOf(amountLimit)));
        } else if (TextUtils.isEmpty(str)) {
            ToastUtil.show("不能发送空消息");
        } else {
            inputEditText.setText("");
            if (getActivity() instanceof WaWaLiveRoomActivity) {
                handleMessageSend(str, level);
            }
            dismissAllowingStateLoss();
        }
    }
    /**
     * Entry point for sending; the empty-text branch repeats the check in checkAndSend for direct
     * callers.
     */
    public void handleMessageSend(String content, String level) {
        if (TextUtils.isEmpty(content))
            ToastUtil.show(getString(R.string.c6));
        else{
            String nick = App.myAccount.data.getNick();
            // A null nickname becomes "" so the contains checks below cannot fail on null.
            if (nick == null) nick = "";
            final String au = nick;
            //检查昵称中是否含敏感词
            if(sensitiveWords != null && sensitiveWords.length > 0 ){
                for (int i=0 ; i<sensitiveWords.length ; i++){
                    if (!TextUtils.isEmpty(sensitiveWords[i]) && au.contains(sensitiveWords[i])){
                        ToastUtil.show(getString(R.string.kz));
                        LogService.writeLog(getContext(),"昵称中含有敏感词汇 ? " + "昵称：[" + au +"] ,敏感词：[" + sensitiveWords[i] + "]");
                        return;
                    }else if (!TextUtils.isEmpty(sensitiveWords[i]) && content.contains(sensitiveWords[i])){
                        ToastUtil.show("聊天内容包含垃圾信息");
                        LogService.writeLog(getContext(),"聊天内容包含垃圾信息 ? " + "聊天内容：[" + content +"] ,敏感词：[" + sensitiveWords[i] + "]");
                        return;
                    }
                }
            }
            // Level "0" leaves color null; only levels "1" and "2" get a fixed color.
            String color = null;
            if (TextUtils.equals("1",level)) {
                color = "#FF5E4C";
            } else if (TextUtils.equals("2",level)) {
                color = "#E6AF45";
            }

            Message message = new Message();
            message.from = App.myAccount.data.userId + "@mk";
            message.to = "live_route.mk";
            // Each message gets a fresh random 8-character id.
            message.message_id = APPUtils.getRandomCharAndNumr(8);
            message.body = content;
            message.level = level;
            message.color = color;
            message.nick = App.myAccount.data.nick;
            message.newstype = "text";
            message.type = "groupchat";
            // Concatenating with "" turns a null roomId into the text "null" rather than a null
            // field.
            message.roomid = "" + roomId;
            // The sender's own id goes into exceptUser alongside the message.
            message.exceptUser = App.myAccount.data.userId;

            // The same Message object is sent through the IM client and then posted on EventBus,
            // so local subscribers receive it without waiting for a server echo.
            IMClient.getIns().sendMessageV2(message);
            EventBus.getDefault().post(message);
            APPUtils.hideInputMethod(getActivity());
        }
    }

    /**
     * Sends text to the room through the HTTP API instead of the IM client. On code 200 it clears
     * the input, and a non-empty data string replaces the account amount and reposts the account
     * on EventBus. On code 5066 it shows the "wawa" fragment's unbalance dialog and dismisses,
     * both only when that fragment is a WaWaFragment. Other codes show the server message, and a
     * null reply is ignored.
     */
    private void sendRoomMessage(String str, int type) {
        IWawaMVP.Model service = App.retrofit.create(IWawaMVP.Model.class);
        Call<BaseEntity<String>> sendCall = service.requestSendMessage(App.myAccount.data.sessionId, roomId, str, type);
        sendCall.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
            @Override
            public void onResult(BaseEntity<String> response, int code) {
                if (response != null) {
                    if (200 == response.code) {
                        // 弹幕发送成功之后，清空弹幕输入框里面的内容
                        inputEditText.setText("");
                        String amount = response.data;
                        if (!TextUtils.isEmpty(amount)) {
                            App.myAccount.data.amount = amount;
                            EventBus.getDefault().post(App.myAccount);
                        }
                    } else if (5066 == response.code) {
                        Fragment fragment = getFragmentManager().findFragmentByTag("wawa");
                        if (fragment instanceof WaWaFragment) {
                            ((WaWaFragment) fragment).showUnbalanceDialog();
                            dismissAllowingStateLoss();
                        }
                    } else {
                        ToastUtil.showToast(getContext(), response.msg);
                    }
                }
            }
        }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the field is null, so the id is read back from the arguments saved by
        // newInstance.
        if (roomId == null && getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
        setCanceledOnTouchOutside(true);
        // Both calls run in onCreate, before the dialog is built, so the no-title style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout define the visible sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.f4, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero keeps the live room behind the dialog at full brightness.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The words are loaded before any send path can run, so the first tap is already filtered.
        loadSensitiveWords();
        // 软键盘显示，隐藏监听类
        SoftKeyBoardListener.setListener(getActivity(),
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        Log.i("TAG", "键盘显示：" + height);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        Log.i("TAG", "键盘隐藏：" + height);
                    }
                });
        TextView normalTv = view.findViewById(R.id.am4);
        TextView redTv = view.findViewById(R.id.aob);
        TextView goldTv = view.findViewById(R.id.ajv);
        sendButton = view.findViewById(R.id.apq);
        TextView tipsTv = view.findViewById(R.id.ael);
        placeholderView = view.findViewById(R.id.a7g);
        inputEditText = view.findViewById(R.id.ky);
        normalTagLayout = view.findViewById(R.id.mv);
        redTagLayout = view.findViewById(R.id.mw);
        goldTagLayout = view.findViewById(R.id.mt);

        // Start state: normal tab shown, input and send disabled until requestTemplate's reply
        // decides the role.
        normalTagLayout.setVisibility(View.VISIBLE);
        redTagLayout.setVisibility(View.GONE);
        goldTagLayout.setVisibility(View.GONE);
        sendButton.setEnabled(false);
        inputEditText.setEnabled(false);
        // The tip text is set for level 1 but stays hidden; the tab handlers keep it INVISIBLE
        // too.
        tipsTv.setText(getString(R.string.cr, String.valueOf(1)));
        tipsTv.setVisibility(View.INVISIBLE);

        normalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning on the active tab keeps a tap on it from clearing typed text.
                if (currentTab == TAB_NORMAL) {
                    return;
                }
                // Switching tabs discards typed text, so a draft never carries over to another
                // level.
                inputEditText.setText("");
                tipsTv.setVisibility(View.INVISIBLE);
                normalTagLayout.setVisibility(View.VISIBLE);
                redTagLayout.setVisibility(View.GONE);
                goldTagLayout.setVisibility(View.GONE);
                normalTv.setTextColor(ContextCompat.getColor(getContext(),R.color.hm));
                normalTv.setBackgroundResource(R.drawable.iy);
                redTv.setTextColor(ContextCompat.getColor(getContext(),R.color.ck));
                redTv.setBackgroundResource(R.drawable.iw);
                goldTv.setTextColor(ContextCompat.getColor(getContext(),R.color.ck));
                goldTv.setBackgroundResource(R.drawable.iw);
                currentTab = TAB_NORMAL;
            }
        });
        redTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentTab == TAB_RED) {
                    return;
                }
                inputEditText.setText("");
                tipsTv.setVisibility(View.INVISIBLE);
                // Red sets the tip argument to 1 and gold sets it to 2, while visibility stays
                // INVISIBLE.
                tipsTv.setText(getString(R.string.cr, String.valueOf(1)));
                normalTagLayout.setVisibility(View.GONE);
                redTagLayout.setVisibility(View.VISIBLE);
                goldTagLayout.setVisibility(View.GONE);
                normalTv.setTextColor(ContextCompat.getColor(getContext(),R.color.ck));
                normalTv.setBackgroundResource(R.drawable.iw);
                redTv.setTextColor(ContextCompat.getColor(getContext(),R.color.hm));
                redTv.setBackgroundResource(R.drawable.iz);
                goldTv.setTextColor(ContextCompat.getColor(getContext(),R.color.ck));
                goldTv.setBackgroundResource(R.drawable.iw);
                currentTab = TAB_RED;
            }
        });
        goldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentTab == TAB_GOLD) {
                    return;
                }
                inputEditText.setText("");
                tipsTv.setVisibility(View.INVISIBLE);
                tipsTv.setText(getString(R.string.cr, String.valueOf(2)));
                normalTagLayout.setVisibility(View.GONE);
                redTagLayout.setVisibility(View.GONE);
                goldTagLayout.setVisibility(View.VISIBLE);
                normalTv.setTextColor(ContextCompat.getColor(getContext(),R.color.ck));
                normalTv.setBackgroundResource(R.drawable.iw);
                redTv.setTextColor(ContextCompat.getColor(getContext(),R.color.ck));
                redTv.setBackgroundResource(R.drawable.iw);
                goldTv.setTextColor(ContextCompat.getColor(getContext(),R.color.hm));
                goldTv.setBackgroundResource(R.drawable.ix);
                currentTab = TAB_GOLD;
            }
        });

        // Built-in phrases show until requestTemplate's reply, and they remain when that reply is
        // missing, fails or has an empty list.
        List<String> normalDataList = new ArrayList<>();
        List<String> redDataList = new ArrayList<>();
        List<String> goldDataList = new ArrayList<>();
        normalDataList.add("给你点个赞");
        normalDataList.add("小姐姐加油加油~");
        normalDataList.add("你行你上");
        normalDataList.add("你再不让我抓我哭给你看啊，555~");
        normalDataList.add("丢给便便给你");
        normalDataList.add("兄弟你行不行啊");
        normalDataList.add("下来，我要抓娃娃");
        normalDataList.add("我倾家荡产鄙视你");
        normalDataList.add("我已对你绝望了");
        normalDataList.add("送你fafa");
        normalDataList.add("换个姿势再来一次");
        normalDataList.add("暗中观察");
        normalDataList.add("前排围观");
        normalDataList.add("你行行好，别把我的娃娃都抓走嘛");
        normalDataList.add("小样儿！等着，我抓娃娃技术会超过你的");
        // Red and gold start with copies of the same phrases, so all three tabs show identical
        // text in different styles.
        redDataList.addAll(normalDataList);
        goldDataList.addAll(normalDataList);
        setupTagAdapters(normalDataList, redDataList, goldDataList);
        // The adapters already exist here, so a fast reply can replace them without touching null
        // layouts.
        requestTemplate();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input empty, so checkAndSend refuses it; for
                // example, "  " becomes "".
                String str = (inputEditText.getText().toString()).trim();
                if (currentTab == TAB_NORMAL) {
                    checkAndSend(str,"0");
                } else if (currentTab == 1) {
                    checkAndSend(str,"1");
                } else if (currentTab == 2) {
                    checkAndSend(str,"2");
                }
            }
        });

        // An empty listener makes this view clickable, so it consumes taps rather than passing
        // them to views beneath it.
        view.findViewById(R.id.i4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Used by newInstance; a later call changes the id used by messages built afterward, while the
     * arguments Bundle still holds the original id.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
