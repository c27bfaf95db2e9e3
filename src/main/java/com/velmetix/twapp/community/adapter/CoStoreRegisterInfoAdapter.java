/*
 * Presents an editable form for a list of shops, one numbered row per ShopListBean, with name and
 * address in EditText views and the GPS address as plain text. TextWatchers attached in
 * onBindViewHolder write each edit back into the beans, so the caller reads edited values from the
 * same list it passed in. Only clicks on the GPS text reach the listener from
 * setOnItemClickListener, along with the row's adapter position.
 */
package com.velmetix.twapp.community.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class CoStoreRegisterInfoAdapter extends RecyclerView.Adapter<CoStoreRegisterInfoAdapter.ViewHolder> {

    private List<CoStoreRegisterStoreInfoBean.ShopListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;

    public CoStoreRegisterInfoAdapter(List<CoStoreRegisterStoreInfoBean.ShopListBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public CoStoreRegisterInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_costore_register_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CoStoreRegisterInfoAdapter.ViewHolder holder, int position) {
        // Rows are numbered from 1, so position 0 shows the shop label followed by 1.
        holder.tvDeviceHint.setText("商铺"+(position+1));
        final CoStoreRegisterStoreInfoBean.ShopListBean data = mList.get(position);

        holder.tvShopGps.setText(data.getGpsAddress());
        // Each EditText keeps its current watcher in its tag. Removing it here stops setText below
        // from writing into the bean captured by the earlier watcher, and stops watchers from
        // piling up on one view.
        if (holder.tvShopName.getTag() instanceof TextWatcher) {
            holder.tvShopName.removeTextChangedListener((TextWatcher) holder.tvShopName.getTag());
        }
        if (holder.tvShopAddr.getTag() instanceof TextWatcher) {
            holder.tvShopAddr.removeTextChangedListener((TextWatcher) holder.tvShopAddr.getTag());
        }
        // setText runs while no watcher is attached, so filling the fields does not fire
        // afterTextChanged.
        holder.tvShopName.setText(data.getShopName());
        holder.tvShopAddr.setText(data.getShopAddress());
        // The watcher captures this row's bean rather than its position, so edits land on that
        // object even if rows move. Every change replaces the bean's shop name with the whole
        // current text.
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //当EditText内容发生改变时，将输入的值放到mList中对应EditText的位置上
                data.setShopName(editable.toString());
            }
        };
        holder.tvShopName.addTextChangedListener(nameWatcher);
        // Stored in the tag so the next bind of this holder can find and remove it.
        holder.tvShopName.setTag(nameWatcher);
        TextWatcher addrWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //当EditText内容发生改变时，将输入的值放到mList中对应EditText的位置上
                data.setShopAddress(editable.toString());
            }
        };
        // Same order as the name field: attach after setText, then keep it in the tag so the next
        // bind can remove it.
        holder.tvShopAddr.addTextChangedListener(addrWatcher);
        holder.tvShopAddr.setTag(addrWatcher);
    }





    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder, tagged watchers included, is reused
        // only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_device_hint)
        TextView tvDeviceHint;
        @BindView(R.id.tv_shop_name)
        EditText tvShopName;
        @BindView(R.id.ll_shop_name)
        LinearLayout llShopName;
        @BindView(R.id.tv_shop_gps)
        TextView tvShopGps;
        @BindView(R.id.ll_shop_gps)
        LinearLayout llShopGps;
        @BindView(R.id.tv_shop_addr)
        EditText tvShopAddr;
        @BindView(R.id.ll_shop_addr)
        LinearLayout llShopAddr;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the GPS text is wired to onClick, so taps elsewhere on the row or in the edit
            // fields never reach the listener.
            tvShopGps.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mOnItemClickListener != null){
                mOnItemClickListener.onClick(view,getAdapterPosition());
            }
        }
    }
}
