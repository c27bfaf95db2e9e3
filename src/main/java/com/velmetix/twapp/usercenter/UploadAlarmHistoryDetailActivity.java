/*
 * Shows one uploaded alarm record, chosen by the "id" intent extra, which defaults to 1. The
 * record is fetched through RetrofitHelper on an IO thread and delivered on the main thread. There
 * it fills in the title, the comments and the address, and appends the picture and then the video
 * URLs to `imgList`, which a three-column grid displays. Tapping a grid cell opens
 * ShowImgVideoDialog with the whole list and the tapped index. init runs before initData so that
 * the adapter exists when the response arrives.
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
import com.velmetix.twapp.module.bean.UploadHistoryDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadAlarmHistoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_h_loc)
    TextView tvHLoc;
    @BindView(R.id.tv_deal_desc)
    TextView tvDealDesc;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;

    ImgListAdapter adapter;
    /**
     * Backs both the grid adapter and the dialog bundle; pictures come first, then videos.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_alarm_history_detail);
        ButterKnife.bind(this);
        init();
        initData();
    }

    private void initData() {
        // With no "id" extra, record 1 is requested.
        int id = getIntent().getIntExtra("id",1);
        RetrofitHelper retrofitHelper=new RetrofitHelper(this);
        // The network call runs on Schedulers.io(), and the callbacks are switched to the main
        // thread so initView can touch views.
        retrofitHelper.getUploadAlarmHistoryDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadHistoryDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(UploadHistoryDetailBean detailBean) {
                        Log.i("http返回：", detailBean.toString());
                        initView(detailBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure is only logged, so the screen keeps its empty layout values.
                        Log.i("http返回：失败", msg);
                    }
                });

    }

    private void initView(UploadHistoryDetailBean b) {
        titleBar.setTvTitle(b.getAlarmname());
        tvDealDesc.setText(b.getAlarmComments());
        tvHLoc.setText(b.getAddr());
        // Adding pictures before videos means a grid position p counts through all pictures first:
        // with 2 pictures and 1 video, p = 2 is the video.
        if (b.getAlarmPic().size()>0){
            // addAll appends without clearing, so the list holds only the entries from the one
            // response this screen requests.
            imgList.addAll(b.getAlarmPic());
        }
        if (b.getAlarmVideo().size()>0){
            imgList.addAll(b.getAlarmVideo());
        }
        adapter.notifyDataSetChanged();
    }

    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ImgListAdapter(imgList, UploadAlarmHistoryDetailActivity.this, false);
        // Three cells per row, so the fourth item starts the second row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(manager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int p) {
                ShowImgVideoDialog fragment = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The full list and the tapped position are passed so the dialog can start at that
                // item.
                bundle.putStringArrayList("data", imgList);
                bundle.putInt("index", p);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "showImg");
            }
        });
    }
}
