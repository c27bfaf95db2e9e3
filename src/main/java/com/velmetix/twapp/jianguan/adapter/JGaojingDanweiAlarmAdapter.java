/*
 * Shows alarms in a RecyclerView, one row per JDanweiFireListBean, with its name and a status text
 * coloured by the bean's flag. The caller keeps the list and supplies the click listener, and row
 * taps reach it with the current adapter position.
 */
package com.velmetix.twapp.jianguan.adapter;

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
import com.velmetix.twapp.jianguan.bean.JDanweiFireListBean;

import java.util.List;

public class JGaojingDanweiAlarmAdapter extends RecyclerView.Adapter<JGaojingDanweiAlarmAdapter.ViewHolder> {

    private List<JDanweiFireListBean> mList;
    private Context context;
    public JGaojingDanweiAlarmAdapter(List<JDanweiFireListBean> mList, Context mContext){
        this.mList = mList;
        this.context = mContext;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_alarm_name)
        TextView tvAlarmName;
        @BindView(R.id.tv_alarm_status)
        TextView tvAlarmStatus;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onClick(v, getAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView, which attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_item_gaojing_danwei_alarm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvAlarmName.setText(mList.get(position).getAlarmname());
        // Flags 0, 2 and 3 each pick a colour; any other flag sets none, so the status keeps the
        // colour it already has, the layout's on a first bind.
        if (mList.get(position).getFlag() == 0){
            holder.tvAlarmStatus.setTextColor(context.getResources().getColor(R.color.alarm_blue_text));
        }else if (mList.get(position).getFlag() == 2){
            holder.tvAlarmStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_broken));
        }else if (mList.get(position).getFlag() == 3){
            holder.tvAlarmStatus.setTextColor(context.getResources().getColor(R.color.alarm_status_dealed));
        }
        // The text comes from getFlagName for every flag, including flags that get no colour.
        holder.tvAlarmStatus.setText(mList.get(position).getFlagName());
    }

    private OnRecyItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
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
        // Using the position as the type ties each holder to its own position.
        return position;
    }
}
