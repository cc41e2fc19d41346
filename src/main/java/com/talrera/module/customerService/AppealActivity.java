/*
 * Shows the appeal screen for one doll record and lets the user file an appeal for it. The doll id
 * comes from the launching intent, from a later intent, or from the first game record with result
 * 1 and appeal_state 0. loadAppealInfo resets the form and then fills in the record details, the
 * list of reason rows and any file already submitted. The user picks a reason, types text and may
 * attach one picture or video. The commit button is enabled only when a reason row is selected and
 * the text is non-empty. On commit the text is validated, any attached file is uploaded first, and
 * then submitAppeal sends the request; on success it posts an event and closes the screen.
 */
package com.talrera.module.customerService;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvilix.dajiale.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.NewAppealInfo.AppealCatalog;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.WebViewActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.PictureSelectorConfig;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class AppealActivity extends BaseActivity {

    @BindView(R.id.rf)
    CusImageView ivDoll;
    @BindView(R.id.l1)
    TextView edit_tip;
    @BindView(R.id.aib)
    TextView tvDoll;
    @BindView(R.id.akd)
    TextView tvInfo;
    @BindView(R.id.aq6)
    TextView tv_status_info;
    @BindView(R.id.lx)
    EditText et_reason;
    @BindView(R.id.a6o)
    RecyclerView rvReason;
    @BindView(R.id.atq)
    View tvEmpty;
    @BindView(R.id.db)
    TextView bnCommit;
    @BindView(R.id.ix)
    View contentFrame;
    @BindView(R.id.fw)
    CusImageView civVideo;
    @BindView(R.id.v6)
    ImageView ivVideoDel;
    @BindView(R.id.v7)
    ImageView ivVideoPlay;
    /**
     * Its current selection decides whether commit is enabled, and its selected row supplies the
     * reasonId sent by submitAppeal.
     */
    private RecyclerAdapter<AppealCatalog> catalogAdapter;//原因adapter
    private NewAppealInfo.AppealInfoVo appealInfo;
    /**
     * True once the loaded status is above 0 or a submission succeeds; while true, reason rows are
     * disabled and their clicks do nothing.
     */
    private boolean appealSubmitted = false;//是否有过申诉
    /**
     * Holds a local file path after picking (briefly the string returned by the upload while the
     * submit request is built), or the full URL of an already submitted file. It is null after the
     * delete button.
     */
    private String mediaPath;//上传媒体文件地址

    /**
     * Only the first element is ever read; its MIME type decides whether the picture or the video
     * path is used. It is null after a delete or a reload.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * When this is 1, the record button finishes this screen and the reason list drops its 支付问题
     * entry.
     */
    private int fromSource;//0:正常申诉进入；1:从申诉记录进入
    /**
     * Set only after a successful load; onNewIntent compares new ids against it to avoid reloading
     * the same doll.
     */
    private String lastDollId;//最后一次加载的娃娃id

    @Override
    protected int getContentView() {
        return R.layout.bh;
    }

    /**
     * The adapter and text watcher must be set up before either load path runs, because both loads
     * write into them from callbacks.
     */
    @Override
    protected void initData() {
        fromSource = getIntent().getIntExtra("from", 0);
        catalogAdapter = new RecyclerAdapter<AppealCatalog>(this, R.layout.m7) {
            @Override
            protected void convert(BaseViewHolder helper, AppealCatalog item) {
                // A row shows as activated exactly when its item is selected, so redrawing the
                // list is enough to move the highlight.
                helper.getView(R.id.atl).setActivated(item.isSelected());
                helper.setText(R.id.ao2, item.reasonName);
                getItemIndex(item);
                // After submission every row is disabled; unselected rows switch to colour dr,
                // while the selected row keeps colour bf, the colour all rows use before
                // submission.
                helper.setEnabled(R.id.atl, !appealSubmitted);
                if (appealSubmitted) {
                    helper.setTextColor(R.id.ao2, ContextCompat.getColor(mContext, R.color.dr));
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.ao2, ContextCompat.getColor(mContext, R.color.bf));
                    }
                } else {
                    helper.setTextColor(R.id.ao2, ContextCompat.getColor(mContext, R.color.bf));
                }

                helper.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows ignore clicks after submission, even though they are already
                        // disabled, so a submitted reason cannot change.
                        if (appealSubmitted) {
                            return;
                        }

                        setSelectItem(item);
                        RecyclerView.LayoutManager layoutManager = rvReason.getLayoutManager();
                        View view = layoutManager.findViewByPosition(catalogAdapter.getItemCount() - 1);
                        EditText et = view.findViewById(R.id.lx);

                        // Redrawing every row clears the activated state of the previously
                        // selected row.
                        notifyDataSetChanged();
                        // The commit rule needs both a selected reason and non-empty text; a row
                        // was just selected, so only the text decides here.
                        if (TextUtils.isEmpty(et_reason.getText())) {
                            bnCommit.setEnabled(false);
                        } else {
                            bnCommit.setEnabled(true);
                        }
                    }
                });
            }
        };
        rvReason.setNestedScrollingEnabled(false);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        // The 21 dp gap is converted to pixels for the current screen density.
        rvReason.addItemDecoration(new LinearDivider(0, UIUtil.dip2px(this, 21)));
        rvReason.setAdapter(catalogAdapter);

        String dollId = getIntent().getStringExtra("dollId"); //娃娃id
        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50, for example 12 characters gives "12/50".
                edit_tip.setText(et_reason.getText().length() + "/50");
                // This is the same rule as the row click, checked from the text side: no selected
                // reason, or empty text, keeps commit disabled.
                if (catalogAdapter.getSelectItem() == null) {
                    bnCommit.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(et_reason.getText())) {
                        bnCommit.setEnabled(false);
                    } else {
                        bnCommit.setEnabled(true);
                    }
                }
            }
        });
        // An explicit dollId takes precedence, and the game-record query is skipped entirely.
        if (!TextUtils.isEmpty(dollId)) {
            loadAppealInfo(dollId);
            return;
        }
        //如果没有主动传入dollId
        //取第一条符合条件的抓取记录
        getApi().reqGameRecord().enqueue(new Tcallback<BaseEntity<DollsRecordEntity>>() {
            @Override
            public void onCallback(BaseEntity<DollsRecordEntity> item, int id) {
                // As in the other callbacks here, an id above 0 marks a successful response.
                if (id > 0) {
                    List<DollsRecordEntity.PlayListBean> playList = item.data.getPlayList();
                    //逐一查找未申诉的抓取记录
                    for (DollsRecordEntity.PlayListBean record : playList) {
                        // Takes the first record, in list order, whose result equals 1 and whose
                        // appeal_state is 0; the loop stops at that record.
                        if (record.getResult() >= 0
                                && record.getResult() == 1
                                && record.getAppeal_state() == 0) {

                            loadAppealInfo(record.getId());
                            return;
                        }
                    }
                }

                // This is reached on a failed request or when no record matches, and shows the
                // empty view instead of the form.
                hideView(contentFrame);
                showView(tvEmpty);
            }
        });
    }

    /**
     * mediaPath is read at the moment the request is built, so the upload callback can swap in the
     * uploaded value just before calling this. On failure only the progress dialog is dismissed;
     * the form stays editable.
     */
    private void submitAppeal(int selPos, String reason) {
        getApi().submitAppeal(appealInfo.gameId, reason, catalogAdapter.getItem(selPos).reasonId, mediaPath).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> item, int id) {
                dismissLoadingProgress();
                if (id > 0) {
                    ToastUtil.showToast(App.mContext, "申诉成功");
                    appealSubmitted = true;
                    bnCommit.setEnabled(false);
                    et_reason.setEnabled(false);
                    // Setting status to 1 makes showAppealStatus label the commit button with the
                    // second status entry before the screen closes.
                    appealInfo.status = 1;
                    catalogAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_COMPLAINT_SUBMISSION_COMPLETE));
                    showAppealStatus();
                    AppealActivity.this.finish();
                }
            }
        }.acceptNullData(true));
    }

    /**
     * The file selector opens only when every requested permission is granted; the
     * close-permission event is posted on grant, partial grant and denial alike.
     */
    private void requestMediaPermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorConfig.startSingleVideoOrPicture(AppealActivity.this);
                        } else {
                            ToastUtil.show("读取权限被拒绝,无法使用该功能!");
                        }
                        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_CLOSE_PERMISSION));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                        ToastUtil.show("读取权限被拒绝,无法使用该功能!");
                        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_CLOSE_PERMISSION));
                    }
                });
    }

    private void showAppealStatus() {
        // Status is clamped to at most 5 before indexing, so status 1 shows the second label and
        // status 9 shows the sixth.
        String[] statusArray = {"未申诉", "申诉中", "已驳回", "已补币", "已补娃娃", "申诉中"};
        DateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        // The stored time is in seconds and is multiplied by 1000 for Date, so 2 becomes 2000 ms.
        tvInfo.setText(String.format("抓取时间： %s\n房间号： %s", format.format(new Date(appealInfo.time * 1000L)), appealInfo.machineId));
        SpannableString ss = new SpannableString(statusArray[Math.min(appealInfo.status, 5)]);
        ss.setSpan(new ForegroundColorSpan(0xFFFF5E4C), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The coloured status text is inserted into string resource b8, and the result is parsed
        // as HTML.
        tv_status_info.setText(Html.fromHtml(getString(R.string.b8, ss)));
        // For status 0 the button keeps its existing text.
        if (appealInfo.status != 0) {
            bnCommit.setText(statusArray[Math.min(appealInfo.status, 5)]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and only request code 188 is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188: {
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        LocalMedia localMedia = selectedMedia.get(0);
                        // On API 29 and above the selector's sandbox copy path is used; on older
                        // versions the media's own path is used.
                        if (Build.VERSION.SDK_INT >= 29) {
                            mediaPath = localMedia.getSandboxPath();
                        } else {
                            mediaPath = localMedia.getPath();
                        }
                        // Images load through ImageUtil; anything else is shown as a Glide
                        // thumbnail with the play icon visible.
                        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                            ImageUtil.loadLocal(this, mediaPath, civVideo);
                        } else {
                            Glide.with(this).load(mediaPath).centerCrop().into(civVideo);
                            showView(ivVideoPlay);
                        }
                        showView(ivVideoDel);
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //从传入中获取最新的申诉娃娃id，若无或与当前相同则不重新加载
        String dollId = intent.getStringExtra("dollId");
        // A reload happens only for a non-empty id that differs from the last successfully loaded
        // one.
        if (!TextUtils.isEmpty(dollId) && !dollId.equals(lastDollId)) {
            loadAppealInfo(dollId);
        }
    }

    /**
     * This is the single handler for all five bound clickable views.
     */
    @OnClick({R.id.dq, R.id.dr, R.id.db, R.id.v6, R.id.fw})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.dq:
                WebViewActivity.toWebView(this, AppConfig.QUESTION_URL);
                break;
            case R.id.dr:
                if (fromSource == 1) {
                    finish();
                } else {
                    // Opens the record list for the current account and marks it with from=1.
                    Intent intent = new Intent(this, DollsRecordActivity.class);
                    intent.putExtra("userid", App.myAccount.data.userId);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
                break;
            case R.id.db:
                AppealCatalog item = catalogAdapter.getSelectItem();
                // Without loaded info or a selected reason the click does nothing and shows no
                // message.
                if (appealInfo == null || item == null) return;
                int selPos = catalogAdapter.getSelectPosition();
                final String reason = et_reason.getText().toString();

                if (reason.isEmpty()) {
                    ToastUtil.showToast(this, "提交内容不能为空");
                    return;
                }

                //理由最少8个字
                if (reason.length() < 8) {
                    ToastUtil.showToast(this, "提交内容不少于8个字");
                    return;
                }

                //理由不支持表情或特殊符号
                if (APPUtils.containsEmoji(reason)) {
                    ToastUtil.showToast(this, "不支持输入表情或特殊符号");
                    return;
                }

                showLoadingProgress();
                // With an attachment, the file is uploaded first and submitAppeal runs only from
                // the upload success callback.
                if (selectedMedia != null && !selectedMedia.isEmpty()) {
                    //先执行上传逻辑
                    if (TextUtils.isEmpty(mediaPath)) {
                        dismissLoadingProgress();
                        break;
                    }

                    File file = new File(mediaPath);
                    if (!file.exists()) {
                        dismissLoadingProgress();
                        ToastUtil.showToast(this, "选择图片或者视频失败！");
                        break;
                    }

                    // Any image MIME type uploads with suffix png; every other type uploads as
                    // mp4.
                    boolean isPicture = PictureMimeType.isHasImage(selectedMedia.get(0).getMimeType());
                    String suffix = isPicture ? "png" : "mp4";

                    ComposeManager.upload(AppealActivity.this,
                            new UploadType(App.qiNiuUploadUrl, "PhotoServlet", suffix, "imeach", file.getAbsolutePath()),
                            new HttpAdapter() {
                                @Override
                                public void onHttpFail(@Nullable Throwable e) {
                                    super.onHttpFail(e);
                                    ToastUtil.show("上传失败");
                                    dismissLoadingProgress();
                                }

                                @Override
                                public void onHttpSuccess(@Nullable String s) {
                                    super.onHttpSuccess(s);
                                    // The field is set to the upload result only while
                                    // submitAppeal builds its request, then restored, so a later
                                    // preview or delete still works on the local file.
                                    String localPath = mediaPath;
                                    mediaPath = s;
                                    //执行提交申诉的逻辑
                                    submitAppeal(selPos, reason);
                                    mediaPath = localPath;
                                }
                            });
                } else {
                    //正常提交申诉
                    submitAppeal(selPos, reason);
                }
                break;
            case R.id.fw:
                // With nothing attached, a tips dialog is shown, and accepting it leads to the
                // permission request and then the selector.
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                    APPUtils.showShareTipsDialog(1, this, () ->
                            requestMediaPermission());
                } else {
                    // mediaPath is either the picked local file or the URL of a previously
                    // submitted file, and both preview screens receive it as is.
                    if (PictureMimeType.isHasImage(selectedMedia.get(0).getMimeType())) {
                        LargeAppealPicActivity.start(this, mediaPath);
                    } else {
                        LargeVideoActivity.start(this, mediaPath);
                    }
                }
                break;
            case R.id.v6:
                // Clearing both fields makes the next tap on the preview start a new pick, and the
                // placeholder wv is restored.
                mediaPath = null;
                selectedMedia = null;
                civVideo.setImageResource(R.drawable.wv);
                hideView(ivVideoDel, ivVideoPlay);
                break;
        }


    }

    //查询申诉信息
    private void loadAppealInfo(String dollId) {
        // On success the form is first reset to a blank, editable state and then filled from the
        // response. On failure the form is hidden and the empty view is shown, while the earlier
        // appealInfo is kept.
        getApi().reqAppealInfo(dollId).enqueue(new Tcallback<BaseEntity<NewAppealInfo>>() {
            @Override
            public void onCallback(BaseEntity<NewAppealInfo> item, int id) {
                if (id > 0) {
                    lastDollId = dollId;
                    bnCommit.setEnabled(false);
                    et_reason.setEnabled(true);
                    et_reason.setText("");
                    mediaPath = null;
                    selectedMedia = null;
                    civVideo.setImageResource(R.drawable.wv);
                    civVideo.setEnabled(true);
                    hideView(ivVideoDel, ivVideoPlay);
                    try {
                        // Any exception thrown while unselecting is printed, and the reset
                        // continues.
                        catalogAdapter.unSelectItem(catalogAdapter.getSelectItem());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showView(contentFrame);
                    // appealInfo must be assigned before showAppealStatus, which reads its time,
                    // machineId and status.
                    appealInfo = item.data.appealInfoInfoVo;
                    //填充申诉信息
                    ImageUtil.loadImg(ivDoll, appealInfo.icon);
                    tvDoll.setText(appealInfo.dollName);
                    showAppealStatus();

                    //刷新申诉选择
                    appealSubmitted = appealInfo.status > 0;
                    //提交理由图片
                    if (!TextUtils.isEmpty(appealInfo.fileIds)) {
                        // A fileIds value ending in "mp4" is treated as a video and loaded as a
                        // thumbnail from its built URL; any other value goes to ImageUtil as is.
                        if (appealInfo.fileIds.endsWith("mp4")) {
                            showView(ivVideoPlay);
                            Glide.with(AppealActivity.this)
                                    .load(APPUtils.getImgUrl(appealInfo.fileIds)).centerCrop()
                                    .into(civVideo);
                        } else {
                            ImageUtil.loadInto(AppealActivity.this, appealInfo.fileIds, civVideo);
                        }
                    }

                    // For a submitted appeal the preview stays tappable only when a file exists. A
                    // LocalMedia carrying just a MIME type lets the preview click choose the
                    // picture or video screen.
                    if (appealSubmitted) {//已提交过申诉的情况
                        if (TextUtils.isEmpty(appealInfo.fileIds)) {
                            civVideo.setEnabled(false);
                        } else {
                            //构造一个LocalMedia用于预览已提交的文件
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setMimeType(appealInfo.fileIds.endsWith("mp4") ? "video/mp4" : "image/jpeg");
                            mediaPath = APPUtils.getImgUrl(appealInfo.fileIds);
                            selectedMedia = new ArrayList<>();
                            selectedMedia.add(localMedia);
                        }

                        List<AppealCatalog> datas = item.data.appealCatalog;
                        String reasonId = item.data.appealInfoInfoVo.selectedId;
                        // Marks the row whose reasonId matches the stored one and restores the
                        // saved text in a locked editor; if no row matches, nothing is selected.
                        for (int i = 0; i < datas.size(); i++) {
                            if (TextUtils.equals(datas.get(i).reasonId, reasonId)) {
                                datas.get(i).setSelected(true);
                                et_reason.setText(appealInfo.appealReason == null ? "" : appealInfo.appealReason);
                                et_reason.setEnabled(!appealSubmitted);
                                break;
                            }
                        }
                    }
                    catalogAdapter.setRefresh(true);
                    // The loop leaves filter at the matching entry or, with no match, at the last
                    // entry, so the name check below ensures only a 支付问题 entry is removed; an
                    // empty list leaves filter null.
                    if (fromSource == 1) {//申诉纪录进入时过滤“支付问题”
                        AppealCatalog filter = null;
                        for (int i = 0; i < item.data.appealCatalog.size(); i++) {
                            filter = item.data.appealCatalog.get(i);
                            if (TextUtils.equals(filter.reasonName, "支付问题")) {
                                break;
                            }
                        }

                        if (filter != null && TextUtils.equals(filter.reasonName, "支付问题")) {
                            item.data.appealCatalog.remove(filter);
                        }
                    }
                    // Rows are handed to the adapter only after selection flags and filtering are
                    // applied.
                    catalogAdapter.onLoadSuccess(item.data.appealCatalog, false);
                } else {
                    hideView(contentFrame);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
