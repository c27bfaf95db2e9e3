/*
 * Shows a list of address beans in a RecyclerView, one row per bean with its name and address
 * text. Rows are inflated from one layout, and each holder binds its text views through
 * ButterKnife. Each holder sends row taps, with the tapped adapter position, to an optional
 * listener. The list is kept by reference, so changes to it need a notify call on the adapter.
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
import com.velmetix.twapp.module.bean.AddrPoiListBean;

import java.util.List;

public class AddrPoiListAdapter extends RecyclerView.Adapter<AddrPoiListAdapter.ViewHolder>{

    private List<AddrPoiListBean> mList ;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public AddrPoiListAdapter(List<AddrPoiListBean> mList,Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public AddrPoiListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        return new AddrPoiListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addr_poi_list,parent,false));
    }

    @Override
    public void onBindViewHolder(AddrPoiListAdapter.ViewHolder holder, int position) {
        holder.tvAddrName.setText(mList.get(position).getName());
        holder.tvAddrDetail.setText(mList.get(position).getAddr());
    }

    /**
     * Holders read this field at tap time, so a listener set after rows exist still applies; null
     * turns taps off.
     */
    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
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
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_addr_name)
        TextView tvAddrName;
        @BindView(R.id.tv_addr_detail)
        TextView tvAddrDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){
                // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or the
                // data is changing, and that value is passed through unchanged.
                mOnItemClickListener.onClick(v,getAdapterPosition());
            }
        }
    }
}
