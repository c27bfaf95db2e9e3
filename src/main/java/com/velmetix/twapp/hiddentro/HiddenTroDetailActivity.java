/*
 * Shows one hidden-danger record fetched by its "id" extra and lets the user claim it, handle it,
 * or open its location. onCreate binds the views and then calls init, which wires the collapsible
 * sections, sets the action button's label from the "type" extra and builds an image grid. Only
 * after that does initData request the record, so the adapter already exists when the response
 * arrives. On success initView fills the text fields, stores the record in info, picks map or
 * indoor mode from spaceId, and appends pictures and videos to imgList. The button runs dealAlarm
 * and the location row runs toHeadStream, and both read state that initData and initView set.
 */
package com.velmetix.twapp.hiddentro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.inspection.AssistDoorInShowActivity;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.module.bean.HiddenTroDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 隐患详情界面
 */
public class HiddenTroDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_hiddentro_create_type)
    TextView tvHiddentroCreateType;
    @BindView(R.id.tv_hiddentro_time)
    TextView tvHiddentroTime;
    @BindView(R.id.tv_hiddentro_type)
    TextView tvHiddentroType;
    @BindView(R.id.tv_hiddentro_status)
    TextView tvHiddentroStatus;
    @BindView(R.id.tv_hiddentro_headstream)
    TextView tvHiddentroHeadstream;
    /**
     * Clicking this row runs toHeadStream.
     */
    @BindView(R.id.ll_headstream)
    LinearLayout llHeadstream;
    @BindView(R.id.tv_hiddentro_person_container)
    TextView tvHiddentroPersonContainer;
    @BindView(R.id.tv_hiddentro_person_name)
    TextView tvHiddentroPersonName;
    @BindView(R.id.tv_hiddentro_person_no)
    TextView tvHiddentroPersonNo;
    @BindView(R.id.tv_hiddentro_person_part)
    TextView tvHiddentroPersonPart;
    @BindView(R.id.tv_hiddentro_person_phone)
    TextView tvHiddentroPersonPhone;
    @BindView(R.id.ll_hiddentro_person_container)
    LinearLayout llHiddentroPersonContainer;
    @BindView(R.id.cd_person)
    CardView cdPerson;
    @BindView(R.id.tv_hiddentro_desc_container)
    TextView tvHiddentroDescContainer;
    @BindView(R.id.tv_alarm_desc)
    TextView tvAlarmDesc;
    @BindView(R.id.ll_hiddentro_desc_container)
    LinearLayout llHiddentroDescContainer;
    /**
     * Clicking runs dealAlarm; init sets its label from the "type" extra.
     */
    @BindView(R.id.btn_deal_hiddentro)
    Button btnDealHiddentro;
    /**
     * Three-column grid showing the record's pictures followed by its videos.
     */
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private int alarm_type = 0;
    private int headstreamType; // 0代表跳转地图，1代表跳转室内

    /**
     * Record id from the launching Intent, 1 when the extra is missing; it is sent to the detail,
     * pickup and handling requests and screens.
     */
    private int id;

    /**
     * Null until the detail request succeeds; toHeadStream returns early while it is null, so taps
     * on the location row before the response are ignored.
     */
    private HiddenTroDetailBean info;

    /**
     * Created in init over imgList itself, so initView only has to append to the list and notify.
     */
    ImgListAdapter adapter;
    /**
     * Shared by the adapter and the preview dialog, holding pictures first and then videos, so a
     * grid position is also the index handed to the dialog.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiddentro_detail);
        // Must run before init, which dereferences the bound title bar and text views.
        ButterKnife.bind(this);
        init();
        // Runs after init so that the adapter initView notifies is already attached to the grid.
        initData();
    }

    private void initData() {
        id = getIntent().getIntExtra("id",1);
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // The request runs on an IO thread and results arrive on the main thread, which initView
        // needs because it touches views. On failure the message is only logged: the screen keeps
        // its layout defaults and info stays null.
        retrofitHelper.getHiddenTroDetail(id, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HiddenTroDetailBean>() {
            @Override
            public void onCompleted() {
                Log.i("http返回：完成", "完成");
            }

            @Override
            public void onSuccess(HiddenTroDetailBean hiddenTroDetailBean) {
                Log.i("http返回：",hiddenTroDetailBean.toString());
                initView(hiddenTroDetailBean);
            }

            @Override
            public void onFail(String msg) {
                Log.i("http返回：失败", msg);
            }
        });

    }

    /**
     * Fills the screen from a successful response; evttime must parse as a decimal long, or
     * Long.valueOf throws NumberFormatException before any later field is set.
     */
    private void initView(HiddenTroDetailBean hiddenTroDetailBean) {
        this.info = hiddenTroDetailBean;
        titleBar.setTvTitle(hiddenTroDetailBean.getEvtname());
        //时间
        tvHiddentroTime.setText(TimeUtils.timeStampToDate(Long.valueOf(hiddenTroDetailBean.getEvttime())));
        //隐患创建类型
        tvHiddentroCreateType.setText(hiddenTroDetailBean.getHiddenTypeName());
        //隐患类型
        tvHiddentroType.setText(hiddenTroDetailBean.getEvtTypeName());
        //处理状态
        tvHiddentroStatus.setText(hiddenTroDetailBean.getEvtFlagName());
        //上报人员信息
        tvHiddentroPersonName.setText(hiddenTroDetailBean.getAlerterUsername());
        tvHiddentroPersonNo.setText(hiddenTroDetailBean.getAlerterWorkCode());
        tvHiddentroPersonPart.setText(hiddenTroDetailBean.getAlerterDepname());
        tvHiddentroPersonPhone.setText(hiddenTroDetailBean.getAlerterMobileno());
        tvAlarmDesc.setText(hiddenTroDetailBean.getEvtdesc());

        if(hiddenTroDetailBean.getSpaceId()==null){
            headstreamType = 0;
        }else{
            headstreamType = 1;
        }
        //追踪位置
        if (hiddenTroDetailBean.getSpaceId() == null) {
            headstreamType = 0;
            tvHiddentroHeadstream.setText("地图");
        } else {
            headstreamType = 1;
            tvHiddentroHeadstream.setText("室内");

        }
        //图片
        if (hiddenTroDetailBean.getHiddenPic()!= null){
            imgList.addAll(hiddenTroDetailBean.getHiddenPic());
            adapter.notifyDataSetChanged();
        }
        //视频
        if (hiddenTroDetailBean.getHiddenVideo() != null){
            imgList.addAll(hiddenTroDetailBean.getHiddenVideo());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up listeners and the grid using only the bound views and the Intent, not the fetched
     * record.
     */
    private void init() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //人员信息容器折叠
        tvHiddentroPersonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swichInfo(llHiddentroPersonContainer, tvHiddentroPersonContainer, 0);
            }
        });
        //描述信息折叠
        tvHiddentroDescContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swichInfo(llHiddentroDescContainer, tvHiddentroDescContainer, 1);

            }
        });

        // Extra "type" 0 labels the button 领取任务 and 1 labels it 任务处理; any other value leaves the
        // layout's text, and dealAlarm then does nothing.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            btnDealHiddentro.setText("领取任务");
        } else if (type == 1) {
            btnDealHiddentro.setText("任务处理");
        }
        adapter = new ImgListAdapter(imgList,this,false);
        GridLayoutManager manager  = new GridLayoutManager(this, 3);
        recycler_picture.setLayoutManager(manager);
        recycler_picture.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Each tap opens a new dialog fragment with the full media list and the tapped
                // position, which matches because the list is never reordered after loading.
                ShowImgVideoDialog show = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", imgList);
                bundle.putInt("index",position);
                show.setArguments(bundle);
                show.show(getSupportFragmentManager(),"showImg");
            }
        });
    }

    /**
     * 切换信息显示状态和图标
     * type 0:人，1：描述，2：设备
     *
     */
    public void swichInfo(View view, TextView title_view, int type) {
        // Toggles by current visibility, where isShown requires the view and all its ancestors to
        // be visible. A shown section collapses to GONE with a white title and a down arrow;
        // otherwise it expands with the tinted title and an up arrow. Any type other than 0 or 1
        // gets the device icon.
        if (view.isShown()) {
            Drawable top = null;
            if (type == 0) {
                top = getResources().getDrawable(R.drawable.icon_jingbao_ren);
            } else if (type == 1) {
                top = getResources().getDrawable(R.drawable.icon_jingbao_miaoshu);
            } else {
                top = getResources().getDrawable(R.drawable.icon_jingbao_shebei);
            }
            // setCompoundDrawables draws each drawable with the bounds already set on it, so
            // bounds are set to the minimum size first; without them the icons would draw with
            // empty bounds.
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            Drawable right = getResources().getDrawable(R.drawable.icon_arrow_down);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            title_view.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            title_view.setCompoundDrawables(top, null, right, null);
            view.setVisibility(View.GONE);
        } else {
            Drawable top = null;
            if (type == 0) {
                top = getResources().getDrawable(R.drawable.icon_jingbao_ren);
            } else if (type == 1) {
                top = getResources().getDrawable(R.drawable.icon_jingbao_miaoshu);
            } else {
                top = getResources().getDrawable(R.drawable.icon_jingbao_shebei);
            }
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            Drawable right = getResources().getDrawable(R.drawable.icon_arrow_up);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            title_view.setBackgroundColor(getResources().getColor(R.color.alarm_blue_alpha));
            title_view.setCompoundDrawables(top, null, right, null);
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Acts on the "type" read again from the Intent. Type 0 sends a pickup request and opens
     * HiddenTroDealActivity only if the server answers code 0, leaving this screen open. Type 1
     * opens it at once and finishes this screen.
     */
    @OnClick(R.id.btn_deal_hiddentro)
    public void dealAlarm() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {  //领取任务
            RetrofitHelper retrofitHelper = new RetrofitHelper(this);
            retrofitHelper.getHiddenTroPickup(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                    Log.i("http返回：完成", "完成");
                }

                @Override
                public void onError(Throwable e) {
                    // Transport errors only log and show a failure toast; the user stays on this
                    // screen.
                    Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    Toast.makeText(HiddenTroDetailActivity.this, "领取任务失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    Log.i("http返回：",responseBody.toString());
                    try {
                        // The body can be read only once, so it is parsed straight into JSON. A
                        // body without "code" shows nothing; with "code", the server's "message"
                        // is toasted and code 0 proceeds. A missing "message" or malformed JSON
                        // throws, and the exception is only printed, so no toast and no navigation
                        // follow.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        if (jsonObject.has("code")){
                            int i = jsonObject.getInt("code");
                            String msg = jsonObject.getString("message");
                            Toast.makeText(HiddenTroDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                            if (i == 0){
                                startActivity(new Intent(HiddenTroDetailActivity.this, HiddenTroDealActivity.class).putExtra("id", id));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (type == 1) {  //任务处理
            startActivity(new Intent(this, HiddenTroDealActivity.class).putExtra("id", id));
            finish();
        }
    }

    /**
     * Does nothing until the detail has loaded. Map mode hands the whole record to
     * HiddenTroHeadStreamActivity; indoor mode rebuilds the record's model and device data as an
     * AssistInfoBean.LocationInfoBean and passes it to AssistDoorInShowActivity under "info".
     */
    @OnClick(R.id.ll_headstream)
    public void toHeadStream() {
            if (info == null) {
                return;
            }
            if (headstreamType == 0) {
                Intent intent = new Intent(this, HiddenTroHeadStreamActivity.class);
                intent.putExtra("info", info);
                startActivity(intent);
            } else {
                AssistInfoBean.LocationInfoBean locationInfoBean = new AssistInfoBean.LocationInfoBean();
                AssistInfoBean.LocationInfoBean.ModelInfoBean modelInfoBean = new AssistInfoBean.LocationInfoBean.ModelInfoBean();
                List<AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean> devListBeans = new ArrayList<>();
                // Without model info the indoor view cannot be built, so the tap is ignored.
                if (info.getModelInfo() == null) {
                    return;
                } else {
                    // A null device list becomes one empty DevListBean, so the receiver gets a
                    // one-element list rather than an empty one.
                    if (info.getModelInfo().getDevList() == null) {
                        devListBeans.add(new AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean());
                    }
                    if (info.getModelInfo().getDevList() != null) {
                        // Copies only the id, the x, y and z position and the product name of each
                        // device; for example, three devices yield three new beans in the same
                        // order. Other fields of the source entries are not carried over.
                        for (int i = 0; i < info.getModelInfo().getDevList().size(); i++) {

                            AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean devListBean = new AssistInfoBean.LocationInfoBean.ModelInfoBean.DevListBean();
                            devListBean.setDevId(info.getModelInfo().getDevList().get(i).getDevId());
                            devListBean.setPoiX(info.getModelInfo().getDevList().get(i).getPoiX());
                            devListBean.setPoiY(info.getModelInfo().getDevList().get(i).getPoiY());
                            devListBean.setPoiZ(info.getModelInfo().getDevList().get(i).getPoiZ());
                            devListBean.setProdName(info.getModelInfo().getDevList().get(i).getProdName());
                            devListBeans.add(devListBean);
                        }

                    }
                    modelInfoBean.setDevList(devListBeans);
                    modelInfoBean.setModelname(info.getModelInfo().getModelname());
                    modelInfoBean.setModeltype(info.getModelInfo().getModeltype());
                    modelInfoBean.setModelurl(info.getModelInfo().getModelurl());
                    modelInfoBean.setPicurl(info.getModelInfo().getPicurl());
                    locationInfoBean.setModelInfo(modelInfoBean);
                    // The address comes from the record itself, not from its model info.
                    locationInfoBean.setAddr(info.getAddr());
                    Intent intent = new Intent(this, AssistDoorInShowActivity.class);
                    intent.putExtra("info", locationInfoBean);
                    startActivity(intent);
                }
            }
        }

}
