/*
 * Lists the spare parts of one request-history record, one row per SparepartsBean, showing name,
 * count over requested count, model and maker name. onCreateViewHolder inflates
 * item_request_device_history_list and the ViewHolder constructor has ButterKnife fill its
 * @BindView fields. onBindViewHolder then copies the bean at the row's position into those views.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MyRequestDeviceHistoryDetailBean;

import java.util.List;

public class MyRequestDeviceHistoryDetailAdapter extends RecyclerView.Adapter<MyRequestDeviceHistoryDetailAdapter.ViewHolder> {

    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * The caller's list is kept as given, so getItemCount and onBindViewHolder see the list's
     * current contents.
     */
    private List<MyRequestDeviceHistoryDetailBean.SparepartsBean> mList;
    private Context context;


    public MyRequestDeviceHistoryDetailAdapter(List<MyRequestDeviceHistoryDetailBean.SparepartsBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_device_history_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvDeviceName.setText(mList.get(position).getProdName());
        // Shows the count over the requested count, so a count of 2 and a requested count of 5
        // read "2/5".
        holder.tvDeviceCount.setText(mList.get(position).getCount() + "/" + mList.get(position).getApplyCount());
        holder.tvDeviceSno.setText(mList.get(position).getProdModel());
        holder.tvDeviceType.setText(mList.get(position).getFactName());
    }

    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the row at that
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_device_hint)
        TextView tvDeviceHint;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.ll_choose_device)
        LinearLayout llChooseDevice;
        @BindView(R.id.tv_device_type)
        TextView tvDeviceType;
        @BindView(R.id.tv_device_sno)
        TextView tvDeviceSno;
        @BindView(R.id.ll_device_info)
        LinearLayout llDeviceInfo;
        @BindView(R.id.tv_device_count)
        TextView tvDeviceCount;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, and throws if one of those ids is not in
            // the inflated layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
