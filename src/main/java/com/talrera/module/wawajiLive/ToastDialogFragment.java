/*
 * Shows a text in a title-less dialog and closes it by itself after a delay. The text and delay
 * come from the arguments, or from defaults when no "text" key is present. onViewCreated shows the
 * text, registers with EventBus and posts the dismiss task, and onDestroyView removes pending
 * tasks and unregisters, so each view lifetime pairs these calls.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;

import de.greenrobot.event.EventBus;

public class ToastDialogFragment extends ExposedDialogFragment {

    @BindView(R.id.ag1)
    TextView tvToast;

    private String text = App.mContext.getString(R.string.cq);
    /**
     * Default delay of 15 s, kept when newInstance() without arguments is used.
     */
    private long durationMs = 15000L;

    private Handler handler = new Handler();

    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismissSelf();
        }
    };

    private void dismissSelf() {
        // Allows state loss so the timed dismissal does not throw if it fires after the host's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    public ToastDialogFragment() {
    }

    public static ToastDialogFragment newInstance() {
        Bundle args = new Bundle();
        ToastDialogFragment fragment = new ToastDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The delay is read only together with the text, so a bundle holding durationMs but no
        // "text" keeps both defaults. Example: newInstance("Hi", 3000) puts both keys, so onCreate
        // reads "Hi" and 3000 and the dialog closes 3000 ms after its view is created.
        if (args != null && args.containsKey("text")) {
            text = args.getString("text");
            durationMs = args.getLong("durationMs", durationMs);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fv);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.e6, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        //带delay任务，退出界面时需要移除
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvToast.setText(text);
        EventBus.getDefault().register(this);
        handler.postDelayed(dismissTask, durationMs);
    }

    /**
     * Empty handler for the compose.bean MsgEvent; it is the subscriber method EventBus finds when
     * register() runs in onViewCreated.
     */
    public void onEventMainThread(MsgEvent event) {
    }

    public static ToastDialogFragment newInstance(String text, long durationMs) {
        Bundle args = new Bundle();
        ToastDialogFragment fragment = new ToastDialogFragment();
        fragment.setArguments(args);
        // text and durationMs are kept in the Bundle too, so a recreated fragment keeps them.
        args.putString("text", text);
        args.putLong("durationMs", durationMs);
        fragment.text = text;
        fragment.durationMs = durationMs;
        return fragment;
    }
}
