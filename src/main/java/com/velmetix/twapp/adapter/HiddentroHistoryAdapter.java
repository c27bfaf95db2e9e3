/*
 * RecyclerView adapter over two caller-owned lists. The constructor's type decides, for the
 * adapter's whole life, which list is counted and bound. getItemCount, getItemViewType and
 * onBindViewHolder all branch on that value. Both branches fill the same row layout and differ
 * only in labels and bean fields. Rows report clicks to the optional OnRecyItemClickListener with
 * their adapter position.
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
import com.velmetix.twapp.module.bean.UploadHiddentroHistoryListBean;
import com.velmetix.twapp.module.bean.UploadWeibaoHistoryListBean;
import com.velmetix.twapp.utils.TimeUtils;

import java.util.List;

/**
 * 我上报的隐患或维修记录：type 0 显示隐患列表 hiddenList，其他值显示维修列表 weibaoList。
 * 两个列表都由调用方持有并原地修改。
 */
public class HiddentroHistoryAdapter extends RecyclerView.Adapter<HiddentroHistoryAdapter.ViewHolder> {

    /**
     * Any type value other than TYPE_HIDDEN selects the repair list, so TYPE_WEIBAO appears only
     * as a returned view type.
     */
    private static final int TYPE_HIDDEN = 0;
    private static final int TYPE_WEIBAO = 1;

    private List<UploadHiddentroHistoryListBean> hiddenList;
    private List<UploadWeibaoHistoryListBean> weibaoList;
    private int type;
    private OnRecyItemClickListener mOnItemClickListener;

    public HiddentroHistoryAdapter(List<UploadHiddentroHistoryListBean> hiddenList, List<UploadWeibaoHistoryListBean> weibaoList, int type) {
        this.hiddenList = hiddenList;
        this.weibaoList = weibaoList;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in one adapter gets the same view type, since type never changes.
        // onCreateViewHolder creates the same row whatever viewType it is given.
        return type == TYPE_HIDDEN ? TYPE_HIDDEN : TYPE_WEIBAO;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's root layout params come from it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_history_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HIDDEN) {
            // position indexes the same list that getItemCount counted. A null list reports 0
            // items, so get is never reached for it.
            UploadHiddentroHistoryListBean bean = hiddenList.get(position);
            holder.tvTitle.setText(bean.getEvtnname());
            holder.tvTypeHint.setText("隐患类型：");
            holder.tvType.setText(bean.getEvtTypeName());
            holder.tvTimeHint.setText("上报时间：");
            // A timestamp of 0 shows "-", and any other value is formatted by
            // TimeUtils.timeStampToDate.
            holder.tvTime.setText(bean.getEvttime() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getEvttime()));
        } else {
            UploadWeibaoHistoryListBean bean = weibaoList.get(position);
            holder.tvTitle.setText(bean.getWoName());
            holder.tvTypeHint.setText("维修类型：");
            holder.tvType.setText(bean.getWoTypeName());
            holder.tvTimeHint.setText("上报时间：");
            holder.tvTime.setText(bean.getUploadTime() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getUploadTime()));
        }
    }

    /**
     * Can be set after rows already exist, because holders read the field only when a click
     * happens.
     */
    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The literal 0 here equals TYPE_HIDDEN, so this test agrees with getItemViewType.
        if (type == 0) {
            return hiddenList == null ? 0 : hiddenList.size();
        }
        return weibaoList == null ? 0 : weibaoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type_hint)
        TextView tvTypeHint;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time_hint)
        TextView tvTimeHint;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder is its own click listener, set once when the row is created. The
            // position is looked up at click time, so recycled rows report the item they currently
            // show.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row was
                // removed or the data changed before the next layout, and the listener receives
                // that value as it is.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
