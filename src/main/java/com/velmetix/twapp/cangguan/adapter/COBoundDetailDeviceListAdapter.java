/*
 * Shows one row per PsInfosBean of an outbound detail: product name, "stockout/apply" count, model
 * and factory name. A row whose stockout count is still below its applied count shows an
 * add-device control; taps on it go to the listener set through setOnItemClickListener, with the
 * row's adapter position. Tapping the row's detail area starts COutboundScanDeviceListActivity
 * with the bean's id and the adapter's current checkoutState. The list is held by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velmetix.twapp.cangguan.COutboundScanDeviceListActivity;
import com.velmetix.twapp.cangguan.bean.COBoundDetailBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class COBoundDetailDeviceListAdapter extends RecyclerView.Adapter<COBoundDetailDeviceListAdapter.ViewHolder> {
    private List<COBoundDetailBean.PsInfosBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;//声明自定义的接口
    /**
     * Sent as the "checkoutState" extra on each detail tap; it is read when the tap happens, so a
     * later setCheckoutState also applies to rows already bound. Starts at 0.
     */
    private int checkoutState = 0;

    public void setCheckoutState(int state) {
        this.checkoutState = state;
    }

    /**
     * The list is stored, not copied, and getItemCount reads its size on every call, so a null
     * list throws as soon as the RecyclerView asks for the count.
     */
    public COBoundDetailDeviceListAdapter(List<COBoundDetailBean.PsInfosBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_out_bound_detail_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        COBoundDetailBean.PsInfosBean bean = mList.get(position);
        holder.tvDeviceName.setText(bean.getProdName());
        // Concatenation gives the shipped-over-applied text; for example stockout 3 and apply 5
        // show "3/5".
        holder.tvDeviceCount.setText(bean.getStockoutCount() + "/" + bean.getApplyCount());
        holder.tvDeviceSno.setText(bean.getProdModel());
        holder.tvDeviceType.setText(bean.getFactName());
        // The add control appears only while stockout is below apply: 3/5 shows it, while 5/5 or
        // 6/5 hide it. Both branches set visibility so a rebound holder never keeps an earlier
        // row's state.
        if (bean.getStockoutCount() < bean.getApplyCount()) {
            holder.tvOAddDevice.setVisibility(View.VISIBLE);
        } else {
            holder.tvOAddDevice.setVisibility(View.GONE);
        }

        // A new listener on each bind captures this row's bean, so the id sent is the one bound
        // last to this holder.
        holder.llDeviceToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, COutboundScanDeviceListActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("checkoutState", checkoutState);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static so that onClick can read the adapter's mOnItemClickListener at click time rather
     * than when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_o_add_device)
        TextView tvOAddDevice;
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
        @BindView(R.id.ll_device_to_detail)
        LinearLayout llDeviceToDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the add-device control goes to the item listener; the detail area is wired per
            // bind in onBindViewHolder, and llChooseDevice gets no listener here.
            tvOAddDevice.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener the tap is ignored. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) if the row was removed before the layout pass, so the
            // listener has to handle that value.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }

        }
    }


    public void setOnItemClickListener(OnRecyItemClickListener onListClickListener) {
        mOnItemClickListener = onListClickListener;
    }

    /**
     * The id is just the position, so it changes when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, and RecyclerView pools holders by type, so a holder is
     * only ever rebound to the same position and never reused for another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
