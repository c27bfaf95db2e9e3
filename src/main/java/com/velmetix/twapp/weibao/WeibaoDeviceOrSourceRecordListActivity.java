/*
 * Shows one of two read-only lists passed in by the launching Intent. When the "type" extra is 0
 * or missing, it shows a list of SparepartsBean from the "whole" extra through
 * DeviceRecordListAdapter. Any other type shows a list of MaterialsBean from the "resource" extra
 * through SourceRecordAdapter. Views are bound in onCreate before initView reads the Intent, and
 * both branches use a vertical LinearLayoutManager with the same divider drawable.
 */
package com.velmetix.twapp.weibao;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.DeviceRecordListAdapter;
import com.velmetix.twapp.adapter.SourceRecordAdapter;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class WeibaoDeviceOrSourceRecordListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    /**
     * Filled once from the "whole" extra; the cast is unchecked, so that extra must really hold
     * SparepartsBean items.
     */
    private List<WeibaoDetailBean.SolveInfoBean.SparepartsBean> mWholeList = new ArrayList<>();
    /**
     * Filled only in the non-zero type branch, from the "resource" extra.
     */
    private List<WeibaoDetailBean.SolveInfoBean.MaterialsBean> sourceList = new ArrayList<>();
    /**
     * Assigned only in the type 0 branch; the other branch builds its own local adapter.
     */
    private DeviceRecordListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_or_source_record);
        // Must follow setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default of 0 means an Intent without "type" shows the spare-part list, while type 1
        // or -1 takes the else branch.
        if (getIntent().getIntExtra("type",0)==0){
            titleBar.setTvTitle("本次备件更换记录");
            // The "whole" extra must be present, since addAll on a null collection throws
            // NullPointerException.
            mWholeList.addAll((List<WeibaoDetailBean.SolveInfoBean.SparepartsBean>) getIntent().getSerializableExtra("whole"));
            adapter = new DeviceRecordListAdapter(WeibaoDeviceOrSourceRecordListActivity.this, mWholeList);
            recyclerDevice.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration dividers = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
            dividers.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider));
            recyclerDevice.addItemDecoration(dividers);
            recyclerDevice.setAdapter(adapter);
        }else {
            titleBar.setTvTitle("本次辅材使用记录");
            // The same precondition holds here for the "resource" extra.
            sourceList.addAll((List<WeibaoDetailBean.SolveInfoBean.MaterialsBean>) getIntent().getSerializableExtra("resource"));
            SourceRecordAdapter adapter = new SourceRecordAdapter(sourceList, this);
            recyclerDevice.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration dividers = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
            dividers.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider));
            recyclerDevice.addItemDecoration(dividers);
            recyclerDevice.setAdapter(adapter);
        }
    }
}
