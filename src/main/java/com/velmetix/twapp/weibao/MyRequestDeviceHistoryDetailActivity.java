/*
 * Shows the detail of one past request, chosen by the "id" extra: its reason text and its list of
 * spare parts. onCreate reads the id, initView sets up the title bar and an adapter over data, and
 * initData fetches the detail once. On success the reason fills the text view and the parts are
 * appended to data. Nothing triggers a later reload, so the list is filled at most once per
 * activity instance.
 */
package com.velmetix.twapp.weibao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.MyRequestDeviceHistoryDetailAdapter;
import com.velmetix.twapp.module.bean.MyRequestDeviceHistoryDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRequestDeviceHistoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_request_reason)
    TextView tvRequestReason;

    private int id;
    private MyRequestDeviceHistoryDetailAdapter adapter;
    /**
     * The adapter holds this same list, so addAll followed by notifyDataSetChanged is what puts
     * rows on screen.
     */
    List<MyRequestDeviceHistoryDetailBean.SparepartsBean> data=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrequest_history_detail);
        ButterKnife.bind(this);
        // Becomes 0 when the extra is missing, and is passed to the request unchanged.
        id=getIntent().getIntExtra("id",0);
        initView();
        // Must follow initView, because the success callback uses the adapter and tvRequestReason.
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTvTitle("历史记录");
        adapter=new MyRequestDeviceHistoryDetailAdapter(data,this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    private void initData() {
                // The helper is built with the context from BMapManager.getContext() rather than
                // this activity; callbacks are delivered on the main thread.
                new RetrofitHelper(BMapManager.getContext()).requestDeviceHistoryDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyRequestDeviceHistoryDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(MyRequestDeviceHistoryDetailBean historyDetailBean) {
                        Log.i("http返回：",String.valueOf(historyDetailBean));
                        // A null body is skipped, leaving the screen empty with no message.
                        if (historyDetailBean!=null){
                             tvRequestReason.setText(historyDetailBean.getReasonDesc());//报修理由
                            // addAll appends rather than replaces, so a second load would
                            // duplicate the rows; only onCreate calls initData.
                            data.addAll(historyDetailBean.getSpareparts());//报修辅材
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String e) {
                        // Failure is only logged; the user sees an empty screen.
                        Log.i("http返回：失败",e);
                    }
                });
    }
}
