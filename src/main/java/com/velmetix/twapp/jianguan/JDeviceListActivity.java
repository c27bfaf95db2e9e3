/*
 * Shows a scrolling list of units that have devices, fetched once from the server when the screen
 * opens, and opens JDeviceDetailActivity for the tapped row. onCreate binds the views, then
 * initView builds the title, divider and adapter, then initData runs the request. The response is
 * appended to listBeans, the same list the adapter was built over, so one notifyDataSetChanged
 * call redraws the rows. Row taps read that same list by position, so clicks and data always refer
 * to the same entries.
 */
package com.velmetix.twapp.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.adapter.JDeviceDanweiAdapter;
import com.velmetix.twapp.jianguan.bean.JDeviceDanweiListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消防系统与设备子列表
 */
public class JDeviceListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    /**
     * Page number sent with the request; it starts at the first page.
     */
    private int currentPage =1;
    /**
     * Owned by this activity and passed to the adapter by reference, so adding to it here changes
     * what the adapter shows.
     */
    private List<JDeviceDanweiListBean> listBeans = new ArrayList<>();
    JDeviceDanweiAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_device_danwei_list);
        ButterKnife.bind(this);
        // initView must run first, because the request callback calls adapter.notifyDataSetChanged
        // and needs the adapter to exist.
        initView();
        initData();
    }

    private void initData() {
        // The request runs on an IO thread and its callbacks are delivered on the main thread, so
        // they may touch views; it passes 10 and the current page number.
        new RetrofitHelper(this).getJDeviceDanweiList(10, currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JDeviceDanweiListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回："+"完成","完成");
                    }

                    @Override
                    public void onSuccess(List<JDeviceDanweiListBean> deviceList) {
                        Log.i("http返回：",deviceList.toString());
                        // Appends rather than replacing, so the new rows follow whatever the list
                        // already held.
                        listBeans.addAll(deviceList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                    }
                });
    }

    private void initView() {
        //设置title
        int type = getIntent().getIntExtra("type", 0);
        // Example: a "type" extra of 1 gives the fire-system title; any other value, including a
        // missing extra (read as 0), gives the plain device title.
        if (type == 1){
            titleBar.setTvTitle("消防系统与设备");
        }else{
            titleBar.setTvTitle("设备");
        }
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter wraps listBeans itself, not a copy, which is what lets initData refresh it
        // with notifyDataSetChanged.
        adapter = new JDeviceDanweiAdapter(listBeans, this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the drawable, drawn between rows of the vertical list.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_12));
        recyclerDanwei.addItemDecoration(itemDecoration);
        recyclerDanwei.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                // Passes the row's prjname as "title" and its id as "id" to the detail screen;
                // position i indexes listBeans, matching the adapter.
                startActivity(new Intent(JDeviceListActivity.this,JDeviceDetailActivity.class)
                .putExtra("title",listBeans.get(i).getPrjname())
                .putExtra("id",listBeans.get(i).getId()));
            }
        });
    }

}
