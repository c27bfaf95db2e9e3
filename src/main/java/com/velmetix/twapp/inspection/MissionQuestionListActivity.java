/*
 * Lists the questions of one task. The task id comes from the "taskId" intent extra and is stored
 * in masterId before any setup runs. initView() attaches an adapter over the shared list, then
 * init() requests that task's questions through RetrofitHelper. The request runs on an IO thread
 * and its result is delivered on the main thread, where it is appended to the list and the adapter
 * is told to redraw. Tapping any row opens MissionQuestionDetailActivity.
 */
package com.velmetix.twapp.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.MissionIngQuestionListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.MissionIngQuestionBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MissionQuestionListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_question)
    RecyclerView recyclerQuestion;
    private MissionIngQuestionListAdapter adapter;
    /**
     * The adapter holds this same instance, so results must be added to it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<MissionIngQuestionBean> list=new ArrayList<>();
    private int masterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_question_list);
        ButterKnife.bind(this);
        // Read before init() because the request there uses it; -1 when the caller sent no
        // "taskId".
        masterId=getIntent().getIntExtra("taskId",-1);
        // initView() must run first so adapter exists before onSuccess can call
        // notifyDataSetChanged on it.
        initView();
        init();
    }

    private void initView() {
        adapter=new MissionIngQuestionListAdapter(list,this);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        recyclerQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                startActivity(new Intent(MissionQuestionListActivity.this, MissionQuestionDetailActivity.class));
            }
        });
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The network call runs on an IO thread, and observeOn moves the callbacks to the main
        // thread, where changing the adapter and views is allowed.
        new RetrofitHelper(this).getTaskIngQuestionList(masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MissionIngQuestionBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成",  "完成");
                    }

                    @Override
                    public void onSuccess(List<MissionIngQuestionBean> data) {
                        Log.i("http返回：", data.toString());
                        // An empty response leaves the list and view untouched; otherwise the
                        // items are appended after any already held and the whole list is redrawn.
                        if (data.size() > 0) {
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures are only logged, so the screen keeps whatever the list already
                        // held, empty on first load.
                        Log.i("http返回：失败" , msg);
                    }
                });

    }

}
