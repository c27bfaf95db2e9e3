/*
 * Shows a list of requested spare parts, one row per entry, each with a numbered heading, name,
 * model, type name and requested count. The list passed to the constructor is used as is, so its
 * size sets the row count, and later changes show only after the owner notifies the adapter. Each
 * row holds a detail panel that the holder opens or closes from a toggle label, swapping the arrow
 * icon with it. A tap elsewhere on the row goes to the optional item listener with the row's
 * adapter position.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.ApprovalDetailBean;

import java.util.List;

public class ApprovalDeviceRequestListAdapter extends RecyclerView.Adapter<ApprovalDeviceRequestListAdapter.ViewHolder> {

    private OnRecyItemClickListener mOnItemClickListener;
    private List<ApprovalDetailBean.ApplyDetailsBean.SparepartsBean> mWholeList;
    private Context context;

    public ApprovalDeviceRequestListAdapter(List<ApprovalDetailBean.ApplyDetailsBean.SparepartsBean> list, Context context) {
        mWholeList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_approval_device_request, parent, false));
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The heading numbers rows from one, so position 0 shows number 1 and position 4 shows
        // number 5.
        holder.tvDType.setText("备件"+(1+position));
        mWholeList.get(position).getProdType();
        holder.tvDName.setText(mWholeList.get(position).getProdName());
        holder.tvDSno.setText(mWholeList.get(position).getProdModel());
        holder.tvDType1.setText(mWholeList.get(position).getProdTypeName());
        // Concatenating with an empty string turns the count into its text form before it is
        // shown.
        holder.tvDCode.setText(mWholeList.get(position).getCount()+"");
        // The count line is made visible and its hint relabeled on every bind, so every row shows
        // the requested-quantity label.
        holder.llDCount.setVisibility(View.VISIBLE);
        holder.tvDCodeHint.setText("申请数量");
    }

    @Override
    public int getItemCount() {
        return mWholeList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position, and a row's open or closed panel stays with that row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_d_type)
        TextView tvDType;
        @BindView(R.id.tv_d_name_hint)
        TextView tvDNameHint;
        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.tv_d_type_hint)
        TextView tvDTypeHint;
        @BindView(R.id.tv_d_type1)
        TextView tvDType1;
        @BindView(R.id.tv_d_sno_hint)
        TextView tvDSnoHint;
        @BindView(R.id.tv_d_sno)
        TextView tvDSno;
        @BindView(R.id.tv_d_code_hint)
        TextView tvDCodeHint;
        @BindView(R.id.tv_d_code)
        TextView tvDCode;
        @BindView(R.id.ll_d_count)
        LinearLayout llDCount;
        @BindView(R.id.tv_zhankai_zheng)
        TextView tvZhankaiZheng;
        @BindView(R.id.ll_device_info)
        LinearLayout llDeviceInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The position is read at click time rather than at bind time, so it stays current after
         * inserts or removals; it can be RecyclerView.NO_POSITION while the row is being removed.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }

        /**
         * The label text is the only open or closed state. The first label means closed, so a tap
         * sets the second label and an up arrow and shows the panel. Any other text goes back to
         * the first label and a down arrow and hides the panel.
         */
        @OnClick(R.id.tv_zhankai_zheng)
        public void zhankaiOrZhedie() {
            if (tvZhankaiZheng.getText().toString().equals("展开")) {
                tvZhankaiZheng.setText("折叠");
                Drawable right = context.getResources().getDrawable(R.drawable.icon_arrow_up);
                // Compound drawables need bounds before setCompoundDrawables will draw them, so
                // the icon is given its minimum size here.
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                tvZhankaiZheng.setCompoundDrawables(null, null, right, null);
                llDeviceInfo.setVisibility(View.VISIBLE);
            } else {
                tvZhankaiZheng.setText("展开");
                Drawable right = context.getResources().getDrawable(R.drawable.icon_arrow_down);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                tvZhankaiZheng.setCompoundDrawables(null, null, right, null);

                llDeviceInfo.setVisibility(View.GONE);
            }
        }
    }
}
