/*
 * Lists units in a RecyclerView with a picture, name, yearly count and new-task count, and sets
 * what each row shows from the static secType of JGaoJingFragment. onBindViewHolder reads that
 * value on every bind, so rows follow a new value only after they are rebound. Taps on a whole row
 * reach the listener set through setOnItemClickListener, together with the row's current adapter
 * position.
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
import com.velmetix.twapp.jianguan.bean.JInspectionDanweiListBean;
import com.velmetix.twapp.jianguan.fragment.JGaoJingFragment;

import java.util.List;

public class JGaojingDanweiAdapter extends RecyclerView.Adapter<JGaojingDanweiAdapter.ViewHolder> {

    /**
     * Held by reference; the caller owns it and must notify the adapter after changing it.
     */
    private List<JInspectionDanweiListBean> mList;
    private Context context;
    public JGaojingDanweiAdapter(List<JInspectionDanweiListBean> mList, Context mContext){
        this.mList = mList;
        this.context = mContext;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_dw_avar)
        ImageView tvDwAvar;
        @BindView(R.id.tv_dw_name)
        TextView tvDwName;
        @BindView(R.id.tv_dw_allyear)
        TextView tvDwAllyear;
        @BindView(R.id.tv_dw_new)
        TextView tvDwNew;
        @BindView(R.id.tv_dw_new_hint)
        TextView tvDwNewHint;

        @BindView(R.id.iv_dw_detail)
        ImageView ivDwDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // When no listener has been set, row taps are ignored.
            if (mOnItemClickListener != null)
                mOnItemClickListener.onClick(v, getAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.j_item_gaojing_danwei, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With an empty URL nothing is loaded, and the ImageView shows the layout's picture.
        if (!TextUtils.isEmpty(mList.get(position).getProjPicUrl())) {
            // Glide replaces any earlier request on this ImageView, so a reused row does not keep
            // another unit's picture.
            Glide.with(context).load(mList.get(position).getProjPicUrl()).into(holder.tvDwAvar);
        } else {
            // A null model with a placeholder makes Glide drop any earlier image and show
            // icon_gongchangcangku in place of a unit picture.
            Glide.with(context).load((String) null)
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_gongchangcangku))
                    .into(holder.tvDwAvar);
        }
        holder.tvDwName.setText(mList.get(position).getProjName());
        // Appending an empty string hands setText a String; an int argument would select the
        // overload that takes a string resource id.
        holder.tvDwAllyear.setText(mList.get(position).getYearCnt()+"");
        holder.tvDwNew.setText(mList.get(position).getNewTaskCnt()+"");
        String hintword = "";
        // secType 0 shows the detail arrow and the pending count with its hint, while 2, 3 and 4
        // hide all three and change only the hint word. Any other value leaves visibility as it
        // was and the hint word empty.
        if (JGaoJingFragment.secType == 0) {
            holder.ivDwDetail.setVisibility(View.VISIBLE);
            holder.tvDwNewHint.setVisibility(View.VISIBLE);
            holder.tvDwNew.setVisibility(View.VISIBLE);
            hintword = "火警";
        }else if (JGaoJingFragment.secType == 2){
            holder.ivDwDetail.setVisibility(View.GONE);
            holder.tvDwNewHint.setVisibility(View.GONE);
            holder.tvDwNew.setVisibility(View.GONE);
            hintword = "警报";
        }else if (JGaoJingFragment.secType == 3){
            holder.ivDwDetail.setVisibility(View.GONE);
            holder.tvDwNewHint.setVisibility(View.GONE);
            holder.tvDwNew.setVisibility(View.GONE);
            hintword = "故障";
        }else if (JGaoJingFragment.secType == 4){
            holder.ivDwDetail.setVisibility(View.GONE);
            holder.tvDwNewHint.setVisibility(View.GONE);
            holder.tvDwNew.setVisibility(View.GONE);
            hintword = "隐患";
        }
        // The hint is the branch's word followed by a fixed suffix, or the suffix alone when no
        // branch matched; the text is set even while the hint is hidden.
        holder.tvDwNewHint.setText(hintword+"待处理");
    }

    private OnRecyItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so the list must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }
}
