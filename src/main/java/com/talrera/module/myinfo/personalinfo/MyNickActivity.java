/*
 * Edits the user's nickname. The screen starts with the nick passed in the intent, tracks the
 * trimmed text as the user types, and on submit checks it against a locally stored comma-separated
 * sensitive-word list before sending it to the server. An unchanged nick returns at once with
 * RESULT_OK; a successful change updates App.myAccount, posts it on EventBus and returns the new
 * nick in the result intent.
 */
package com.talrera.module.myinfo.personalinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valvilix.dajiale.R;
import com.talrera.bean.BaseBean;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class MyNickActivity extends BaseActivity {

    @BindView(R.id.lq)
    EditText etName;


    private String originalNick;
    /**
     * Trimmed text of the field, updated on every text change; it is null until the first change,
     * which TextUtils.isEmpty in onViewClicked treats as empty.
     */
    private String newNick;


    private String[] sensitiveWords;
    /**
     * Makes the tip shown on tapping the field appear only on the first tap.
     */
    private boolean showHint = true;

    @Override
    protected int getContentView() {
        return R.layout.ar;
    }

    /**
     * 加载敏感字
     */
    private void loadSensitiveWords() {
        MMKV mmkv = MMKV.defaultMMKV();
        String worlds = mmkv.decodeString("save_sensitive_world");
        // With nothing stored, sensitiveWords stays null and the check in onViewClicked is
        // skipped. Example: "a,b" gives two entries; split drops trailing empty strings but keeps
        // inner ones such as in "a,,b", hence the isEmpty test per word.
        if (!TextUtils.isEmpty(worlds)) {
            //敏感词清单
            sensitiveWords = worlds.split(",");
        }
    }

    @Override
    protected void initData() {
        originalNick = getIntent().getStringExtra("nick");
        //昵称不为空
        if (!TextUtils.isEmpty(originalNick)) {
            etName.setText(originalNick);
            // The cursor is moved to the end only for nicks of at most 13 characters.
            if (originalNick.length() <= 13) {
                etName.setSelection(originalNick.length());
            }
        }
        //加载敏感字
        loadSensitiveWords();

        etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHint) {
                    showHint = false;
                    ToastUtil.showToast(MyNickActivity.this, getString(R.string.ky));
                }
            }
        });

    }

    @OnTextChanged(value = R.id.lq, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        newNick = s.toString().trim();
    }

    @OnClick(R.id.dv)
    public void onViewClicked() {
        if (TextUtils.isEmpty(newNick)) {
            ToastUtil.showToast(this, getString(R.string.m9));
            return;
        }

        // Equality is tested on the trimmed text, so an original of "Tom" edited to "Tom  " counts
        // as unchanged and no request is sent.
        if (TextUtils.equals(originalNick, newNick)) {
            Intent intent = new Intent();
            intent.putExtra("nick", newNick);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        //敏感词清单
        if (sensitiveWords != null && sensitiveWords.length > 0) {
            for (int i = 0; i < sensitiveWords.length; i++) {
                // Plain case-sensitive substring match: with a word "ab", the nick "xaby" is
                // rejected and the attempt is written to the log.
                if (!TextUtils.isEmpty(sensitiveWords[i]) && newNick.contains(sensitiveWords[i])) {
                    ToastUtil.showToast(this, "昵称包含垃圾信息");
                    LogService.writeLog(this, "昵称包含垃圾信息 ? 聊天内容：[" + newNick + "] ,敏感词：[" + sensitiveWords[i] + "]");
                    return;
                }
            }
        }

        showLoadingProgress();

        MyNickModel model = App.retrofit.create(MyNickModel.class);
        model.modifyNick(App.myAccount.data.sessionId, newNick).enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean model, int resultCode) {
                // Progress is dismissed on both branches; a null body just closes it and leaves
                // the user on the screen.
                if (model != null) {
                    dismissProgress();
                    // Only code 200 counts as success; any other code shows the server's msg.
                    if (model.code == 200) {
                        App.myAccount.data.setNick(newNick);
                        Intent intent = new Intent();
                        intent.putExtra("nick", newNick);
                        setResult(RESULT_OK, intent);
                        EventBus.getDefault().post(App.myAccount);
                        finish();
                    } else {
                        ToastUtil.showToast(MyNickActivity.this, model.msg);
                    }
                } else {
                    dismissProgress();
                }
            }
        }));

    }

}
