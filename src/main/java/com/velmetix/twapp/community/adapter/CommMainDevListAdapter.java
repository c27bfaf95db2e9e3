/*
 * Shows one row per device type with its total and error counts, an icon chosen by table code, and
 * two tappable areas that open CommAllDeviceListActivity. onBindViewHolder fills the row from the
 * DevStatUiListBean at that position and attaches fresh click listeners to both areas on every
 * bind. Each listener starts the activity with the type's name and table code, plus a type extra
 * of 2 for the total area or 1 for the error area. It does nothing when the table code is null or
 * empty. The holder remembers the layout's original error colours so rows without errors can go
 * back to them.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CommMainInfoBean;
import com.velmetix.twapp.community.commu.CommAllDeviceListActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CommMainDevListAdapter extends RecyclerView.Adapter<CommMainDevListAdapter.ViewHolder> {
    private List<CommMainInfoBean.DevStatUiListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public CommMainDevListAdapter(List<CommMainInfoBean.DevStatUiListBean> list, Context mContext) {
        this.mList = list;
        this.context = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comm_main_dev_list,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvDType.setText(mList.get(position).getDevTypeName());
        // Prefixing "" turns each count into text, so setText shows the number instead of taking
        // it as a string resource id through setText(int).
        holder.tvDAll.setText("" + mList.get(position).getAllNums());
        holder.tvDError.setText("" + mList.get(position).getErrorNums());
        // The red colour is set only for a positive error count; otherwise the layout's colours are
        // restored.
        if (mList.get(position).getErrorNums() > 0) {
            holder.tvDError.setTextColor(context.getResources().getColor(R.color.color_blood_red));
            holder.tvDErrorHint.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        } else {
            holder.tvDError.setTextColor(holder.defaultErrorColor);
            holder.tvDErrorHint.setTextColor(holder.defaultErrorHintColor);
        }

        // Table codes other than these two leave ivDImg unchanged.
        if ("dev_fs".equals(mList.get(position).getTableCode())) {
            holder.ivDImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_co_d_img));
        } else if ("dev_elec".equals(mList.get(position).getTableCode())) {
            holder.ivDImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_comm_d_elec));
        }
        // The handler captures the position it was bound with and reads mList at that index when
        // tapped, so it uses whatever entry the list holds there at click time.
        holder.llDAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mList.get(position).getTableCode()))
                    return;
                Intent intent = new Intent(context, CommAllDeviceListActivity.class);
                // Type 2 marks the total-count area; the error-count listener below sends 1 with
                // otherwise identical extras.
                intent.putExtra("type", 2);
                intent.putExtra("name", mList.get(position).getDevTypeName());
                intent.putExtra("tableCode", mList.get(position).getTableCode());
                context.startActivity(intent);
            }
        });
        holder.llDError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mList.get(position).getTableCode()))
                    return;
                Intent intent = new Intent(context, CommAllDeviceListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("name", mList.get(position).getDevTypeName());
                intent.putExtra("tableCode", mList.get(position).getTableCode());
                context.startActivity(intent);
            }
        });
    }

    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types tie each holder to one position, which fits the click listeners
        // that capture their bound position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_d_type)
        TextView tvDType;
        @BindView(R.id.iv_d_img)
        ImageView ivDImg;
        @BindView(R.id.tv_d_all)
        TextView tvDAll;
        @BindView(R.id.tv_d_error)
        TextView tvDError;
        @BindView(R.id.rl_shop_info)
        RelativeLayout rlShopInfo;
        @BindView(R.id.tv_d_error_hint)
        TextView tvDErrorHint;
        @BindView(R.id.ll_d_all)
        LinearLayout llDAll;
        @BindView(R.id.ll_d_error)
        LinearLayout llDError;
        ColorStateList defaultErrorColor;
        ColorStateList defaultErrorHintColor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after ButterKnife.bind and before any bind has recoloured the views, so
            // these hold the colours from the row layout.
            defaultErrorColor = tvDError.getTextColors();
            defaultErrorHintColor = tvDErrorHint.getTextColors();
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
