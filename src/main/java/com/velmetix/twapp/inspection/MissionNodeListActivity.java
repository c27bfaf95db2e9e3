/*
 * Lists the nodes of a task identified by masterId. onCreate sends the network request, then
 * init() sets up the RecyclerView with an adapter built on the list field. When the response
 * arrives, the list is refilled in place and the adapter is notified. Tapping a row opens
 * NodeDetailActivity with that node's id, name and description.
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
import com.velmetix.twapp.adapter.MissonNodeListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MissionNodeList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MissionNodeListActivity extends AppCompatActivity {

    @BindView(R.id.node_recyclerview)
    RecyclerView nodeRecyclerview;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private int masterId;
    private MissonNodeListAdapter nodeListAdapter;
    /**
     * Filled in place on each non-empty response, before the adapter built from it is notified.
     */
    private List<MissionNodeList> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_list);
        ButterKnife.bind(this);
        // Defaults to 0 when the caller passes no masterId.
        masterId = getIntent().getIntExtra("masterId", 0);
        // Calling initData before init works because results are delivered on the main thread,
        // which cannot run onSuccess until onCreate returns; by then the adapter exists.
        initData();
        init();
    }

    private void initData() {

        new RetrofitHelper(MissionNodeListActivity.this)
                .getNewTaskNodeList(
                        masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MissionNodeList>>(){

                    @Override
                    public void onCompleted() {

                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<MissionNodeList> response) {

                        Log.i("http返回：", response.toString());
                        // An empty response keeps the rows already shown; only a non-empty one
                        // replaces them.
                        if (response.size() > 0) {
                            list.clear();
                            list.addAll(response);
                            nodeListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                    }
                });
    }

    private void init() {
        // The title bar's left button and the separate btn_back view both close this screen.
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodeListAdapter = new MissonNodeListAdapter(list);
        nodeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Uses the app's own divider drawable in place of the default divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdividerline));
        nodeRecyclerview.addItemDecoration(dividerItemDecoration);
        nodeRecyclerview.setAdapter(nodeListAdapter);
        // The position indexes list, which holds the rows the adapter shows.
        nodeListAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                Intent intent = new Intent(MissionNodeListActivity.this,NodeDetailActivity.class);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("title",list.get(position).getNodename());
                intent.putExtra("desc",list.get(position).getNodedesc());
                startActivity(intent);
            }
        });
    }

    /**
     * Bound by the generated binding to the btn_back view.
     */
    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }
}
