/*
 * Binds the fifteen required children of the activity_search_doll layout, among them an EditText,
 * a TagFlowLayout and three RecyclerViews, to public final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind walks the IDs in a fixed order, returns a
 * binding only when all are found, and otherwise throws naming the first missing ID. The root is
 * held as a RelativeLayout and returned by getRoot, and no field changes after construction.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchDollBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class before constructing.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final EditText etSerarch;
    /**
     * TagFlowLayout comes from the com.zhy flowlayout library; the layout element must be that
     * class or a subclass for bind's typed lookup to succeed.
     */
    @NonNull
    public final TagFlowLayout flowlayout;
    @NonNull
    public final ImageView ivClearContent;
    @NonNull
    public final ImageView ivDeleteAll;
    @NonNull
    public final ImageView ivSearchTip;
    /**
     * Declared only as View, so any view class in the layout satisfies the lookup, and callers
     * need a cast to use anything beyond View methods.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llSearchChoice;
    @NonNull
    public final RelativeLayout rlSearchTitle;
    @NonNull
    public final RecyclerView rvLabel;
    @NonNull
    public final RecyclerView rvRecommendList;
    @NonNull
    public final RecyclerView rvSearchContent;
    @NonNull
    public final AutoToolbar toolbar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSearchLabel;
    @NonNull
    public final TextView tvSearchRecordTip;

    /**
     * Private; only bind calls it, after checking each argument for null, so no field can be null.
     */
    private ActivitySearchDollBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSerarch,
            @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivClearContent,
            @NonNull ImageView ivDeleteAll, @NonNull ImageView ivSearchTip, @NonNull View line,
            @NonNull LinearLayout llSearchChoice, @NonNull RelativeLayout rlSearchTitle,
            @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvRecommendList,
            @NonNull RecyclerView rvSearchContent, @NonNull AutoToolbar toolbar,
            @NonNull TextView tvCancel, @NonNull TextView tvSearchLabel,
            @NonNull TextView tvSearchRecordTip) {
        this.rootLayout = rootView;
        this.etSerarch = etSerarch;
        this.flowlayout = flowlayout;
        this.ivClearContent = ivClearContent;
        this.ivDeleteAll = ivDeleteAll;
        this.ivSearchTip = ivSearchTip;
        this.line = line;
        this.llSearchChoice = llSearchChoice;
        this.rlSearchTitle = rlSearchTitle;
        this.rvLabel = rvLabel;
        this.rvRecommendList = rvRecommendList;
        this.rvSearchContent = rvSearchContent;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvSearchLabel = tvSearchLabel;
        this.tvSearchRecordTip = tvSearchRecordTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySearchDollBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached, and its layout_ attributes
        // get no container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than parent; attachment is done separately below.
        View root = inflater.inflate(R.layout.activity_search_doll, parent, false);
        // parent is dereferenced only on this path, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attachment has already happened, so a missing child throws with the view already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDollBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // A break from any lookup skips the constructor and lands on the error path with id still
        // naming the view that was not found.
        missingId: {
            // Each ID is assigned before its search, so the check order sets which ID is reported:
            // with both rv_label and tv_cancel missing, rv_label comes first and is the only one
            // named.
            id = R.id.et_serarch;
            // findChildViewById is generic; a view with this ID but of another class throws
            // ClassCastException here rather than reaching the null check.
            EditText etSerarch = ViewBindings.findChildViewById(rootView, id);
            if (etSerarch == null) {
                break missingId;
            }

            id = R.id.flowlayout;
            TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
            if (flowlayout == null) {
                break missingId;
            }

            id = R.id.iv_clear_content;
            ImageView ivClearContent = ViewBindings.findChildViewById(rootView, id);
            if (ivClearContent == null) {
                break missingId;
            }

            id = R.id.iv_delete_all;
            ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteAll == null) {
                break missingId;
            }

            id = R.id.iv_search_tip;
            ImageView ivSearchTip = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchTip == null) {
                break missingId;
            }

            id = R.id.line;
            // Because the declared type is View, this lookup can fail only by the ID being absent,
            // never by a class mismatch.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_search_choice;
            LinearLayout llSearchChoice = ViewBindings.findChildViewById(rootView, id);
            if (llSearchChoice == null) {
                break missingId;
            }

            id = R.id.rl_search_title;
            RelativeLayout rlSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchTitle == null) {
                break missingId;
            }

            id = R.id.rv_label;
            RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.rv_recommend_list;
            RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendList == null) {
                break missingId;
            }

            id = R.id.rv_search_content;
            RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_search_label;
            TextView tvSearchLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLabel == null) {
                break missingId;
            }

            id = R.id.tv_search_record_tip;
            TextView tvSearchRecordTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRecordTip == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout, and the arguments must follow constructor
            // order, since three RecyclerViews and several TextViews share types and a swap would
            // still compile.
            return new ActivitySearchDollBinding((RelativeLayout) rootView, etSerarch, flowlayout,
                    ivClearContent, ivDeleteAll, ivSearchTip, line, llSearchChoice, rlSearchTitle,
                    rvLabel, rvRecommendList, rvSearchContent, toolbar, tvCancel, tvSearchLabel,
                    tvSearchRecordTip);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message,
        // and throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as an unchecked NullPointerException, so callers are not
        // forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
