/*
 * Shows the current avatar, nick and user id and offers the avatar list in a dialog. If
 * App.myAccount is null, initData restores it from the account JSON saved in MMKV and logs only
 * whether that data was present. The avatar list is fetched once in initData; until it arrives, or
 * when the server returns none, tapping the avatar shows a notice instead of the dialog.
 * onEventMainThread reloads the avatar image from App.myAccount each time it runs.
 */
package com.talrera.module.myinfo.personalinfo;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.PersonaAvatarEntity;
import com.talrera.bean.other.PersonaAvatarInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.jn)
    CusImageView cvAvatar; // 头像
    @BindView(R.id.am0)
    TextView tvNick; // 昵称
    @BindView(R.id.akb)
    TextView tvId; // 帐号ID

    /**
     * Filled by loadAvatarList and read on each avatar tap; it stays empty until the request
     * answers.
     */
    private List<PersonaAvatarInfo> avatarList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.au;
    }

    @Override
    protected void initData() {

        if (App.myAccount == null) {
            MMKV mmkv = MMKV.defaultMMKV();
            // The empty default makes a missing key yield "" rather than null.
            String myAccountString = mmkv.decodeString("save_my_account_data", "");
            // the stored account holds the session, so only its presence is logged
            String accountState = TextUtils.isEmpty(myAccountString) ? "empty" : "present";
            LogService.writeLog(this,"PersonalInfoActivity:"+ accountState);
            LogUtil.i("--PersonalInfoActivity myAccountString-->" + accountState);
            App.myAccount = JSON.parseObject(myAccountString, Account.class);

        }

        ImageUtil.loadInto(this, App.myAccount.data.avatar, cvAvatar); // 头像
        tvNick.setText(App.myAccount.data.nick);
        // The id shown comes from Account.curUid(), not from App.myAccount.data.
        tvId.setText(Account.curUid());

        loadAvatarList();
    }

    /**
     * 点击头像
     */
    @OnClick(R.id.aev)
    public void onClick() {
        if (avatarList.isEmpty()) {
            ToastUtil.show("一大批炫酷好看的头像即将到来，敬请期待~");
            return;
        }
        PersonaAvatarDialog.newInstance(avatarList).showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void loadAvatarList() {
        getApi().reqAvatarList().enqueue(new Tcallback<BaseEntity<PersonaAvatarEntity>>() {
            @Override
            public void onCallback(BaseEntity<PersonaAvatarEntity> result, int code) {
                if (code > 0) {
                    // The list is cleared on every successful reply, so an empty reply leaves it
                    // empty.
                    avatarList.clear();
                    if (result.data.userIconList == null || result.data.userIconList.isEmpty()) {
                        return;
                    }

                    final List<PersonaAvatarInfo> list = new ArrayList<>();

                    for (String imgUrl : result.data.userIconList) {
                        final PersonaAvatarInfo info = new PersonaAvatarInfo();
                        info.imgUrl = imgUrl;
                        list.add(info);
                    }
                    avatarList.addAll(list);
                }
            }
        });
    }

    /**
     * The posted account is not read; the image is reloaded from App.myAccount, which the avatar
     * and nick screens update before posting it.
     */
    public void onEventMainThread(Account account) {
        ImageUtil.loadInto(this, App.myAccount.data.avatar, cvAvatar);
    }
}
