/*
 * RecyclerView adapter for a list of HiddenTroNewList items, each showing name, time, type,
 * description and flag. The event type picks the style of the type tag, and the mainType given to
 * the constructor picks the label shown before the status. Row clicks go from each ViewHolder to
 * the listener set with setOnItemClickListener.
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
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

public class HiddenTroAdapter extends RecyclerView.Adapter<HiddenTroAdapter.ViewHolder> {

    private Context context;
    private List<HiddenTroNewList> mList;                        //数据源
    private OnRecyItemClickListener mOnItemClickListener = null;//RecyclerView的子控件的单击事件接口
    /**
     * Fixed for the adapter's lifetime; 0 shows the label "程度", 1 shows "状态".
     */
    private int mainType;

    /**
     * 构造方法
     *
     * @param mList   数据源
     * @param context 上下文
     */
    public HiddenTroAdapter(List<HiddenTroNewList> mList, Context context,int type) {
        this.mList = mList;
        this.context = context;
        this.mainType=type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.mTvTitle.setText(mList.get(position).getHiddenname());
        // evttime is turned into a Long before formatting, so it must hold a numeric timestamp.
        holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(position).getEvttime())));
        holder.tvMissionStatus.setText(mList.get(position).getEvtTypeName());
        holder.tvStatusDesc.setText(mList.get(position).getHiddendesc());
        holder.tvStatus.setText(mList.get(position).getEvtFlagName());

        // Values other than 0, 1 and 2 match no case, so the tag keeps the background and color
        // from the layout or from an earlier bind.
        switch (mList.get(position).getEvtType()) {
            case 0://火警
                holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_alarm_type_fire));
                holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_fire));
                break;
            case 1://故障
                holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_alarm_type_broken));
                holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_broken));
                break;
            case 2://报警
                holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_alarm_type_alarm));
                holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_alarm));
                break;
        }
        // Any mainType other than 0 or 1 leaves the label with whatever text the layout gives it.
        switch (mainType){
            case 0:
                //标题显示程度
                holder.tv_status_hint.setText("程度");

                break;
            case 1:
                //状态
                holder.tv_status_hint.setText("状态");

                break;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_alarm_title)
        TextView mTvTitle;
        @BindView(R.id.tv_mission_status)
        TextView tvMissionStatus;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_desc)
        TextView tvStatusDesc;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_status_hint)
        TextView tv_status_hint;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) during a removal, so the listener
                // should check it.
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
        // Every position is its own view type, so a holder is only rebound at its own position.
        return position;
    }


}
