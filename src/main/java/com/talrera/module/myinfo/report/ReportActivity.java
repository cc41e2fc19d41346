/*
 * Collects a complaint made of a chosen question, a description, a phone number and up to five
 * images, and sends it to the server. initData links the image grid to mediaList, which this
 * activity and GridImageAdapter share, and starts loading the question list. The question dialog
 * reports its choice back through a SelectQueEvent, which onEventMainThread handles. submit checks
 * the form and then either commits at once or uploads every image first. Each successful upload
 * adds its URL to uploadedUrls and raises uploadCount, and the last one calls commitReport, so
 * these two fields are state shared between submit and the upload callbacks.
 */
package com.talrera.module.myinfo.report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.ReportQuestionInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PictureSelectorConfig;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeText;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.ae0)
    TextView tv1;
    @BindView(R.id.at7)
    View vBase1;
    @BindView(R.id.aoi)
    TextView tvReportQuestion;
    @BindView(R.id.ae2)
    TextView tv2;
    @BindView(R.id.at9)
    View vBase2;
    @BindView(R.id.ly)
    EditText etReportContent;
    @BindView(R.id.agr)
    TextView tvContentNum;
    @BindView(R.id.ae4)
    TextView tv3;
    @BindView(R.id.at_)
    View vBase3;
    @BindView(R.id.lu)
    EditText etPhone;
    @BindView(R.id.ae5)
    TextView tv4;
    @BindView(R.id.a6k)
    RecyclerView rvPicture;
    @BindView(R.id.ae6)
    TextView tv5;
    @BindView(R.id.agm)
    ShapeText tvCommit;
    @BindView(R.id.u5)
    ImageView iv_record;


    private ReportQuestionInfo.QuestionInfo selectedQuestion;
    private GridImageAdapter adapter;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<LocalMedia> mediaList = new ArrayList<>();
    private static int MAX_PIC_COUNT = 5;
    /**
     * Holds how many more images may be picked; it is given to the adapter as its cap once in
     * initData and worked out again before each picker launch.
     */
    private int maxPicCount = 5;
    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // With two images already chosen, the picker opens for 5 - 2 = 3 more.
            maxPicCount = MAX_PIC_COUNT - mediaList.size();
            PictureSelectorConfig.initMultiConfig(ReportActivity.this, maxPicCount);
        }
    };

    private String uploadedUrls = "";
    private String content = "";
    private String phone = "";
    private int uploadCount = 0;
    private void submit() {

        // These are kept in fields because commitReport runs later, from the upload callbacks, and
        // reads them there.
        content = etReportContent.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        if (selectedQuestion == null || TextUtils.isEmpty(content) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("提交失败，您还有内容未填写");
            return;
        }
        if (!APPUtils.isPhoneNumber(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }

        // Both are reset on every submit, so a second attempt does not add to the URLs or the
        // count left by an earlier one.
        uploadedUrls = "";
        uploadCount = 0;
        showLoadingProgress();
        // The uploads start together and can finish in any order, so the joined URL string follows
        // the order they finish, not the list order.
        if (mediaList != null && mediaList.size() > 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                LocalMedia media = mediaList.get(i);
                String path;
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                uploadImage(path);
            }
        } else {
            commitReport();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.ay;
    }

    private void removePic(int position, View v) {
        mediaList.remove(position);
        // notifyItemRangeChanged rebinds the tiles from the removed index onward so they take
        // their new positions. For example, removing index 1 from four images rebinds positions 1
        // to 3, and position 3 is now the add tile.
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, mediaList.size());
    }


    @Override
    protected void initData() {
        // A single-button explanation dialog appears every time this screen opens, before the rest
        // of the setup runs.
        MessageDialog.newInstance().setLayoutRes(R.layout.g4).singleButton().setTitle("投诉说明").setButton("", "知道了").showAllowingLoss(getSupportFragmentManager(), null);
        adapter = new GridImageAdapter(this, addPicListener);
        // The adapter holds this same list object, so removePic and onActivityResult change its
        // data directly.
        adapter.setList(mediaList);
        adapter.setSelectMax(maxPicCount);
        rvPicture.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            removePic(position, v);
        });
        loadQuestions();

        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 300, for example "42/300"; this
                // listener does not itself stop input at 300.
                tvContentNum.setText(s.length() + "/300");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked media are added to the existing list rather than replacing it, so earlier picks
        // stay; the same list is passed again before the full refresh.
        if (resultCode == RESULT_OK && requestCode == 188) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            mediaList.addAll(result);
            adapter.setList(mediaList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks only the question whose code matches the event as selected, so the dialog highlights
     * the current choice when it is opened again.
     */
    public void onEventMainThread(EventTypes.SelectQueEvent event) {
        this.selectedQuestion = event.info;
        tvReportQuestion.setText(selectedQuestion.getDesc());
        tvReportQuestion.setTextColor(getResources().getColor(R.color.bc));
        for (ReportQuestionInfo.QuestionInfo info : questions) {
            if (selectedQuestion.getCode() == info.getCode()) {
                info.setSelected(true);
            } else {
                info.setSelected(false);
            }
        }
    }

    @OnClick({R.id.at7, R.id.agm, R.id.u5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.at7:
                // The dialog gets the live questions list, which is still empty if loading has not
                // finished.
                ReportQuestionDialog.newInstance(questions).show(getSupportFragmentManager(), null);
                break;
            case R.id.agm:
                submit();
                break;
            case R.id.u5:
                APPUtils.startActivity(this, ReportRecordActivity.class);
                break;
        }
    }

    /**
     * A null path is skipped and a missing file hides the progress indicator; either way that
     * image is never counted, so commitReport is not reached.
     */
    private void uploadImage(String local) {
        if (local != null) {
            File fileAdd = new File(local);
            if (!fileAdd.exists()) {
                ToastUtil.showToast(this, getString(R.string.r3));
                dismissLoadingProgress();
                return;
            }
            String url = App.qiNiuUploadUrl;
            ComposeManager.upload(this, new UploadType(url, "PhotoServlet",
                    "jpg", "imeach", fileAdd.getAbsolutePath()), new HttpAdapter() {
                @Override
                public void onHttpFail(@Nullable Throwable e) {
                    super.onHttpFail(e);
                    LogUtil.e("----onUploadFail----");
                    ToastUtil.show("图片上传失败");
                    // The count never reaches the number of images after a failed upload, so no
                    // report is sent.
                    dismissLoadingProgress();
                }

                @Override
                public void onHttpSuccess(@Nullable String result) {
                    super.onHttpSuccess(result);
                    uploadCount++;
                    // Only the last success appends its URL without a comma and commits, so three
                    // images give "u1,u2,u3".
                    if (uploadCount == mediaList.size()) {
                        uploadedUrls += result;
                        commitReport();
                    } else {
                        uploadedUrls += result + ",";
                    }

                    LogUtil.e("----onComplete----" + uploadedUrls);

                }
            });
        }
    }

    private void commitReport() {
        // Sends the selected question's code with the trimmed content, the phone number and the
        // joined URLs. Any reply hides the progress indicator, and a positive code shows the
        // success message and closes the screen.
        getApi().commitReoprt(selectedQuestion.getCode(), content, phone, uploadedUrls).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> response, int code) {
                dismissLoadingProgress();
                if (code > 0) {
                    ToastUtil.show("提交成功，我们将尽快处理");
                    finish();
                }
            }
        }.acceptNullData(true)
        );
    }



    private List<ReportQuestionInfo.QuestionInfo> questions = new ArrayList<>();

    private void loadQuestions() {
        getApi().getQuestList().enqueue(new Tcallback<BaseEntity<ReportQuestionInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReportQuestionInfo> response, int code) {
                if(code>0)
                {
                    // The list is cleared and refilled in place, not replaced, so references
                    // already handed to dialogs keep pointing at the current data.
                    questions.clear();
                    questions.addAll(response.data.getList());
                }

            }
        });
    }
}
