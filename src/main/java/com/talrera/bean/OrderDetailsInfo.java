/*
 * Serializable order detail record with static helpers that turn an integer status into a label, a
 * hint text and a drawable id. The hint also depends on the order type and a CDKEY flag. Each
 * helper indexes a fixed array by status, so callers must pass 0 to 6, and any other value throws.
 * The nested OrderDolls describes one item of the order and can be copied shallowly with clone.
 */
package com.talrera.bean;

import androidx.annotation.NonNull;

import com.valvilix.dajiale.R;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsInfo implements Serializable {

    public String acceptTime;
    public String phone;
    public int count;
    public int orderType;
    public int orderTypeNew;
    public double price;
    public String priceStr;
    public String goodsScore;
    public String reSubmitId;
    public String sendId;
    public String sendName;
    public int status;
    public String submitId;
    public int modifyAddress;
    public int payType;
    public String addr;
    public String sendCode;
    public String toname;
    public int goodsType;
    public List<OrderDolls> orderDolls;
    public String statusExplain;
    public String logisticsInfo;
    public String relatedOrderId;
    public String returnPriceStr;
    public long sendTime;
    public long addrTime;
    public String controlled;
    public int showLogistic;

    /**
     * Indexes a seven-entry label table directly by status, so only 0 to 6 are valid. Any other
     * value throws ArrayIndexOutOfBoundsException instead of returning a default.
     */
    public static String getStatusString(int status) {
        String[] statusStrings = new String[]{"待发货", "待收货", "已完成", "问题订单", "已重发", "已作废", "已取消"};
        return statusStrings[status];
    }

    /**
     * Status 6 returns the single af_type9 text before any table is picked, for every type and
     * isCDKEY. Otherwise the table is chosen by type: 1 uses af_type1, 11 uses a table built on
     * the spot, 2 to 7 use af_type2_7, and every other type uses the default wuliu. All these
     * tables have six entries, so status must be 0 to 5 here.
     */
    public static String getStatusStringInfo(int status, int type, boolean isCDKEY) {
        String statusInfo = "";
        String[] wuliu = new String[]{"备货中，请留意系统消息", "已发货，请保持手机畅通", "已送达，更多精美娃娃等你来抓", "订单状态异常，详情请咨询在线客服", "订单异常，已重新发货，请查看新订单", "订单已作废，如有疑问请联系客服"};
        String[] af_type1 = new String[]{"宝贝正在准备中，请留意系统消息", "宝贝正在派送中，请保持电话畅通", "宝贝已送达，期待再次为您服务", "订单状态异常，详情请咨询在线客服", "订单异常，已重新发货，请查看新订单", "订单已作废，已退还积分，请注意查收"};
        String[] af_typeCdkey = new String[]{"兑换码已发放，请在对应平台兑换", "第三方物流已发货已完成，期待再次为您服务"};
        String[] af_type2_7 = new String[]{"24小时后到账，请留意系统消息", "", "商品已发放至账户，请查收！", "", "", "订单已作废，已退还积分，请注意查收"};
        String[] af_type9 = new String[]{"再去抓一个，把有缘的宝贝带回家"};
        if (status == 6) {
            return af_type9[0];
        } else if (type == 1) {
            wuliu = af_type1;
        } else if (type == 11) {
            // Type 11 takes the first two af_type1 texts and fills index 2 from af_typeCdkey
            // according to isCDKEY. Indices 3 to 5 are left empty. Example: type 11, status 2,
            // isCDKEY false gives af_typeCdkey[1].
            wuliu = new String[6];
            wuliu[0] = af_type1[0];
            wuliu[1] = af_type1[1];
            wuliu[2] = isCDKEY ? af_typeCdkey[0] : af_typeCdkey[1];
            wuliu[3] = "";
            wuliu[4] = "";
            wuliu[5] = "";
        } else if (type >= 2 && type <= 7) {
            // af_type2_7 holds empty strings at indices 1, 3 and 4, so those statuses yield an
            // empty hint rather than null.
            wuliu = af_type2_7;
        }

        // Every path that reaches this point overwrites the initial empty statusInfo, so that
        // starting value is never returned as it stands.
        statusInfo = wuliu[status];

        return statusInfo;
    }

    /**
     * Status 6 returns a_b before the table is read. The seven-entry table also maps 3, 5 and 6 to
     * a_b, so valid input is 0 to 6.
     */
    public static int getStatusIcon(int status) {
        if (status == 6) {
            return R.drawable.a_b;
        }
        int[] icons = new int[]{R.drawable.a_9, R.drawable.a__, R.drawable.a_a, R.drawable.a_b, R.drawable.a_8, R.drawable.a_b, R.drawable.a_b};
        return icons[status];
    }

    /**
     * Serializable item of an order, carrying after-sales state and merged order ids next to the
     * doll fields.
     */
    public static class OrderDolls implements Serializable, Cloneable {
        /**
         * count : 0
         * dollId : 123
         * goodsType : 0
         * image : https://wwww/image
         * name : 烧烤章鱼小丸子
         */

        public int count;
        public int dollId;
        public int goodsType;
        public String image;
        public String name;
        public int exchangeButton;//是否显示兑换按钮，1显示，0不显示
        public int storageStatus;//0默认，1 入库成功 2入库失败
        public long sendTime;

        public int afterSalesStatus;//退货退款状态：0不显示，1待审核，2已通过，3未通过，4用户发回，5平台退回
        public int afterSalesFromType;//退货退款来源 0不显示，1抓取界面进入，2订单界面进入）
        /**
         * Starts as an empty string, so an item built without this value still reads as non-null.
         */
        public String afterSalesOrderSn = "";//退货退款订单编号

        public String[] orderIds;//合并的订单id列表

        /**
         * Copies through Object.clone, which is shallow: the copy shares the orderIds array and
         * all strings with the original, so editing that array in one affects both.
         */
        @NonNull
        @Override
        public OrderDolls clone() throws CloneNotSupportedException {
            // The class implements Cloneable, so super.clone does not throw here; the declared
            // exception only satisfies the signature.
            return (OrderDolls) super.clone();
        }
    }
}
