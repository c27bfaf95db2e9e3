/*
 * RecyclerView adapter that lists DakaHistoryBean records as a vertical timeline, each row showing
 * a time and an address. onBindViewHolder hides the connector line above the first row and below
 * the last row. Row clicks go from each ViewHolder to the listener set with
 * setOnItemClickListener.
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
import com.velmetix.twapp.module.bean.DakaHistoryBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class DakaHistoryAdapter extends RecyclerView.Adapter<DakaHistoryAdapter.ViewHolder> {

    private Context context;
    private List<DakaHistoryBean> mList;                        //数据源
    /**
     * Stays null until setOnItemClickListener is called; clicks before then are ignored.
     */
    private OnRecyItemClickListener mOnItemClickListener = null;//RecyclerView的子控件的单击事件接口

    /**
     * 构造方法
     *
     * @param mList   数据源
     * @param context 上下文
     */
    public DakaHistoryAdapter(List<DakaHistoryBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daka_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DakaHistoryBean bean = mList.get(position);
        // A new formatter on every bind; it shows only hour and minute in the device's default
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // SimpleDateFormat.format treats the Long as epoch milliseconds, so updtime must hold a
        // millisecond timestamp.
        holder.tvNodename.setText("打卡时间 "+format.format(Long.valueOf(bean.getUpdtime())));
        holder.tvNodeaddress.setText(bean.getAddr());

        // Both branches set visibility because a holder may be rebound; INVISIBLE keeps the line's
        // space so the rows stay aligned.
        if (position == 0) {//第一条
            holder.view1.setVisibility(View.INVISIBLE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
        }
        // With a one-item list both checks match, so row 0 hides both lines.
        if (position == mList.size() - 1) {//最后一条
            holder.view3.setVisibility(View.INVISIBLE);
        } else {
            holder.view3.setVisibility(View.VISIBLE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view3)
        View view3;
        @BindView(R.id.tv_nodename)
        TextView tvNodename;
        @BindView(R.id.tv_nodeaddress)
        TextView tvNodeaddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) if the row is being removed, so
                // listeners should check it before indexing.
                mOnItemClickListener.onClick(view, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder across different positions.
        return position;
    }


}
