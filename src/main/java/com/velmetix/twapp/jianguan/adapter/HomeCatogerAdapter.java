/*
 * Shows category cells in a RecyclerView, each pairing a drawable resource from mImgList with the
 * label at the same index in mList. onCreateViewHolder inflates the item layout. The ViewHolder
 * binds its views with ButterKnife and forwards row taps to the listener given through
 * setOnItemClickListener. onBindViewHolder fills each row by position.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class HomeCatogerAdapter extends RecyclerView.Adapter<HomeCatogerAdapter.ViewHolder> {
    private List<String> mList;
    private Context context;
    private int[] mImgList;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv_catoger)
        ImageView ivCatoger;
        @BindView(R.id.tv_catoger)
        TextView tvCatoger;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){

                // The position comes from getAdapterPosition, which is RecyclerView.NO_POSITION
                // (-1) while the row's data awaits an adapter update.
                mOnItemClickListener.onClick(v,getAdapterPosition());
            }
        }
    }

    public HomeCatogerAdapter(List<String> mList, Context context, int[] mImgList) {
        this.mList = mList;
        this.context = context;
        this.mImgList = mImgList;
    }

    @Override
    public HomeCatogerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeCatogerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_item_catager,parent,false));
    }

    @Override
    public void onBindViewHolder(HomeCatogerAdapter.ViewHolder holder, int position) {
        // The item count comes from mList, so mImgList needs at least as many entries: with 5
        // labels and 4 images, position 4 throws ArrayIndexOutOfBoundsException.
        holder.ivCatoger.setImageResource(mImgList[position]);
        holder.tvCatoger.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are pooled separately per position
        // value.
        return position;
    }

    private OnRecyItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(final OnRecyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
