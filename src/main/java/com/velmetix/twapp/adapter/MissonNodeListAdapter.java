/*
 * Shows a list of MissionNodeList entries, putting each node's name and description into an
 * item_node_list row. Each ViewHolder registers itself on its row view and forwards clicks, with
 * the row's adapter position, to the listener set by setOnItemClickListener, and does nothing when
 * none is set.
 */
package com.velmetix.twapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MissionNodeList;

import java.util.List;

public class MissonNodeListAdapter extends RecyclerView.Adapter<MissonNodeListAdapter.ViewHolder> {

    private List<MissionNodeList> mList;

    private OnRecyItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .item_node_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.mTvTitle.setText(mList.get(i).getNodename());
        // The description goes into the view with the tv_mission_title id, which this row uses for
        // the node description.
        viewHolder.tv_mission_title.setText(mList.get(i).getNodedesc());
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
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so every row is its own type and a holder is only
        // rebound to the same position.
        return position;
    }

    public MissonNodeListAdapter(List<MissionNodeList> list) {
        mList = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_nodename)
        TextView mTvTitle;
        @BindView(R.id.tv_mission_title)
        TextView tv_mission_title;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) if the row is being removed,
                // and it is forwarded unchecked.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
