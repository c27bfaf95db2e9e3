/*
 * Shows a list of devices in which every row has a name, an address and a colored work state. Each
 * row also has a data block whose contents depend on the entry's table code. Some codes get
 * reading values, colors, hints and a reference range, others get fewer sub-blocks, and cameras,
 * unknown codes and a null code get no block at all. Each holder records the range visibility and
 * second-value colors of the freshly inflated layout. onBindViewHolder restores those and other
 * defaults before it applies the code-specific changes. Taps go to an optional listener with the
 * row position.
 */
package com.velmetix.twapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.XFSystemDeviceAllDeviceListBean;

import java.util.List;

public class XFSystemElecDetailListAdapter extends RecyclerView.Adapter<XFSystemElecDetailListAdapter.ViewHolder> {

    private Context context;

    private OnRecyItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * This is the caller's list itself, not a copy, so edits to it need a RecyclerView notify call
     * before they reach the rows.
     */
    private List<XFSystemDeviceAllDeviceListBean> mList;


    public XFSystemElecDetailListAdapter(List<XFSystemDeviceAllDeviceListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xf_system_elec_detail_list, parent, false));
    }

    /**
     * The common fields are set for every row, and then the data block is filled by table code.
     * Each position has its own view type, so a holder comes back only to its own position.
     * The item at a position can still change, so visibility and values are reset first.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XFSystemDeviceAllDeviceListBean allDeviceListBean = mList.get(position);
        // The fg, hw, ft, fs, fpd, camera and default branches can hide these views, and a
        // previous bind of this holder may have done so, so they are shown again here.
        holder.llDeviceData.setVisibility(View.VISIBLE);
        holder.tvDStatus.setVisibility(View.VISIBLE);
        holder.llDSecond.setVisibility(View.VISIBLE);
        holder.llDThird.setVisibility(View.VISIBLE);
        // rangeVisibility is the range text's own visibility from the layout, captured in the
        // holder constructor. Rows without a range therefore look as first inflated, even after an
        // elec, lg or pg row made the range visible.
        holder.tvDRange.setVisibility(holder.rangeVisibility);
        holder.tvDFirst.setText("");
        holder.tvDSecond.setText("");
        // Restores the layout's original color list, because the elec, lg and pg branches replace
        // it with red or green.
        holder.tvDSecond.setTextColor(holder.secondColors);
        holder.tvDThird.setText("");
        holder.tvDRange.setText("");
        holder.tvDName.setText(allDeviceListBean.getDevTypeName());
        holder.tvDAddr.setText(allDeviceListBean.getDevAddress());
        holder.tvDStatus.setText(allDeviceListBean.getWorkStateName());
        // Work state 0 is red, and every other value is green.
        if (allDeviceListBean.getWorkState() == 0) {
            holder.tvDStatus.setTextColor(context.getResources().getColor(R.color.color_blood_red));
        } else {
            holder.tvDStatus.setTextColor(context.getResources().getColor(R.color.color_green));
        }
        // A switch on a null String throws NullPointerException, so the null code is checked first
        // and handled like an unknown code.
        if (allDeviceListBean.getTableCode() != null) {
            switch (allDeviceListBean.getTableCode()) {
                case "dev_elec":
                    //电气
                    XFSystemDeviceAllDeviceListBean.DevWorkElecBean devWorkElec = allDeviceListBean.getDevWorkElec();
                    // If the sub-bean is null, the block stays visible with the empty texts set by
                    // the reset above.
                    if (devWorkElec != null) {
                        holder.tvDFirst.setText(devWorkElec.getLqiLevel());
                        // Value and unit are joined with no space. The hint texts are not part of
                        // the reset, so each branch that shows a second or third value sets its
                        // own hint.
                        holder.tvDSecond.setText(devWorkElec.getLeakageValue() + devWorkElec.getLeakageUnit());
                        holder.tvDSecondHint.setText("漏电值");
                        // Leakage state 1 marks the value red and anything else green, the reverse
                        // of the state check in the lg and pg branches.
                        if (devWorkElec.getLeakageState() == 1) {
                            holder.tvDSecond.setTextColor(context.getResources().getColor(R.color.color_blood_red));
                        } else {
                            holder.tvDSecond.setTextColor(context.getResources().getColor(R.color.color_green));
                        }
                        holder.tvDThirdHint.setText("温度");
                        holder.tvDThird.setText(devWorkElec.getWnValue() + devWorkElec.getWunit());
                        holder.tvDRange.setVisibility(View.VISIBLE);
                        // Only the upper end carries the unit. For example, min 0, max 100 and
                        // unit "u" give "参考：0~100u".
                        holder.tvDRange.setText("参考：" + devWorkElec.getMinValue() + "~" + devWorkElec.getMaxValue() + devWorkElec.getLeakageUnit());
                    }

                    break;
                case "dev_fg":
                    XFSystemDeviceAllDeviceListBean.DevWorkFgBean devWorkFg = allDeviceListBean.getDevWorkFg();
                    if (devWorkFg != null) {
                        holder.tvDFirst.setText(devWorkFg.getLqiLevel());
                        // GONE removes the second and third blocks from the layout, so only the
                        // first value takes up space.
                        holder.llDSecond.setVisibility(View.GONE);
                        holder.llDThird.setVisibility(View.GONE);
                    }

                    break;
                case "dev_hw":
                    XFSystemDeviceAllDeviceListBean.DevWorkHwBean devWorkHw = allDeviceListBean.getDevWorkHw();
                    if (devWorkHw != null) {
                        holder.tvDFirst.setText(devWorkHw.getLqiLevel());
                        // INVISIBLE keeps the empty third block's space, so the first and second
                        // values sit where they do in three-value rows.
                        holder.llDThird.setVisibility(View.INVISIBLE);
                        holder.tvDSecondHint.setText("电池状态");
                        holder.tvDSecond.setText(devWorkHw.getPowerStateName());
                    }
                    break;
                case "dev_ft":
                    XFSystemDeviceAllDeviceListBean.DevWorkFtBean devWorkFt = allDeviceListBean.getDevWorkFt();
                    if (devWorkFt != null) {
                        holder.tvDFirst.setText(devWorkFt.getLqiLevel());
                        holder.llDThird.setVisibility(View.INVISIBLE);
                        holder.tvDSecondHint.setText("电池状态");
                        holder.tvDSecond.setText(devWorkFt.getPowerStateName());
                    }
                    break;
                case "dev_fs":
                    XFSystemDeviceAllDeviceListBean.DevWorkFsBean devWorkFs = allDeviceListBean.getDevWorkFs();
                    if (devWorkFs != null) {
                        holder.tvDFirst.setText(devWorkFs.getLqiLevel());
                        holder.llDThird.setVisibility(View.INVISIBLE);
                        holder.tvDSecondHint.setText("电池状态");
                        holder.tvDSecond.setText(devWorkFs.getPowerStateName());
                    }
                    break;
                case "dev_fpd":
                    XFSystemDeviceAllDeviceListBean.DevWorkFpdBean devWorkFpd = allDeviceListBean.getDevWorkFpd();
                    if (devWorkFpd != null) {
                        holder.tvDFirst.setText(devWorkFpd.getLqiLevel());
                        holder.llDThird.setVisibility(View.INVISIBLE);
                        holder.tvDSecondHint.setText("电池状态");
                        holder.tvDSecond.setText(devWorkFpd.getPowerStateName());
                    }
                    break;
                case "dev_lg":
                    XFSystemDeviceAllDeviceListBean.DevWorkLgBean devWorkLg = allDeviceListBean.getDevWorkLg();
                    if (devWorkLg != null) {
                        holder.tvDFirst.setText(devWorkLg.getLqiLevel());
                        // Power value and unit go in the third block, so this type fills all three
                        // values and also shows the range.
                        holder.tvDThird.setText(devWorkLg.getPowerValue() + devWorkLg.getPowerUnit());
                        holder.tvDThirdHint.setText("电池状态");
                        if (devWorkLg.getState() == 1) {
                            holder.tvDSecond.setTextColor(context.getResources().getColor(R.color.color_green));
                        } else {
                            holder.tvDSecond.setTextColor(context.getResources().getColor(R.color.color_blood_red));
                        }
                        holder.tvDSecondHint.setText("液位");
                        holder.tvDSecond.setText(devWorkLg.getLiquidValue() + devWorkLg.getLiquidUnit());
                        holder.tvDRange.setVisibility(View.VISIBLE);
                        holder.tvDRange.setText("参考：" + devWorkLg.getMinValue() + "~" + devWorkLg.getMaxValue() + devWorkLg.getLiquidUnit());
                    }
                    break;
                case "dev_pg":
                    XFSystemDeviceAllDeviceListBean.DevWorkPgBean devWorkPg = allDeviceListBean.getDevWorkPg();
                    if (devWorkPg != null) {
                        holder.tvDFirst.setText(devWorkPg.getLqiLevel());
                        holder.tvDThird.setText(devWorkPg.getPowerValue() + devWorkPg.getPowerUnit());
                        holder.tvDThirdHint.setText("电池状态");
                        // Same layout as the lg branch, with pressure value and unit in the second
                        // block and the range built the same way.
                        if (devWorkPg.getState() == 1) {
                            holder.tvDSecond.setTextColor(context.getResources().getColor(R.color.color_green));
                        } else {
                            holder.tvDSecond.setTextColor(context.getResources().getColor(R.color.color_blood_red));
                        }
                        holder.tvDSecondHint.setText("压力值");
                        holder.tvDSecond.setText(devWorkPg.getPressureValue() + devWorkPg.getPressureUnit());
                        holder.tvDRange.setVisibility(View.VISIBLE);
                        holder.tvDRange.setText("参考：" + devWorkPg.getMinValue() + "~" + devWorkPg.getMaxValue() + devWorkPg.getPressureUnit());
                    }
                    break;
                case "dev_camera":
                    // Cameras get no data block. Their status text becomes invisible but still
                    // takes up its space.
                    holder.llDeviceData.setVisibility(View.GONE);
                    holder.tvDStatus.setVisibility(View.INVISIBLE);
                    break;
                default:
                    // Unknown table codes show only name, address and status.
                    holder.llDeviceData.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.llDeviceData.setVisibility(View.GONE);
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_d_name)
        TextView tvDName;
        @BindView(R.id.tv_d_status)
        TextView tvDStatus;
        @BindView(R.id.tv_d_addr)
        TextView tvDAddr;
        @BindView(R.id.tv_d_first)
        TextView tvDFirst;
        @BindView(R.id.tv_d_first_hint)
        TextView tvDFirstHint;
        @BindView(R.id.ll_d_first)
        LinearLayout llDFirst;
        @BindView(R.id.tv_d_second)
        TextView tvDSecond;
        @BindView(R.id.tv_d_second_hint)
        TextView tvDSecondHint;
        @BindView(R.id.ll_d_second)
        LinearLayout llDSecond;
        @BindView(R.id.tv_d_third)
        TextView tvDThird;
        @BindView(R.id.tv_d_third_hint)
        TextView tvDThirdHint;
        @BindView(R.id.ll_d_third)
        LinearLayout llDThird;
        @BindView(R.id.tv_d_range)
        TextView tvDRange;
        @BindView(R.id.ll_device_data)
        LinearLayout llDeviceData;
        /**
         * The range text's visibility as inflated from the layout, read before any bind can change
         * it.
         */
        int rangeVisibility;
        /**
         * The second value's text colors as inflated, restored at every bind.
         */
        ColorStateList secondColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These reads need the views already bound, so they must stay after ButterKnife.bind.
            rangeVisibility = tvDRange.getVisibility();
            secondColors = tvDSecond.getTextColors();
            //给每个Item加上监听
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position may be NO_POSITION (-1) while the row's data is being changed or
                // removed. It is forwarded as is.
                mOnItemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when entries before a row are inserted or
        // removed.
        return position;
    }

    /**
     * adapter中多type
     */
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder never reads viewType. The value only splits the recycle pool, so n
        // entries may create up to n holders.
        return position;
    }


}
