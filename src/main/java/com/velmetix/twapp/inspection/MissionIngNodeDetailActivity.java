/*
 * Lists the detail entries for one node of an in-progress task and reloads them from the server
 * each time the screen resumes. onCreate binds the views and calls init once, which sets up the
 * back and help buttons and a RecyclerView whose adapter reads the shared list. onResume then
 * calls initData, which reads nodeId and title from the Intent and refreshes that list in place.
 * The help icon opens AssistActivity with the current nodeId.
 */
package com.velmetix.twapp.inspection;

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
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.MissonIngNodeDetailListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MissionIngNodeDetailList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 任务进行中的节点详情
 **/
public class MissionIngNodeDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.node_recyclerview)
    RecyclerView nodeRecyclerview;

    /**
     * Set in initData rather than onCreate, so the help button uses the value stored on the latest
     * resume; it is 1 when the Intent has no "nodeId" extra.
     */
    int nodeId;
    public static final int STATUS_NORMAL = 0;//正常
    public static final int STATUS_MAINTAIN = 1; //待检修
    public static final int STATUS_HIDDENTRO = 2;   //隐患
    public static final int STATUS_ALARM = 3;   //告警

    /**
     * Created in init, which runs before the first onResume, so it exists when a reply calls
     * notifyDataSetChanged.
     */
    private MissonIngNodeDetailListAdapter adapter;
    /**
     * The adapter holds this same list instance, so a refresh clears and refills it and then
     * notifies the adapter rather than replacing it.
     */
    List<MissionIngNodeDetailList> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_list);

        ButterKnife.bind(this);
        init();
    }

    /**
     * Fetches again on every resume, for example after returning from AssistActivity, so the list
     * reflects the latest server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        nodeId = getIntent().getIntExtra("nodeId", 1);
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
        // Fetched on the io scheduler and delivered on the main thread, where the list and adapter
        // are updated; a failure is only logged.
        new RetrofitHelper(this).getTaskIngNodeDetail(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MissionIngNodeDetailList>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<MissionIngNodeDetailList> model) {
                        Log.i("http返回：", model.toString());
                        // An empty reply leaves the rows already on screen in place instead of
                        // clearing them.
                        if (model.size() > 0) {
                            list.clear();
                            list.addAll(model);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }


    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes nodeId under the same "nodeId" key this activity reads.
                startActivity(new Intent(MissionIngNodeDetailActivity.this, AssistActivity.class).putExtra("nodeId", nodeId));
            }
        });
        titleBar.setRightIconDrawable(R.drawable.icon_question);
        adapter = new MissonIngNodeDetailListAdapter(this, list);
        nodeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Items are separated by the recyclerdivider drawable instead of the default divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider));
        nodeRecyclerview.addItemDecoration(itemDecoration);
        nodeRecyclerview.setAdapter(adapter);
        // Item taps are accepted but trigger no action.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * btn_back must exist in activity_node_list, because ButterKnife requires the view when this
     * click is bound.
     */
    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }
}
