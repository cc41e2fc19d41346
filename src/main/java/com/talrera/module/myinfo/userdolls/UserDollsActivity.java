/*
 * Hosts the user-dolls list for any user. The static starter packs user id, avatar and nickname
 * into the intent, and initData reads them back and adds a UserDollsFragment built from them to
 * the layout's container under the tag "dolls".
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.content.Intent;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;

/**
 * 用户娃娃信息界面；
 *
 */

public class UserDollsActivity extends BaseActivity{

    public static final String USER_ID = "userid";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_NICK = "user_nick";

    private String userId;
    private String userAvatar;
    private String userNick;


    /**
     * These extra keys hold the same strings as the fragment's argument keys. A null extra later
     * falls back, inside the fragment, to the signed-in account's own value.
     */
    public static void startUserDollsActivity(Context context, String userId, String userAvatar, String userNick) {
        Intent intent = new Intent(context, UserDollsActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(USER_AVATAR, userAvatar);
        intent.putExtra(USER_NICK, userNick);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.b9;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        userAvatar = intent.getStringExtra(USER_AVATAR);
        userNick = intent.getStringExtra(USER_NICK);

        UserDollsFragment userDollsFragment = UserDollsFragment.newInstance(userId, userAvatar,userNick);

        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // then the added fragment may be missing after a restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.wu, userDollsFragment, "dolls")
                .commitAllowingStateLoss();
    }

}
