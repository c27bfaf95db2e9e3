/*
 * Shows a device's alarm history as a plain list: onCreateViewHolder inflates
 * item_comm_dev_alarm_history, the ViewHolder binds its two TextViews through ButterKnife, and
 * onBindViewHolder writes the bean's remark and monitoring time into them. Rows have no click
 * handling.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CommDevAlarmHistoryBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 商铺设备的历史告警：每行显示告警内容和告警时间。
 */
public class CommDevAlarmHistoryAdapter extends RecyclerView.Adapter<CommDevAlarmHistoryAdapter.ViewHolder> {

    /**
     * Held by reference; the caller changes this list and notifies the adapter, since getItemCount
     * reads its size directly.
     */
    private List<CommDevAlarmHistoryBean> mList;
    private Context context;

    public CommDevAlarmHistoryAdapter(List<CommDevAlarmHistoryBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_dev_alarm_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommDevAlarmHistoryBean data = mList.get(position);
        holder.tvAlarmDesc.setText(data.getRemark());
        // A moniTime of 0 shows "-" instead of a formatted time, so an unset stamp never becomes
        // the epoch date; any other value goes through TimeUtils.timeStampToDate.
        holder.tvAlarmTime.setText(data.getMoniTime() == 0 ? "-" : TimeUtils.timeStampToDate(data.getMoniTime()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Binds views only and sets no click listener, so tapping a history row does nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_alarm_desc)
        TextView tvAlarmDesc;
        @BindView(R.id.tv_alarm_time)
        TextView tvAlarmTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
