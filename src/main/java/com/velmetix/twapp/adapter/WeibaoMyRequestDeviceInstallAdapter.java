/*
 * Lists device replacement records in a RecyclerView, with each row pairing the old device's
 * maker, code and model with those of the new device. Rows inflate item_my_request_d_install and
 * bind their views through ButterKnife in the ViewHolder. onBindViewHolder fills them from the
 * InstallSuccessInfoBean at the same position and numbers the rows from one. Taps pass the adapter
 * position to the listener set with setOnItemClickListener.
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
import com.velmetix.twapp.module.bean.InstallSuccessInfoBean;

import java.util.List;

public class WeibaoMyRequestDeviceInstallAdapter extends RecyclerView.Adapter<WeibaoMyRequestDeviceInstallAdapter.ViewHolder> {
    private OnRecyItemClickListener mOnItemClickListener;
    private List<InstallSuccessInfoBean> mList;
    private Context context;

    /**
     * Holds the caller's list rather than a copy; the list must not be null, since getItemCount
     * calls size() on it.
     */
    public WeibaoMyRequestDeviceInstallAdapter(List<InstallSuccessInfoBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public WeibaoMyRequestDeviceInstallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeibaoMyRequestDeviceInstallAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_request_d_install, parent, false));
    }

    @Override
    public void onBindViewHolder(WeibaoMyRequestDeviceInstallAdapter.ViewHolder holder, int position) {
        // Numbering starts at one, so position 2 shows the label followed by 3.
        holder.tvPHint.setText("备件"+(position+1));
        holder.tvDName.setText(mList.get(position).getOldDevFactName());//原设备生产厂商名称
        holder.tvDNewBrand.setText(mList.get(position).getNewDevFactName());//新设备生产厂商
        holder.tvDSno.setText(mList.get(position).getOldDevCode());//原设备编码
        holder.tvDType.setText(mList.get(position).getOldDevTypeName());//原设备型号
        holder.tvNewDCode.setText(mList.get(position).getNewDevCode());//新设备编码
        holder.tvNewDType.setText(mList.get(position).getNewDevTypeName());//新设备型号
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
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
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener field is read at click time, so setting it after the rows exist still
            // works; without a listener, the tap is dropped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
