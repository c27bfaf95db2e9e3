/*
 * Shows two statistics panels and two shortcuts on the main tab. Each onResume fires both
 * requests. Each success callback rebuilds its panel from scratch, inflating one name/value row
 * per item through addRow. Alarm labels join getAlarmTypeName and getCycleName. The two
 * Subscription fields hold the latest requests so onDestroyView can cancel them.
 */
package com.velmetix.twapp.module;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.JDeviceListActivity;
import com.velmetix.twapp.module.bean.HomeAlarmInfoBean;
import com.velmetix.twapp.module.bean.HomeWeibaoInfoBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;
import com.velmetix.twapp.weibao.WeibaoMainActivity;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页：报警统计（getHomeAlarmInfo）和维保统计（getHomeWeibaoInfo）的数字，以及工单、消防系统与设备的入口。
 */
public class HomeMainFragment extends Fragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_alarm_stat)
    LinearLayout llAlarmStat;
    @BindView(R.id.ll_weibao_stat)
    LinearLayout llWeibaoStat;
    @BindView(R.id.ll_to_weibao)
    LinearLayout llToWeibao;
    @BindView(R.id.ll_to_device)
    LinearLayout llToDevice;
    /**
     * The latest alarm request; replaced on each onResume and cancelled in onDestroyView.
     */
    private Subscription alarmSubscription;
    private Subscription weibaoSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's XML layout params are not resolved against any container.
        View view = inflater.inflate(R.layout.fragment_home_main, null);
        ButterKnife.bind(this, view);
        titleBar.setTvTitle("首页");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回到首页都刷新统计
        getAlarmInfo();
        getWeibaoInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图销毁后不再回调，onResume 会重新请求
        if (alarmSubscription != null) {
            alarmSubscription.unsubscribe();
        }
        if (weibaoSubscription != null) {
            weibaoSubscription.unsubscribe();
        }
    }

    private void getAlarmInfo() {
        alarmSubscription = new RetrofitHelper(getActivity()).getHomeAlarmInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HomeAlarmInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<HomeAlarmInfoBean> homeAlarmInfoBeans) {
                        // Skips drawing if the container field is null, so a late reply does not
                        // touch a missing view.
                        if (llAlarmStat == null) {
                            return;
                        }
                        // Clearing first keeps rows from piling up, since every onResume reloads
                        // the panel.
                        llAlarmStat.removeAllViews();
                        // A null or empty list shows one placeholder row with a blank value.
                        if (homeAlarmInfoBeans == null || homeAlarmInfoBeans.size() == 0) {
                            addRow(llAlarmStat, "暂无数据", "");
                            return;
                        }
                        for (HomeAlarmInfoBean bean : homeAlarmInfoBeans) {
                            // Example: dataType 1, cycleType 2, current 5, last 4 and rate 25 give
                            // the label 故障（本周） and the value 5（上期 4，环比 25%）.
                            String name = getAlarmTypeName(bean.getDataType()) + getCycleName(bean.getCycleType());
                            String value = bean.getCurrentValue() + "（上期 " + bean.getLastValue()
                                    + "，环比 " + bean.getRelativeRate() + "%）";
                            addRow(llAlarmStat, name, value);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", String.valueOf(msg));
                    }
                });
    }

    private void getWeibaoInfo() {
        weibaoSubscription = new RetrofitHelper(getActivity()).getHomeWeibaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HomeWeibaoInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<HomeWeibaoInfoBean> homeWeibaoInfoBeans) {
                        if (llWeibaoStat == null) {
                            return;
                        }
                        // Same rebuild rule as the alarm panel: clear, then a placeholder or one
                        // row per item.
                        llWeibaoStat.removeAllViews();
                        if (homeWeibaoInfoBeans == null || homeWeibaoInfoBeans.size() == 0) {
                            addRow(llWeibaoStat, "暂无数据", "");
                            return;
                        }
                        for (HomeWeibaoInfoBean bean : homeWeibaoInfoBeans) {
                            // Each item becomes one row of its name and its value as text, in list
                            // order.
                            addRow(llWeibaoStat, bean.getName(), String.valueOf(bean.getValue()));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", String.valueOf(msg));
                    }
                });
    }

    //警报类型，与警报列表的 evtType 一致：0 火警，1 故障，2 警报
    private String getAlarmTypeName(int dataType) {
        switch (dataType) {
            case 0:
                return "火警";
            case 1:
                return "故障";
            case 2:
                return "警报";
            default:
                // Any type outside 0 to 2, such as 5, is shown as 其他.
                return "其他";
        }
    }

    //统计周期：1 日，2 周，3 月
    private String getCycleName(int cycleType) {
        switch (cycleType) {
            case 1:
                return "（今日）";
            case 2:
                return "（本周）";
            case 3:
                return "（本月）";
            default:
                // An unknown cycle adds nothing, so the label is only the type, such as 火警.
                return "";
        }
    }

    private void addRow(LinearLayout container, String name, String value) {
        // Inflating against the container with attachToRoot false gives the row the container's
        // layout params; addView then attaches it.
        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_stat, container, false);
        TextView tvName = row.findViewById(R.id.tv_stat_name);
        TextView tvValue = row.findViewById(R.id.tv_stat_value);
        tvName.setText(name);
        tvValue.setText(value);
        container.addView(row);
    }

    /**
     * 工单
     */
    @OnClick(R.id.ll_to_weibao)
    public void toWeibao() {
        startActivity(new Intent(getActivity(), WeibaoMainActivity.class));
    }

    /**
     * 消防系统与设备
     */
    @OnClick(R.id.ll_to_device)
    public void toDevice() {
        startActivity(new Intent(getActivity(), JDeviceListActivity.class).putExtra("type", 1));
    }
}
