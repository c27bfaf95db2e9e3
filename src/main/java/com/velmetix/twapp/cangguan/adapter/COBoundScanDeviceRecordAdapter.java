/*
 * Lists the device codes of an outbound scan result, one row per DeviceInfosBean in the
 * item_c_device_record_list layout. On every bind the print control is shown and the delete icon
 * hidden. Taps on either control go to the listener set through setOnItemClickListener, together
 * with the row's adapter position, and the listener tells the two apart by the view passed in. The
 * list is kept by reference and read on every count and bind.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.bean.COBoundDeviceCompleteBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class COBoundScanDeviceRecordAdapter extends RecyclerView.Adapter<COBoundScanDeviceRecordAdapter.ViewHolder> {
    private List<COBoundDeviceCompleteBean.DeviceInfosBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;//声明自定义的接口

    public COBoundScanDeviceRecordAdapter(List<COBoundDeviceCompleteBean.DeviceInfosBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_device_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null entry in the list throws here when getDeviceCode is called.
        COBoundDeviceCompleteBean.DeviceInfosBean bean = mList.get(position);
        holder.tvDQrcode.setText(bean.getDeviceCode());
        // Visibility is set on every bind rather than left to the layout, so this screen always
        // offers print and never delete.
        holder.tvDPrint.setVisibility(View.VISIBLE);
        holder.ivDDel.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner class so onClick sees the adapter's current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_d_qrcode)
        TextView tvDQrcode;
        @BindView(R.id.iv_d_del)
        ImageView ivDDel;
        @BindView(R.id.tv_d_print)
        TextView tvDPrint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The delete icon keeps its listener even though binding hides it, so in practice only
            // print taps arrive.
            ivDDel.setOnClickListener(this);
            tvDPrint.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before a listener is set are dropped; the position may be -1 if the row is
            // already gone.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }

        }
    }


    public void setOnItemClickListener(OnRecyItemClickListener onListClickListener) {
        mOnItemClickListener = onListClickListener;
    }

   /**
    * The row position doubles as its id, so ids move when items are inserted or removed.
    */
   @Override
   public long getItemId(int position) {
       return position;
    }

    /**
     * Using the position as the view type gives every row a separate holder pool, so holders are
     * not shared between positions.
     */
    @Override
   public int getItemViewType(int position) {
       return position;
   }
}
