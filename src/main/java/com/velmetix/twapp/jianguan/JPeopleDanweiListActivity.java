/*
 * Shows a list of personnel units fetched once when the screen opens. onCreate inflates the shared
 * unit-list layout, binds views, and sets up the title bar and recycler. It then requests ten rows
 * of page 1 and appends whatever arrives to listBeans. The adapter holds the same list instance,
 * so each success is shown through notifyDataSetChanged, while a failure is only logged and leaves
 * the list as it was.
 */
package com.velmetix.twapp.jianguan;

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
import com.velmetix.twapp.jianguan.adapter.JPeopleDanweiAdapter;
import com.velmetix.twapp.jianguan.bean.JPeopleDanweiListBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JPeopleDanweiListActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_danwei)
    RecyclerView recyclerDanwei;
    JPeopleDanweiAdapter adapter;

    /**
     * Passed by reference to the adapter in initView; replacing it instead of mutating it would
     * disconnect the displayed rows.
     */
    private List<JPeopleDanweiListBean> listBeans=new ArrayList<>();
    /**
     * Stays at 1 here, since nothing in this class advances it.
     */
    private int currentPage=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_device_danwei_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // observeOn delivers the callbacks on the main thread, which lets onSuccess update the
        // adapter directly.
        retrofitHelper.getJPeopleDanweiList(10,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JPeopleDanweiListBean>>() {

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(List<JPeopleDanweiListBean> JPeopleDanweiListBean) {
                        Log.i("http返回：",JPeopleDanweiListBean.toString());
                        // Rows are appended and never cleared, so each successful response adds to
                        // what is already shown.
                        listBeans.addAll(JPeopleDanweiListBean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败",message);
                    }
                });
    }

    private void initView() {
        titleBar.setTvTitle("人员");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must exist before any success callback because onSuccess calls notifyDataSetChanged on
        // it; initView runs before initData for that reason.
        adapter=new JPeopleDanweiAdapter(listBeans,this);
        recyclerDanwei.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerDecoration=new DividerItemDecoration(this,RecyclerView.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_12));
        recyclerDanwei.addItemDecoration(dividerDecoration);
        recyclerDanwei.setAdapter(adapter);
    }
}
