/*
 * Shows one row per COBoundListBean with the applicant's name and apply time, in the
 * item_c_out_bound_list layout. The whole row is clickable: a tap goes to the listener set through
 * setOnItemClickListener, together with the adapter position, which the caller uses to look up the
 * entry in its own list. The list passed to the constructor replaces the field's initial empty
 * list and is read directly on every bind.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.bean.COBoundListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class COutBoundManageListAdapter extends RecyclerView.Adapter<COutBoundManageListAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, so it only matters before the
     * constructor body runs.
     */
    List<COBoundListBean> mList = new ArrayList<>();
    private OnRecyItemClickListener mOnItemClickListener;//声明自定义的接口

    public COutBoundManageListAdapter(List<COBoundListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_out_bound_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list entry is read twice per bind, once for each field.
        holder.tvDOName.setText(mList.get(position).getApplyUserName());
        // getApplyTime is turned into a Long and formatted by TimeUtils.timeStampToDate; any unit
        // or format rules come from that method.
        holder.tvDOTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(position).getApplyTime())));

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * dOName and dOTime are bound but never written in onBindViewHolder, so they keep whatever
         * text the layout gives them.
         */
        @BindView(R.id.d_o_name)
        TextView dOName;
        @BindView(R.id.tv_d_o_name)
        TextView tvDOName;
        @BindView(R.id.d_o_time)
        TextView dOTime;
        @BindView(R.id.tv_d_o_time)
        TextView tvDOTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is on the item view itself, so a tap anywhere in the row counts.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // If no listener is set, the tap is ignored; the position passed can be -1 when the
            // row is mid-removal.
            if (mOnItemClickListener != null){
                mOnItemClickListener.onClick(v,getAdapterPosition());
            }

        }
    }


    public void setOnItemClickListener(OnRecyItemClickListener onListClickListener) {
        mOnItemClickListener = onListClickListener;
    }

   /**
    * Returns the position as the id, so ids are not tied to the entries.
    */
   @Override
   public long getItemId(int position) {
       return position;
    }

    /**
     * One view type per position keeps holders from being reused across rows.
     */
    @Override
   public int getItemViewType(int position) {
       return position;
   }
}
