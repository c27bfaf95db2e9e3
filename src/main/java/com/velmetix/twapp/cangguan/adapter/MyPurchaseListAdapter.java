/*
 * Lists purchases with one row per bean, showing evidence number, purchaser, formatted purchase
 * time and status text. An icon is placed before the status text, and it is chosen by the bean's
 * state. Tapping anywhere on a row passes the view and adapter position to the registered
 * listener, if one is set.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.bean.CMyPurchaseListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseListAdapter extends RecyclerView.Adapter<MyPurchaseListAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, so the adapter shares the caller's
     * list rather than owning one.
     */
    List<CMyPurchaseListBean> mList = new ArrayList<>();
    private Context context;

    /**
     * Null until setOnItemClickListener is called; row taps are ignored until then.
     */
    private OnRecyItemClickListener mOnItemClickListener;

    public MyPurchaseListAdapter(List<CMyPurchaseListBean> personBeanList, Context context) {
        this.mList = personBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyPurchaseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyPurchaseListAdapter.ViewHolder holder, int position) {
        holder.tvDPName.setText(mList.get(position).getPurchaserName());
        holder.tvDPTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(position).getPurchaseTime())));
        holder.tvPStatus.setText(mList.get(position).getStateDesc());
        holder.tvPNo.setText(mList.get(position).getEvidenceNo());

        Drawable drawable;
        // State 0 picks icon_org; every other value, including any state above 1, picks icon_gre.
        if (mList.get(position).getState() == 0) {
            drawable = context.getResources().getDrawable(R.drawable.icon_org);
        }else {
            drawable = context.getResources().getDrawable(R.drawable.icon_gre);
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes in the left slot, so it sits before the status text.
        holder.tvPStatus.setCompoundDrawables(drawable, null, null,null);

    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when earlier items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is only reused for the same
        // position number.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_p_no)
        TextView tvPNo;
        @BindView(R.id.tv_p_status)
        TextView tvPStatus;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.d_p_name)
        TextView dPName;
        @BindView(R.id.tv_d_p_name)
        TextView tvDPName;
        @BindView(R.id.d_p_time)
        TextView dPTime;
        @BindView(R.id.tv_d_p_time)
        TextView tvDPTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row root is the click target, not one child view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Passes the holder's current adapter position, the index the caller should use
                // into its list.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

}
