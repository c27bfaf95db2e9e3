/*
 * Shows a list of materials as RecyclerView rows, one row per list entry, each with a numbered
 * heading, a name, a quantity and a unit price. onCreateViewHolder inflates item_device_record,
 * and the ViewHolder binds its views through ButterKnife; onBindViewHolder then fills them from
 * the entry at that position. Row taps go through the holder to whatever listener was last set
 * with setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SourceRecordAdapter extends RecyclerView.Adapter<SourceRecordAdapter.ViewHolder> {
    private OnRecyItemClickListener mOnItemClickListener;
    private int type;
    List<WeibaoDetailBean.SolveInfoBean.MaterialsBean> sourceList = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list itself in place of the empty default, so later changes to it appear
     * after a notify call; a null list makes getItemCount throw.
     */
    public SourceRecordAdapter(List<WeibaoDetailBean.SolveInfoBean.MaterialsBean> sourceList, Context context) {
        this.context = context;
        this.sourceList = sourceList;
    }

    @Override
    public SourceRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SourceRecordAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_record, parent, false));
    }

    @Override
    public void onBindViewHolder(SourceRecordAdapter.ViewHolder holder, int position) {
        // The heading counts from one, so position 0 shows the label followed by 1.
        holder.tvDType.setText("辅材" +(position+1));
        // Appending an empty string turns the number into a String, so setText shows it as text.
        holder.tvDCode.setText(sourceList.get(position).getUnitPrice()+"");
        holder.tvDName.setText(sourceList.get(position).getMaterialName());
        holder.tvDSno.setText(sourceList.get(position).getMaterialNum()+"");
        holder.tvDCodeHint.setText("单价(元)");
        holder.tvDNameHint.setText("辅材名称");
        holder.tvDSnoHint.setText("数量");

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return sourceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_d_type)
        TextView tvDType;
        @BindView(R.id.tv_d_name_hint)
        TextView tvDNameHint;
        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.tv_d_sno_hint)
        TextView tvDSnoHint;
        @BindView(R.id.tv_d_sno)
        TextView tvDSno;
        @BindView(R.id.tv_d_code_hint)
        TextView tvDCodeHint;
        @BindView(R.id.tv_d_code)
        TextView tvDCode;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after the holders were created still
            // applies. With no listener the tap is ignored, and the position can be
            // RecyclerView.NO_POSITION if the row was removed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
