/*
 * RecyclerView adapter that lists the devices of a door-in location as numbered rows, each showing
 * a 1-based index and the product name. Row clicks go from each ViewHolder to the listener set
 * with setOnItemClickListener.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AssistInfoBean;

import java.util.List;

public class DoorInDeviceAdapter extends RecyclerView.Adapter<DoorInDeviceAdapter.ViewHolder> {

    private Context context;
    private List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean> mList;
    /**
     * Null until setOnItemClickListener is called; clicks before that do nothing.
     */
    private OnRecyItemClickListener mOnItemClickListener = null;//RecyclerView的子控件的单击事件接口

    /**
     * 构造方法
     */
    public DoorInDeviceAdapter(List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean> mList, Context context){
        this.mList = mList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doorin_device,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  int position) {

        // Adding "" makes a String; passing the int alone would call setText(int), which treats
        // the number as a resource id.
        holder.tvDNo.setText((position+1)+"");
        // Position 0 shows "1" with the first element's product name.
        holder.tvDName.setText(mList.get(position).getProdName());

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_d_no)
        TextView tvDNo;
        @BindView(R.id.tv_d_name)
        TextView tvDName;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener!=null){
                // getAdapterPosition can be NO_POSITION (-1) while the row is being removed.
                mOnItemClickListener.onClick(view,getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnRecyItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is used directly and must not be null.
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as view type, so each row gets a holder of its own.
        return position;
    }



}
