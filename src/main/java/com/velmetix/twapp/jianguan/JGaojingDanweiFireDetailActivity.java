/*
 * Shows the handling steps of one alarm as a vertical list of rows. The alarm is chosen by the
 * "id" extra, and the "title" extra becomes the screen title. onCreate reads the extras, sets up
 * the title bar, empties the container, then requests the steps. On success it inflates one row
 * per step into llFireList in list order. Rows for steps with a non-zero flow type get a compact
 * layout without the address line.
 */
package com.velmetix.twapp.jianguan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.bean.JDanweiFireDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.TitleBar;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单位告警流程详情
 */
public class JGaojingDanweiFireDetailActivity extends AppCompatActivity {
    @BindView(R.id.ll_fire_list)
    LinearLayout llFireList;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Alarm id sent to the detail request; it is 0 if the extra is missing.
     */
    private int id;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_danwei_fire_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        init();
        // Starts the container empty, so only rows from initList appear in it.
        llFireList.removeAllViews();
        initData();
    }

    private void init() {
        titleBar.setTvTitle(title);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        new RetrofitHelper(this).getJDanweiFireDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JDanweiFireDetailBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回："+"完成","完成");
                    }

                    @Override
                    public void onSuccess(List<JDanweiFireDetailBean> fireDetailList) {
                        Log.i("http返回：",String.valueOf(fireDetailList));
                        // A null response adds no rows, leaving the screen empty.
                        if (fireDetailList != null){
                            initList(fireDetailList);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                    }
                });
    }

    private void initList(List<JDanweiFireDetailBean> fireDetailList) {
        for (int i = 0; i < fireDetailList.size(); i++) {
        JDanweiFireDetailBean danweiFireDetailBean = fireDetailList.get(i);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflating with a null parent drops the row's XML layout params, so they are set
            // explicitly before addView.
            View inflate = inflater.inflate(R.layout.j_item_fire_detail_list, null);
            View view1 = inflate.findViewById(R.id.view1);
            View view3 = inflate.findViewById(R.id.view3);
            // The first row hides view1 and the last row hides view3. With a single step, both are
            // hidden on that one row.
            if (i ==0){
                view1.setVisibility(View.INVISIBLE);
            }
            if (i ==fireDetailList.size()-1){
                view3.setVisibility(View.INVISIBLE);
            }
            inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tvName = inflate.findViewById(R.id.tv_nodename);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvAddr = inflate.findViewById(R.id.tv_nodeaddress);
            CardView cardView = inflate.findViewById(R.id.cardview);
            // User name and content are joined with no separator.
            tvName.setText(danweiFireDetailBean.getOptUserName()+danweiFireDetailBean.getOptContent());
            // createTime is parsed as a long timestamp and formatted to a date string by
            // TimeUtils.
            tvTime.setText(TimeUtils.timeStampToDate(Long.valueOf(danweiFireDetailBean.getCreateTime())));
            tvAddr.setText(danweiFireDetailBean.getAddr());
            // Flow type 0 keeps the address and the inflated layout. Any other value hides the
            // address, makes view3 2dp wide and 52dp high, and sets the card to full width, 48dp
            // high, with margins of 4dp top, 4dp left and 16dp right.
            if (danweiFireDetailBean.getFlowType() != 0){
                tvAddr.setVisibility(View.GONE);
                view3.setLayoutParams(new LinearLayout.LayoutParams(UIUtil.dip2px(this,2),UIUtil.dip2px(this,52)));
                // -1 is MATCH_PARENT, so the card spans the row's width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, UIUtil.dip2px(this, 48));
                layoutParams.rightMargin=UIUtil.dip2px(this,16);
                layoutParams.leftMargin=UIUtil.dip2px(this,4);
                layoutParams.topMargin=UIUtil.dip2px(this,4);
                cardView.setLayoutParams(layoutParams);
            }
            llFireList.addView(inflate);
        }
    }

}
