/*
 * Renders the review steps of an approval as a vertical list, with one row per reviewer bean. Each
 * bind fills in the time, the step type and the avatar, plus a status icon and name suffix chosen
 * by the process flag. It then hides the connector view above the first row and the one below the
 * last. Tapping a row's comment text opens a separate activity showing that reviewer's comment,
 * while tapping the row itself goes to the optional item listener with the adapter position.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velmetix.twapp.module.bean.ApprovalDetailBean;
import com.velmetix.twapp.usercenter.ApprovalRecommondActivity;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.CircleImageView;
import com.velmetix.twapp.view.GlideCircleImage;

import java.util.List;

public class ApprovalDetailShenpiListAdapter extends RecyclerView.Adapter<ApprovalDetailShenpiListAdapter.ViewHolder> {

    private OnRecyItemClickListener mOnItemClickListener;
    private List<ApprovalDetailBean.ReviewNodeUsersBeanX> mList;
    private Context context;
    private int mainType;

    public ApprovalDetailShenpiListAdapter(List<ApprovalDetailBean.ReviewNodeUsersBeanX> list, Context context,int mainType) {
        mList = list;
        this.context=context;
        this.mainType=mainType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_review_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ApprovalDetailBean.ReviewNodeUsersBeanX bean = mList.get(position);
        // An operation time of 0 hides the time view; both branches set visibility so a rebind
        // never keeps the previous state.
        if(bean.getOptTime()!=0){
            holder.tvShenpiTime.setText(TimeUtils.timeStampToDate(bean.getOptTime()));
            holder.tvShenpiTime.setVisibility(View.VISIBLE);
        }else{
            holder.tvShenpiTime.setVisibility(View.GONE);
        }
        holder.tvShenpiType.setText(bean.getUserType());
        // Without a head picture URL, only the placeholder avatar is shown.
        if(!TextUtils.isEmpty(bean.getPicHead()))
            Glide.with(context).load( bean.getPicHead()).transform(new GlideCircleImage(context)).placeholder(context.getResources().getDrawable(R.drawable.icon_my_tongxunlu)).into(holder.ivAvar);
        else
            Glide.with(context).load((String) null).placeholder(context.getResources().getDrawable(R.drawable.icon_my_tongxunlu)).into(holder.ivAvar);

        //审批状态，0：待审批，1：同意，2：不同意，
        if(bean.getProcessFlag()==0){
            holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_wait));
            holder.tvShenpiName.setText(bean.getRealname());
            // Pending rows hide the comment link, while rows with flag 1 or 2 show it.
            holder.tvShenpiContent.setVisibility(View.GONE);
        }else if(bean.getProcessFlag()==1){
            holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_agree));
            holder.tvShenpiName.setText(bean.getRealname()+"(已通过)");
            holder.tvShenpiContent.setVisibility(View.VISIBLE);

        }else if(bean.getProcessFlag()==2){
            // Any other flag leaves the icon and name unset.
            holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_point_red));
            holder.tvShenpiName.setText(bean.getRealname()+"(未通过)");
            holder.tvShenpiContent.setVisibility(View.VISIBLE);

        }
        // Checked after the flag branch, so a row whose type is the applicant text always shows
        // the agree icon and overrides whatever the flag chose.
        if(bean.getUserType().equals("发起申请")){
            holder.ivStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_agree));

        }

        // Set again on every bind so the click opens the comment of the bean now in this row, sent
        // with isResult set to true.
        holder.tvShenpiContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ApprovalRecommondActivity.class).putExtra("isResult",true) .putExtra("content",bean.getProcessDesc()));
            }
        });
        // Example with three rows: row 0 hides view1, row 2 hides view3, and row 1 shows both; a
        // single row hides both. INVISIBLE keeps their space in the layout.
        if(position==0){
            holder.view1.setVisibility(View.INVISIBLE);
        }else{
            holder.view1.setVisibility(View.VISIBLE);
        }
        if(position==mList.size()-1){
            holder.view3.setVisibility(View.INVISIBLE);
        }else{
            holder.view3.setVisibility(View.VISIBLE);
        }

    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids and view types both equal the position, so each position has its own view type and
        // holders are not reused across positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_avar)
        CircleImageView ivAvar;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_shenpi_content)
        TextView tvShenpiContent;
        @BindView(R.id.tv_shenpi_name)
        TextView tvShenpiName;
        @BindView(R.id.tv_shenpi_time)
        TextView tvShenpiTime;
        @BindView(R.id.tv_shenpi_type)
        TextView tvShenpiType;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view3)
        View view3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // 只有设置了回调才分发点击事件
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }


}
