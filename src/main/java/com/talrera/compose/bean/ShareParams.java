package com.talrera.compose.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * What to share and where: shareType is the platform ("wx", "qq", "sina"); flag the WeChat scene
 * (0 friend, 1 moments); a web page (title, text, siteUrl) with its picture (imageUrl, imagePath,
 * thumbnail bytes imageData), a video (videoUrl) or a mini program (typeMiniProgram: siteUrl is the
 * path, url the fallback page, filePath the program's original id). Passed to the share activity
 * as a Serializable extra, so the bitmap travels apart (ComposeManager.shareBitmap).
 */
public class ShareParams implements Serializable {

    private static final long serialVersionUID = -6218473620973114258L;

    public String shareType;
    public String title;
    public String text;
    public String siteUrl;
    public String url;
    public String imageUrl;
    public String imagePath;
    public byte[] imageData;
    public String videoUrl;
    public String filePath;
    public int flag;
    public boolean isShareToQQFriend;
    public boolean typeMiniProgram;
    public transient Bitmap bitmap;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
