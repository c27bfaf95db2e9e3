/*
 * Shows a list of devices, one row per CommDevAllListBean, with name, address, work state and
 * value fields whose meaning depends on a table code fixed at construction. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills them from the list entry at that position. For "dev_fs" the second
 * field shows a power state; for "dev_elec" it shows leakage, and a third field and a reference
 * range are made visible. Row clicks pass through the holder to a listener set with
 * setOnItemClickListener.
 */
package com.velmetix.twapp.community.adapter;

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
import com.velmetix.twapp.community.bean.CommDevAllListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CommDevAllAdapter extends RecyclerView.Adapter<CommDevAllAdapter.ViewHolder> {
    private List<CommDevAllListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * Compared on every bind, so it must be non-null; codes other than "dev_fs" and "dev_elec"
     * leave the second field as the layout declares it.
     */
    String tableCode;

    public CommDevAllAdapter(List<CommDevAllListBean> list, Context mContext, String tableCode) {
        this.mList = list;
        this.context = mContext;
        this.tableCode = tableCode;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comm_dev_all_list,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommDevAllListBean bean = mList.get(position);
        holder.tvDName.setText(bean.getShopName());
        holder.tvDAddr.setText(bean.getAddress());
        holder.tvDFirst.setText(bean.getLqiUnit());
        if(tableCode.equals("dev_fs")){
            holder.tvDSecond.setText(bean.getPowerStateName());
        }else if(tableCode.equals("dev_elec")){
            holder.tvDSecondHint.setText("漏电值");
            holder.tvDSecond.setText(bean.getLeakageValue()+bean.getLeakageUnit());
            holder.llDThird.setVisibility(View.VISIBLE);
            holder.tvDThird.setText(bean.getWnValue()+bean.getWunit());
            holder.tvDRange.setVisibility(View.VISIBLE);
            // The literal at the front makes the whole expression string concatenation, so for min
            // 0, max 30 and unit mA the row shows 参考：0~30mA.
            holder.tvDRange.setText("参考："+bean.getMinValue()+"~"+bean.getMaxValue()+bean.getLeakageUnit());
        }
        holder.tvDStatus.setText(bean.getWorkStateName());
        // Only work state 1 gets green; any other value, including unexpected ones, gets red.
        if (bean.getWorkState() == 1) {
            holder.tvDStatus.setTextColor(context.getResources().getColor(R.color.color_green));
        } else {
            holder.tvDStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor directly, so that list must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for. Views changed for one row, such as llDThird and tvDRange,
        // are therefore not carried into another row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.tv_d_status)
        TextView tvDStatus;
        @BindView(R.id.tv_d_addr)
        TextView tvDAddr;
        @BindView(R.id.tv_d_first)
        TextView tvDFirst;
        @BindView(R.id.tv_d_first_hint)
        TextView tvDFirstHint;
        @BindView(R.id.ll_d_first)
        LinearLayout llDFirst;
        @BindView(R.id.tv_d_second)
        TextView tvDSecond;
        @BindView(R.id.tv_d_second_hint)
        TextView tvDSecondHint;
        @BindView(R.id.ll_d_second)
        LinearLayout llDSecond;
        @BindView(R.id.tv_d_third)
        TextView tvDThird;
        @BindView(R.id.tv_d_third_hint)
        TextView tvDThirdHint;
        @BindView(R.id.ll_d_third)
        LinearLayout llDThird;
        @BindView(R.id.tv_d_range)
        TextView tvDRange;

        /**
         * Makes the whole row view clickable and routes its taps to onClick below.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it may be set after holders exist.
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the click lands during a
            // pending update, such as a refresh that has cleared the list; that click is dropped.
            if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
