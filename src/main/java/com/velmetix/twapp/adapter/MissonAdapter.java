/*
 * Shows a list of PostInfo tasks in item_mission rows, filling the title, description, group,
 * publisher and creation time from each item. The missionType given to the constructor chooses the
 * status line: 0, 1 and 2 force the same status on every row, while any other value makes each row
 * use its own task flag. Each ViewHolder makes its whole row clickable and passes the click, with
 * the row's adapter position, to the listener set through setOnItemClickListener; with no listener
 * set, clicks do nothing. The list is kept by reference and must be non-null before the first
 * layout.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

public class MissonAdapter extends RecyclerView.Adapter<MissonAdapter.ViewHolder> {

    /**
     * The caller's list, used without a copy; changes to it reach the screen only after the caller
     * notifies the adapter.
     */
    private List<PostInfo> mList;

    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * Fixed for the adapter's life; any value other than 0, 1 or 2 switches the status to the
     * per-item task flag.
     */
    private int missionType;
    /**
     * Used only to load the status dot drawables.
     */
    private Context context;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .item_mission, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.mTvTitle.setText(mList.get(i).getTaskname());
        viewHolder.yvMissionDesc.setText(mList.get(i).getTaskdesc());
        viewHolder.tvMissionJigou.setText(mList.get(i).getGroupName());
        viewHolder.tvCreateUser.setText(mList.get(i).getPublishUserName());
        // createTime goes through Long.valueOf and is then formatted as a date by
        // TimeUtils.timeStampToDate.
        viewHolder.tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(i).getCreateTime())));
        // 对应类型 未启动，进行中，已完成
        if (missionType == 0){
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_red);
            viewHolder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewHolder.tvMissionStatus.setText("未启动");
        }else if (missionType == 1){
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_orange);
            viewHolder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewHolder.tvMissionStatus.setText("进行中");
        }else if (missionType == 2){
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_green);
            viewHolder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewHolder.tvMissionStatus.setText("已完成");
        }else{
            // Here flag 0 gives the red dot, 2 the orange one and 3 the green one; flag 1 or any
            // other value leaves the status view showing whatever the holder last showed.
            switch (mList.get(i).getTaskFlag()){
                case 0:
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point_red);
                    viewHolder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    viewHolder.tvMissionStatus.setText("未启动");
                    break;
                case 2:
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.icon_point_orange);
                    viewHolder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    viewHolder.tvMissionStatus.setText("进行中");
                    break;
                case 3:
                    Drawable drawable2 = context.getResources().getDrawable(R.drawable.icon_point_green);
                    viewHolder.tvMissionStatus.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    viewHolder.tvMissionStatus.setText("已完成");
                    break;
                default:
                break;
            }
        }

    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder is only
        // rebound to the position it was created for.
        return position;
    }

    public MissonAdapter(List<PostInfo> list, int type, Context context) {
        mList = list;
        this.missionType = type;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_mission_title)
        TextView mTvTitle;
        @BindView(R.id.tv_mission_jigou)
        TextView tvMissionJigou;
        @BindView(R.id.tv_mission_status)
        TextView tvMissionStatus;
        @BindView(R.id.yv_mission_desc)
        TextView yvMissionDesc;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The whole row is the click target, handled by this holder's onClick.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and that value is passed on as is.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
