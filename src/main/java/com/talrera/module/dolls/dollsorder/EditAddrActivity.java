/*
 * Lets the user add a shipping address or edit an existing one, then submits it to the server. The
 * launcher's request code doubles as the mode (0 adds, 1 edits) and may carry an Address. initData
 * reads both, and setAddr fills the form or creates an empty Address. Name and phone are tracked
 * in newToName and newPhone by text-change callbacks. The region arrives through an
 * EVENT_ADDR_DONE event. Saving runs handleEmpty, which checks the fields in order and calls
 * commitAddr. commitAddr posts an add or update request and, on a positive code, returns RESULT_OK
 * and closes.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valvilix.dajiale.R;
import com.talrera.bean.address.AddressEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;

import java.util.HashMap;

public class EditAddrActivity extends BaseActivity {

    @BindView(R.id.ct)
    View base;

    @BindView(R.id.cu)
    View base2;

    @BindView(R.id.lh)
    EditText etAddr;    //详细地址

    @BindView(R.id.lj)
    EditText etConsignee;   //收货人

    @BindView(R.id.lu)
    EditText etPhone;    //联系人手机号

    @BindView(R.id.wa)
    View line2;

    @BindView(R.id.w9)
    View line;

    @BindView(com.lihang.R.id.line3)
    View line3;

    @BindView(R.id.apm)
    TextView tvSelectAddr;     //选择城市

    @BindView(R.id.an2)
    TextView tvPhone;    //手机号码

    @BindView(R.id.a92)
    Space space;

    @BindView(R.id.agm)
    TextView tvCommit;    //提交按钮

    @BindView(R.id.aeo)
    TextView tvArea;    //所在地区

    @BindView(R.id.ahv)
    TextView tvDefault;    //设为默认地址

    @BindView(R.id.ahw)
    TextView tvDefault2;

    @BindView(R.id.de)
    SwitchCompat bnDefault;    //设为默认地址

    @BindView(R.id.ai8)
    TextView tvDetail;            //详细地址

    @BindView(R.id.agp)
    TextView tvConsignee;          //收货人

    //新增/修改地址
    public static final String TYPE = "type";
    public static final String TO_NAME = "to_name";
    public static final String PHONE = "phone";
    public static final String ADDR = "addr";
    public static final String AREAID = "areaId";
    public static final String ADDRESSBEAN = "addressbean";
    public static final String ADDR_ID = "addr_id";
    public static final String TOWN = "town";
    public static final String IS_SAVE = "isSave";
    /**
     * Comes from the launch request code. A value other than 0 or 1 makes commitAddr's switch send
     * no request at all.
     */
    private int type;    //0增加，1修改
    /**
     * Non-null once initData has run, since setAddr creates an empty one when none was passed. The
     * event handler and the region dialog both dereference it.
     */
    private AddressEntity.DataBean.Address mAddress;

    /**
     * These two fields, not the EditTexts, are what the save button submits. They are seeded in
     * setAddr and updated on every text change.
     */
    private String newToName;   //新的收货人姓名
    private String newPhone; //新的联系电话


    /**
     * 跳转界面
     */
    public static void toEditAddrActivity(Activity activity, int request_code, AddressEntity.DataBean.Address mAddress) {
        Intent intent = new Intent(activity, EditAddrActivity.class);
        // The same number is both the mode extra and the request code, so a caller passes 0 to add
        // or 1 to edit, and gets the result back under that same code.
        intent.putExtra(TYPE, request_code);
        // May be null when adding. setAddr then creates a blank Address.
        intent.putExtra(ADDRESSBEAN, mAddress);
        activity.startActivityForResult(intent, request_code);


    }

    @Override
    protected int getContentView() {
        return R.layout.ax;
    }

    @Override
    protected void initData() {
        //初始化地址码
        AddressContext.prepareAddress();

        Intent mIntent = getIntent();

        // Defaults to 0, so a launch without the extra opens in add mode.
        type = mIntent.getIntExtra(TYPE, 0);
        mAddress = (AddressEntity.DataBean.Address) mIntent.getSerializableExtra(ADDRESSBEAN);

        setAddr();
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        // 1031: 选中的省市区
        if (msgEvent.what == MyConstants.EVENT_ADDR_DONE) {
            // Only the region names and ids are copied, so the name, phone and detail address
            // already typed on this screen are kept.
            AddressEntity.DataBean.Address address = (AddressEntity.DataBean.Address) msgEvent.obj;
            mAddress.province = address.province;
            mAddress.provinceId = address.provinceId;
            mAddress.city = address.city;
            mAddress.cityId = address.cityId;
            mAddress.area = address.area;
            mAddress.areaId = address.areaId;
            // A null town is stored as an empty string, so the town parameter is later sent as ""
            // rather than null.
            mAddress.town = address.town == null ? "" : address.town;
            mAddress.townId = address.townId;

            tvSelectAddr.setText(mAddress.getCoarseAddress());
        }
    }

    /**
     * 检测地址中是否含有特殊字符
     */
    private boolean addrSpecial(String str) {
        // The lookahead requires at least one CJK character somewhere, and the rest allows only
        // the listed characters. For example "12号楼" passes, while "Room 5" fails because it has no
        // Chinese character.
        String regEx = "^(?=.*?[\\u4E00-\\u9FA5])[\\d\\u4E00-\\u9FA5 \\-a-zA-Z\\[\\]\\<\\>\\{\\}\\(\\)\\_]+";//只支持中文、数字、空格、-、_、()、{}、[]、<>、a-zA-Z
        // String.matches must match the whole string, so a single disallowed character makes this
        // return false. A true result means the address is acceptable.
        return str.matches(regEx);
    }

    /**
     * 保存地址信息
     */
    private void commitAddr(String toName, String phone, String addr) {
        // Reached only from handleEmpty, where mAddress is normally already set. The guard still
        // creates an Address if it is null.
        if (mAddress == null) {
            mAddress = new AddressEntity.DataBean.Address();
        }

        mAddress.toName = toName;
        mAddress.addr = addr;
        mAddress.phone = phone;
        // The default flag is read from the switch at submit time, not at screen setup.
        mAddress.defaultSelection = bnDefault.isChecked();

        switch (type) {
            case 0:
                //增加收货地址接口
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("addr", addr);
                params.put("toName", toName);
                params.put("province", mAddress.province);
                params.put("city", mAddress.city);
                params.put("area", mAddress.area);
                // The boolean is sent as the text "true" or "false".
                params.put("defaultSelection", String.valueOf(mAddress.defaultSelection));
                params.put("areaId", mAddress.areaId);
                params.put("town", mAddress.town);
                // requestId is the current millisecond time, an underscore, then the two
                // characters returned by APPUtils.getRandomCharAndNumr(2).
                params.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
                params.put("appname", App.app.getString(R.string.kq));
                params.put("downFrom", App.downLoadUrl);
                params.put("version", App.curVersion);
                params.put("platform", "Android");
                params.put("system", App.system);
                // Requires a logged-in account, because App.myAccount.data is dereferenced here.
                params.put("sessionId", App.myAccount.data.sessionId);

                App.retrofit.create(IEditAddrModel.class).requestAddUserAddress(params).enqueue(new Tcallback<BaseEntity>() {
                    @Override
                    public void onCallback(BaseEntity entity, int code) {
                        // Any positive code counts as success. Otherwise the screen stays open,
                        // and the save button re-enables after the 1.5 s delay set in
                        // onViewClicked.
                        if (code > 0) {
                            ToastUtil.showToast(EditAddrActivity.this, "添加地址成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }.acceptNullData(true));
                break;
            case 1:
                //修改收货地址接口
                HashMap<String, String> params1 = new HashMap<>();
                // The address id is the only parameter the update adds beyond the add request's
                // set. Concatenating with "" turns it into a string.
                params1.put("addressId", "" + mAddress.getAddressId());
                params1.put("phone", phone);
                params1.put("addr", addr);
                params1.put("toName", toName);
                params1.put("province", mAddress.province);
                params1.put("city", mAddress.city);
                params1.put("area", mAddress.area);
                params1.put("defaultSelection", String.valueOf(mAddress.defaultSelection));
                params1.put("areaId", mAddress.areaId);
                params1.put("town", mAddress.town);
                params1.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
                params1.put("appname", App.app.getString(R.string.kq));
                params1.put("downFrom", App.downLoadUrl);
                params1.put("version", App.curVersion);
                params1.put("platform", "Android");
                params1.put("system", App.system);
                params1.put("sessionId", App.myAccount.data.sessionId);

                App.retrofit.create(IEditAddrModel.class).requestUpdateUserAddress(params1).enqueue(new Tcallback<BaseEntity>() {
                    @Override
                    public void onCallback(BaseEntity entity, int code) {
                        if (code > 0) {
                            ToastUtil.showToast(EditAddrActivity.this, "修改地址成功");
                            setResult(RESULT_OK);
                            finish();

                        }


                    }
                }.acceptNullData(true));
                break;
        }


    }

    @OnTextChanged(value = R.id.lu, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_phone(Editable editable) {
        // Trimming makes a phone of only spaces count as empty in handleEmpty.
        newPhone = editable.toString().trim();
    }


    @OnTextChanged(value = R.id.lj, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_toName(Editable editable) {
        // Same trimming as the phone, so a name of only spaces is rejected as empty.
        newToName = editable.toString().trim();
    }


    /**
     * 处理空值
     */
    private void handleEmpty(String toName, String phone, String addr) {
        // The address as returned by APPUtils.replaceBlank is both what gets checked and what gets
        // sent.
        String replaceBlank = APPUtils.replaceBlank(addr);

        // The checks run in this order and the first one that fails shows its toast. For example,
        // an empty name with an invalid phone reports only the name, and nothing is submitted
        // until every check passes.
        if (TextUtils.isEmpty(toName)) {
            ToastUtil.showToast(this, "请输入收件人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
        } else if(!FormatUtils.verifyPhoneNumber(phone)){
            ToastUtil.showToast(this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(tvSelectAddr.getText().toString())) {
            ToastUtil.showToast(this, "请选择所在地区");
        } else if (TextUtils.isEmpty(replaceBlank)) {
            ToastUtil.showToast(this, "请输入详细地址");
        } else if (!addrSpecial(replaceBlank)) {
            ToastUtil.showToast(this, "地址中含有特殊字符，请删除后重新提交");
        } else {
            commitAddr(toName, phone, replaceBlank);
        }


    }

    /**
     * 设置当前的地址
     */
    private void setAddr() {
        if (mAddress != null) {
            // Seeding the field means an unedited name is still submitted. setText also fires the
            // text-change callback, which stores the trimmed value.
            newToName = mAddress.toName;
            etConsignee.setText(newToName);
            // Puts the cursor after the existing name.
            etConsignee.setSelection(newToName.length());

            newPhone = mAddress.phone;
            etPhone.setText(newPhone);

            tvSelectAddr.setText(mAddress.getCoarseAddress());
            etAddr.setText(mAddress.getAddr());

            bnDefault.setChecked(mAddress.defaultSelection);
        } else {
            // Add mode starts from a blank Address, so the region event and dialog always have an
            // object to fill.
            mAddress = new AddressEntity.DataBean.Address();
        }

    }

    @OnClick({R.id.agm, R.id.apm})
    public void onViewClicked(final View button) {
        // The tapped button is disabled for 1500 ms. For example, a tap at 0 ms sends once, a
        // second tap at 800 ms is ignored, and the button re-enables at 1500 ms.
        button.setEnabled(false);
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 1500L);

        switch (button.getId()) {
            case R.id.agm:          //保存按钮

                // Only the detail address is read from its view here. Name and phone come from the
                // tracked fields.
                String addr = etAddr.getText().toString();

                handleEmpty(newToName, newPhone, addr);


                break;
            case R.id.apm:        //选择省市区按钮
                // The dialog gets the current Address, and it is shown with a null tag.
                AddressDialog.newInstance(mAddress).show(getSupportFragmentManager(), null);

                break;
        }
    }

}
