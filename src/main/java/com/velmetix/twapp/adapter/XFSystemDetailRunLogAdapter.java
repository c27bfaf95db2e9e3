/*
 * Shows a run log as one row per XFSystemDeviceRunlogBean, with the entry's comment text and its
 * creation time formatted by TimeUtils. The caller's list is kept by reference and read at bind
 * time. Taps anywhere on a row are passed to the registered OnRecyItemClickListener along with the
 * row's current adapter position.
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
import com.velmetix.twapp.module.bean.XFSystemDeviceRunlogBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

public class XFSystemDetailRunLogAdapter extends RecyclerView.Adapter<XFSystemDetailRunLogAdapter.ViewHolder> {


    private List<XFSystemDeviceRunlogBean> mList;
    private Context context;

    public XFSystemDetailRunLogAdapter(List<XFSystemDeviceRunlogBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are reused only for the same position.
        // onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xf_system_detail_runlog, parent, false);
            return new ViewHolder(view);
        }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // getCreateTime is converted with Long.valueOf and then handed to
        // TimeUtils.timeStampToDate to be shown as a date.
        viewHolder.tvDTime.setText(TimeUtils.timeStampToDate(Long.valueOf(mList.get(i).getCreateTime())));
        viewHolder.tvDTitle.setText(mList.get(i).getBusinessCommnet());

    }

    /**
     * Stays null until setOnItemClickListener is called. Row taps are ignored while it is null.
     */
    private OnRecyItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        @BindView(R.id.tv_d_title)
        TextView tvDTitle;
        @BindView(R.id.tv_d_time)
        TextView tvDTime;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
           // The whole row view is the click target. getAdapterPosition gives the position at the
           // time of the tap.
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
