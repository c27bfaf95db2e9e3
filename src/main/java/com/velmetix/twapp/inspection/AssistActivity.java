/*
 * Loads the assist information for one task node and offers two entries that open viewers for the
 * outdoor and indoor location. The node id comes from the "nodeId" extra, and the request runs off
 * the main thread. The response is only stored in a field; both click handlers check that field,
 * so taps made before the response arrives, or after a failed request, do nothing. Each viewer
 * receives the same location object under the "info" extra.
 */
package com.velmetix.twapp.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssistActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Stays null until a successful response, and remains null if the request fails.
     */
    private AssistInfoBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // If no "nodeId" extra is given, -1 is passed to the request unchanged.
        int nodeId = getIntent().getIntExtra("nodeId",-1);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        Observable<BaseResponse<AssistInfoBean>> record = retrofitHelper.getTaskIngAssistInfo(nodeId);
        record.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AssistInfoBean>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成","完成");
            }

            @Override
            public void onSuccess(AssistInfoBean baseEntity) {
                Log.i("http返回：",baseEntity.toString());
                // Nothing on screen changes here. The stored bean only enables the two click
                // handlers.
                bean = baseEntity;
            }

            @Override
            public void onFail(String message) {
                Log.i("http返回：失败",message);

            }
        });
    }

    /**
     * Passes the location info under "info". AssistOutsideShowActivity receives it;
     * AssistDoorInShowActivity, the door-in viewer, reads "info" as a serializable
     * LocationInfoBean.
     */
    @OnClick(R.id.ll_to_outside)
    public void toOutSide(){
        if(bean != null){
            Intent intent = new Intent(this,AssistOutsideShowActivity.class);
            intent.putExtra("info",bean.getLocationInfo());
            startActivity(intent);
        }
    }

    /**
     * Works the same way as toOutSide but opens the door-in viewer. A null bean means the tap is
     * ignored silently.
     */
    @OnClick(R.id.ll_to_doorin)
    public void toDoorIn(){
        if(bean != null){
            Intent intent = new Intent(this,AssistDoorInShowActivity.class);
            intent.putExtra("info",bean.getLocationInfo());
            startActivity(intent);
        }
    }
}
