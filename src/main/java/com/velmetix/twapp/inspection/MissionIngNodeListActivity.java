/*
 * Shows the node timeline of an in-progress task. Each time the screen resumes, it clears the
 * container, requests the node list by task id or snid, and inflates one row per node into a
 * vertical LinearLayout. Rows in the not-done state are dimmed and ignore taps, while other rows
 * open MissionIngNodeDetailActivity with the parent node's id and name. onCreate binds views, sets
 * the title and reads the extras before onResume triggers the first load.
 */
package com.velmetix.twapp.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.MissionIngNodeList;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MissionIngNodeListActivity extends AppCompatActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.ll_node_list)
    LinearLayout llNodeList;
    
    private Integer taskId;
    /**
     * Set from the intent on every onCreate; because it is static, the value is shared by all
     * instances of this activity.
     */
    public static boolean complete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_ing_node_list);
        ButterKnife.bind(this);
        // init() uses the bound titleBar, so it must follow ButterKnife.bind().
        init();

        // Defaults to -1 when the caller passes no task id; it is read here, before onResume
        // issues the first request.
        taskId = getIntent().getIntExtra("taskId", -1);
        complete = getIntent().getBooleanExtra("complete", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first stops rows from piling up when the user comes back from the detail screen
        // and the list is fetched again.
        llNodeList.removeAllViews();;
        initData();
    }

    private void initData() {
        String snid = getIntent().getStringExtra("snid");
        // A non-empty snid takes priority: taskId is nulled so the request goes out by snid alone,
        // and it stays null for every later resume.
        if(!TextUtils.isEmpty(snid))
            taskId = null;
        new RetrofitHelper(MissionIngNodeListActivity.this).getTaskIngNodeList(
                taskId,
                snid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MissionIngNodeList>>() {
                    @Override
                    public void onCompleted() {

                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<MissionIngNodeList> missionIngNodeLists) {

                        Log.i("http返回：", missionIngNodeLists.toString());
                        initList(missionIngNodeLists);
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                    }
                });
    }

    private void initList(List<MissionIngNodeList> missionIngNodeLists) {

        for(int i = 0;i < missionIngNodeLists.size();i++){
            final MissionIngNodeList node= missionIngNodeLists.get(i);
            // The row is inflated without a parent, so its layout params are set explicitly below
            // before it is added.
            View root = LayoutInflater.from(MissionIngNodeListActivity.this).inflate(R.layout.item_mission_ing_node_list, null);
            View topLine = root.findViewById(R.id.view1);
            View bottomLine = root.findViewById(R.id.view3);
            // Hides the connector above the first row and below the last one. For example, with
            // three nodes, row 0 loses its top line and row 2 loses its bottom line; a single row
            // loses both.
            if(i == 0){
                topLine.setVisibility(View.INVISIBLE);
            }
            if(i == missionIngNodeLists.size()-1){
                bottomLine.setVisibility(View.INVISIBLE);
            }
            root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llNodeList.addView(root);
            TextView tvName = root.findViewById(R.id.tv_nodename);
            TextView tvStatus = root.findViewById(R.id.tv_nodestatus);
            TextView tvTitle = root.findViewById(R.id.tv_nodetitle);
            TextView tvAddress = root.findViewById(R.id.tv_nodeaddress);
            // INVISIBLE rather than GONE keeps the address line's space in the row.
            tvAddress.setVisibility(View.INVISIBLE);
            tvName.setText(node.getParentNode());
            tvTitle.setText(node.getSonNode());
            tvStatus.setText(node.getState());

            // Not-done nodes are drawn at half opacity, and the click handler checks the same
            // literal again, so the listener on such a row does nothing.
            if(node.getState().equals("未完成")){
                root.setAlpha(0.5f);
            }else {
                root.setClickable(true);
            }
            
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    
                    if(node.getState().equals("未完成"))
                        return;
                    Intent intent = new Intent(MissionIngNodeListActivity.this,MissionIngNodeDetailActivity.class);
                    intent.putExtra("nodeId",node.getParentId());
                    intent.putExtra("title",node.getParentNode());
                    startActivity(intent);
                }
            });
             
        }
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        titleBar.setTvTitle(title);
    }

}
