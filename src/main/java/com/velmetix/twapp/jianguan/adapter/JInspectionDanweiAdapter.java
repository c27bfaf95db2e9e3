/*
 * Shows inspection units in a RecyclerView, one j_item_inspection_danwei row per bean, with
 * picture, name and one task count. onBindViewHolder chooses which count to show from the static
 * JInspectionListActivity.secType, so that value must be set before rows bind. A click on a row
 * reaches the ViewHolder, which passes the view and its adapter position to the listener from
 * setOnItemClickListener.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.JInspectionListActivity;
import com.velmetix.twapp.jianguan.bean.JInspectionDanweiListBean;

import java.util.List;

public class JInspectionDanweiAdapter extends RecyclerView.Adapter<JInspectionDanweiAdapter.ViewHolder> {
    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * The caller's list as passed in, not a copy; getItemCount and onBindViewHolder read it each
     * time they run.
     */
    private List<JInspectionDanweiListBean> mList;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_d_avar)
        ImageView ivDAvar;
        @BindView(R.id.tv_dw_name)
        TextView tvDwName;
        @BindView(R.id.tv_d_count)
        TextView tvDCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is read at click time, so it follows moves; it is -1
                // (RecyclerView.NO_POSITION) if the item is gone from the adapter.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }

    }

    public JInspectionDanweiAdapter(List<JInspectionDanweiListBean> mList, Context context) {

        this.mList = mList;
        this.context = context;

    }
    @Override
    public JInspectionDanweiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JInspectionDanweiAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.j_item_inspection_danwei, parent, false));
    }

    public void onBindViewHolder(final JInspectionDanweiAdapter.ViewHolder holder, final int position) {
        // A null or empty URL skips loading, and the image view shows the layout's picture.
        if (!TextUtils.isEmpty(mList.get(position).getProjPicUrl())) {
            Glide.with(context).load(mList.get(position).getProjPicUrl()).into(holder.ivDAvar);
        } else {
            // Loading a null model still replaces any earlier Glide request on this reused view,
            // then shows the icon_gongchangcangku drawable as placeholder.
            Glide.with(context).load((String) null)
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_gongchangcangku))
                    .into(holder.ivDAvar);
        }
        holder.tvDwName.setText(mList.get(position).getProjName());

        // secType chooses the count: 0 shows newTaskCnt, 2 shows inProcCnt and 3 shows
        // completeCnt. For example, secType 2 and inProcCnt 5 give "进行中 5". Any other value, such
        // as 1, sets no text in this method.
        if (JInspectionListActivity.secType == 0) {
            holder.tvDCount.setText("待处理 " + mList.get(position).getNewTaskCnt());
        }
        else if (JInspectionListActivity.secType == 2) {
            holder.tvDCount.setText("进行中 " + mList.get(position).getInProcCnt());
        }
        else if (JInspectionListActivity.secType == 3) {
            holder.tvDCount.setText("已完成 " + mList.get(position).getCompleteCnt());
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener onItemClickLitener) {
        this.mOnItemClickListener = onItemClickLitener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {

        // The id is only the position, so it changes when items are inserted or removed before it.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        // onCreateViewHolder ignores viewType and inflates the same layout for every row.
        return position;
    }

}
