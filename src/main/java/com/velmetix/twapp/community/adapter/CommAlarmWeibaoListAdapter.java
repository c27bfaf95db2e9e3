/*
 * Turns a list of community to-do beans into RecyclerView rows, where the single type passed to
 * the constructor fixes the badge, colours, labels and bean fields of every row.
 * onCreateViewHolder inflates item_comm_alarm_weibao_list, and the ViewHolder finds its views
 * through ButterKnife and registers itself as the row's click listener. onBindViewHolder then
 * fills that holder from the bean at the given position. A tap reaches the caller through the
 * listener set with setOnItemClickListener, which may be set at any time after construction.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CommAlarmWeibaoListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 社区待办列表：type 0 告警（告警地址、告警描述），其他值报修（报修地址、报修描述）。
 * 每行显示设备名称、处理状态和时间，点击整行回调位置。
 */
public class CommAlarmWeibaoListAdapter extends RecyclerView.Adapter<CommAlarmWeibaoListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read the caller's list
     * directly, so whoever changes it must notify the adapter before the next layout pass.
     */
    private List<CommAlarmWeibaoListBean> mList;
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; ViewHolder.onClick checks for null, so
     * taps before then do nothing.
     */
    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * 0 告警，1 报修
     */
    private int type;

    public CommAlarmWeibaoListAdapter(List<CommAlarmWeibaoListBean> list, Context context, int type) {
        mList = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_alarm_weibao_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommAlarmWeibaoListBean data = mList.get(position);
        holder.tvAlarmTitle.setText(data.getShopDevName());
        holder.tvStatus.setText(data.getTaskFlagName());
        String time = data.getCreateTimeName();
        // The server's preformatted createTimeName wins; the raw createTime is formatted only when
        // that text is null or "" and the stamp is positive, so a createTime of 0 with no name
        // leaves the time view empty.
        if (TextUtils.isEmpty(time) && data.getCreateTime() > 0) {
            time = TimeUtils.timeStampToDate(data.getCreateTime());
        }
        holder.tvCreateTime.setText(time);
        // Only 0 selects the alarm look; 1 or any other value, such as 2, takes the repair branch
        // with its own address and description getters.
        if (type == 0) {
            holder.tvMissionStatus.setText("告警");
            holder.tvMissionStatus.setBackground(context.getDrawable(R.drawable.shape_alarm_type_alarm));
            holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
            holder.tvAddrHint.setText("告警地址：");
            holder.tvAddr.setText(data.getAlarmAddress());
            holder.tvDescHint.setText("告警描述：");
            holder.tvDesc.setText(data.getAlarmDesc());
        } else {
            holder.tvMissionStatus.setText("报修");
            holder.tvMissionStatus.setBackground(context.getDrawable(R.drawable.shape_alarm_type_broken_yellow));
            holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_yellow_broken));
            holder.tvAddrHint.setText("报修地址：");
            holder.tvAddr.setText(data.getWoAddress());
            holder.tvDescHint.setText("报修描述：");
            holder.tvDesc.setText(data.getRepairDesc());
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner, not static, so onClick can read the adapter's current listener rather than one
     * captured at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_alarm_title)
        TextView tvAlarmTitle;
        @BindView(R.id.tv_mission_status)
        TextView tvMissionStatus;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_addr_hint)
        TextView tvAddrHint;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_desc_hint)
        TextView tvDescHint;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at click time rather than stored at bind time, so the
                // index follows rows inserted or removed since the holder was bound.
                mOnItemClickListener.onClick(view, getAdapterPosition());
            }
        }
    }
}
