/*
 * Shows an editable list of part categories for a new purchase, with one row per entry in the
 * caller's list. What the user types is written straight back into those entries. onBindViewHolder
 * attaches text watchers that store the count and model text on the entry for that row, so the
 * caller reads the results from the same list it passed in. Taps on the device, brand and two date
 * rows are not handled here. The ViewHolder forwards each tap, with the adapter position, to
 * whichever of three listeners the caller registered, and ignores the tap while that listener is
 * unset.
 */
package com.velmetix.twapp.cangguan.adapter;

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
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;

import java.util.List;

public class MyPurchaseAddTypeAdapter extends RecyclerView.Adapter<MyPurchaseAddTypeAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so edits in the rows update these entries in place and the
     * caller must notify the adapter after changing the list.
     */
    private List<CAddPurchaseCommitBean.CatalogUiListBean> mList;
    private Context context;
    private OnRecyItemClickListener mOnItemClickListener;
    private OnItemBrandClickListener mOnItemBrandClickListener;
    /**
     * A single listener serves both date rows; the third argument of its onClick tells them apart.
     */
    private OnItemDateClickListener OnItemDateClickListener;

    public interface OnItemBrandClickListener {

        /**
         * @param view     点击的条目
         * @param position 点击的位置
         */
        void onClick(View view, int position);

    }

    public interface OnItemDateClickListener {

        /**
         * @param view     点击的条目
         * @param position 点击的位置
         * @param type     出厂日期／报废日期
         */
        void onClick(View view, int position, int type);

    }

    public MyPurchaseAddTypeAdapter(List<CAddPurchaseCommitBean.CatalogUiListBean> personBeanList, Context context) {
        this.mList = personBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mypurchase_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyPurchaseAddTypeAdapter.ViewHolder holder, int position) {
        // The label is 1-based: position 0 shows "备件品类1" and position 2 shows "备件品类3".
        holder.tvPHint.setText("备件品类"+(position+1));
        // Final so the watchers below can capture it; each watcher writes to the entry for the
        // position this bind was made for.
        final CAddPurchaseCommitBean.CatalogUiListBean bean = mList.get(position);
        holder.tvPCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable et) {
                // an emptied field counts as zero
                String text = et.toString();
                // Runs on every edit, so typing "12" first stores 1 and then 12.
                bean.setPurchaseNum(text.isEmpty() ? 0 : Integer.parseInt(text));
            }
        });
        holder.tvPSno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable et) {
                // The whole field text is copied on each change, so the entry always holds the
                // current model text.
                bean.setProdModel(et.toString());
            }
        });
    }

    /**
     * The three setters are overloads chosen by parameter type and fill separate fields, so
     * registering one listener does not replace another.
     */
    public void setOnItemClickListener(OnRecyItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemBrandClickListener itemBrandClickListener) {
        mOnItemBrandClickListener = itemBrandClickListener;
    }

    public void setOnItemClickListener(OnItemDateClickListener dateClickListener) {
        OnItemDateClickListener = dateClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not entries, so an id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so a holder is only reused for the same
        // position number.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_p_hint)
        TextView tvPHint;
        @BindView(R.id.tv_p_del)
        TextView tvPDel;
        @BindView(R.id.tv_p_type)
        TextView tvPType;
        @BindView(R.id.ll_choose_device)
        LinearLayout llChooseDevice;
        @BindView(R.id.tv_p_brand)
        TextView tvPBrand;
        @BindView(R.id.ll_type_brand)
        LinearLayout llTypeBrand;
        @BindView(R.id.tv_p_sno)
        EditText tvPSno;
        @BindView(R.id.tv_p_out_time)
        TextView tvPOutTime;
        @BindView(R.id.ll_d_chuchang_date)
        LinearLayout llDChuchangDate;
        @BindView(R.id.tv_p_end_time)
        TextView tvPEndTime;
        @BindView(R.id.ll_d_end_date)
        LinearLayout llDEndDate;
        @BindView(R.id.ll_p_info)
        LinearLayout llPInfo;
        @BindView(R.id.tv_p_count)
        EditText tvPCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only these four rows get click handling; tvPDel, the hint and the two input fields
            // are not wired here.
            llChooseDevice.setOnClickListener(this);
            llTypeBrand.setOnClickListener(this);
            llDChuchangDate.setOnClickListener(this);
            llDEndDate.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Compares ids rather than view references; the four rows use distinct layout ids, so
            // at most one branch runs.
            if (v.getId() == llChooseDevice.getId()) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition gives the holder's current position, which is the index
                    // the caller should use into its list.
                    mOnItemClickListener.onClick(v, getAdapterPosition());
                }
            } else if (v.getId() == llTypeBrand.getId()) {
                if (mOnItemBrandClickListener != null) {
                    mOnItemBrandClickListener.onClick(v, getAdapterPosition());
                }
            } else if (v.getId() == llDChuchangDate.getId()) {
                if (OnItemDateClickListener != null) {
                    // Sends type 0 for the llDChuchangDate row and type 1 for the llDEndDate row,
                    // in the order the listener's type comment gives.
                    OnItemDateClickListener.onClick(v, getAdapterPosition(), 0);
                }
            } else if (v.getId() == llDEndDate.getId()) {
                if (OnItemDateClickListener != null) {
                    OnItemDateClickListener.onClick(v, getAdapterPosition(), 1);
                }
            }
        }
    }

}
