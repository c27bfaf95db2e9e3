/*
 * Shows a row of pictures from a list of image addresses. Each bind asks Glide to load one address
 * center-cropped into the cell. A tap passes the view and its adapter position to the listener set
 * through setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

/**
 * 问题详情里的图片行：每项是一张图片地址，点击回调位置。
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    private List<String> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public PictureAdapter(List<String> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide's into cancels any earlier request made on the same ImageView, so a recycled cell
        // does not receive a late result for its old position.
        Glide.with(context).load(mList.get(position)).centerCrop().into(holder.ivPicture);
    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; it is read without a check.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_picture)
        ImageView ivPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is passed on as is; while an update is pending it can be
                // RecyclerView.NO_POSITION.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
