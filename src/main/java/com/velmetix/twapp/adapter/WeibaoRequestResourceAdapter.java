/*
 * Runs a RecyclerView of editable material rows backed by a list of WeibaoResourceBean that the
 * caller passes in. onBindViewHolder fills a row's label and inputs from its bean. Text watchers,
 * added once per ViewHolder, write each edit back into whichever bean is attached to that holder
 * at the moment. The delete control removes the row from that same list and redraws every row. The
 * redraw renumbers the labels and hides the delete control once one row is left.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.WeibaoResourceBean;

import java.util.List;

/**
 * 辅材填写列表：每行填写名称、数量、单价，输入随时写回该行的 bean；多于一行时可以删除行。
 */
public class WeibaoRequestResourceAdapter extends RecyclerView.Adapter<WeibaoRequestResourceAdapter.ViewHolder> {

    /**
     * Held by reference, so removals in the delete click change the list object the caller passed
     * in.
     */
    private List<WeibaoResourceBean> mList;
    private Context context;

    public WeibaoRequestResourceAdapter(List<WeibaoResourceBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_resource_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 先解除上一次绑定的 bean，再填入本行的值，避免回填时写到别的行
        holder.bean = null;
        WeibaoResourceBean bean = mList.get(position);
        // The label number follows the adapter position, e.g. position 0 shows 辅材1. It stays in
        // sequence only because a delete redraws all rows.
        holder.tvResHint.setText("辅材" + (position + 1));
        holder.etResName.setText(bean.getResName());
        // A value of 0 or less shows an empty field instead of "0", so a new bean starts blank:
        // count 3 shows "3", count 0 shows "". The watchers turn an empty field back into 0.
        holder.etResCount.setText(bean.getResCount() > 0 ? String.valueOf(bean.getResCount()) : "");
        holder.etResPrice.setText(bean.getResPrice() > 0 ? String.valueOf(bean.getResPrice()) : "");
        holder.bean = bean;
        // Recomputed on every bind, which is why a delete redraws everything: when only one row
        // remains, its delete control is hidden.
        holder.tvResDel.setVisibility(mList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_res_hint)
        TextView tvResHint;
        @BindView(R.id.et_res_name)
        EditText etResName;
        @BindView(R.id.et_res_count)
        EditText etResCount;
        @BindView(R.id.et_res_price)
        EditText etResPrice;
        @BindView(R.id.tv_res_del)
        TextView tvResDel;

        /**
         * 当前行对应的 bean，绑定过程中为 null
         */
        WeibaoResourceBean bean;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Watchers are registered once per holder, not on each bind. They reach the current
            // row only through the bean field, so a recycled holder writes into the bean it was
            // most recently bound to.
            etResName.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        bean.setResName(s.toString().trim());
                    }
                }
            });
            etResCount.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        // Empty text and text that does not parse as an int, such as "abc" or
                        // "1.5", store 0 rather than keeping the old count. Trimming lets " 12 "
                        // store 12.
                        int count = 0;
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                count = Integer.parseInt(s.toString().trim());
                            } catch (NumberFormatException e) {
                                count = 0;
                            }
                        }
                        bean.setResCount(count);
                    }
                }
            });
            etResPrice.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        // Same rule as the count: "2.50" stores 2.5f, while empty or unparsable
                        // text stores 0.
                        float price = 0;
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                price = Float.parseFloat(s.toString().trim());
                            } catch (NumberFormatException e) {
                                price = 0;
                            }
                        }
                        bean.setResPrice(price);
                    }
                }
            });
            tvResDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier deletes shift rows.
                    // NO_POSITION is skipped, and the size check always keeps at least one row in
                    // the list.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mList.size() > 1) {
                        mList.remove(position);
                        // A full redraw rather than a single-item removal, so every remaining row
                        // gets a fresh label number and delete visibility.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Gives empty bodies to the two callbacks that come before the change, so each watcher above
     * only needs afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
