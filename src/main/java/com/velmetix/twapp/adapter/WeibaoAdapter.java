/*
 * Lists work orders in a RecyclerView, one row per WeibaoNewList entry, showing the name, publish
 * time, type, description and level. The badge for each row's type is styled by its type code, and
 * the mainType given to the constructor picks the label shown beside the level. Holders inflate
 * item_alarm_list and bind their views through ButterKnife. Taps pass the adapter position to the
 * listener set with setOnItemClickListener.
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
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

public class WeibaoAdapter extends RecyclerView.Adapter<WeibaoAdapter.ViewHolder> {
    private OnRecyItemClickListener mOnItemClickListener;
    private List<WeibaoNewList> mList;
    private Context context;
    private int mainType;

    /**
     * mList is kept as given, not copied, and must not be null because getItemCount calls size()
     * on it.
     */
    public WeibaoAdapter(List<WeibaoNewList> mList, Context context, int mainType) {
        this.mList = mList;
        this.context = context;
        this.mainType = mainType;
    }

    @Override
    public WeibaoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeibaoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(WeibaoAdapter.ViewHolder holder, int position) {
        holder.mTvTitle.setText(mList.get(position).getWoName());
        // The publish time goes through Long.valueOf to become a number before
        // TimeUtils.timeStampToDate formats it for display.
        holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(position).getPublishTime())));
        holder.tvMissionStatus.setText(mList.get(position).getWoTypeName());
        holder.tvStatusDesc.setText(mList.get(position).getWoDesc());
        holder.tvStatus.setText(mList.get(position).getTaskLevelName());

        // A switch on a String throws NullPointerException if the code is null. Codes other than
        // 0004 and 0008 set no background or text colour, so the badge keeps whatever it already
        // shows.
        switch (mList.get(position).getWoTypeCode()) {
            case "0004":
                holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_weibao_type_weixiu));
                holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_fire));
                break;
            case "0008":
                holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_weibao_type_baoyang));
                holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_broken));
                break;
        }
        // mainType 0 and mainType 1 give different hint labels; any other value leaves the hint
        // text from the layout in place.
        if (mainType==0){
            holder.tv_status_hint.setText("程度");
        }else if (mainType==1){
            holder.tv_status_hint.setText("状态");
        }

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
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after binding still takes effect;
            // with none set, the tap does nothing.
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
