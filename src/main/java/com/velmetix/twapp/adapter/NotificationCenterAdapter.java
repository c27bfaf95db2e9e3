/*
 * Shows notification center messages from a list given at construction. Each bind writes a bean's
 * title, content and creation time into the row. Rows have no click handling.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.NotificationCenterBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 消息中心的消息：标题、时间和内容。
 */
public class NotificationCenterAdapter extends RecyclerView.Adapter<NotificationCenterAdapter.ViewHolder> {
    private List<NotificationCenterBean> mList;
    private Context context;

    public NotificationCenterAdapter(List<NotificationCenterBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationCenterBean bean = mList.get(position);
        // Title and content are set as they come, so a null value shows an empty text view.
        holder.tvNotiTitle.setText(bean.getTitle());
        holder.tvNotiContent.setText(bean.getContent());
        // Only a positive time stamp is formatted. Zero or a negative value leaves the time empty,
        // and setting "" also clears text left by a recycled row.
        if (bean.getCreateTime() > 0) {
            holder.tvNotiTime.setText(TimeUtils.timeStampToDate(bean.getCreateTime()));
        } else {
            holder.tvNotiTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is read without a check.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_noti_title)
        TextView tvNotiTitle;
        @BindView(R.id.tv_noti_time)
        TextView tvNotiTime;
        @BindView(R.id.tv_noti_content)
        TextView tvNotiContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
