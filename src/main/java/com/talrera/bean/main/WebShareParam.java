/*
 * Carries share parameters to a web view: text, link, picture address, a list of share targets and
 * an optional Bitmap. Bitmap is not Serializable, so btp is transient. The private writeObject and
 * readObject pair carries it as PNG bytes after the default fields, which lets the whole object
 * pass through Java serialization with its image.
 */
package com.talrera.bean.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**传递给webview用来分享的参数*/
public class WebShareParam implements Serializable {

    /**
     * content : 内容
     * linkurl : 链接地址
     * sharelist : ["qq","friend","moment","wx"]
     * picurl : 图片地址
     * title : 标题
     */

    private static final long serialVersionUID = -2818318850865247355L;
    private String content;
    private String linkurl;
    private String picurl;
    public String isPic; // 1 表示只是分享一张图片 0 只是分享为绘制
    public transient Bitmap btp; // isPic 若为1 则为分享的图片
    private String title;
    /**
     * Starts as an empty list, so getSharelist returns non-null until setSharelist is passed null.
     */
    private List<String> sharelist = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public List<String> getSharelist() {
        return sharelist;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setSharelist(List<String> sharelist) {
        this.sharelist = sharelist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the default fields first, then exactly one extra object: the PNG bytes, or null when
     * btp is null. readObject must read them back in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        byte[] bytes = null;
        if (btp != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect; the bitmap is
            // re-encoded on every write.
            btp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bytes = bos.toByteArray();
        }
        out.writeObject(bytes);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads the single extra object that writeObject wrote. A null array restores btp as null.
        // If decodeByteArray cannot decode the bytes it returns null, which also leaves btp null.
        byte[] bytes = (byte[]) in.readObject();
        btp = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
