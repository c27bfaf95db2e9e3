/*
 * Shows a store's devices as rows from CoStoreMainBean.DevInfoListBean entries, with device type
 * name, work address, battery, signal and work state. onBindViewHolder colors the state text by
 * work state and picks an icon by table code. Row clicks reach the listener from
 * setOnItemClickListener with the adapter position. The list is read in place, so its size and
 * entries must match what the adapter was last notified of.
 */
package com.velmetix.twapp.community.adapter;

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

import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreMainBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CoStoreDeviceListAdapter extends RecyclerView.Adapter<CoStoreDeviceListAdapter.ViewHolder> {

    private List<CoStoreMainBean.DevInfoListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public CoStoreDeviceListAdapter(List<CoStoreMainBean.DevInfoListBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public CoStoreDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_co_store_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CoStoreDeviceListAdapter.ViewHolder holder, int position) {
        CoStoreMainBean.DevInfoListBean data = mList.get(position);
        holder.tvCoDAddr.setText(data.getWorkAddress());
        // Battery and signal each get a fixed label before their value name. String concatenation
        // turns a null value name into the text null after the label.
        holder.tvCoDDianliang.setText("电量："+data.getPowerStateName());
        holder.tvCoDSignal.setText("信号："+data.getLqiValueName());
        holder.tvCoDStatus.setText(data.getWorkStateName());
        holder.tvCoDTitle.setText(data.getDevTypeName());
        // Work state 1 is shown in green and any other value in blood red. These colors come from
        // the application context, not from the adapter's context field.
        if (data.getWorkState() == 1){
            holder.tvCoDStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_green_d));
        }else {
            holder.tvCoDStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_blood_red));
        }

        // Only dev_fs and dev_elec set an icon. For any other code, or null, the ImageView keeps
        // what the layout or an earlier bind on this holder left there. Calling equals on the
        // literal means a null table code does not throw.
        if ("dev_fs".equals(data.getTableCode())){
            holder.ivCoDImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_co_d_img));
        }else if ("dev_elec".equals(data.getTableCode())){
            holder.ivCoDImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_comm_d_elec));
        }
    }





    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv_co_d_img)
        ImageView ivCoDImg;
        @BindView(R.id.tv_co_d_title)
        TextView tvCoDTitle;
        @BindView(R.id.tv_co_d_status)
        TextView tvCoDStatus;
        @BindView(R.id.tv_co_d_addr)
        TextView tvCoDAddr;
        @BindView(R.id.tv_co_d_signal)
        TextView tvCoDSignal;
        @BindView(R.id.tv_co_d_dianliang)
        TextView tvCoDDianliang;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onClick(view,getAdapterPosition());
            }
        }
    }
}
