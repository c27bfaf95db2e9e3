/*
 * Shows one editable row per WeibaoDeviceBean, with the bean's name, factory name and model, a
 * count field that writes back into the bean, and a delete control that removes the row. The
 * adapter keeps the caller's list by reference, so count edits and removals change that same list.
 * Taps on llChooseDevice go to the registered OnRecyItemClickListener along with the holder's
 * current adapter position.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDeviceBean;

import java.util.List;

public class WeibaoRequestDeviceAdapter extends RecyclerView.Adapter<WeibaoRequestDeviceAdapter.ViewHolder> {


    private List<WeibaoDeviceBean> mList;
    private Context context;

    public WeibaoRequestDeviceAdapter(List<WeibaoDeviceBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type. RecyclerView pools holders by type, so a holder is
        // reused only for the same position.
        return position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_device_list, parent, false);
            return new ViewHolder(view);
        }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The label is the fixed prefix followed by the 1-based position, so position 0 shows the
        // prefix followed by 1.
        viewHolder.tvDeviceHint.setText("备件" + (i + 1));
        final WeibaoDeviceBean bean = mList.get(i);
        viewHolder.tvDeviceName.setText(bean.getProdName());
        viewHolder.tvDeviceType.setText(bean.getFactName());
        viewHolder.tvDeviceSno.setText(bean.getProdModel());
        // TextUtils.isEmpty is true for null as well as for "", so a bean with no product name
        // hides the delete control.
        if (!TextUtils.isEmpty(bean.getProdName())){
            viewHolder.tvDeviceDel.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvDeviceDel.setVisibility(View.GONE);
        }
        // The old watcher is removed before setText. Otherwise filling in this bean's count would
        // fire the watcher from the holder's previous bind and write into the bean that row showed
        // before.
        viewHolder.tvDeviceCount.removeTextChangedListener(viewHolder.countWatcher);
        // A count of 0 or less shows as an empty field rather than "0".
        viewHolder.tvDeviceCount.setText(bean.getRequestNum() > 0 ? bean.getRequestNum() + "" : "");
        viewHolder.tvDeviceCount.addTextChangedListener(viewHolder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // a cleared field has no number to parse
                if (!TextUtils.isEmpty(s)) {
                    // The typed text becomes the bean's count, so typing 12 stores 12.
                    bean.setRequestNum(Integer.parseInt(s.toString()));
                } else {
                    bean.setRequestNum(0);
                }
            }
        });
        viewHolder.tvDeviceDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the position captured when this row was bound, then redraws
                // every row so the numbered labels after it move down by one.
                mList.remove(i);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Stays null until setOnItemClickListener is called. ViewHolder.onClick skips the callback
     * while it is null.
     */
    private OnRecyItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnRecyItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.ll_choose_device)
        LinearLayout llChooseDevice;
        @BindView(R.id.tv_device_type)
        TextView tvDeviceType;
        @BindView(R.id.tv_device_sno)
        TextView tvDeviceSno;
        @BindView(R.id.ll_device_info)
        LinearLayout llDeviceInfo;
        @BindView(R.id.tv_device_count)
        EditText tvDeviceCount;
        @BindView(R.id.tv_device_hint)
        TextView tvDeviceHint;
        @BindView(R.id.tv_device_del)
        TextView tvDeviceDel;
        TextWatcher countWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only llChooseDevice reports taps to the listener. The rest of the row does not.
            llChooseDevice.setOnClickListener(this);
           }
        @Override
        public void onClick(View v) {
            //回调
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the holder's position at the time of the tap, not the
                // position it was bound at.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

}
