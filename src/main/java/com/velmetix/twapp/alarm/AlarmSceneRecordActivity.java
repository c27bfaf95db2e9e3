/*
 * Shows the scene media of the alarm passed as the "info" extra in a three-column grid. init reads
 * the extra, appends its pictures and then its videos to imgList, and builds the adapter over that
 * filled list. Tapping a cell opens a dialog given the whole list and the tapped index.
 */
package com.velmetix.twapp.alarm;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

public class AlarmSceneRecordActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    ImgListAdapter adapter;
    /**
     * Pictures come first, then videos, so a grid position indexes that combined order.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_scene_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The caller must supply an AlarmDetailBean under "info", because it is read without a
        // null check.
        AlarmDetailBean info = (AlarmDetailBean) getIntent().getSerializableExtra("info");
        // Each list is added only when present. For example, 3 pictures and no video list give 3
        // cells.
        if(info.getAlarmPic()!=null){
            imgList.addAll(info.getAlarmPic());
        }
        if(info.getAlarmVideo()!=null){
            imgList.addAll(info.getAlarmVideo());
        }
        // The list is complete before the adapter is built, so no change notification is needed.
        adapter = new ImgListAdapter(imgList, AlarmSceneRecordActivity.this,false);
        GridLayoutManager manager = new GridLayoutManager(AlarmSceneRecordActivity.this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The same list is handed over, so the dialog's index matches grid positions.
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "showImg");
            }
        });
    }
}
