/*
 * Shows a list of sub-device rows, each with type name, work state, loop number, code and address
 * taken from one list entry. The state text is colored by the entry's numeric work state. The
 * adapter reads the list it was given on every bind and every count. Row taps go to an optional
 * listener together with the tapped position.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.XFSystemDeviceSubDeviceListBean;

import java.util.List;

public class XFSystemDetailSubDeviceAdapter extends RecyclerView.Adapter<XFSystemDetailSubDeviceAdapter.ViewHolder> {
    private Context context;

    private OnRecyItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * This is the caller's list itself, not a copy, so the caller's edits reach the rows once
     * RecyclerView is notified.
     */
    private List<XFSystemDeviceSubDeviceListBean> mList;


    public XFSystemDetailSubDeviceAdapter(List<XFSystemDeviceSubDeviceListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xf_system_detail_sub_device, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvDAddr.setText(mList.get(position).getDevAddress());
        holder.tvDDcode.setText(mList.get(position).getOneCode());
        holder.tvDLoop.setText(mList.get(position).getLoopNumber());
        holder.tvDName.setText(mList.get(position).getDevTypeName());
        holder.tvDStatus.setText(mList.get(position).getWorkStateName());
        // Work state 0 paints the status red, and any other value, negative ones included, paints
        // it green.
        if (mList.get(position).getWorkState() == 0) {
            holder.tvDStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        } else {
            holder.tvDStatus.setTextColor(context.getResources().getColor(R.color.color_green));
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.tv_d_status)
        TextView tvDStatus;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_d_loop)
        TextView tvDLoop;
        @BindView(R.id.ll_d_loop)
        LinearLayout llDLoop;
        @BindView(R.id.tv_d_dcode)
        TextView tvDDcode;
        @BindView(R.id.ll_d_dcode)
        LinearLayout llDDcode;
        @BindView(R.id.tv_d_addr)
        TextView tvDAddr;
        @BindView(R.id.ll_d_addr)
        LinearLayout llDAddr;
        @BindView(R.id.rl_shop_info)
        RelativeLayout rlShopInfo;


        public ViewHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until this bind runs, so no field may be used before
            // it.
            ButterKnife.bind(this, itemView);
            //给每个Item加上监听
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) if the row was removed or its data
                // changed before layout. That value is passed on unchanged.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id shifts when an entry before it is inserted or
        // removed.
        return position;
    }

    /**
     * adapter中多type
     */
    @Override
    public int getItemViewType(int position) {
        // With one view type per position, recycled holders are reused only at their own position,
        // and a list of n entries can create up to n holders. onCreateViewHolder never reads the
        // type.
        return position;
    }


}
