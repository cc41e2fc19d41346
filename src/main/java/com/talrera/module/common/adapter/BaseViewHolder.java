package com.talrera.module.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

/**
 * ViewHolder of RecyclerAdapter: finds the row's views by id once and sets them up.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    protected final Context mContext;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * size is in pixels.
     */
    public BaseViewHolder setTextSize(int viewId, float size) {
        TextView view = getView(viewId);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public BaseViewHolder setTypeface(int viewId, Typeface typeface) {
        TextView view = getView(viewId);
        view.setTypeface(typeface);
        return this;
    }

    public BaseViewHolder setComposeText(int viewId, String text) {
        ComposeTextView view = getView(viewId);
        view.setLeftText(text);
        return this;
    }

    public BaseViewHolder setComposeRightText(int viewId, String text) {
        ComposeTextView view = getView(viewId);
        view.setRightText(text);
        return this;
    }

    public BaseViewHolder setComposeRightColor(int viewId, int color) {
        ComposeTextView view = getView(viewId);
        view.setTextRightColor(color);
        return this;
    }

    /**
     * Hidden views are GONE.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Hidden views are INVISIBLE and keep their space.
     */
    public BaseViewHolder setVisibleNotGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder hideView(int... viewIds) {
        for (int id : viewIds) setVisible(id, false);
        return this;
    }

    public BaseViewHolder showView(int... viewIds) {
        for (int id : viewIds) setVisible(id, true);
        return this;
    }

    public BaseViewHolder setActivated(int viewId, boolean activated) {
        getView(viewId).setActivated(activated);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Loads the image (a path on the image host or a full url), with the error placeholder.
     */
    public BaseViewHolder setImageUrl(int viewId, String url) {
        ImageUtil.loadInto(mContext, url, (ImageView) getView(viewId));
        return this;
    }

    /**
     * Loads the image without placeholder or error image.
     */
    public BaseViewHolder setImageQuick(int viewId, String url) {
        ImageUtil.loadImg((ImageView) getView(viewId), url);
        return this;
    }

    /**
     * Keeps the image shown so far until the new one arrives.
     */
    public BaseViewHolder setImageUrlByPlaceholder(int viewId, String url) {
        ImageUtil.loadIntoWithPlace(mContext, url, (ImageView) getView(viewId));
        return this;
    }

    public BaseViewHolder setImageGifUrl(Activity activity, int viewId, String url) {
        ImageUtil.loadGifInto(activity != null ? activity : mContext, url, (ImageView) getView(viewId));
        return this;
    }

    public BaseViewHolder setCircleImage(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(mContext).load(APPUtils.getImgUrl(url)).apply(RequestOptions.circleCropTransform()).into(view);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }
}
