/*
 * Shows the picked images in a grid of square tiles, with an add tile after them. The adapter
 * keeps the list it is given through setList rather than a copy, so changes the activity makes to
 * that list appear here once it notifies. getItemCount and getItemViewType together put the add
 * tile at the index equal to the list size, but only while the list is shorter than selectMax.
 * Taps leave through two listeners: the add tile calls onAddPicClickListener, and a picture's
 * delete button calls OnItemClickListener with the holder's current position.
 */
package com.talrera.module.myinfo.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener itemClickListener;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int selectMax = 9;
    private Context context;
    private LayoutInflater inflater;
    private onAddPicClickListener addPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 5, three images give four items, with index 3 as the add tile; five
        // images give five items and no add tile.
        if (mediaList.size() < selectMax) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each tile is a third of the screen width less 15 dp on two sides; if dip2px(15) returns
        // 45, a 1080 px screen gives (1080 - 45 - 45) / 3 = 330 px square.
        layoutParams.width = layoutParams.height = (App.screen_width - App.dip2px(15) - App.dip2px(15)) / 3;
        layoutParams.setMargins(0, 0, App.dip2px(5), App.dip2px(5));
        holder.layout.setLayoutParams(layoutParams);
        // The add tile uses the same layout as a picture, so its delete button is hidden and the
        // image shows the add drawable instead.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.xw);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not taken from onBindViewHolder,
                    // so it stays correct after earlier tiles are removed.
                    int adapterPosition = holder.getAdapterPosition();
                    adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, view);

                }
            });
            LocalMedia media = mediaList.get(position);
            String path;
            // Any compressed item uses its compressed path, whether cut or not; an item that is
            // only cut uses its cut path; otherwise the original path is loaded.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            ImageUtil.loadInto(context, holder.image, path,  true);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.l8, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isAddPosition(int position) {
        // The add position is exactly one past the last picture; when the list is full,
        // getItemCount never reaches that index.
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_PICTURE;
    }

    /**
     * The list is stored as it is, so the caller must notify the adapter after changing it.
     */
    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This only decides whether the add tile appears; it does not limit how many items the list
     * can hold.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        RoundedImageView image;
        ImageView deleteButton;

        public ViewHolder(View view) {
            super(view);
            layout = (RelativeLayout) view.findViewById(R.id.a4v);
            deleteButton = view.findViewById(R.id.rc);
            image = (RoundedImageView) view.findViewById(R.id.sb);
        }
    }


    /**
     * 点击添加图片跳转
     */

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
