/*
 * Scrolls a single chat message from right to left over the activity's content view and then shows
 * the next message from the shared static BaseActivity.goldList. newInstance stores the text and
 * colour both in fields and in the arguments, and onViewCreated restores the fields from the
 * arguments when they are null. The view starts one screen width to the right and, after layout,
 * moves to minus its own width over 12000 ms. It then removes itself, and onDestroy drops the head
 * of goldList and builds a fragment for the next Message.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.valvilix.dajiale.R;
import com.talrera.bean.im.Message;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;

/**
 * 金币顺序展示消息
 */
public class GoldChatFragment extends CompatFragment {
    private Handler delayHandler = new Handler();

    /**
     * Text to show; it is null after the system recreates the fragment until onViewCreated
     * restores it from the arguments.
     */
    private String content;
    /**
     * Colour string for Color.parseColor; a null or empty value falls back to the default colour
     * in onViewCreated.
     */
    private String textColor;

    /**
     * content and textColor are kept in fields and also in the arguments Bundle, so they survive
     * recreation.
     */
    public static GoldChatFragment newInstance(String content, String textColor) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("textColor", textColor);

        GoldChatFragment fragment = new GoldChatFragment();
        fragment.setArguments(args);
        fragment.setContent(content);
        fragment.setTextColor(textColor);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This step is skipped during a configuration change, so a fragment recreated after
        // rotation does not pop the queue. A null activity counts as a real end. The head is
        // assumed to be this message. For example, [m1, m2] becomes [m2], and m2 is shown as
        // "nick：body" in m2.color; if the head is not a Message, it stays in place and nothing is
        // shown.
        if (!BaseActivity.goldList.isEmpty()
                && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            BaseActivity.goldList.remove(0);
            if (!BaseActivity.goldList.isEmpty()) {
                Object object = BaseActivity.goldList.get(0);
                if (object instanceof Message) {
                    Message message = (Message) object;
                    // If getActivity() is null, show returns at once and the new fragment is never
                    // added.
                    newInstance(message.nick + "：" + message.body, message.color).show(getActivity());
                }
            }
        }

        delayHandler.removeCallbacks(null);
    }

    @Override
    public void onViewCreated(final View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        Bundle args = getArguments();
        // The arguments are read only when content is null, which is the case after recreation;
        // both fields are restored together.
        if (content == null && args != null) {
            content = args.getString("content");
            textColor = args.getString("textColor");
        }

        root.setTranslationX(App.screen_width);
        TextView tvContent = root.findViewById(R.id.al8);
        ConstraintLayout layout = root.findViewById(R.id.a5c);

        // Color.parseColor throws IllegalArgumentException on a malformed string, so a textColor
        // that is not empty must be a valid colour such as "#RRGGBB".
        if (!TextUtils.isEmpty(textColor)) {
            tvContent.setTextColor(Color.parseColor(textColor));
        } else {
            tvContent.setTextColor(Color.parseColor("#E6AF45"));
        }

        tvContent.setText(content);
        // A click listener makes the view clickable, so taps are consumed here and do not reach
        // the views underneath.
        root.findViewById(R.id.a5c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        root.animate().translationX(App.screen_width).setDuration(10).start();

        layout.post(new Runnable() {
            @Override
            public void run() {

                // The width is read after layout so the end point puts the view exactly its own
                // width past the left edge. For example, with a 1080 px screen and a 600 px view,
                // it travels 1680 px in 12000 ms.
                int rootWidth = root.getWidth();

                root.animate().translationX(-rootWidth)
                        .setDuration(12000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Removing the fragment triggers onDestroy, which starts the next
                                // queued message; nothing is removed if the fragment is detached.
                                if (getActivity() != null) {
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .remove(GoldChatFragment.this)
                                            .commitAllowingStateLoss();
                                }
                            }


                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }).start();
            }
        });

    }

    /**
     * Adds the fragment without a tag, and returns silently when the activity, window or content
     * view is missing. An exception thrown by the commit is printed, not rethrown.
     */
    public void show(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        // 必须有该窗口
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // 必须有该view
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, this)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getContent() {
        return content;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The layout is inflated unattached, and the fragment manager adds it to
        // android.R.id.content.
        return inflater.inflate(R.layout.ik, container, false);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
