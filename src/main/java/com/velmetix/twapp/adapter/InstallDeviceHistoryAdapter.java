/*
 * Lists installation records from a list handed in at construction. Each bound row copies five
 * fields of one bean into text views, turning the install kind into a label and the time stamp
 * into a date string. Rows have no click handling.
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
import com.velmetix.twapp.module.bean.InstallDeviceHistoryListBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 我的安装记录：每行显示设备类型、安装方式（新装/更换）、设备编码、安装位置和安装时间。
 */
public class InstallDeviceHistoryAdapter extends RecyclerView.Adapter<InstallDeviceHistoryAdapter.ViewHolder> {

    /**
     * Kept as given and read on every bind and count, so it must not be null, and changes by the
     * caller show up only after a notify.
     */
    private List<InstallDeviceHistoryListBean> mList;

    public InstallDeviceHistoryAdapter(List<InstallDeviceHistoryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_install_device_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InstallDeviceHistoryListBean bean = mList.get(position);
        holder.tvDevType.setText(bean.getDevTypeName());
        // installType 1 新装，2 更换
        holder.tvInstallType.setText(bean.getInstallType() == 2 ? "更换" : "新装");
        holder.tvDevCode.setText(bean.getDevSystemCode());
        holder.tvInstallNode.setText(bean.getInstallNodeName());
        // A zero time stamp shows "-" instead of a formatted date.
        holder.tvInstallTime.setText(bean.getInstallTime() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getInstallTime()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dev_type)
        TextView tvDevType;
        @BindView(R.id.tv_install_type)
        TextView tvInstallType;
        @BindView(R.id.tv_dev_code)
        TextView tvDevCode;
        @BindView(R.id.tv_install_node)
        TextView tvInstallNode;
        @BindView(R.id.tv_install_time)
        TextView tvInstallTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
