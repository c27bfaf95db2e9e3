/*
 * Lists people, each with an avatar, a name and a department-job line next to a check box, and
 * allows at most one person to be checked. The map of checked positions and checkedPosition are
 * shared by every row's check box listener and by onBindViewHolder, which restores each row's box
 * from the map. A change the user makes clears the old choice and redraws every row.
 * getCheckedPosition returns the chosen row, or -1 when none is checked.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.ChaosongPersonBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseChaosongPersonAdapter extends RecyclerView.Adapter<ChooseChaosongPersonAdapter.ViewHolder> {

    /**
     * Keyed by adapter position; checking a box clears it first, so it holds at most one entry.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    // true while onBindViewHolder sets the check state, so no refresh is triggered
    private boolean onBind;
    /**
     * Stays -1 while nothing is chosen.
     */
    private int checkedPosition = -1;

    private List<ChaosongPersonBean> mList;
    private Context context;

    public ChooseChaosongPersonAdapter(List<ChaosongPersonBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_chaosong_choose, parent, false));
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose)
        AppCompatCheckBox cbChoose;
        @BindView(R.id.iv_avar)
        ImageView ivAvar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_depart)
        TextView tvDepart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getUsername());
        // Joins department and job with a hyphen, so "Sales" and "Clerk" become "Sales-Clerk".
        holder.tvDepart.setText(mList.get(position).getDepname() + "-" + mList.get(position).getJobname());
        if (!TextUtils.isEmpty(mList.get(position).getPicHead())) {
            Glide.with(context).load(mList.get(position).getPicHead())
                    .error(context.getResources().getDrawable(R.drawable.img_no_portrait))
                    .into(holder.ivAvar);
        } else {
            // Loading null still replaces any earlier request on this recycled view, and with no
            // fallback set, Glide shows the error drawable.
            Glide.with(context).load((String) null)
                    .error(context.getResources().getDrawable(R.drawable.img_no_portrait))
                    .into(holder.ivAvar);
        }

        // The listener is attached before the state is restored below, so restoring fires it too.
        // The onBind flag keeps that pass from calling notifyDataSetChanged, which RecyclerView
        // refuses while it is laying out.
        holder.cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With row 2 checked and row 5 then tapped, the map becomes {5: true},
                // checkedPosition becomes 5, and the refresh rebinds row 2 with its box cleared.
                if (isChecked) {
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;
                } else {
                    map.remove(position);
                    // checkedPosition resets only once no entry remains in the map.
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });

        onBind = true;
        // The box takes its state from the map rather than from the recycled holder, so a reused
        // view shows this row's choice.
        if (map != null && map.containsKey(position))
            holder.cbChoose.setChecked(true);
        else
            holder.cbChoose.setChecked(false);
        // Cleared again so that later taps by the user do trigger the refresh.
        onBind = false;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
