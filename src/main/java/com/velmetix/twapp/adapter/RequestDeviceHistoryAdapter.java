/*
 * Lists my spare-part requests from a list given at construction. Each bind shows a bean's reason,
 * apply date and checkout state. A tap hands the row view and its adapter position to the listener
 * set through setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 我的备件申请记录：每行显示申请原因、申请时间和领用状态，点击整行回调位置。
 */
public class RequestDeviceHistoryAdapter extends RecyclerView.Adapter<RequestDeviceHistoryAdapter.ViewHolder> {

    private List<MyRequestDeviceHistoryListBean> mList;
    private OnRecyItemClickListener mOnItemClickListener;

    public RequestDeviceHistoryAdapter(List<MyRequestDeviceHistoryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_device_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyRequestDeviceHistoryListBean bean = mList.get(position);
        holder.tvReason.setText(bean.getReasonDesc());
        // A zero apply date shows "-"; other values are formatted by TimeUtils.timeStampToDate.
        holder.tvApplyTime.setText(bean.getApplyDate() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getApplyDate()));
        // Only 1 reads 已领用; 0 and any other value read 待领用.
        holder.tvState.setText(bean.getCheckoutState() == 1 ? "已领用" : "待领用");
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

        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is passed on as is; while an update is pending it can be
                // RecyclerView.NO_POSITION, and indexing the list with it would then throw.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
