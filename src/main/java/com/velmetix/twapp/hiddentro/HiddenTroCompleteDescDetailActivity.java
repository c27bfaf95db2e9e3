/*
 * Shows a read-only description text and a three-column grid of picture and video paths, taken
 * from a HiddenTroDetailBean passed as the "info" intent extra. The int extra "type" picks which
 * half of the bean is shown. A value of 1 selects the hidden-problem description, pictures and
 * videos, and swaps the title. Any other value, including the default 0, selects the solve
 * comments, pictures and videos. Tapping a cell opens ShowImgVideoDialog with the whole list and
 * the tapped index.
 */
package com.velmetix.twapp.hiddentro;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.HiddenTroDetailBean;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

public class HiddenTroCompleteDescDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tv_hiddentro_desc)
    TextView tvAlarmDesc;
    ImgListAdapter adapter;
    /**
     * Pictures are added before videos, so grid positions match the indexes passed to the dialog.
     */
    private ArrayList<String> imgList=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_complete_desc_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBar.setTvTitle("排查描述");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller has to supply the bean under "info", because it is dereferenced below without
        // a null check.
        HiddenTroDetailBean bean= (HiddenTroDetailBean) getIntent().getSerializableExtra("info");
        if (getIntent().getIntExtra("type",0)==1){
            titleBar.setTvTitle("隐患描述");
            tvAlarmDesc.setText(bean.getEvtdesc());
            // A null media list is skipped, so a bean with no pictures or videos shows an empty
            // grid.
            if (bean.getHiddenPic()!=null) {
                imgList.addAll(bean.getHiddenPic());
            }
            if (bean.getHiddenVideo()!=null) {
                imgList.addAll(bean.getHiddenVideo());
            }
        }else {
            tvAlarmDesc.setText(bean.getSolveComments());
            if (bean.getSolvePic()!=null) {
                imgList.addAll(bean.getSolvePic());
            }
            if (bean.getSolveVideo()!=null) {
                imgList.addAll(bean.getSolveVideo());
            }
        }

        adapter = new ImgListAdapter(imgList,this,false);
        // The grid uses three columns, so item 4 starts the second row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recycler_picture.setLayoutManager(gridLayoutManager);
        recycler_picture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ShowImgVideoDialog showImgVideoDialog=new ShowImgVideoDialog();
                Bundle bundle=new Bundle();
                // The dialog gets the same list the grid shows, so the index points at the tapped
                // item.
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                showImgVideoDialog.setArguments(bundle);
                showImgVideoDialog.show(getSupportFragmentManager(),"showImg");
            }
        });
    }
}
