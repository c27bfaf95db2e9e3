/*
 * Shows a grid of images and videos from a list of strings that the caller owns. onBindViewHolder
 * gives each entry one of three looks: an empty add slot, a video with a play mark, or an image
 * loaded by Glide. The holder's click handler forwards positions to the listener set through
 * setOnItemClickListener. isVideo is public and static, so it needs no adapter instance.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;
import java.util.Locale;

/**
 * 图片/视频九宫格（表单里三列、最多三项）。列表由调用方持有并原地修改：空字符串是末尾的"添加"位，
 * 其余是上传后的地址，视频按扩展名识别并盖上播放图标。点击（添加位或缩略图）交给调用方处理：
 * 添加位打开拍照，缩略图打开 ShowImgVideoDialog。
 */
public class ImgListAdapter extends RecyclerView.Adapter<ImgListAdapter.ViewHolder> {

    /**
     * Matched against the lower-cased path after any query string is cut off, so matching ignores
     * case; the leading dot keeps a name such as clipmp4 from matching.
     */
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".m4v", ".webm"};

    /**
     * 与调用方共用同一个列表实例，不复制，调用方改完列表再 notify 即可。
     */
    private List<String> mList;
    private Context context;
    /**
     * true：编辑页面，空字符串显示成"添加"位；false：只读详情页，空字符串不显示内容。
     */
    private boolean canAdd;
    private OnRecyItemClickListener mOnItemClickListener;

    public ImgListAdapter(List<String> list, Context context, boolean canAdd) {
        this.mList = list;
        this.context = context;
        this.canAdd = canAdd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = mList.get(position);
        // TextUtils.isEmpty is also true for null, so a null entry is treated as the add slot too.
        if (TextUtils.isEmpty(url)) {
            // 添加位：只在可编辑时显示"+"
            Glide.with(context).clear(holder.ivImg);
            holder.ivImg.setImageDrawable(null);
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(canAdd ? View.VISIBLE : View.GONE);
        } else if (isVideo(url)) {
            Glide.with(context).clear(holder.ivImg);
            holder.ivImg.setImageDrawable(null);
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.tvAdd.setVisibility(View.GONE);
        } else {
            // Both overlays are hidden before loading, because a recycled holder may have shown
            // them for a video or an add slot.
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.GONE);
            Glide.with(context).load(url).centerCrop().into(holder.ivImg);
        }
    }

    /**
     * Lower-cases the url with Locale.ROOT, cuts it at the first '?' and tests each suffix;
     * clip.MOV?t=1 becomes clip.mov and matches, while clip.mov.jpg does not. Empty or null input
     * returns false.
     */
    public static boolean isVideo(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String suffix : VIDEO_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while an update is pending, so such clicks
            // are dropped instead of reading a stale index.
            int position = getAdapterPosition();
            if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            // 只读页面里的空位没有内容，点了也不处理
            if (!canAdd && TextUtils.isEmpty(mList.get(position))) {
                return;
            }
            mOnItemClickListener.onClick(v, position);
        }
    }
}
