/*
 * Shows either the description an alarm was raised with or the comments it was solved with, plus a
 * three-column grid of that side's pictures and videos. The AlarmDetailBean comes from the "info"
 * extra, and the "type" extra picks the side: 1 means the creation side, and any other value,
 * including the default 0, means the solution side. Tapping a grid cell opens ShowImgVideoDialog
 * with the whole media list, starting at that cell.
 */
package com.velmetix.twapp.alarm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

public class AlarmCompleteDescDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tv_alarm_desc)
    TextView tvAlarmDesc;
    /**
     * Pictures are added before videos in this one list, and the adapter and the dialog both get
     * this same instance, so a grid position is also an index into the dialog's data.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    ImgListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_complete_desc_detail);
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

        // The bean is expected under "info"; AlarmCompleteDetailActivity puts it there for both of
        // its description rows.
        AlarmDetailBean bean = (AlarmDetailBean) getIntent().getSerializableExtra("info");
        // Only toCreateDescDetail sends type 1; toDescDetail sends no type, so that path takes the
        // else branch.
        if (getIntent().getIntExtra("type",0)==1){
            tvAlarmDesc.setText(bean.getAlarmdesc());
            // A null list is skipped rather than added. For example, 2 pictures and 1 video give
            // positions 0 and 1 for the pictures and 2 for the video.
            if (bean.getAlarmPic()!=null){
                imgList.addAll(bean.getAlarmPic());
            }
            if (bean.getAlarmVideo()!=null){
                imgList.addAll(bean.getAlarmVideo());
            }

        }else {
            tvAlarmDesc.setText(bean.getSolveComments());

            if (bean.getSolvePic()!=null){
                imgList.addAll(bean.getSolvePic());
            }
            if (bean.getSolveVideo()!=null){
                imgList.addAll(bean.getSolveVideo());
            }
        }


        adapter = new ImgListAdapter(imgList, this,false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(layoutManager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The dialog receives the full list under "data" and the tapped position under
                // "index", so it can open on that item.
                ShowImgVideoDialog showImgVideoDialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                showImgVideoDialog.setArguments(bundle);
                showImgVideoDialog.show(getSupportFragmentManager(),"showImg");
            }
        });
    }
}
