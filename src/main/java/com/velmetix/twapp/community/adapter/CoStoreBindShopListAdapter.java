/*
 * Shows shop entries as rows with each shop's name and address, reading straight from the list
 * given to the constructor. Later changes to that list appear only once the adapter is notified.
 * Each ViewHolder binds its views through ButterKnife and turns a click anywhere on the row into a
 * call on the listener from setOnItemClickListener, passing the row's adapter position.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CoStoreBindShopListAdapter extends RecyclerView.Adapter<CoStoreBindShopListAdapter.ViewHolder> {

    /**
     * Backing list, kept as the same object with no copy. getItemCount and onBindViewHolder index
     * it directly, so it must not be null.
     */
    private List<CoStoreRegisterStoreInfoBean.ShopListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public CoStoreBindShopListAdapter(List<CoStoreRegisterStoreInfoBean.ShopListBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public CoStoreBindShopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_co_store_bind_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CoStoreBindShopListAdapter.ViewHolder holder, int position) {
        holder.tvShopName.setText(mList.get(position).getShopName());
        holder.tvShopAddr.setText(mList.get(position).getShopAddress());
    }





    /**
     * Can be called before or after rows exist, because onClick reads the field only at click
     * time. Passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_addr)
        TextView tvShopAddr;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mOnItemClickListener != null){
                // The position is read at click time; if the row is being removed it can be
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                mOnItemClickListener.onClick(view,getAdapterPosition());
            }
        }
    }
}
