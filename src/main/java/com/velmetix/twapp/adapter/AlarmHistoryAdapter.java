/*
 * Lists alarm history rows in a RecyclerView, each with a title plus a handling type and time
 * under two labels. Row data comes from AlarmHeadStreamHistoryList or UploadAlarmHistoryListBean
 * items, and the constructor's type only changes the labels for the former. Holders remember the
 * label text their layout shipped with, so a rebind can restore it after another mode overwrote
 * it. Taps are passed with the adapter position to an optional listener.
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
import com.velmetix.twapp.alarm.AlarmHeadStreamHistoryActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmHeadStreamHistoryList;
import com.velmetix.twapp.module.bean.UploadAlarmHistoryListBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * Shows one of two lists: when AlarmHeadStreamHistoryActivity.isMine is set and an uploadList
 * was given, rows come from uploadList, otherwise from mList. The static flag is read on every bind and count, so changing
 * it needs a notify.
 */
public class AlarmHistoryAdapter extends RecyclerView.Adapter<AlarmHistoryAdapter.ViewHolder>{

    /**
     * These outer fields are what AlarmHistoryAdapter_ViewBinding fills; onBindViewHolder writes
     * to the holder's fields instead.
     */
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.deal_type)
    TextView dealType;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.deal_time)
    TextView dealTime;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    List<UploadAlarmHistoryListBean> uploadList;
    private List<AlarmHeadStreamHistoryList> mList ;
    private OnRecyItemClickListener mOnItemClickListener;
    private int type;
    public AlarmHistoryAdapter(List<AlarmHeadStreamHistoryList> mList,List<UploadAlarmHistoryListBean> uploadList,int type) {
        this.mList = mList;
        this.uploadList = uploadList;
        this.type = type;
    }

    @Override
    public AlarmHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlarmHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_history_list,parent,false));
    }

    @Override
    public void onBindViewHolder(AlarmHistoryAdapter.ViewHolder holder, int position) {
        // This test is the exact negation of the one in getItemCount, so for a given flag state
        // the rows and the count come from the same list.
        if (!AlarmHeadStreamHistoryActivity.isMine || uploadList == null){
            holder.mTvTitle.setText(mList.get(position).getEvtTypeName());
            // A null solve time shows a dash, since there is nothing to format.
            if (mList.get(position).getSolveTime() == null){
                holder.tvDealTime.setText("-");
            }else {
                holder.tvDealTime.setText(TimeUtils.timeStampToDate(mList.get(position).getSolveTime()));
            }
            holder.tvDealType.setText(mList.get(position).getSolveTypeName());
            // type 1 labels the pair as 排查方式 and 排查时间 (inspection method and time). Any other type
            // restores the layout text, which a recycled holder may have lost to this branch or to
            // the upload branch.
            if (type == 1){
                holder.dealType.setText("排查方式");
                holder.dealTime.setText("排查时间");
            }else {
                holder.dealType.setText(holder.defaultDealTypeLabel);
                holder.dealTime.setText(holder.defaultDealTimeLabel);
            }
        }else {
            holder.mTvTitle.setText(uploadList.get(position).getAlarmname());
            // In upload mode the time slot shows the event time, passed through Long.valueOf and
            // formatted. The type slot shows the event type name, under the fixed labels 事件类型 and
            // 上报时间.
            holder.tvDealTime.setText(TimeUtils.timeStampToDate(Long.valueOf(uploadList.get(position).getEvttime())));
            holder.tvDealType.setText(uploadList.get(position).getEvtTypeName());
            holder.dealType.setText("事件类型");
            holder.dealTime.setText("上报时间");
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        if (AlarmHeadStreamHistoryActivity.isMine && uploadList != null){
            return uploadList.size();
        }else {
         return mList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_alarm_type)
        TextView mTvTitle;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.deal_type)
        TextView dealType;
        @BindView(R.id.tv_deal_type)
        TextView tvDealType;
        @BindView(R.id.deal_time)
        TextView dealTime;
        @BindView(R.id.tv_deal_time)
        TextView tvDealTime;
        private CharSequence defaultDealTypeLabel;
        private CharSequence defaultDealTimeLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Captured right after binding and before any bind writes to these views, so they hold
            // the layout's own label text for later restores.
            defaultDealTypeLabel = dealType.getText();
            defaultDealTimeLabel = dealTime.getText();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, and without one the tap is ignored. The position
            // may be NO_POSITION if the row is mid-change.
            if (mOnItemClickListener != null){
                mOnItemClickListener.onClick(v,getAdapterPosition());
            }
        }
    }
}
