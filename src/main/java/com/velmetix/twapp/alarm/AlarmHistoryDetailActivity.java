/*
 * Shows the handling record of one past alarm. onCreate binds the views, then init wires the back
 * button and a three-column grid to the still-empty imgList, then initData requests the detail for
 * the intent's "id" extra. The request runs on the IO scheduler and its result is delivered on the
 * main thread. There initView fills the text fields and appends picture entries, then video
 * entries, to imgList, which the adapter already holds. Tapping a cell opens a dialog over the
 * whole list. The subscription is kept so onDestroy can stop a pending response.
 */
package com.velmetix.twapp.alarm;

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
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmHistoryDetailActivity extends AppCompatActivity {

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
     * Created in init and used by initView's notifyDataSetChanged, so it must exist before the
     * response arrives.
     */
    ImgListAdapter adapter;
    /**
     * This one list instance is shared with the adapter and the dialog, so it is filled in place
     * and never replaced.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Held only so onDestroy can cancel a request still in flight.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_history_detail);
        ButterKnife.bind(this);
        // init must come before initData, because the success path calls
        // adapter.notifyDataSetChanged.
        init();
        initData();
    }

    private void initData() {
        // With no "id" extra, the record with id 1 is requested.
        int id = getIntent().getIntExtra("id", 1);
        RetrofitHelper retrofitHelper = new RetrofitHelper(AlarmHistoryDetailActivity.this);
        // subscribeOn moves the request off the UI thread, and observeOn brings the callbacks back
        // to it, because initView touches views.
        subscription = retrofitHelper.getAlarmHistoryDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlarmHistoryDetail>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(AlarmHistoryDetail detail) {
                        Log.i("http返回：", detail.toString());
                        initView(detail);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A failure is only logged; the fields keep their layout text and the grid
                        // stays empty.
                        Log.i("http返回：失败", errorMsg);
                    }

                });

    }

    private void initView(AlarmHistoryDetail detail) {
        titleBar.setTvTitle(detail.getEvtTypeName());
        tvAlarmType.setText(detail.getEvtTypeName());
        tvAlarmCreateType.setText(detail.getAlarmTypeName());
        tvAlarmStatus.setText(detail.getEvtFlagName());
        tvDealName.setText(detail.getSolverName());
        tvDealType.setText(detail.getSolveTypeName());
        tvDealDesc.setText(detail.getSolveComments());
        // A record with no solve time shows "-" instead of passing null to the formatter.
        if (detail.getSolveTime() == null){
            tvDealTime.setText("-");
        }else{
            tvDealTime.setText(TimeUtils.timeStampToDate(detail.getSolveTime()));
        }

        // Pictures go before videos, so grid positions follow that order. For example, 2 pictures
        // and 1 video give [p0, p1, v0], and tapping position 2 opens the video.
        if(detail.getSolvePic().size()>0){
            imgList.addAll(detail.getSolvePic());
        }
        if(detail.getSolveVideo().size()>0){
            imgList.addAll(detail.getSolveVideo());
        }
        // The adapter is not recreated, so it must be told that its list changed in place.
        adapter.notifyDataSetChanged();
    }


    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new ImgListAdapter(imgList, AlarmHistoryDetailActivity.this,false);
        // Three cells per row.
        GridLayoutManager manager = new GridLayoutManager(AlarmHistoryDetailActivity.this, 3);
        recyclerPicture.setLayoutManager(manager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the full list plus the tapped index, so it opens on that item
                // within all of them.
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "showImg");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops onSuccess from calling initView on views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
