/*
 * Describes one service menu entry with text, link, subtitle, picture, icon, visibility, red-dot
 * count and text colour. Equality uses only text, url and pic, and getTextColor supplies a theme
 * colour when no colour is set.
 */
package com.talrera.bean.other;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.talrera.module.app.App;
import com.valvilix.dajiale.R;

import java.io.Serializable;
import java.util.Objects;

public class MyServer implements Serializable {

    private static final long serialVersionUID = -938440077085870931L;
    public String text;
    public String url;
    public String subTitle;
    public String pic;
    @DrawableRes
    public int icon;
    private boolean show;
    private int redDot;

    @ColorInt
    private int textColor;

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit, then an exact class check, so a subclass instance is never equal
        // to a MyServer.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyServer server = (MyServer) o;
        // icon, subTitle, show, redDot and textColor are ignored, so two entries that differ only
        // in visibility still compare equal in lists and sets.
        return Objects.equals(text, server.text) && Objects.equals(url, server.url) && Objects.equals(pic, server.pic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, url, pic);
    }

    public int getRedDot() {
        return redDot;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        // Zero means unset and resolves R.color.c4 through App.mContext, so a colour value of
        // exactly 0 can never be returned.
        return textColor == 0 ? ContextCompat.getColor(App.mContext, R.color.c4) : textColor;
    }

    public boolean isShow() {
        return show;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

}
