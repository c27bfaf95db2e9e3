package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

/**
 * 商铺管理列表：每行显示商铺名称和地址，点击整行进入编辑。
 */
public class CoStoreShopInfoAdapter extends RecyclerView.Adapter<CoStoreShopInfoAdapter.ViewHolder> {

    private List<CoStoreRegisterStoreInfoBean.ShopListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public CoStoreShopInfoAdapter(List<CoStoreRegisterStoreInfoBean.ShopListBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public CoStoreShopInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_co_store_shop_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CoStoreShopInfoAdapter.ViewHolder holder, int position) {
        holder.tvShopName.setText(mList.get(position).getShopName());
        holder.tvShopAddr.setText(mList.get(position).getShopAddress());
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_addr)
        TextView tvShopAddr;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(view, getAdapterPosition());
            }
        }
    }
}
