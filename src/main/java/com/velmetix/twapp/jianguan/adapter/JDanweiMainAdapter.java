/*
 * Renders JDanweiMainListBean entries in a RecyclerView. Each row shows a picture loaded with
 * Glide, the project name, the address, a linkman, an online/total device count and an online
 * status word. The ViewHolder binds its views through ButterKnife and reports taps, with their
 * adapter position, to the listener set by setOnItemClickListener.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.content.Context;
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
import com.velmetix.twapp.jianguan.bean.JDanweiMainListBean;

import java.util.List;

public class JDanweiMainAdapter extends RecyclerView.Adapter<JDanweiMainAdapter.ViewHolder> {
    private List<JDanweiMainListBean> mList;
    private Context context;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv_dw_avar)
        ImageView ivDwAvar;
        @BindView(R.id.tv_dw_name)
        TextView tvDwName;
        @BindView(R.id.tv_dw_addr)
        TextView tvDwAddr;
        @BindView(R.id.tv_dw_faren)
        TextView tvDwFaren;
        @BindView(R.id.tv_dw_deviceinfo)
        TextView tvDwDeviceinfo;
        @BindView(R.id.tv_dw_internetstatus)
        TextView tvDwInternetstatus;
        public ViewHolder(View itemView) {
            super(itemView);
            //绑定
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){

                mOnItemClickListener.onClick(v,getAdapterPosition());
            }
        }
    }

    public JDanweiMainAdapter(List<JDanweiMainListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public JDanweiMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JDanweiMainAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_item_danwei_main,parent,false));
    }

    @Override
    public void onBindViewHolder(JDanweiMainAdapter.ViewHolder holder, int position) {
        JDanweiMainListBean bean = mList.get(position);

        // An empty or null picurl skips loading. The image view then shows the layout's picture.
        if (!TextUtils.isEmpty(mList.get(position).getPicurl())) {
            Glide.with(context).load(mList.get(position).getPicurl()).into(holder.ivDwAvar);
        } else {
            // For a null model Glide cancels any earlier request on this view. With no fallback or
            // error drawable set, it shows the icon_gongchangcangku placeholder.
            Glide.with(context).load((String) null)
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_gongchangcangku))
                    .into(holder.ivDwAvar);
        }

        holder.tvDwName.setText(mList.get(position).getPrjname());
        holder.tvDwAddr.setText(mList.get(position).getAddr());
        // A null linkman leaves the view's current text unchanged.
        if (bean.getLinkman() != null){
            holder.tvDwFaren.setText(bean.getLinkman());
        }

        // String concatenation builds the count text, for example online 3 and total 10 give
        // "3/10".
        holder.tvDwDeviceinfo.setText(bean.getDeviceOnlineNum()+"/"+bean.getDeviceTotalNum());
        if (bean.getIsOnline() != null){
            // A value of 1 shows 在线 (online). Any other non-null value, such as 0 or 2, shows 离线
            // (offline).
            String s = bean.getIsOnline() == 1 ? "在线" : "离线";
            holder.tvDwInternetstatus.setText(s);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder pool, so a holder is
        // reused only for the same position value.
        return position;
    }

    private OnRecyItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(final OnRecyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
