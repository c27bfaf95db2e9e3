/*
 * Lists units in a RecyclerView, each showing a picture, name, online user count and its staff.
 * onBindViewHolder fills the row's llUser container with one inflated j_item_people_danwei_user
 * view per UserJobUisBean, showing job name, user name and mobile number. A click on a row reaches
 * the listener from setOnItemClickListener, together with its adapter position.
 */
package com.velmetix.twapp.jianguan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.bean.JPeopleDanweiListBean;

import java.util.List;

public class JPeopleDanweiAdapter extends RecyclerView.Adapter<JPeopleDanweiAdapter.ViewHolder> {
    private OnRecyItemClickListener mOnItemClickListener;
    private List<JPeopleDanweiListBean> mList;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_d_avar)
        ImageView ivDAvar;
        @BindView(R.id.tv_dw_name)
        TextView tvDwName;
        @BindView(R.id.tv_d_online_user)
        TextView tvDOnlineUser;
        @BindView(R.id.ll_user)
        LinearLayout llUser;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }

    }

    public JPeopleDanweiAdapter(List<JPeopleDanweiListBean> peopleList, Context context) {

        this.mList = peopleList;
        this.context = context;

    }
    @Override
    public JPeopleDanweiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JPeopleDanweiAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.j_item_people_danwei, parent, false));
    }

    public void onBindViewHolder(final JPeopleDanweiAdapter.ViewHolder holder, final int position) {
        // Glide is called only for a non-empty URL; with a null or empty one this method makes no
        // request for the image view.
        if (!TextUtils.isEmpty(mList.get(position).getPicurl())) {
            Glide.with(context).load(mList.get(position).getPicurl()).into(holder.ivDAvar);
        }
        final JPeopleDanweiListBean dwBean = mList.get(position);

        holder.tvDwName.setText(dwBean.getPrjname());
        // getOnlineUser is joined into the label as is, e.g. 4 gives "在线人数 4".
        holder.tvDOnlineUser.setText("在线人数 " + dwBean.getOnlineUser());

        // Removes the user views added by an earlier bind of this holder. Without this, a rebind
        // would append a second copy of every user.
        holder.llUser.removeAllViews();

        // getUserJobUis must not be null. A list of 3 users adds 3 child views, and an empty list
        // leaves the container empty.
        for (int i = 0; i < dwBean.getUserJobUis().size(); i++) {
            JPeopleDanweiListBean.UserJobUisBean userBean = dwBean.getUserJobUis().get(i);

            // Inflated with no parent, so the root's layout_ attributes are dropped and addView
            // gives the view the LinearLayout default params.
            View view = LayoutInflater.from(context).inflate(R.layout.j_item_people_danwei_user, null);

            TextView tvUserType = view.findViewById(R.id.tv_user_type);
            TextView tvUserName = view.findViewById(R.id.tv_user_name);
            TextView tvUserPhone = view.findViewById(R.id.tv_user_phone);
            tvUserType.setText(userBean.getJobname());
            tvUserName.setText(userBean.getUsername());
            tvUserPhone.setText(userBean.getMobileno());

            holder.llUser.addView(view);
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

        // The id is only the position, so it is not stable when items are inserted or removed.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only for the same position;
        // onCreateViewHolder does not read it.
        return position;
    }

}
