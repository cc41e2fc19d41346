package com.talrera.bean.other;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

/**
 * QRCodeBaseInfo
 */
public class QRCodeBaseInfo extends BaseBean implements Serializable {



    public String inviteCode;// 邀请码
    public String inviteURL;//H5 邀请地址
    public String invitePicture;//网络图片
    /**
     * Defaults to 0 when never set, which is the no-show code listed here.
     */
    public int isShowInvite; //0 为不显示   1 为单个图片显示   2  为既有网页的又显示图片    3 显示全部

    /**
     * The same invitation fields wrapped as data, as the invite page's own request answers them.
     */
    private QRCodeInfo data;

    public QRCodeInfo getData() {
        return data;
    }

    public static class QRCodeInfo implements Serializable {

        private String inviteCode;
        private String invitePicture;
        private int isShowInvite;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInvitePicture() {
            return invitePicture;
        }

        public int getIsShowInvite() {
            return isShowInvite;
        }
    }
}
