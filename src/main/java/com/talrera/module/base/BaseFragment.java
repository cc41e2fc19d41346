/*
 * Base fragment that builds its view, wires an MVP pair and a toolbar, then lets the subclass load
 * data. onCreateView inflates the layout id from setContentView unless getRoot returns a view,
 * binds ButterKnife fields and runs initMVP. onViewCreated installs the toolbar, and
 * onActivityCreated then calls initData, so subclass loading runs only after the views, model and
 * presenter exist. The loading-dialog helpers forward to the host activity, which must be a
 * BaseActivity.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment基类
 */
public abstract class BaseFragment<M, P extends BasePresenter> extends Fragment {


    /**
     * Assigned in onCreateView; the progress helpers below dereference it, so they fail if called
     * before the view is created.
     */
    public BaseActivity mActivity;
    protected Activity fragmentActivity;
    protected P mPresenter;
    protected M mModel;
    private Unbinder mViewBind;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ensures App.myAccount and its data are non-null before any subclass or presenter reads
        // them.
        MyContext.init(getContext());
    }

    /**
     * Hook: a non-null return replaces layout inflation. onCreateView calls it twice, so it should
     * return the same view each time.
     */
    protected View getRoot() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mActivity = ((BaseActivity) getActivity());

        View view;
        if (getRoot() == null) {
            view = inflater.inflate(setContentView(), container, false);
            ButterKnife.bind(this, view);
        } else {
            view = getRoot();
        }

        ButterKnife.bind(this, view);
        initMVP();
        return view;
    }

    public void onDoubleTapRefresh() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only layouts containing a view with id R.id.ad9 get a toolbar. It becomes the action bar
        // with its title hidden, which requires the host to be an AppCompatActivity.
        Toolbar mToolbar = view.findViewById(R.id.ad9);
        if (mToolbar != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(mToolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * 用于初始化MVP相关代码
     */
    private void initMVP() {
        if (this instanceof BaseView) { //如果继承了BaseView接口则初始化Presenter

            // The model type is the first type argument of the direct superclass. The concrete
            // fragment must extend BaseFragment with explicit type arguments, or the
            // ParameterizedType cast fails; Retrofit then builds a proxy for that interface.
            mModel = App.retrofit.create((Class<M>) ((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0]);
            mPresenter = (P) InstanceUtil.getInstance(this, 1);

            if (mPresenter != null) {
                // The presenter receives the activity as its context and this fragment as its
                // view, and it reads the account token at this moment.
                mPresenter.setMV(getActivity(), mModel, this);
            }
        }
    }

    protected abstract int setContentView();

    public View findViewById(int id) {
        // Valid only between onCreateView and onDestroyView, while getView is non-null.
        return getView().findViewById(id);
    }

    public void show(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingProgress() {
        mActivity.showLoadingProgress();
    }

    public void dimissProgress() {
        mActivity.dismissLoadingProgress();
    }

    protected void hide(View... views) {
        for (View v : views) {
            // GONE frees layout space, while invisiable uses INVISIBLE, which keeps it; null
            // entries are skipped.
            if (v != null) v.setVisibility(View.GONE);
        }
    }

    protected void invisiable(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
