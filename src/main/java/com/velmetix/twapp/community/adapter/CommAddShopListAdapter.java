package com.velmetix.twapp.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CommAddShopBean;

import java.util.List;

/**
 * 可勾选的商铺列表：type 0 添加管理商铺，type 1 移除管理商铺（同时显示设备异常标记）。
 * 勾选状态写回 DataBean.setChecked，并把已选数量交给页面的 setTitle(int) 显示。
 */
public class CommAddShopListAdapter extends RecyclerView.Adapter<CommAddShopListAdapter.ViewHolder> {

    private List<CommAddShopBean.DataBean> mList;
    private Context context;
    private int type;

    public CommAddShopListAdapter(List<CommAddShopBean.DataBean> list, Context context, int type) {
        this.mList = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_add_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommAddShopBean.DataBean bean = mList.get(position);
        holder.tvShopName.setText(bean.getShopUserName());
        holder.tvShopAddr.setText(bean.getShopAddr());
        if (type == 1 && bean.getShopDevState() == 0) {
            holder.tvShopError.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopError.setVisibility(View.GONE);
        }
        // 先去掉监听再回填勾选状态，避免回填时误改别的行
        holder.checkboxShop.setOnCheckedChangeListener(null);
        holder.checkboxShop.setChecked(bean.isChecked());
        holder.checkboxShop.setOnCheckedChangeListener(holder);
    }

    /**
     * 当前列表里已勾选的商铺数量
     */
    private int getCheckedCount() {
        int count = 0;
        for (CommAddShopBean.DataBean bean : mList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.checkbox_shop)
        CheckBox checkboxShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_addr)
        TextView tvShopAddr;
        @BindView(R.id.tv_shop_error)
        TextView tvShopError;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 点整行等同于点勾选框
            checkboxShop.toggle();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= mList.size()) {
                return;
            }
            mList.get(position).setChecked(isChecked);
            if (context instanceof Activity) {
                ((Activity) context).setTitle(getCheckedCount());
            }
        }
    }
}
