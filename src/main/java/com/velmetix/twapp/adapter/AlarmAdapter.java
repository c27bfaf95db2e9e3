/*
 * Shows alarm entries in a RecyclerView. Each row gets the name, formatted event time, type name,
 * description and level name, and its type badge is styled by event type. The mainType passed at
 * construction picks one label for the status hint on every row. Holders bind through ButterKnife
 * and pass row taps, with their adapter position, to an optional listener. The list is held by
 * reference, so callers notify the adapter after changing it.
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
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.ViewHolder>{




        private List<AlarmNewList> mList ;
        private Context context;
        /**
         * Only 0 and 1 change the status hint; any other value leaves the layout's own text.
         */
        private int mainType;
        private OnRecyItemClickListener mOnItemClickListener;

    public AlarmAdapter(List<AlarmNewList> mList,Context context, int mainType) {
        this.mList = mList;
        this.context = context;
        this.mainType = mainType;
    }

    @Override
        public AlarmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AlarmAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list,parent,false));
        }

        @Override
        public void onBindViewHolder(AlarmAdapter.ViewHolder holder, int position) {
            holder.mTvTitle.setText(mList.get(position).getAlarmname());
            // The event time goes through Long.valueOf and then TimeUtils.timeStampToDate to
            // become display text.
            holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(position).getEvttime())));
            holder.tvMissionStatus.setText(mList.get(position).getEvtTypeName());
            holder.tvStatusDesc.setText(mList.get(position).getAlarmdesc());
            holder.tvStatus.setText(mList.get(position).getEvtLevelName());
            // Types 0, 1 and 2 each get their own badge drawable and text colour. Any other type
            // sets neither, so the badge keeps what the layout or an earlier bind gave it.
            switch (mList.get(position).getEvtType()){
                case 0:
                   holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_alarm_type_fire));
                    holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_fire));
                    break;
                case 1:
                    holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_alarm_type_broken));
                    holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_broken));
                    break;
                case 2:
                    holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_alarm_type_alarm));
                    holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_alarm));
                    break;

            }
            // mainType 0 labels the value as 程度 (degree), and 1 labels it as 状态 (status).
            if (mainType == 0) {
                holder.tv_status_hint.setText("程度");
            }else if (mainType == 1){
                holder.tv_status_hint.setText("状态");
            }
        }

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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
                // The holder itself handles taps, so it looks up the row position at tap time
                // instead of capturing it when bound.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after rows exist still applies;
                // with a null listener the tap is dropped.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onClick(v,getAdapterPosition());
                }
            }
        }
    }
