/*
 * Shows one of four record lists in a RecyclerView (alarmList, missionList, weibaoList or
 * hiddentroList), picked by the static MyMissionActivity.currentMainType. That one static value
 * drives getItemCount, getItemViewType, the layout inflated in onCreateViewHolder, the view ids
 * the ViewHolder constructor looks up and the list onBindViewHolder reads, so at any moment all of
 * them work on the same list. Type 1 uses the item_mission layout and the other types share
 * item_alarm_list. After changing currentMainType the caller has to notify the adapter so
 * RecyclerView asks for the count and view types again. Row taps go from the ViewHolder to the
 * listener given to setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.usercenter.MyMissionActivity;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no type of its own: every override asks MyMissionActivity.currentMainType at call time, so
 * which list is shown can change between calls.
 */
public class MyMissonAdapter extends RecyclerView.Adapter<MyMissonAdapter.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and ViewHolder.onClick checks for null
     * before using it.
     */
    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * Used only to load the drawables and colours applied while binding.
     */
    private Context context;

    /**
     * The empty lists here are replaced by the constructor, which keeps the caller's list objects,
     * so the caller's later changes to them show up after a notify.
     */
    private List<AlarmNewList> alarmList = new ArrayList<>();
    private List<PostInfo> missionList = new ArrayList<>();
    private List<HiddenTroNewList> hiddentroList = new ArrayList<>();
    private List<WeibaoNewList> weibaoList = new ArrayList<>();
    private int missionType = 0;


    /**
     * Each list is stored as given. A null list only fails once its type is current, when
     * getItemCount calls size() on it.
     */
    public MyMissonAdapter(List<PostInfo> missionList, List<AlarmNewList> alarmList,
                           List<HiddenTroNewList> hiddentroList, List<WeibaoNewList> weibaoList,
                           int missionType, Context context) {
        this.alarmList = alarmList;
        this.hiddentroList = hiddentroList;
        this.missionList = missionList;
        this.missionType = missionType;
        this.weibaoList = weibaoList;
        this.context = context;
    }


    /**
     * viewType is what getItemViewType returned, so it equals currentMainType. Only 1 picks
     * item_mission; 0, 2, 3 and any other value inflate item_alarm_list.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 = alarm, 1 = routine mission, 2 = maintenance, 3 = hidden danger
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission, parent, false));
            case 3:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
            case 2:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_list, parent, false));
        }
    }

    /**
     * position indexes the list of the current type, and it stays in range because getItemCount
     * gave that same list's size. There is no default branch, so an unknown type binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (MyMissionActivity.currentMainType) {
            case 0:
                holder.mTvTitle.setText(alarmList.get(position).getAlarmname());
                // The event time goes through Long.valueOf before TimeUtils.timeStampToDate
                // formats it as a date.
                holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(alarmList.get(position).getEvttime())));
                holder.tvMissionStatus.setText(alarmList.get(position).getEvtTypeName());
                holder.tvStatusDesc.setText(alarmList.get(position).getAlarmdesc());
                holder.tvStatus.setText(alarmList.get(position).getEvtLevelName());

                // Event types 0, 1 and 2 each set a matching background shape and text colour on
                // the type label. Any other value leaves whatever background and colour the holder
                // already had.
                switch (alarmList.get(position).getEvtType()) {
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
                break;
            case 1:
                // Mission rows fill the extra views found only in item_mission: description, group
                // name and publisher.
                holder.mTvTitle.setText(missionList.get(position).getTaskname());
                holder.yvMissionDesc.setText(missionList.get(position).getTaskdesc());
                holder.tvMissionJigou.setText(missionList.get(position).getGroupName());
                holder.tvCreateUser.setText(missionList.get(position).getPublishUserName());
                holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(missionList.get(position).getCreateTime())));

                // Only flags 0, 2 and 3 set an icon and label. Any other flag clears the status
                // view.
                if (missionList.get(position).getTaskFlag() == 0) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_red);
                    holder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.tvMissionStatus.setText("未启动");
                } else if (missionList.get(position).getTaskFlag() == 2) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_orange);
                    holder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.tvMissionStatus.setText("进行中");
                } else if (missionList.get(position).getTaskFlag() == 3) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_green);
                    holder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.tvMissionStatus.setText("已完成");
                } else {
                    // Clearing both is needed because a reused holder would otherwise keep the
                    // previous row's dot and label.
                    holder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.tvMissionStatus.setText("");
                }
                break;
            case 3:
                // Hidden-danger rows fill the same views as alarms but from the hidden fields, and
                // the right-hand status shows the flag name, not a level name.
                holder.mTvTitle.setText(hiddentroList.get(position).getHiddenname());
                holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(hiddentroList.get(position).getEvttime())));
                holder.tvMissionStatus.setText(hiddentroList.get(position).getEvtTypeName());
                holder.tvStatusDesc.setText(hiddentroList.get(position).getHiddendesc());
                holder.tvStatus.setText(hiddentroList.get(position).getEvtFlagName());

                // Same colour mapping as for alarms, keyed on this record's event type.
                switch (hiddentroList.get(position).getEvtType()) {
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
                // Type 2 shares this layout and sets a different hint. Each view type has its own
                // pool of holders in RecyclerView, so a hint set here never shows on a row of
                // another type.
                holder.tv_status_hint.setText("状态");
                break;
            case 2:
                holder.mTvTitle.setText(weibaoList.get(position).getWoName());
                holder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(weibaoList.get(position).getPublishTime())));
                holder.tvMissionStatus.setText(weibaoList.get(position).getWoTypeName());
                holder.tvStatusDesc.setText(weibaoList.get(position).getWoDesc());
                holder.tvStatus.setText(weibaoList.get(position).getTaskLevelName());
                // A switch on a String throws NullPointerException when the code is null. Codes
                // other than the two listed leave the label's earlier background and colour in
                // place.
                switch (weibaoList.get(position).getWoTypeCode()) {
                    case "0004":
                        holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_weibao_type_weixiu));
                        holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_fire));
                        break;
                    case "0008":
                        holder.tvMissionStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_weibao_type_baoyang));
                        holder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.alarm_type_broken));
                        break;
                }
                holder.tv_status_hint.setText("程度");
                break;
        }
    }


    /**
     * Holders read the field when they are clicked, so a listener set later also takes effect for
     * rows already on screen.
     */
    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The id is the index, so it follows the slot and not the record in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row gets the same view type, the current main type. A type change therefore makes
     * RecyclerView build new holders through onCreateViewHolder instead of reusing ones that
     * looked up another layout's views.
     */
    @Override
    public int getItemViewType(int position) {
        return MyMissionActivity.currentMainType;
    }

    /**
     * Gives the size of the current type's list. A value outside 0 to 3 yields no rows.
     */
    @Override
    public int getItemCount() {
        switch (MyMissionActivity.currentMainType) {
            case 0:
                return alarmList.size();
            case 1:
                return missionList.size();
            case 3:
                return hiddentroList.size();
            case 2:
                return weibaoList.size();
        }
        return 0;
    }


    /**
     * An inner class, so onClick can read the adapter's mOnItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView mTvTitle;
        TextView tvMissionStatus;
        TextView tv_status_hint;
        TextView tvStatus;
        TextView tvStatusDesc;
        TextView yvMissionDesc;

        TextView tvMissionJigou;
        TextView tvCreateUser;
        TextView tvCreateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the same static value that onCreateViewHolder just used to choose the layout,
            // so the ids looked up match the inflated views.
            switch (MyMissionActivity.currentMainType) {
                case 0:
                    mTvTitle = (TextView) itemView.findViewById(R.id.tv_alarm_title);
                    tvMissionStatus = (TextView) itemView.findViewById(R.id.tv_mission_status);
                    tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
                    tvStatusDesc = (TextView) itemView.findViewById(R.id.tv_status_desc);
                    tv_status_hint = (TextView) itemView.findViewById(R.id.tv_status_hint);
                    tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
                    itemView.setOnClickListener(this);
                    break;
                case 1:
                    mTvTitle = (TextView) itemView.findViewById(R.id.tv_mission_title);
                    tvMissionJigou = (TextView) itemView.findViewById(R.id.tv_mission_jigou);
                    tvMissionStatus = (TextView) itemView.findViewById(R.id.tv_mission_status);
                    yvMissionDesc = (TextView) itemView.findViewById(R.id.yv_mission_desc);
                    tvCreateUser = (TextView) itemView.findViewById(R.id.tv_create_user);
                    tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
                    itemView.setOnClickListener(this);
                    break;
                case 3:
                    mTvTitle = (TextView) itemView.findViewById(R.id.tv_alarm_title);
                    tvMissionStatus = (TextView) itemView.findViewById(R.id.tv_mission_status);
                    tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
                    tvStatusDesc = (TextView) itemView.findViewById(R.id.tv_status_desc);
                    tv_status_hint = (TextView) itemView.findViewById(R.id.tv_status_hint);
                    tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
                    itemView.setOnClickListener(this);

                    break;
                case 2:
                    mTvTitle = (TextView) itemView.findViewById(R.id.tv_alarm_title);
                    tvMissionStatus = (TextView) itemView.findViewById(R.id.tv_mission_status);
                    tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
                    tvStatusDesc = (TextView) itemView.findViewById(R.id.tv_status_desc);
                    tv_status_hint = (TextView) itemView.findViewById(R.id.tv_status_hint);
                    tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
                    itemView.setOnClickListener(this);
                    break;
                // No views are looked up here. Binding an unknown type also touches none, because
                // onBindViewHolder has no matching branch.
                default:
                    itemView.setOnClickListener(this);
                    break;
            }

        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is being
         * removed, and the listener is then given that value.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
