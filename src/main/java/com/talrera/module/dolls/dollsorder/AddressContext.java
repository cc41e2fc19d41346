/*
 * Holds the province tree as shared static LiveData, so every screen observing it sees the same
 * list. The tree is parsed from the bundled address.json asset on a disk-IO thread when nothing is
 * loaded yet, or pushed in directly through setProvinces. Observers are always attached on the
 * main thread.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.RegionWrap;
import com.talrera.module.app.App;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AddressContext {
    /**
     * Package-visible holder of the whole province tree; getValue() is null until a load or
     * setProvinces posts a list.
     */
    static final MutableLiveData<List<Province>> addrList = new MutableLiveData<>();

    public static void loadRegions() {
        AssetManager manager = App.mContext.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = manager.open("address.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            Gson gson = new Gson();
            // A malformed file, or a null wrap or data, throws and lands in the catch, which only
            // logs, so the LiveData keeps its previous value.
            RegionWrap wrap = gson.fromJson(reader, RegionWrap.class);
            List<Province> addresss = wrap.data.address;
            // postValue rather than setValue because this runs on a background thread; a null
            // address list posts nothing.
            if (addresss != null) addrList.postValue(addresss);
        } catch (Exception e) {
            LogService.writeLog(App.mContext, "解析地址文件失败 " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void prepareAddress() {

        // The load is skipped when a list is already present, so repeated calls reuse the parsed
        // tree.
        if (APPUtils.isListEmpty(addrList.getValue())) {
            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    loadRegions();
                }
            });
        }

    }

    public static void observeAddress(@NonNull LifecycleOwner owner, @NonNull Observer<List<Province>> observer) {
        // LiveData.observe must be called on the main thread, so registration is posted there and
        // callers on any thread can use this.
        AppExecutors.mainThread().execute(() -> {
            addrList.observe(owner, observer);
        });
    }

    public static void setProvinces(List<Province> provinces) {
        addrList.postValue(provinces);
    }

}
