package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.module.app.App;
import com.talrera.net.DollService;

/**
 * Dialog whose layout is getLayoutResource(), with its ButterKnife views bound.
 */
public abstract class CompatDialog extends ExposedDialogFragment {

    private Unbinder unbinder;
    private DollService mDollService;

    protected abstract int getLayoutResource();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Created lazily, as in BaseActivity. Null while App.retrofit is not set.
     */
    public DollService getApi() {
        if (mDollService == null && App.retrofit != null) {
            mDollService = App.retrofit.create(DollService.class);
        }
        return mDollService;
    }
}
