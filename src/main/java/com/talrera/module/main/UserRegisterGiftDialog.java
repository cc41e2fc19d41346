/*
 * Shows a register award as a single tappable image in a dialog. A tap posts an event, opens the
 * award link and closes the dialog. The award data lives only in a field set by newInstance, not
 * in the arguments, so it must be passed there and is lost if the system recreates the dialog.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.RegisterChannelAward;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

/**
 * 注册后的推广应用红包
 */
public class UserRegisterGiftDialog extends ExposedDialogFragment {

    private RegisterChannelAward.RegAwardInfo awardInfo;

    @BindView(R.id.ct)
    ImageView base;

    public static UserRegisterGiftDialog newInstance(RegisterChannelAward.RegAwardInfo userRegisterGift) {
        Bundle args = new Bundle();
        UserRegisterGiftDialog fragment = new UserRegisterGiftDialog();
        fragment.setArguments(args);
        fragment.awardInfo = userRegisterGift;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.h1);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gi, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In that lost case, or with a null award, the dialog closes at once with state loss
        // allowed, before any view is used.
        if (awardInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Without a picture URL, the image keeps whatever the layout shows.
        if (!TextUtils.isEmpty(awardInfo.awardPic)) {
            ImageUtil.loadImg(base, awardInfo.awardPic);
        }
    }

    @OnClick(R.id.ct)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ct:
                // The event is posted before the jump, so subscribers receive it even if opening
                // the link leaves this screen.
                EventBus.getDefault().post(MsgEvent.obtain(2038));
                APPUtils.jumpUrl(getActivity(), awardInfo.awardLink);
                dismissAllowingStateLoss();
                break;
        }
    }
}
