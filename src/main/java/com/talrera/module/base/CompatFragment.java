package com.talrera.module.base;

import androidx.fragment.app.Fragment;

import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.app.App;
import com.talrera.net.DollService;

/**
 * Fragment that builds its own view and reaches the HTTP API through getApi().
 */
public class CompatFragment extends Fragment {

    private DollService mDollService;

    /**
     * Created lazily, as in BaseActivity. Null while App.retrofit is not set.
     */
    public DollService getApi() {
        if (mDollService == null && App.retrofit != null) {
            mDollService = App.retrofit.create(DollService.class);
        }
        return mDollService;
    }

    /**
     * Subclasses that register on EventBus handle the app's events here.
     */
    public void onEventMainThread(MsgEvent msg) {
    }
}
