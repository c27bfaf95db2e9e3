/*
 * Shows the device codes of an upload record, one row per DeviceInfoUiListBean, in the same
 * item_c_device_record_list layout as the outbound record list. Unlike that adapter, it sets no
 * visibility on bind, so the delete icon and print control appear as the layout declares them.
 * Taps on either control go to the listener set through setOnItemClickListener, together with the
 * adapter position. The list is held by reference.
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
import com.velmetix.twapp.cangguan.bean.CUploadDeviceRecordBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CScanDeviceRecordAdapter extends RecyclerView.Adapter<CScanDeviceRecordAdapter.ViewHolder> {
    /**
     * Held by reference; changes made by the caller need a notify call to show up.
     */
    private List<CUploadDeviceRecordBean.DeviceInfoUiListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;//声明自定义的接口


    public CScanDeviceRecordAdapter(List<CUploadDeviceRecordBean.DeviceInfoUiListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_device_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the code text is set; the other two views keep their layout state on every bind.
        holder.tvDQrcode.setText(mList.get(position).getDeviceCode());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_d_qrcode)
        TextView tvDQrcode;
        @BindView(R.id.iv_d_del)
        ImageView ivDDel;
        @BindView(R.id.tv_d_print)
        TextView tvDPrint;

        /**
         * ButterKnife.bind must run before the listeners are attached, because it is what fills
         * ivDDel and tvDPrint; calling setOnClickListener first would hit null fields.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both controls share one handler; the listener tells them apart by the view it
            // receives.
            ivDDel.setOnClickListener(this);
            tvDPrint.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // With no listener set the tap does nothing; getAdapterPosition may be -1 if the row
            // is being removed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(view, getAdapterPosition());
            }

        }
    }


    public void setOnItemClickListener(OnRecyItemClickListener onListClickListener) {
        mOnItemClickListener = onListClickListener;
    }

    /**
     * The position is reused as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets a distinct view type, so RecyclerView keeps a separate pool per row and
     * never rebinds a holder to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
