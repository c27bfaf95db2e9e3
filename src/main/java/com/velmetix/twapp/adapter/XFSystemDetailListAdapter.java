/*
 * Lists the devices of a system. An entry whose getDevHost() is 2 shows a host device together
 * with its sub-device, and any other entry shows a single device. getItemViewType chooses the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it using the
 * same test. Each status text is red when its state is 0 and green otherwise. Tapping llDYc, or
 * llDZhuji where the layout has it, opens XFSystemDetailYCActivity for the chosen device.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.XFSystemDetailYCActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.XFSystemDetailListBean;

import java.util.List;

public class XFSystemDetailListAdapter extends RecyclerView.Adapter<XFSystemDetailListAdapter.ViewHolder> {


    private List<XFSystemDetailListBean> mList;
    private Context context;

    public XFSystemDetailListAdapter(List<XFSystemDetailListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 inflates the type_1 layout and every other type inflates type_2. The
        // numbering is crossed, so check getItemViewType before you edit either layout.
        if (viewType == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xf_system_detail_list_type_1, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xf_system_detail_list_type_2, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        XFSystemDetailListBean bean = mList.get(position);
        // This is the same test as getItemViewType, so the host branch binds holders built from
        // the type_1 layout.
        if (mList.get(position).getDevHost() == 2){
            viewHolder.tvDHostAddr.setText(bean.getHostDevAddress());
            viewHolder.tvDSubAddr.setText(bean.getDevAddress());
            viewHolder.tvDSubTitle.setText(bean.getDevTypeName());
            viewHolder.tvDTitle.setText(bean.getHostDevTypeName());
            viewHolder.tvMissionStatus.setText(bean.getHostDevStateName());
            viewHolder.tvMissionSubStatus.setText(bean.getDevStateName());
            // State 0 gives red and any other value gives green. For example, host state 0 with
            // device state 1 shows a red host status and a green sub-device status.
            if (bean.getHostDevState() == 0){
                viewHolder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
            }else {
                viewHolder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_green));
            }
            if (bean.getDevState() == 0){
                viewHolder.tvMissionSubStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
            }else {
                viewHolder.tvMissionSubStatus.setTextColor(context.getResources().getColor(R.color.color_green));
            }
        }else {
            // Single-device rows set only the title, status and host address fields. tvDSubTitle,
            // tvMissionSubStatus and tvDSubAddr are optional bindings and are never touched on
            // this path.
            viewHolder.tvDTitle.setText(bean.getDevTypeName());
            viewHolder.tvMissionStatus.setText(bean.getDevStateName());
            if (bean.getDevState() == 0){
                viewHolder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
            }else {
                viewHolder.tvMissionStatus.setTextColor(context.getResources().getColor(R.color.color_green));
            }
            viewHolder.tvDHostAddr.setText(bean.getDevAddress());
        }
        viewHolder.llDYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time, using the position captured at bind time,
                // to get devId.
                context.startActivity(new Intent(context, XFSystemDetailYCActivity.class).putExtra("devId", mList.get(position).getDevId()));
            }
        });
        // llDZhuji is an optional binding, so it is null when the inflated layout lacks it. In
        // that case no host click handler is set.
        if (viewHolder.llDZhuji != null){
            viewHolder.llDZhuji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same screen for the host device's id and adds type 1. The llDYc
                    // launch sends only devId, with no type.
                    context.startActivity(new Intent(context, XFSystemDetailYCActivity.class).putExtra("devId", mList.get(position).getHostDevId()).putExtra("type", 1));
                }
            });
        }

    }

    /**
     * Stays null until setOnItemClickListener is called. ViewHolder.onClick checks for null before
     * calling it.
     */
    private OnRecyItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The result is either 2 or 1, and it must stay in step with the two branches of
        // onCreateViewHolder.
        if (mList.get(position).getDevHost() == 2){
            return 2;
        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        @BindView(R.id.tv_d_title)
        TextView tvDTitle;
        @BindView(R.id.tv_mission_status)
        TextView tvMissionStatus;
        @BindView(R.id.tv_d_sub_title)
        TextView tvDSubTitle;
        @BindView(R.id.tv_mission_sub_status)
        TextView tvMissionSubStatus;
        @BindView(R.id.tv_d_host_addr)
        TextView tvDHostAddr;
        @BindView(R.id.tv_d_sub_addr)
        TextView tvDSubAddr;
        @BindView(R.id.ll_d_zhuji)
        LinearLayout llDZhuji;
        @BindView(R.id.ll_d_yc)
        LinearLayout llDYc;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
           // The whole row reports taps to the listener. llDYc and llDZhuji have their own
           // handlers set in onBindViewHolder.
           view.setOnClickListener(this);
           }
        @Override
        public void onClick(View v) {
            //回调
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

}
