/*
 * Lets the user pick spare parts and set a quantity for each one. Every row shows a part's name,
 * model and count; its CheckBox writes the chosen flag into the PartsBean, and the plus and minus
 * images change the count. Changes go directly into the beans of the caller's list, so the caller
 * reads the choices and counts from that list afterwards.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MyRequestDeviceListBean;

import java.util.List;

public class MyRequestDevicePartAdapter extends RecyclerView.Adapter<MyRequestDevicePartAdapter.ViewHolder> {

    private OnRecyItemClickListener mOnItemClickListener;
    /**
     * Kept as given, so the setChoose and setCount calls below change the caller's own beans.
     */
    private List<MyRequestDeviceListBean.PartsBean> mList;
    private Context context;


    public MyRequestDevicePartAdapter(List<MyRequestDeviceListBean.PartsBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_ling, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvDeviceName.setText(mList.get(position).getProdName());
        // The count is turned into text here, and both click handlers parse it back from this
        // view.
        holder.tvCount.setText("" + mList.get(position).getCount());
        holder.tvDeviceSno.setText(mList.get(position).getProdModel());

        // Each bind sets a new listener, and it captures the position of that bind. Because
        // getItemViewType makes every position its own type, a holder always stays with that one
        // position.
        holder.tvDeviceHint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mList.get(position).setChoose(isChecked);
            }
        });
        holder.ivJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the text on screen, not from the bean. Then it is
                // incremented, stored in the bean and shown: "3" becomes 4.
                int count = Integer.parseInt(holder.tvCount.getText().toString());
                count++;
                mList.get(position).setCount(count);
                holder.tvCount.setText("" + count);
            }
        });

        holder.ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(holder.tvCount.getText().toString());
                // A count never goes below 0.
                if (count > 0) {
                    count--;
                }
                // At 0 the count stays 0, but it is still written back, so the bean and the text
                // always agree after a tap.
                mList.get(position).setCount(count);
                holder.tvCount.setText("" + count);
            }
        });
    }

    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type, which keeps the position captured by the listeners
        // above tied to its own holder.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_device_hint)
        CheckBox tvDeviceHint;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.ll_choose_device)
        LinearLayout llChooseDevice;
        @BindView(R.id.tv_device_sno)
        TextView tvDeviceSno;
        @BindView(R.id.iv_jia)
        ImageView ivJia;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.ll_device_info)
        LinearLayout llDeviceInfo;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap on the whole row goes to onClick, which passes it on only if a listener has
            // been set.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }
}
