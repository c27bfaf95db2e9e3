/*
 * Shows approval entries with the sender's avatar and name, the flow name, the type, the formatted
 * send time and the result label. Two settings choose each row's controls. A mainType of 0 shows
 * the commit and refuse buttons and hides the result, and any other value does the reverse. An
 * isMyCreate of true always hides the buttons and shows the result. The commit and refuse buttons
 * each open ApprovalRecommondActivity with the entry's id and an isCommit flag, while a tap on the
 * info area goes to the optional item listener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MyApprovalListBean;
import com.velmetix.twapp.usercenter.ApprovalRecommondActivity;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.CircleImageView;
import com.velmetix.twapp.view.GlideCircleImage;

import java.util.List;

public class ApprovalListAdapter extends RecyclerView.Adapter<ApprovalListAdapter.ViewHolder> {

    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * Defaults to 0, but the constructor always overwrites it.
     */
    private int mainType = 0;
    private boolean isMyCreate;

    /**
     * Only rows bound after this call pick up the new value, because this does not notify the
     * adapter.
     */
    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    private List<MyApprovalListBean> mList;

    private Context context;

    public ApprovalListAdapter(List<MyApprovalListBean> list, Context context, int mainType, boolean isMyCreate) {
        mList = list;
        this.context = context;
        this.mainType = mainType;
        this.isMyCreate = isMyCreate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_approval_list, parent, false)
        );
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyApprovalListBean myApprovalListBean = mList.get(position);
        // The avatar is loaded only for a non-empty address, with the placeholder shown until it
        // arrives; an empty address shows only the placeholder.
        if (!TextUtils.isEmpty(myApprovalListBean.getSenderPicHead())) {
            Glide.with(context).load(myApprovalListBean.getSenderPicHead())
                    .transform(new GlideCircleImage(context))
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_my_tongxunlu))
                    .into(holder.ivAvar);
        } else {
            // Loading null through Glide, rather than setting the image directly, replaces any
            // earlier request on this recycled view, so a late avatar cannot land in the wrong
            // row.
            Glide.with(context).load((String) null)
                    .placeholder(context.getResources().getDrawable(R.drawable.icon_my_tongxunlu))
                    .into(holder.ivAvar);
        }
        holder.tvName.setText(myApprovalListBean.getSenderName());
        holder.tvApprovalContent.setText(myApprovalListBean.getFlowName());
        holder.tvApprovalType.setText(myApprovalListBean.getTypeName());
        holder.tvApprovalTime.setText(TimeUtils.timeStampToDate(Long.valueOf(myApprovalListBean.getSendTime())));
        holder.tvApprovalResult.setText(myApprovalListBean.getFlagName());

        if (mainType == 0) { //待我审批
            holder.llBtnOpt.setVisibility(View.VISIBLE);
            holder.tvApprovalResult.setVisibility(View.GONE);
        } else { //我已审批
            holder.llBtnOpt.setVisibility(View.GONE);
            holder.tvApprovalResult.setVisibility(View.VISIBLE);
        }
        //我创建
        if (isMyCreate) {
            // Applied after the mainType choice so it overrides it: with mainType 0 and isMyCreate
            // true, the buttons still end up hidden and the result shown.
            holder.llBtnOpt.setVisibility(View.GONE);
            holder.tvApprovalResult.setVisibility(View.VISIBLE);
        }

        // New listeners are set on every bind, so each button acts on the entry this holder
        // currently shows, captured as myApprovalListBean.
        holder.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //同意
                Intent intent = new Intent(context, ApprovalRecommondActivity.class);
                // The two buttons differ only in this flag: true here and false for refuse, both
                // with the same id.
                intent.putExtra("isCommit", true);
                intent.putExtra("id", myApprovalListBean.getId());
                context.startActivity(intent);
            }
        });

        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拒绝
                Intent intent = new Intent(context, ApprovalRecommondActivity.class);
                intent.putExtra("isCommit", false);
                intent.putExtra("id", myApprovalListBean.getId());
                context.startActivity(intent);
            }
        });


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
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_approval_content)
        TextView tvApprovalContent;
        @BindView(R.id.tv_approval_type)
        TextView tvApprovalType;
        @BindView(R.id.tv_approval_time)
        TextView tvApprovalTime;
        @BindView(R.id.tv_approval_result)
        TextView tvApprovalResult;
        @BindView(R.id.ll_btn_opt)
        LinearLayout llBtnOpt;
        @BindView(R.id.rl_approval_info)
        RelativeLayout rl_approval_info;
        @BindView(R.id.tv_refuse)
        TextView tvRefuse;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * Not annotated, so the binding class leaves it alone; the constructor finds it by id
         * instead, and it stays null if the layout lacks that id.
         */
        CircleImageView ivAvar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivAvar = (CircleImageView) itemView.findViewById(R.id.iv_avar);
            // Only the info area reports item clicks; taps on the buttons go to their own
            // listeners, set in onBindViewHolder.
            rl_approval_info.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
