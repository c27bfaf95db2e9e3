/*
 * Shows the details of one alarm history record. The screen reads an int "id" extra, fetches the
 * record through RetrofitHelper on the IO scheduler, and on the main thread fills the text fields
 * and the picture grid. The order in onCreate matters: init creates the adapter and the
 * three-column grid before initData starts the request, so the response callback always finds an
 * adapter to notify. Tapping a grid cell opens ShowImgVideoDialog with the whole media list and
 * the tapped position.
 */
package com.velmetix.twapp.hiddentro;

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
import com.velmetix.twapp.module.bean.AlarmHistoryDetail;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HiddenTroHistoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_create_type)
    TextView tvAlarmCreateType;
    @BindView(R.id.tv_alarm_status)
    TextView tvAlarmStatus;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_deal_name)
    TextView tvDealName;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_deal_desc)
    TextView tvDealDesc;

    /**
     * Set in init and used by initView, so init has to run before any response can arrive.
     */
    ImgListAdapter adapter;
    /**
     * Holds pictures first and then videos. The same list is handed to the adapter and to the
     * dialog, so a grid position indexes straight into it.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * ButterKnife.bind must come before init, because init reads titleBar and recyclerPicture,
     * which are null until bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_history_detail);
        ButterKnife.bind(this);
        init();
        initData();
    }

    /**
     * If the intent has no "id" extra, record 1 is requested. A failure is only logged, so the
     * screen keeps its empty fields and grid.
     */
    private void initData() {
        int id = getIntent().getIntExtra("id",1);
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        Observable<BaseResponse<AlarmHistoryDetail>> hiddenTroDetail = retrofitHelper.getHiddenTroHistoryDetail(id);
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // initView can touch views directly.
        hiddenTroDetail.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AlarmHistoryDetail>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成","完成");
            }

            @Override
            public void onSuccess(AlarmHistoryDetail baseEntity) {
                Log.i("http返回：",baseEntity.toString());
                initView(baseEntity);
            }

            @Override
            public void onFail(String message) {
                Log.i("http返回：失败",message);

            }
        });



    }

    private void initView(AlarmHistoryDetail bean) {
        // The event type name is used both as the screen title and as the alarm type label.
        titleBar.setTvTitle(bean.getEvtTypeName());
        tvAlarmType.setText(bean.getEvtTypeName());
        tvAlarmCreateType.setText(bean.getAlarmTypeName());
        tvAlarmStatus.setText(bean.getEvtFlagName());
        tvDealName.setText(bean.getSolverName());
        tvDealType.setText(bean.getSolveTypeName());
        tvDealDesc.setText(bean.getSolveComments());
        // A missing solve time shows "-" instead of a formatted timestamp.
        tvDealTime.setText(bean.getSolveTime() == null ? "-" : TimeUtils.timeStampToDate(bean.getSolveTime()));
        // Pictures are appended before videos. For example, two pictures and one video give grid
        // positions 0 and 1 for the pictures and 2 for the video.
        if(bean.getSolvePic().size()>0)imgList.addAll(bean.getSolvePic());
        if(bean.getSolveVideo().size()>0)imgList.addAll(bean.getSolveVideo());
        // The grid is redrawn only after both lists have been appended to imgList.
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
        // Three cells per row, so five media items lay out as a row of three and a row of two.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,3);
        recyclerPicture.setLayoutManager(linearLayoutManager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Each tap builds a new dialog, passing it the full list under "data" and the
                // tapped cell under "index".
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
