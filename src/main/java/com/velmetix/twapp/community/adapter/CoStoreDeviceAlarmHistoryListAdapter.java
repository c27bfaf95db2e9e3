/*
 * Lists history records for store devices, one row per CoStoreDeviceAlarmHistoryBean, showing
 * device name, creation time, work address and task status name. The status text color depends on
 * each record's task flag. The type fixed at construction picks one badge text, background and
 * color for every row. Row clicks go through the ViewHolder to the listener from
 * setOnItemClickListener, together with the adapter position.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreDeviceAlarmHistoryBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CoStoreDeviceAlarmHistoryListAdapter extends RecyclerView.Adapter<CoStoreDeviceAlarmHistoryListAdapter.ViewHolder> {

    private List<CoStoreDeviceAlarmHistoryBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    /**
     * Read on every bind but set only in the constructor, with no setter, so showing the other
     * kind of list needs a new adapter.
     */
    private int type;

    /**
     * type = 0 报警
     * 其他 报修
     * @param list
     * @param context
     * @param type
     */
    public CoStoreDeviceAlarmHistoryListAdapter(List<CoStoreDeviceAlarmHistoryBean> list, Context context,int type) {
        mList = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public CoStoreDeviceAlarmHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_co_store_alarm_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CoStoreDeviceAlarmHistoryListAdapter.ViewHolder holder, int position) {
        CoStoreDeviceAlarmHistoryBean data = mList.get(position);
        holder.tvAlarmTitle.setText(data.getShopDevName());
        holder.tvCreateTime.setText(data.getCreateTimeName());
        holder.tvStatusDesc.setText(data.getWoAddress());
        holder.tvStatus.setText(data.getTaskFlagName());
        // Flags 0 and 1 get color_blood_red, and any other flag, such as 2, gets
        // alarm_type_status. Both branches set a color, so a reused holder never keeps an earlier
        // row's color.
        if(data.getTaskFlag() == 0 || data.getTaskFlag() == 1){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        }else{
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_status));
        }
        // Only type exactly 0 takes the alarm badge. For example, type 1 or -1 both get the repair
        // badge with the yellow background and text color.
        if (type == 0){
            holder.tvMissionStatus.setText("报警");
            holder.tvMissionStatus.setBackground(context.getDrawable(R.drawable.shape_alarm_type_alarm));
            holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        }else {
            holder.tvMissionStatus.setText("报修");
            holder.tvMissionStatus.setBackground(context.getDrawable(R.drawable.shape_alarm_type_broken_yellow));
            holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_yellow_broken));
        }
    }





    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only for
        // the row at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_alarm_title)
        TextView tvAlarmTitle;
        @BindView(R.id.tv_mission_status)
        TextView tvMissionStatus;
        @BindView(R.id.tv_status_hint)
        TextView tvStatusHint;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_decs_hint)
        TextView tvDecsHint;
        @BindView(R.id.tv_status_desc)
        TextView tvStatusDesc;
        @BindView(R.id.tv_time_hint)
        TextView tvTimeHint;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks before a listener is set are dropped. The position is read at click time, so
            // it already reflects inserts or removals the adapter has been told about.
            if(mOnItemClickListener != null){
                mOnItemClickListener.onClick(view,getAdapterPosition());
            }
        }
    }
}
