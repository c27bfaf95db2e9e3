/*
 * Shows the details of one alarm or maintenance record chosen by intent extras and lets the user
 * act on it. onCreate reads id, flag, type and dataType. initView then builds the picture grid and
 * hides controls based on flag and type, and init loads the details by type. initData fills the
 * text views and the image list the grid shares. Both button handlers post an action for the same
 * id and read a JSON body: a code of 0 shows a success toast and closes the screen, and any other
 * code shows the server's message. Every request runs on an IO thread and delivers on the main
 * thread.
 */
package com.velmetix.twapp.community.commu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.community.bean.CommWeibaoDetailBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommAlarmWeibaoDetailActivity extends AppCompatActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_device_sno)
    TextView tvDeviceSno;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout ellProduct;
    @BindView(R.id.tv_d_shop_name)
    TextView tvDShopName;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_create_loc)
    TextView tvCreateLoc;
    @BindView(R.id.tv_weibao_desc)
    TextView tvWeibaoDesc;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_toother_mission)
    TextView tvTootherMission;
    @BindView(R.id.tv_get_mission)
    TextView tvGetMission;
    @BindView(R.id.ll_btn_opt)
    LinearLayout llBtnOpt;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    /**
     * Record id from the previous screen; it is 0 if the extra is missing.
     */
    private int id;
    /**
     * Only the value 2 is checked, and it hides the action buttons; the default of 1 leaves them
     * shown.
     */
    private int flag;
    private int type;  //待办对象  0 告警  1 维保
    ImgListAdapter adapter ;
    /**
     * Shared with the picture adapter and passed whole to the viewer dialog. Picture URLs come
     * before video URLs, so a tapped position indexes this combined list.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private CommWeibaoDetailBean bean;
    /**
     * Passed unchanged to the alarm detail and alarm action requests; the maintenance requests do
     * not use it.
     */
    private int dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_alarm_weibao_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);  //主键id
        flag = getIntent().getIntExtra("flag",1);     //2为只显示详情  不能处理
        type = getIntent().getIntExtra("type",0);  //信息类型 0告警  1维保
        dataType = getIntent().getIntExtra("dataType",0);
        //有上个页面传过来数据库主键id
        initView();
        // init must run after initView, because initData calls notifyDataSetChanged on the adapter
        // created there.
        init();
    }

    //根据类型获取详情数据
    private void init() {
        // Any type other than 0 takes the maintenance branch here, but the action handler below
        // acts only on 0 and 1.
        if(type == 0) {  //告警
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.getCOMMAlarmDetail(id,dataType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommWeibaoDetailBean>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }
                        @Override
                        public void onSuccess(CommWeibaoDetailBean response) {
                            Log.i("http返回：", response.toString());
                            initData(response);
                        }
                        @Override
                        public void onFail(String msg) {
                            // On failure the error is only logged, and the views keep the content
                            // they were inflated with.
                            Log.i("http返回：失败", msg);
                        }
                    });
        } else {
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.getCOMMWeibaoDetail(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CommWeibaoDetailBean>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }
                        @Override
                        public void onSuccess(CommWeibaoDetailBean response) {
                            Log.i("http返回：", response.toString());
                            initData(response);
                        }
                        @Override
                        public void onFail(String msg) {
                            Log.i("http返回：失败", msg);
                        }
                    });
        }

    }

    //赋值
    private void initData(CommWeibaoDetailBean response) {
        this.bean = response;
        titleBar.setTvTitle(response.getShopName());  //商铺名称
        tvName.setText(response.getDevTypeName());  //设备名称
        tvDeviceSno.setText(response.getDevModel());   //设备型号
        tvDeviceCode.setText(response.getDevCode());   //设备编码
        tvDShopName.setText(response.getShopLegalName());   //点位负责人姓名
        tvShopPhone.setText(response.getShopLegalMobileno());   //点位负责人电话
        tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(response.getCreateTime())));   //报修时间
        tvCreateLoc.setText(response.getShopAddr());   //点位地址
        tvWeibaoDesc.setText(response.getRepairDesc());  //报修描述
        // Pictures come before videos. With 2 pictures and 1 video, imgList holds 3 entries, and
        // tapping the third opens index 2, which is the video. size() is called on both lists, so
        // neither may be null.
        if(response.getUpPics().size() > 0) {
            imgList.addAll(response.getUpPics());
        }
        if(response.getUpVideos().size() > 0) {
            imgList.addAll(response.getUpVideos());
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });

        //初始化展示图片
        adapter = new ImgListAdapter(imgList,this,false);
        // Thumbnails are shown three to a row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(manager);
        recyclerPicture.setAdapter(adapter);
        // The dialog receives the whole list and the tapped index, so it starts at that item and
        // can page through all the others.
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"showImg");
            }
        });

        //仅查看详情  不能处理任务
        if(flag == 2) {
            // The get-mission and publish buttons sit in this row, so hiding it removes every
            // action on this screen.
            llBtnOpt.setVisibility(View.GONE);
        }
        //如果是告警信息  没有下面的描述模块
        if(type == 0) {
            // Alarms cannot be turned into another task and have no repair description, so the
            // publish button and the description block are hidden.
            tvTootherMission.setVisibility(View.GONE);
            llDesc.setVisibility(View.GONE);
        }

    }
    //按信息类型处理当前任务
    @OnClick(R.id.tv_get_mission)
    public void getPhoneLink() {
        // Chooses the request by type: 1 sends the maintenance action with id, and 0 sends the
        // alarm action with id and dataType. Any other value sends nothing.
        if(type == 1) {
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.getCOMMWeibaoPhoneLink(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                            // Only this branch shows a toast on a transport error; the alarm
                            // branch below only logs it.
                            Toast.makeText(CommAlarmWeibaoDetailActivity.this, "任务处理失败", Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onNext(ResponseBody response) {
                            Log.i("http返回：", response.toString());
                            try {
                                // The body is read once here. A body without a "code" key shows
                                // nothing and leaves the screen open.
                                JSONObject json = new JSONObject(response.string());
                                if (json.has("code")) {
                                    if (json.getInt("code") == 0) {
                                        Toast.makeText(CommAlarmWeibaoDetailActivity.this, "任务处理成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        // A nonzero code shows the "message" value. If that key is
                                        // missing, getString throws JSONException, which is caught
                                        // below.
                                        String msg = json.getString("message");
                                        Toast.makeText(CommAlarmWeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else if(type == 0){
            RetrofitHelper helper = new RetrofitHelper(this);
            helper.getCOMMAlarmPhoneLink(id,dataType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                            Log.i("http返回：完成", "完成");
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        }
                        @Override
                        public void onNext(ResponseBody response) {
                            Log.i("http返回：", response.toString());
                            try {
                                JSONObject json = new JSONObject(response.string());
                                if (json.has("code")) {
                                    if (json.getInt("code") == 0) {
                                        Toast.makeText(CommAlarmWeibaoDetailActivity.this, "任务处理成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        String msg = json.getString("message");
                                        Toast.makeText(CommAlarmWeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                // In the alarm branch, a body that cannot be read or parsed also
                                // shows the failure toast. The maintenance branch only prints the
                                // stack trace.
                                e.printStackTrace();
                                Toast.makeText(CommAlarmWeibaoDetailActivity.this, "任务处理失败", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(CommAlarmWeibaoDetailActivity.this, "任务处理失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
    //生成维保任务
    @OnClick(R.id.tv_toother_mission)
    public void getPublishMission() {
        // Only reachable when type is not 0, because initView hides this button for alarms. It
        // sends only id, without dataType.
        RetrofitHelper helper = new RetrofitHelper(this);
        helper.getCOMMWeibaoPublish(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }
                    @Override
                    public void onNext(ResponseBody response) {
                        Log.i("http返回：", response.toString());
                        try {
                            JSONObject json = new JSONObject(response.string());
                            if (json.has("code")) {
                                if (json.getInt("code") == 0) {
                                    // Finishing on success returns to the previous screen. A
                                    // nonzero code keeps the user here with the server's message.
                                    Toast.makeText(CommAlarmWeibaoDetailActivity.this, "任务处理成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    String msg = json.getString("message");
                                    Toast.makeText(CommAlarmWeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
