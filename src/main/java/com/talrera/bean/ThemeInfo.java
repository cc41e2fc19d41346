/*
 * Process-wide theme settings cached in a static field and persisted in MMKV as JSON under the key
 * theme_info. getInstance restores the cached object from storage on first use and returns null if
 * nothing was ever saved. requestTheme fetches a fresh copy from the server and, on success,
 * replaces both the static instance and the stored JSON. Callers should therefore expect
 * getInstance to return null before the first successful request on a fresh install.
 */
package com.talrera.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;

public class ThemeInfo implements Serializable {

    private String animation;
    private int speed;
    private String name;
    private String bkColor;
    private int themeId;
    private String avatarIcon;

    private static ThemeInfo mThemeInfo;

    /**
     * Storage is read only while mThemeInfo is null, so once a value is loaded here or assigned by
     * requestTheme, the stored JSON is not parsed again.
     */
    public static ThemeInfo getInstance() {
        synchronized (ThemeInfo.class) {
            if (mThemeInfo == null) {
                String s = MMKV.defaultMMKV().decodeString("theme_info", "");
                if (!TextUtils.isEmpty(s)) {
                    mThemeInfo = JSON.parseObject(s, ThemeInfo.class);
                }
            }
        }
        return mThemeInfo;
    }

    public static void requestTheme() {
       App.retrofit.create(DollService.class).requestTheme().enqueue(new Tcallback<BaseEntity<ThemeInfo>>() {
           @Override
           public void onCallback(BaseEntity<ThemeInfo> bean, int what) {
               // A positive what is treated as success, and only then are the cache and storage
               // overwritten.
               if (what > 0) {
                   mThemeInfo = bean.data;
                   // Persisting the JSON lets the next app start restore this theme through
                   // getInstance without a network call.
                   MMKV.defaultMMKV().encode("theme_info", JSON.toJSONString(mThemeInfo));
               }
           }
       }.acceptNullData(true));
    }

    private ThemeInfo() {

    }

    public String getAnimation() {
        return animation;
    }

    public String getAvatarIcon() {
        return avatarIcon;
    }

    public String getBkColor() {
        return bkColor;
    }

    public String getName() {
        return name;
    }

    public int getSpeed() {
        return speed;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setAvatarIcon(String avatarIcon) {
        this.avatarIcon = avatarIcon;
    }

    public void setBkColor(String bkColor) {
        this.bkColor = bkColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }
}
