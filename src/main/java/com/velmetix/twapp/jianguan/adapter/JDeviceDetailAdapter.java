/*
 * Fills a RecyclerView with one row per device type: a name, a status label shown only for state
 * 0, and a collapsible list of per-building rows built at bind time from the item's UiList.
 * Tapping a building row or the row header starts a detail activity. The screen and the extras
 * come from the item's devTypeId and the building index, plus the shared static id and secType of
 * JDeviceDetailActivity. Whole-row taps go to the listener set through setOnItemClickListener, and
 * every position reports its own view type.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.XFSystemDetailListActivity;
import com.velmetix.twapp.activity.XFSystemElecDetailListActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.JDeviceDetailActivity;
import com.velmetix.twapp.jianguan.bean.JDeviceDetailBean.JysbListBean;
import com.velmetix.twapp.utils.PreferenceUtil;

import java.io.Serializable;
import java.util.List;

public class JDeviceDetailAdapter extends RecyclerView.Adapter<JDeviceDetailAdapter.ViewHolder> {

    /**
     * Kept by reference, so the caller's later changes reach the rows only after the adapter is
     * notified.
     */
    private List<JysbListBean> mList;
    /**
     * This context both inflates the building rows and starts the detail activities.
     */
    private Context context;
    public JDeviceDetailAdapter(List<JysbListBean> mList, Context mContext){
        this.mList = mList;
        this.context = mContext;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_building)
        LinearLayout llBuilding;
        @BindView(R.id.ll_d_main)
        LinearLayout llDMain;
        @BindView(R.id.ll_building1)
        LinearLayout llBuilding1;

        /**
         * ButterKnife fills the annotated fields before the item click is registered, so every
         * field is set once the holder exists.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position rather than the one it was bound with; it can be NO_POSITION while the item
            // is being removed.
            if (mOnItemClickListener != null)
                mOnItemClickListener.onClick(v, getAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_item_device_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every bind starts collapsed: both building containers are hidden, whatever state an
        // earlier toggle left this holder in.
        holder.llBuilding.setVisibility(View.GONE);
        holder.llBuilding1.setVisibility(View.GONE);
        holder.tvDName.setText(mList.get(position).getDevTypeName());
        if (mList.get(position).getState() == 0){
            holder.tvStatus.setVisibility(View.VISIBLE);
        }else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        // Removing the old building rows first keeps a rebind of the same holder from stacking a
        // second copy of them.
        holder.llBuilding.removeAllViews();
        if (mList.get(position).getUiList() != null){
            if (mList.get(position).getUiList().size() > 0){
                // The arrow appears only when there is at least one building, and it also marks
                // the row as expandable for the header click below; with a null UiList its
                // visibility is left unchanged.
                holder.ivArrow.setVisibility(View.VISIBLE);
                //添加楼栋视图
                for (int i = 0; i < mList.get(position).getUiList().size(); i++) {
                    JysbListBean.UiListBean bean = mList.get(position).getUiList().get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.j_item_danwei_detail_info, null);
                    TextView tvNameHint = view.findViewById(R.id.tv_name_hint);
                    tvNameHint.setText(bean.getAddrBuild());
                    TextView tvName = view.findViewById(R.id.tv_name);
                    // State 0 shows the first label in the alarm_type_fire colour; every other
                    // state shows the second label in blacktext.
                    if (bean.getState() == 0){
                        tvName.setText("异常");
                        tvName.setTextColor(context.getResources().getColor(R.color.alarm_type_fire));
                    }else {
                        tvName.setText("正常");
                        tvName.setTextColor(context.getResources().getColor(R.color.blacktext));
                    }
                    // The loop index is copied into an effectively final local so the anonymous
                    // listener captures its own building's index, while i itself keeps changing.
                    int finalI = i;
                    // Building rows become clickable unless the user-role value read through
                    // PreferenceUtil equals 2; for that role they only display.
                    if ((Integer)PreferenceUtil.get(context, PreferenceUtil.SP_USERROLE, 1) != 2) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                    // devTypeId 1 opens XFSystemDetailListActivity and any other
                                    // type opens XFSystemElecDetailListActivity, with the same
                                    // extras. For example, tapping the third building of a type-1
                                    // item sends addrIndex 2, that building's buildId and the
                                    // whole building list.
                                    if (mList.get(position).getDevTypeId() == 1){
                                        Intent intent = new Intent(context, XFSystemDetailListActivity.class);
                                        intent.putExtra("title",mList.get(position).getDevTypeName());
                                        intent.putExtra("id",JDeviceDetailActivity.id);
                                        intent.putExtra("devTypeId",mList.get(position).getDevTypeId());
                                        intent.putExtra("buildId",mList.get(position).getUiList().get(finalI).getBuildId());
                                        intent.putExtra("addrList",(Serializable) mList.get(position).getUiList());
                                        intent.putExtra("addrIndex",finalI);
                                        context.startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(context, XFSystemElecDetailListActivity.class);
                                        intent.putExtra("title",mList.get(position).getDevTypeName());
                                        intent.putExtra("id",JDeviceDetailActivity.id);
                                        intent.putExtra("devTypeId",mList.get(position).getDevTypeId());
                                        intent.putExtra("buildId",mList.get(position).getUiList().get(finalI).getBuildId());
                                        intent.putExtra("addrList",(Serializable) mList.get(position).getUiList());
                                        intent.putExtra("addrIndex",finalI);
                                        context.startActivity(intent);
                                    }
                            }
                        });
                    }
                    holder.llBuilding.addView(view);
                }
            }else {
                holder.ivArrow.setVisibility(View.GONE);
            }
        }


        holder.llDMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header toggles the building list only when the arrow is visible and
                // JDeviceDetailActivity.secType is 0; with the arrow visible and any other
                // secType, the tap does nothing.
                if (holder.ivArrow.getVisibility() == View.VISIBLE){
                    if (JDeviceDetailActivity.secType == 0) {
                        if (holder.llBuilding.getVisibility() == View.VISIBLE) {
                            holder.llBuilding.setVisibility(View.GONE);
                            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
                        } else {
                            holder.llBuilding.setVisibility(View.VISIBLE);
                            // Opening the building list also hides llBuilding1 and turns the arrow
                            // up; closing turns it down.
                            holder.llBuilding1.setVisibility(View.GONE);
                            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
                        }
                    }
                }else {
                    // Without buildings, the header opens XFSystemDetailListActivity for the whole
                    // type, whatever the devTypeId, with buildId 0 and no addrIndex extra.
                    Intent intent = new Intent(context, XFSystemDetailListActivity.class);
                    intent.putExtra("title",mList.get(position).getDevTypeName());
                    intent.putExtra("id",JDeviceDetailActivity.id);
                    intent.putExtra("devTypeId",mList.get(position).getDevTypeId());
                    intent.putExtra("buildId",0);
                    intent.putExtra("addrList",new JysbListBean.UiListBean());
                    context.startActivity(intent);
                }
            }
        });
    }

    private OnRecyItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so a null list passed to the constructor fails here.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed before a
        // row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and never hands one row's building views to another.
        return position;
    }
}
