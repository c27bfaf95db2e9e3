/*
 * Renders JDeviceDanweiListBean entries in j_item_device_danwei rows: a picture, the project name,
 * the area and three device counts, with the abnormal count in red when above zero. Holders bind
 * their views with ButterKnife and save the status view's original text colours. They forward
 * taps, with the adapter position, to the listener set through setOnItemClickListener.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.bean.JDeviceDanweiListBean;

import java.util.List;

public class JDeviceDanweiAdapter extends RecyclerView.Adapter<JDeviceDanweiAdapter.ViewHolder>{
    private List<JDeviceDanweiListBean> mList;
    private Context context;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_d_avar)
        ImageView ivDAvar;
        @BindView(R.id.tv_dw_name)
        TextView tvDwName;
        @BindView(R.id.tv_d_addr)
        TextView tvDAddr;
        @BindView(R.id.tv_dw_faren)
        TextView tvDwFaren;
        @BindView(R.id.tv_dw_deviceinfo)
        TextView tvDwDeviceinfo;
        @BindView(R.id.tv_dw_internetstatus)
        TextView tvDwInternetstatus;
        ColorStateList defaultStatusColors;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Captured right after binding, before any bind recolours the view, so
            // onBindViewHolder can restore the layout colours when the abnormal count is not
            // positive.
            defaultStatusColors = tvDwInternetstatus.getTextColors();
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row's data
                // awaits an adapter update.
                mOnItemClickListener.onClick(v,getAdapterPosition());
            }
        }
    }
    public JDeviceDanweiAdapter(List<JDeviceDanweiListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }
    @Override
    public JDeviceDanweiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JDeviceDanweiAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_item_device_danwei,parent,false));
    }
    @Override
    public void onBindViewHolder(JDeviceDanweiAdapter.ViewHolder holder, int position) {
        // With an empty picurl no load starts, and the image view keeps what it already shows.
        if (!TextUtils.isEmpty(mList.get(position).getPicurl())) {
            Glide.with(context).load(mList.get(position).getPicurl()).into(holder.ivDAvar);
        }
        holder.tvDwName.setText(mList.get(position).getPrjname());
        //区域
        holder.tvDAddr.setText(mList.get(position).getAddr());
        // The empty-string prefix turns each count into text. setText with a bare int would treat
        // the number as a string resource id.
        holder.tvDwFaren.setText(""+mList.get(position).getIntelligentDevNum());
        holder.tvDwDeviceinfo.setText(""+mList.get(position).getExistingDevNum());
        //异常
        holder.tvDwInternetstatus.setText(""+mList.get(position).getUnusualDevNum());
        // The red colour is set here and reset to the layout colour otherwise. A holder only rebinds the same
        // position, because each position has its own view type.
        if (mList.get(position).getUnusualDevNum() > 0){
            holder.tvDwInternetstatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        } else {
            holder.tvDwInternetstatus.setTextColor(holder.defaultStatusColors);
        }

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift whenever items are reordered.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position value is its own view type, so onCreateViewHolder runs once per distinct
        // position rather than once per visible slot.
        return position;
    }
    private OnRecyItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(final OnRecyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
