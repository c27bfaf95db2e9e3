/*
 * Lists shops, each row showing name, address, an error label and a collapsible area for device
 * details. onBindViewHolder fills the text, sets the error label, and resets the device area to
 * empty and hidden with a down arrow. Tapping the shop header calls the listener set with
 * setOnItemClickListener, passing the position. If no listener has been set, taps do nothing.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CommAddShopBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CommMyShopListAdapter extends RecyclerView.Adapter<CommMyShopListAdapter.ViewHolder> {
    private List<CommAddShopBean.DataBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public CommMyShopListAdapter(List<CommAddShopBean.DataBean> list, Context mContext) {
        this.mList = list;
        this.context = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comm_my_shop_list,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvShopName.setText(mList.get(position).getShopUserName());
        holder.tvShopAddr.setText(mList.get(position).getShopAddr());
        // Device state 0 shows the error label; every other value hides it, which also undoes a
        // label shown on an earlier bind.
        if (mList.get(position).getShopDevState() == 0) {
            holder.tvShopError.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopError.setVisibility(View.GONE);
        }
        // A rebound row starts collapsed, without the device rows of the shop bound before.
        holder.llDeviceInfo.removeAllViews();
        holder.llDeviceInfo.setVisibility(View.GONE);
        // Resetting the arrow together with the area keeps them in step: a collapsed area always
        // shows the down arrow.
        holder.ivArrow.setImageResource(R.drawable.icon_arrow_down);
    }

    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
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
        // Each position is its own view type, so a holder expanded for one shop is never reused
        // for another.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_addr)
        TextView tvShopAddr;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_shop_error)
        TextView tvShopError;
        @BindView(R.id.rl_shop_info)
        LinearLayout rlShopInfo;
        @BindView(R.id.ll_device_info)
        LinearLayout llDeviceInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the header area registers this holder as click listener; other parts of the
            // row, including the device area, do not report taps through it.
            rlShopInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Reports the device-info row rather than the clicked view
                mOnItemClickListener.onClick(llDeviceInfo, getAdapterPosition());
            }
        }
    }
}
