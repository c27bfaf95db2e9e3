/*
 * Shows a work order's description text and a three-column grid of its picture and video paths,
 * both taken from the WeibaoDetailBean passed in the intent under "info". The "type" extra picks
 * the source: 0 or absent uses the order's own description and media, and any other value uses the
 * description and media in the bean's solve info. Tapping a grid cell opens ShowImgVideoDialog
 * with the whole list and the tapped position.
 */
package com.velmetix.twapp.weibao;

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
import com.velmetix.twapp.module.bean.WeibaoDetailBean;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

public class WeibaoCompleteDescDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tv_alarm_desc)
    TextView tvAlarmDesc;
   ImgListAdapter adapter;
    /**
     * Pictures are added before videos, and the same list backs both the adapter and the dialog,
     * so a grid position is also a valid index into the dialog's data.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_complete_desc_detail);
        // Binding must come before init, because init reads the bound title bar, text view and
        // recycler view.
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
        titleBar.setTvTitle("处理描述");

        WeibaoDetailBean info = (WeibaoDetailBean) getIntent().getSerializableExtra("info");
        // Without a bean there is nothing to show, so the activity closes at once instead of
        // showing empty views.
        if (info == null) {
            finish();
            return;
        }
        // "type" defaults to 0, so a caller that omits it gets the order description branch.
        if (getIntent().getIntExtra("type", 0) == 0) {
            tvAlarmDesc.setText(info.getWoDesc());
                if (info.getWoPics() != null) {
                    imgList.addAll(info.getWoPics());
                }
            if (info.getWoVideos() != null) {
                imgList.addAll(info.getWoVideos());
            }

        } else {
            // In this branch the text and all media come from the bean's solve info rather than
            // from the order itself.
            tvAlarmDesc.setText(info.getSolveInfo().getOpTextDesc());
            if (info.getSolveInfo().getOpPics() != null) {
            imgList.addAll(info.getSolveInfo().getOpPics());
            }

            if (info.getSolveInfo().getOpVideos() != null) {
                imgList.addAll(info.getSolveInfo().getOpVideos());
            }

        }

        // The adapter is created only after imgList is filled, so the grid shows every item on its
        // first layout.
        adapter = new ImgListAdapter(imgList,this,false);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                ShowImgVideoDialog showImgVideoDialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the full list and the tapped index; for example, with two
                // pictures and one video, tapping the third cell passes index 2, which is the
                // video.
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",i);
                showImgVideoDialog.setArguments(bundle);
                showImgVideoDialog.show(getSupportFragmentManager(),"showImg");
            }
        });
    }


}
