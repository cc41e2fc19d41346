/*
 * Shows one line of chat text as a banner that slides right to left across the screen over 12
 * seconds and then removes itself. The static BaseActivity.redList serves as a shared queue whose
 * head is the banner on screen. Each destroyed banner drops that head and shows the next Message,
 * so banners play one after another. Text and color are set both as fields, for the first display,
 * and as arguments, which survive recreation.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.valvilix.dajiale.R;
import com.talrera.bean.im.Message;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;

public class RedChatFragment extends CompatFragment {
    private String content;
    private String textColor;

    private Handler handler = new Handler();

    public static RedChatFragment newInstance(String text, String textColor) {
        Bundle args = new Bundle();
        args.putString("content", text);
        args.putString("textColor", textColor);
        RedChatFragment fragment = new RedChatFragment();
        fragment.setArguments(args);
        fragment.setContent(text);
        fragment.setTextColor(textColor);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The queue advances only on a real removal, and the head is kept while the activity is
        // changing configuration. A head that is not a Message stays in place, and nothing new is
        // shown.
        if (!BaseActivity.redList.isEmpty()
                && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            BaseActivity.redList.remove(0);
            if (!BaseActivity.redList.isEmpty()) {
                Object o = BaseActivity.redList.get(0);
                if (o instanceof Message) {
                    Message message = (Message) o;
                    String text = message.nick + "：" + message.body;
                    // If the activity is already gone, show returns without adding, and that
                    // message stays queued.
                    RedChatFragment.newInstance(text, message.color).show(getActivity());
                }
            }
        }
        handler.removeCallbacks(null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.il, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the system recreates the fragment the fields are null, so text and color are read
        // back from the arguments.
        if (content == null && getArguments() != null) {
            content = getArguments().getString("content");
            textColor = getArguments().getString("textColor");
        }

        view.setTranslationX(App.screen_width);
        TextView textView = view.findViewById(R.id.al8);
        ConstraintLayout constraintLayout = view.findViewById(R.id.a5c);

        // A null or empty color falls back to #FF5E4C. A non-empty string that parseColor cannot
        // read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(textColor)) {
            textView.setTextColor(Color.parseColor(textColor));
        } else {
            textView.setTextColor(Color.parseColor("#FF5E4C"));
        }
        textView.setText(content);
        // The empty listener makes the banner clickable, so taps on it are consumed here and do
        // not reach the views underneath.
        view.findViewById(R.id.a5c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Posting waits for layout, since getWidth is 0 before the view is measured. For example,
        // with screen_width 1080 and a view 900 wide, the view moves from 1080 to -900 in 12000
        // ms.
        constraintLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = view.getWidth();
                view.animate().translationX(-width).setDuration(12 * 1000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the fragment destroys it, and through onDestroy that starts the
                        // next queued banner. commitAllowingStateLoss lets this run even after the
                        // activity has saved its state.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(RedChatFragment.this).commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
            }
        });
    }

    public void show(FragmentActivity act) {
        // With no activity, window or content container, no banner is shown. Otherwise the banner
        // is added over the content view, and a failing transaction is only printed.
        if (act == null || act.getWindow() == null || act.findViewById(android.R.id.content) == null)
            return;
        try {
            act.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, this)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
