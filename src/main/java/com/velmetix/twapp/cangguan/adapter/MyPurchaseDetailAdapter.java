/*
 * Shows a read-only list of purchase categories. Each row gives type, brand, model, two dates and
 * a received/ordered count. Tapping the count expands or collapses a list of recorded device codes
 * and swaps the arrow drawn beside it. An add-device link appears only while fewer items have been
 * received than ordered. Tapping that link passes the row position to the registered listener.
 */
package com.velmetix.twapp.cangguan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

public class MyPurchaseDetailAdapter extends RecyclerView.Adapter<MyPurchaseDetailAdapter.ViewHolder> {
    /**
     * Shared with the caller by reference; this adapter only reads from it.
     */
    private List<CAddPurchaseCommitBean.CatalogUiListBean> mList;
    private Context context;

    /**
     * Notified only from tvPAddDevice taps; while null, those taps do nothing.
     */
    private OnRecyItemClickListener mOnItemClickListener;

    public MyPurchaseDetailAdapter(List<CAddPurchaseCommitBean.CatalogUiListBean> personBeanList, Context context) {
        this.mList = personBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyPurchaseDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mypurchase_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyPurchaseDetailAdapter.ViewHolder holder, int position) {
        final CAddPurchaseCommitBean.CatalogUiListBean bean = mList.get(position);
        holder.tvPName.setText(bean.getDevTypeName());
        holder.tvPBrand.setText(bean.getFactoryName());
        // For example, 3 received of 5 ordered shows "3 / 5".
        holder.tvPCount.setText(bean.getStockinNum() + " / " + bean.getPurchaseNum());
        holder.tvPEndTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getExpireTime())));
        holder.tvPOutTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getProductTime())));
        holder.tvPSno.setText(bean.getProdModel());
        // Shows the link while the order is not fully received: 3 of 5 shows it, 5 of 5 hides it,
        // and 0 of 0 hides it because of the zero check.
        if (bean.getPurchaseNum() != 0 && bean.getStockinNum() < bean.getPurchaseNum()) {
            holder.tvPAddDevice.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE explicitly means a rebound row does not keep a link shown by an earlier
            // bind.
            holder.tvPAddDevice.setVisibility(View.GONE);
        }

        // Reattached on each bind; it captures this holder, so it toggles only this row's device
        // list.
        holder.tvPCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable drawable;
                // The list's visibility is the only toggle state: collapsed shows the down arrow
                // and expanded shows the up arrow.
                if (holder.llPDeviceList.getVisibility() == View.VISIBLE) {
                    holder.llPDeviceList.setVisibility(View.GONE);
                    drawable = context.getResources().getDrawable(R.drawable.icon_arrow_down);
                } else {
                    holder.llPDeviceList.setVisibility(View.VISIBLE);
                    drawable = context.getResources().getDrawable(R.drawable.icon_arrow_up);
                }
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvPCount.setCompoundDrawables(null, null, drawable, null);
            }
        });

        // Removes the code lines of an earlier bind first, so device codes are not listed twice
        // when a holder is rebound.
        holder.llPDeviceList.removeAllViews();
        // Adds one 16sp line per device, in list order; an empty device list leaves the container
        // empty.
        for (int i = 0; i < bean.getDeviceInfoUiList().size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(bean.getDeviceInfoUiList().get(i).getDeviceCode());
            tv.setTextSize(16);
            tv.setTextColor(context.getResources().getColor(R.color.blacktext));
            holder.llPDeviceList.addView(tv);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only reused for the same position
        // number.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_p_name)
        TextView tvPName;
        @BindView(R.id.tv_p_add_device)
        TextView tvPAddDevice;
        @BindView(R.id.ll_choose_device)
        LinearLayout llChooseDevice;
        @BindView(R.id.tv_p_brand)
        TextView tvPBrand;
        @BindView(R.id.ll_type_brand)
        LinearLayout llTypeBrand;
        @BindView(R.id.tv_p_sno)
        TextView tvPSno;
        @BindView(R.id.tv_p_out_time)
        TextView tvPOutTime;
        @BindView(R.id.ll_d_chuchang_date)
        LinearLayout llDChuchangDate;
        @BindView(R.id.tv_p_end_time)
        TextView tvPEndTime;
        @BindView(R.id.ll_d_end_date)
        LinearLayout llDEndDate;
        @BindView(R.id.ll_p_info)
        LinearLayout llPInfo;
        @BindView(R.id.tv_p_count)
        TextView tvPCount;
        @BindView(R.id.ll_p_device_list)
        LinearLayout llPDeviceList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only tvPAddDevice is wired to onClick; the count's click handler is set per bind in
            // onBindViewHolder instead.
            tvPAddDevice.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

}
