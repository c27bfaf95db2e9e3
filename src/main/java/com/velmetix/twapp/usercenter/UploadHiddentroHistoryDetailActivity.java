/*
 * Shows the details of one record, fetched by the id in the launching intent, as text fields plus
 * a three-column grid of its pictures and videos. onCreate binds the views, then init wires the
 * back button and the grid, then initData starts the request. The response arrives on the main
 * thread, and initView fills the text and appends media to imgList, which both the grid adapter
 * and the preview dialog read. Tapping a grid item opens ShowImgVideoDialog with the full list and
 * the tapped index.
 */
package com.velmetix.twapp.usercenter;

import android.os.Bundle;
import android.util.Log;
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
import com.velmetix.twapp.module.bean.UploadHiddentroDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadHiddentroHistoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_h_name)
    TextView tvHName;
    @BindView(R.id.tv_h_type)
    TextView tvHType;
    @BindView(R.id.tv_h_level)
    TextView tvHLevel;
    @BindView(R.id.tv_deal_desc)
    TextView tvDealDesc;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    /**
     * Shared by the adapter and the preview dialog; pictures come first, then videos, each in
     * response order.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    ImgListAdapter adapter;
    @BindView(R.id.tv_h_loc)
    TextView tvHLoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_hiddentro_history_detail);
        // Must run before init, which uses titleBar and recyclerPicture.
        ButterKnife.bind(this);
        // init creates adapter before initData's request can reach initView, which uses it.
        init();
        initData();
    }

    private void initData() {
        // Without an "id" extra, the request asks for id 1.
        int hid = getIntent().getIntExtra("id", 1);
        // Network work runs on the io scheduler; results are delivered on the main thread, where
        // initView can safely touch views.
        new RetrofitHelper(this).getUploadHiddentroHistoryDetail(hid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UploadHiddentroDetailBean>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成","完成");
            }

            @Override
            public void onSuccess(UploadHiddentroDetailBean response) {
                Log.i("http返回：",response.toString());
                initView(response);
            }

            @Override
            public void onFail(String message) {
                // Failure is only logged; the screen keeps its empty fields and grid.
                Log.i("http返回：失败",message);
            }
        });
    }

    private void initView(UploadHiddentroDetailBean response) {
        titleBar.setTvTitle(response.getEvtnname());
        tvHName.setText(response.getEvtnname());
        tvHType.setText(response.getEvtTypeName());
        tvHLevel.setText(response.getEvtLevelName());
        tvDealDesc.setText(response.getHiddenComments());
        tvHLoc.setText(response.getAddr());
        // Example: 2 pictures and 1 video give imgList positions 0 and 1 for the pictures and 2
        // for the video.
        if (response.getHiddenPic().size() > 0){
            imgList.addAll(response.getHiddenPic());
        }
        if (response.getHiddenVideo().size() > 0){
            imgList.addAll(response.getHiddenVideo());
        }
        // imgList was handed to the adapter in init, so this redraws the grid with the appended
        // items.
        adapter.notifyDataSetChanged();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ImgListAdapter(imgList,this,false);
        // Three columns, so 7 items fill two rows of three and a last row of one.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        recyclerPicture.setLayoutManager(manager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the whole list and the tapped position, so it can open at that
                // item.
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"showImg");
            }
        });
    }
}
