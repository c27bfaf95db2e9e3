/*
 * Shows devices to choose from, taken from a list given at construction. Each bind copies a bean's
 * name, model, factory and system code into the row and shows or hides the address line. A tap
 * passes the row view and its adapter position to the listener set through setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDeviceBean;

import java.util.List;

/**
 * 选择设备列表：每行显示设备名称、型号、厂家、编码和地址，点击整行回调位置。
 */
public class RequestDeviceListAdapter extends RecyclerView.Adapter<RequestDeviceListAdapter.ViewHolder> {

    private List<WeibaoDeviceBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public RequestDeviceListAdapter(List<WeibaoDeviceBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeibaoDeviceBean bean = mList.get(position);
        holder.tvDeviceName.setText(bean.getProdName());
        holder.tvDeviceSno.setText(bean.getProdModel());
        holder.tvDeviceFact.setText(bean.getFactName());
        holder.tvDeviceCode.setText(bean.getDevSysCode());
        // 没有地址（备件）时不显示地址一行
        if (TextUtils.isEmpty(bean.getDevAddr())) {
            // Hiding the container rather than only the text view collapses the whole address
            // line.
            holder.llDeviceAddr.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are recycled: a line hidden for a
            // bean without an address must be shown again for one that has it.
            holder.llDeviceAddr.setVisibility(View.VISIBLE);
            // The address text is written only when shown, so a hidden line may keep old text,
            // which is not visible.
            holder.tvDeviceAddr.setText(bean.getDevAddr());
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is read without a check.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_device_sno)
        TextView tvDeviceSno;
        @BindView(R.id.tv_device_fact)
        TextView tvDeviceFact;
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.ll_device_addr)
        View llDeviceAddr;
        @BindView(R.id.tv_device_addr)
        TextView tvDeviceAddr;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is passed on as is; during a pending update it can be
                // RecyclerView.NO_POSITION.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
