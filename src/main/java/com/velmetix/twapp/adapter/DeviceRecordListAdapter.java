/*
 * RecyclerView adapter that shows one row per spare part of a WeibaoDetailBean repair record,
 * putting the old device's factory, type and code beside the new device's. Rows are created from
 * one layout and filled by position from sourceList. Clicks go from each ViewHolder to the
 * listener set with setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;

import java.util.List;

public class DeviceRecordListAdapter extends RecyclerView.Adapter<DeviceRecordListAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until set; ViewHolder.onClick checks it before calling.
     */
    private OnRecyItemClickListener mOnItemClickListener = null;//RecyclerView的子控件的单击事件接口
    /**
     * Package-private, so other classes in this package can reach the same list the adapter draws
     * from.
     */
    List<WeibaoDetailBean.SolveInfoBean.SparepartsBean> sourceList;
    private int type;

    /**
     * 构造方法
     */
    public DeviceRecordListAdapter(Context context, List<WeibaoDetailBean.SolveInfoBean.SparepartsBean> sourceList) {
        this.context = context;
        this.type = type;
        this.sourceList = sourceList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_request_d_install, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Labels rows from 1, so position 0 shows "备件1" and position 2 shows "备件3".
        holder.tvPHint.setText("备件" + (position + 1));
        // The old device fields come from the getOld getters and the new device fields from the
        // getNew getters of the same element.
        holder.tvDName.setText(sourceList.get(position).getOldDevFactName());
        holder.tvDNewBrand.setText(sourceList.get(position).getNewDevFactName());
        holder.tvDSno.setText(sourceList.get(position).getOldDevCode());
        holder.tvDType.setText(sourceList.get(position).getOldDevTypeName());
        holder.tvNewDCode.setText(sourceList.get(position).getNewDevCode());
        holder.tvNewDType.setText(sourceList.get(position).getNewDevTypeName());

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_p_hint)
        TextView tvPHint;
        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.ll_choose_device)
        LinearLayout llChooseDevice;
        @BindView(R.id.tv_d_type)
        TextView tvDType;
        @BindView(R.id.tv_d_sno)
        TextView tvDSno;
        @BindView(R.id.tv_d_new_brand)
        TextView tvDNewBrand;
        @BindView(R.id.tv_new_d_type)
        TextView tvNewDType;
        @BindView(R.id.ll_p_info)
        LinearLayout llPInfo;
        @BindView(R.id.tv_new_d_code)
        TextView tvNewDCode;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition may be NO_POSITION (-1) during a removal, so the listener
                // should check it.
                mOnItemClickListener.onClick(view, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Must not be null; the constructor stores whatever list it is given.
        return sourceList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }


}
