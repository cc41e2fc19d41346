package com.talrera.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A catch video the user may share: id is sent as shareValue when the share is reported, video is
 * its address (relative to the image host unless it starts with http), shareDesc and awardDesc
 * the texts around it. Parcelable, as the share screen takes it from its intent.
 */
public class ShareVideoInfo implements Parcelable {

    public String id;
    public String video;
    public String shareDesc;
    public String awardDesc;

    public ShareVideoInfo() {
    }

    protected ShareVideoInfo(Parcel in) {
        id = in.readString();
        video = in.readString();
        shareDesc = in.readString();
        awardDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(video);
        dest.writeString(shareDesc);
        dest.writeString(awardDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareVideoInfo> CREATOR = new Creator<ShareVideoInfo>() {
        @Override
        public ShareVideoInfo createFromParcel(Parcel in) {
            return new ShareVideoInfo(in);
        }

        @Override
        public ShareVideoInfo[] newArray(int size) {
            return new ShareVideoInfo[size];
        }
    };
}
