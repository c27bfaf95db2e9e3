/*
 * Lists the camera entries of the alarm passed as the "info" extra, in a vertical list with
 * dividers. initView copies those entries into list, then installs a new adapter, layout manager,
 * single divider and back-button handler on the views. Each onConfigurationChanged call reruns
 * initView on the same views. It then shows the title bar in portrait and hides it in landscape,
 * so the list can use the full screen.
 */
package com.velmetix.twapp.alarm;

import android.content.res.Configuration;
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
import com.velmetix.twapp.adapter.AlarmMinitorAdapter;
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AlarmMinitorActivity extends AppCompatActivity {
    @BindView(R.id.recycler_video)
    RecyclerView recyclerVideo;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Reused across initView calls, which is why initView clears it first.
     */
    List<String> list = new ArrayList<>();
    AlarmMinitorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minitor_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // initView runs again on configuration changes; start from an empty list
        list.clear();
        // A missing "info" extra or a null camera list leaves the list empty, and the screen then
        // shows no rows.
        AlarmDetailBean info = (AlarmDetailBean) getIntent().getSerializableExtra("info");
        if(info!=null){
            if(info.getAlarmCamera()!=null){
                for (int i=0;i<info.getAlarmCamera().size();i++){
                    list.add(info.getAlarmCamera().get(i));
                }
            }
        }
        // A fresh adapter is built on each call over the refilled list.
        adapter = new AlarmMinitorAdapter(list,this);
        recyclerVideo.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.recyclerdivider));
        // Removing earlier decorations keeps a single divider when initView runs again. Without
        // this, two orientation changes would leave three dividers stacked.
        while (recyclerVideo.getItemDecorationCount() > 0) {
            recyclerVideo.removeItemDecorationAt(0);
        }
        recyclerVideo.addItemDecoration(dividerItemDecoration);
        recyclerVideo.setAdapter(adapter);

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initView();
        // Reads the orientation currently in effect to decide whether the title bar is shown.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }

    }

}
