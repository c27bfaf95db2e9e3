/*
 * Shows the problems of a mission in progress. Each bind copies a bean's node name, text
 * description and creation time into the row. A tap on a row passes the view and its adapter
 * position to the listener set through setOnItemClickListener. The bean list is kept as passed in
 * and is read directly on bind and count.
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
import com.velmetix.twapp.module.bean.MissionIngQuestionBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 进行中任务的问题列表：每行显示节点名称、问题描述和时间，点击整行回调位置。
 */
public class MissionIngQuestionListAdapter extends RecyclerView.Adapter<MissionIngQuestionListAdapter.ViewHolder> {

    private List<MissionIngQuestionBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public MissionIngQuestionListAdapter(List<MissionIngQuestionBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_question_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MissionIngQuestionBean bean = mList.get(position);
        holder.tvNodeName.setText(bean.getNodeName());
        holder.tvQuestionDesc.setText(bean.getTextDescription());
        // Zero means no time and shows "-"; any other value goes through
        // TimeUtils.timeStampToDate.
        holder.tvQuestionTime.setText(bean.getCreateTime() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getCreateTime()));
    }

    /**
     * Holders read the field at click time, so a listener set or replaced later also applies to
     * rows built earlier.
     */
    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_node_name)
        TextView tvNodeName;
        @BindView(R.id.tv_question_desc)
        TextView tvQuestionDesc;
        @BindView(R.id.tv_question_time)
        TextView tvQuestionTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is passed on as is; during a pending update it can be
                // RecyclerView.NO_POSITION.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
