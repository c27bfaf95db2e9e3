/*
 * Shows WeibaoBrokenTypeListBean.SubsBean entries as single-line RecyclerView rows inflated from
 * item_weibao_broken_type, each holding one type name. A tap on a row reports the view and the
 * adapter position to the listener set with setOnItemClickListener, so the caller maps that
 * position back into the same list it passed in.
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
import com.velmetix.twapp.module.bean.WeibaoBrokenTypeListBean;

import java.util.List;

public class WeibaoBrokenTypeListAdapter extends RecyclerView.Adapter<WeibaoBrokenTypeListAdapter.ViewHolder> {
    private OnRecyItemClickListener mOnItemClickListener;
    private List<WeibaoBrokenTypeListBean.SubsBean> mList;
    private Context context;

    /**
     * The list is held by reference. A null list makes getItemCount throw, and the caller must
     * notify the adapter after changing the list.
     */
    public WeibaoBrokenTypeListAdapter(List<WeibaoBrokenTypeListBean.SubsBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public WeibaoBrokenTypeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeibaoBrokenTypeListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weibao_broken_type, parent, false));
    }

    @Override
    public void onBindViewHolder(WeibaoBrokenTypeListAdapter.ViewHolder holder, int position) {
        holder.tvBName.setText(mList.get(position).getTypename());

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
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_b_name)
        TextView tvBName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Skips the call when no listener is set; the position may be RecyclerView.NO_POSITION
            // for a row that has already been removed.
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
