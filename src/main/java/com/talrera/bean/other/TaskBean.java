/*
 * Holds a task list response: code, msg and a list of Data entries, each describing one task with
 * its reward, status and progress. Each Data turns its raw fields into display output.
 * getAwardDescribe builds the reward text from award_type, and getStateDescribe builds the status
 * label. getStateTextColor and getStateColor map the same status to a colour int and a drawable
 * id. All four read only fields of their own entry, so they can be called in any order once the
 * fields are filled.
 */
package com.talrera.bean.other;

import android.graphics.Color;
import android.text.TextUtils;

import com.valvilix.dajiale.R;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {


    /**
     * 任务类型：1 新手任务 2 日常任务 3 周常任务 4 每次充值 5 分享任务
     * 状态：0 不可完成 1 领取 2 去完成 3 已领取
     */

    private static final long serialVersionUID = 547648525347204929L;
    public int code;
    public String msg;
    public List<Data> data;

    public static class Data implements Serializable {


        /**
         * award_coin : 500
         * award_id : null
         * award_type : coin
         * id : 1
         * link_url : url1
         * status : 0
         * task_list_id : 2001
         * task_name : 绑定手机
         * task_type : 1
         */


        private static final long serialVersionUID = 5886193583873702194L;
        public String id;
        public String task_name;
        public int task_list_id;
        public int award_coin;    //if not 成员类型 金币奖励
        /**
         * Declared Object so it accepts whatever JSON type arrives, including null; no method here
         * reads it.
         */
        public Object award_id;   //if 成员类型 物品ID
        public String award_type; //奖励类型 金币：coin 会员：vip 优惠券：charge 包邮券：express

        public int task_type;      //任务类型
        public String link_url;    //任务连接（type 1 2 3 点击跳转到本地或H5）
        /**
         * A plain boolean defaulting to false; no method here reads it.
         */
        public boolean isShowHead; //是否显示头布局标题
        /**
         * 0 不可完成 1 领取 2 去完成 3 已领取
         */
        public int status;
        /**
         * 签到 天数
         */
        public String target;
        /**
         * 签到 完成 量
         */
        public String current;
        public String icon;

        public int vip_time;
        public int username;

        /**
         * Example: award_type coin with award_coin 500 gives 赠500金币. charge and express reuse the
         * award_coin number with their own noun, and an unmatched type yields 赠 plus the number
         * with no noun. award_type must be non-null, since equals is called on it.
         */
        public String getAwardDescribe() {

            String content = "";

            if (award_type.equals("coin")) {  //金币奖励
                content = "金币";
            } else if (award_type.equals("vip")) {

                int vip_day = 0;
                try {

                    int vp = vip_time;

                    // Divides by 60, 60 and 24 in turn, treating vip_time as seconds: 172800
                    // becomes 2880, then 48, then 2, giving 赠2天会员. Integer division truncates, so
                    // any value under 86400 reports 0 days.
                    int vip_hour = vp / 60;
                    int vip_minute = vip_hour / 60;

                    vip_day = (int) (vip_minute / 24);


                } catch (Exception e) {
                    e.printStackTrace();

                }
                return "赠" + vip_day + "天会员";

            } else if (award_type.equals("charge")) {

                content = "优惠券";

            } else if (award_type.equals("express")) {

                content = "包邮券";

            }

            return "赠" + award_coin + content;

        }

        public String getStateDescribe() {

            // Status 0, or any value other than 1, 2 or 3, returns this empty string.
            String content = "";

            if (status == 1) {  //已完成未领取

                content = "领取";

            } else if (status == 2) {

                // A non-empty current must parse as an int, or parseInt throws
                // NumberFormatException. For example, current 3 with target 7 shows 3/7, while
                // current 0 or empty shows 去完成.
                if (!TextUtils.isEmpty(current) && (Integer.parseInt(current) > 0)) {

                    content = current + "/" + target;

                } else {
                    content = "去完成";
                }

            } else if (status == 3) {

                content = "已领取";

            }

            return content;

        }

        public int getStateTextColor() {

            // Stays 0 for statuses other than 1, 2 and 3, and callers receive that 0 as the colour
            // int.
            int colorID = 0;

            if (status == 1) {

                colorID = Color.parseColor("#FFFFFF");

            } else if (status == 2) {

                colorID = Color.parseColor("#FF6783");

            } else if (status == 3) { //已领取

                colorID = Color.parseColor("#777777");

            }

            return colorID;
        }

        public int getStateColor() {

            // Uses the same status mapping as getStateTextColor but yields a drawable resource id,
            // or 0 for any other status.
            int colorID = 0;

            if (status == 1) {

                colorID = R.drawable.kf;

            } else if (status == 2) {

                colorID = R.drawable.bs;

            } else if (status == 3) { //已领取

                colorID = R.drawable.jv;

            }
            return colorID;
        }
    }
}
