/*
 * Shows the details of one task node. The title, numeric id and description come from intent
 * extras; the title goes into the title bar and the description into the mission title view. The
 * id is then sent to RetrofitHelper.getNewTaskNodeDetail on an IO thread, and the result is
 * handled on the main thread, where the returned node descriptions become one numbered multi-line
 * text. The title bar's left button and the bottom back button both close the screen.
 */
package com.velmetix.twapp.inspection;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.MissionNodeDetailDesc;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NodeDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_mission_title)
    TextView tvMissionTitle;
    @BindView(R.id.tv_node_desc)
    TextView tvNodeDesc;
    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title=getIntent().getStringExtra("title");
        // Defaults to 0 when the caller supplied no "id" extra; that value is still sent in the
        // request below.
        int id=getIntent().getIntExtra("id",0);
        String desc=getIntent().getStringExtra("desc");
        titleBar.setTvTitle(title);
        tvMissionTitle.setText(desc);
        // The request runs on an IO thread; observeOn delivers onSuccess on the main thread so
        // tvNodeDesc can be set directly.
        new RetrofitHelper(this).getNewTaskNodeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MissionNodeDetailDesc>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成",  "完成");
                    }

                    @Override
                    public void onSuccess(List<MissionNodeDetailDesc> data) {
                        Log.i("http返回：", data.toString());
                        // An empty list leaves tvNodeDesc with whatever text the layout gave it.
                        if (data.size() > 0) {
                            StringBuffer stringBuffer=new StringBuffer();
                            for (int i=0;i<data.size();i++){

                                // Each entry becomes "number、description" plus a newline, counting
                                // from 1; for example, descriptions A and B give "1、A\n2、B\n",
                                // with a newline after the last line too.
                                stringBuffer.append((i+1)+"、"+data.get(i).getNodedesc()+"\n");
                            }
                            tvNodeDesc.setText(stringBuffer.toString());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败" , msg);
                    }
                });
    }


    /**
     * Wired to R.id.btn_back by the binding class through a debouncing click listener.
     */
    @OnClick(R.id.btn_back)
    public void back(){
        finish();
    }
}
