/*
 * Shows the doll-prize rules as a dialog without a title bar, with its text in one scrollable text
 * view. onCreate sets the style. onCreateView inflates the layout and binds four view fields with
 * ButterKnife, keeping the Unbinder. onViewCreated then fills the text view with the fixed rule
 * text.
 */
package com.talrera.module.myinfo.report;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

public class WawaRuleDialog extends ExposedDialogFragment {

    /**
     * Comes from ButterKnife.bind in onCreateView; its unbind() sets the four bound view fields
     * back to null.
     */
    Unbinder unbinder;

    @BindView(R.id.aul)
    ShapeView viewBg;
    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.hx)
    ImageView close;
    @BindView(R.id.adu)
    TextView tv;

    /**
     * Attaches an empty arguments bundle, so the dialog carries no parameters.
     */
    public static WawaRuleDialog newInstance() {
        Bundle args = new Bundle();
        WawaRuleDialog fragment = new WawaRuleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog window is built, for the no-title
        // style and theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hj);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.gl, container, false);
        // Binding runs before returning the view, so tv is set by the time onViewCreated uses it.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the text view scroll its own text when the rules are taller than the view, without
        // an outer scroll container.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The rule text covers prize storage and automatic recovery, the exchange centre, shipping
        // requests and dispatch times, after-sales, order and logistics problems, and customer
        // service hours. Bullets are indented with spaces and separated by blank lines.
        tv.setText(
                "关于抓中的娃娃礼品:\n" +
                        "\n" +
                        "     •     抓中的娃娃在无特殊情况下免费存放15天（特殊商品及特殊时间段可能会有调整），您可在寄存到期前手动申请发货，如到期前仍未操作的系统将默认收回礼品，并自动为您兑换一半的金币或者0金币。\n" +
                        "\n" +
                        "     •      抓中的娃娃可前往【兑换中心】兑换更丰富的礼品。如大娃娃、生活用品以及其他电器等。\n" +
                        "\n" +
                        "     •     礼品需手动申请发货，2个起全国包邮；暂不支持港澳台地区和海外发货。默认圆通快递，圆通不到的会为您安排邮政发出，暂不支持指定快递公司。    \n" +
                        "\n" +
                        "     •     娃娃申请发货后，订单将在2个工作日左右发出，预售款式以实际到货时间为准。如遇假期、大型活动日、缺货或国家不可控因素等，发货时效将延迟。\n" +
                        "\n" +
                        "     •     混款礼品只能随机发，暂时无法指定款式或色号。\n" +
                        "\n" +
                        "     •     关于售后：\n" +
                        "\n" +
                        "     •     毛绒娃娃为手工收口，难免会出现小开口的情形，如用户已经自己手动修复的，可联系人工客服申请额外奖励。\n" +
                        "\n" +
                        "     •     礼品会因为厂家出厂批次的不同，图片与实物会存在轻微差异，详情页尺寸为平铺测量的最大尺寸，会存在5+-左右的误差，以上均以收到实物为准。\n" +
                        "\n" +
                        "     •     【订单问题】\n" +
                        "\n" +
                        "     •     请您签收包裹时务必检查礼品是否存在问题，并在48小时内提供快递外包装图、商品正面图、问题细节图联系在线人工客服，贵重及特殊物品需提供开箱视频。签收俩日内如无疑问视为礼品完好完整收悉。\n" +
                        "\n" +
                        "     •     如需换货，请在客服提供指定退回地址的3个工作日内安排寄回礼品，如擅自退回或者超期未退回，将默认完结售后。\n" +
                        "\n" +
                        "     •     【物流问题】\n" +
                        "\n" +
                        "     •     订单一旦发出，出现物流异常的请在一个自然月内反馈，超时物流将无法为您核实。\n" +
                        "\n" +
                        "     •     下单请正确填写地址信息和联系方式，如订单因收件信息有误或无法联系收件人等原因导致派件失败而退回的包裹，在您再次申请寄送时，将不再享受包邮政策，需您额外支付运费后方可重新补单发出。\n" +
                        "\n" +
                        "     •     【人工客服】\n" +
                        "\n" +
                        "     •     人工客服服务时间为：上午9点-11点45分，下午13点15分-18点整），需联系人工客服的请务必工作时间联系哦~\n" +
                        "\n" +
                        "     •     如需再次联系客服确认售后处理方案的，可进入对话框后往前翻看聊天记录，一般有结果的都会有客服的留言信息！");
    }

}
