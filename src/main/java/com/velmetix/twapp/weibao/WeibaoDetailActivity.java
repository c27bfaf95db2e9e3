/*
 * Shows one work order fetched from the server by the "id" extra and lets the user act on it
 * through two buttons whose text doubles as their state. onCreate wires the views, then init
 * requests the detail; initData fills the fields and, when the "type" extra is 1, changeButton
 * picks the starting labels from the bean. The click handlers compare the current button text
 * against the STR_ constants to decide which request or screen to start. Each request's success
 * path rewrites the labels, so the next click takes the next step.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ChaosongChooseActivity;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.utils.UIUtil;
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

/**
 * Its views are bound by WeibaoDetailActivity_ViewBinding; the two buttons' clicks arrive at
 * toOtherMission and getMission.
 */
public class WeibaoDetailActivity extends AppCompatActivity {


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
    @BindView(R.id.tv_device_create_name)
    TextView tvDeviceCreateName;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_toother_mission)
    TextView tvTootherMission;
    @BindView(R.id.tv_get_mission)
    TextView tvGetMission;
    @BindView(R.id.tv_create_phone)
    TextView tvCreatePhone;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_create_loc)
    TextView tvCreateLoc;
    @BindView(R.id.tv_weibao_no)
    TextView tvWeibaoNo;
    @BindView(R.id.tv_weibao_type)
    TextView tvWeibaoType;
    @BindView(R.id.tv_broken_type)
    TextView tvBrokenType;
    @BindView(R.id.tv_weibao_level)
    TextView tvWeibaoLevel;
    @BindView(R.id.tv_weibao_solve_time)
    TextView tvWeibaoSolveTime;
    @BindView(R.id.tv_change_device)
    TextView tvChangeDevice;
    @BindView(R.id.tv_weibao_desc)
    TextView tvWeibaoDesc;

    /**
     * Work order id from the launching Intent (0 when absent); it is sent with every request and
     * passed on to the screens started from here.
     */
    private int id;
    /**
     * Only the value 1 makes initData call changeButton; any other value leaves the two buttons
     * with whatever text they already had.
     */
    private int type;
    /**
     * These labels are both what the buttons show and what the click handlers test with equals, so
     * changing one text changes both the display and which branch a click takes.
     */
    private final String STR_PAIDAN = "派单";
    private final String STR_CHEDAN = "撤单";
    private final String STR_JIEDAN = "接单";
    private final String STR_WEIXIU = "开始维修";
    private final String STR_BEIJIANSHENQING = "备件领用";
    private final String STR_RENWUCHULI = "任务处理";

    /**
     * Set only by initData; changeButton reads it, so it must not run before the detail request
     * has succeeded.
     */
    private WeibaoDetailBean bean;
    /**
     * Shared with the adapter and the preview dialog; initData appends to it rather than replacing
     * it, so a second call would show each picture and video twice.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    ImgListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibao_detail);
        ButterKnife.bind(this);
        // Both extras are read before init() so the request and the later button choice see them.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        initView();
        init();

    }


    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is built over the same list instance that initData fills later, which is why
        // a notifyDataSetChanged there is enough to show the media.
        adapter = new ImgListAdapter(imgList, this, false);
        // Thumbnails are laid out three to a row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(manager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The dialog receives the whole list plus the tapped position, so it can open on
                // that item and page through the rest.
                ShowImgVideoDialog dialog = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",position);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(),"showImg");
            }
        });
    }

    private void init() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // The request runs on the io scheduler and reports on the main thread, so initData can
        // touch views directly.
        retrofitHelper.getWeibaoDetail(id, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeibaoDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(WeibaoDetailBean bean) {
                        Log.i("http返回：", bean.toString());
                        // Only a successful parse reaches initData; on failure the message is just
                        // logged and the screen stays empty.
                        initData(bean);
                    }

                    @Override
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                    }
                });
    }

    private void initData(WeibaoDetailBean bean) {
        // Kept so changeButton can read taskFlag and spReplaceFlag after this method returns.
        this.bean = bean;
        titleBar.setTvTitle(bean.getWoName());
        tvName.setText(bean.getProdName());
        tvDeviceSno.setText(bean.getProdModel());
        tvDeviceCode.setText(bean.getDevSysCode());
        tvDeviceCreateName.setText(bean.getSenderName());
        tvCreatePhone.setText(bean.getSenderMobile());
        // The send time is treated as a timestamp and turned into a readable date by TimeUtils.
        tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSendTime())));
        tvCreateLoc.setText(bean.getDevAddr());
        tvWeibaoNo.setText(bean.getSnid());
        tvWeibaoType.setText(bean.getWoTypeName());
        tvBrokenType.setText(bean.getFaultTypeName());
        tvWeibaoLevel.setText(bean.getTaskLevelName());
        // The estimated hours get an "h" suffix, e.g. 2 becomes "2h".
        tvWeibaoSolveTime.setText(bean.getReckonMenhours() + "h");
        String changeDevice;
        // Only 0 gives the first label; any other flag value, not just 1, shows the second.
        if (bean.getSpReplaceFlag() == 0) {
            changeDevice = "否";
        } else {
            changeDevice = "是";
        }
        tvChangeDevice.setText(changeDevice);
        tvWeibaoDesc.setText(bean.getWoDesc());

        // Pictures are appended before videos, so positions passed to the preview dialog count
        // pictures first.
        if (bean.getWoPics().size() > 0) {
            imgList.addAll(bean.getWoPics());
        }
        if (bean.getWoVideos().size() > 0) {
            imgList.addAll(bean.getWoVideos());
        }
        // One refresh after both appends redraws the grid once.
        adapter.notifyDataSetChanged();
        if (type == 1) {
            changeButton();
        }

    }

    private void changeButton() {
        // Task flag 3 or 4 gives STR_WEIXIU on the main button and a red STR_CHEDAN on the other,
        // the same look getMissionHttp sets after a successful accept.
        if (bean.getTaskFlag() == 4 || bean.getTaskFlag() == 3) {
            tvGetMission.setText(STR_WEIXIU);
            tvTootherMission.setText(STR_CHEDAN);
            tvTootherMission.setTextColor(getResources().getColor(R.color.alarm_type_fire));
            tvTootherMission.setBackground(getResources().getDrawable(R.drawable.shape_btn_red_stroke));

        } else {
            // With spReplaceFlag 1 the second button offers STR_BEIJIANSHENQING; otherwise it is
            // hidden and only STR_RENWUCHULI remains.
            if (bean.getSpReplaceFlag() == 1) {
                tvTootherMission.setText(STR_BEIJIANSHENQING);
                tvGetMission.setText(STR_RENWUCHULI);
            } else {
                tvTootherMission.setVisibility(View.GONE);
                tvGetMission.setText(STR_RENWUCHULI);
            }

        }

    }

    @OnClick(R.id.tv_toother_mission)
    public void toOtherMission(View view) {
        TextView textView = (TextView) view;
        // Dispatch is by the clicked view's current text; a label matching none of the three
        // constants does nothing.
        if (STR_PAIDAN.equals(textView.getText())) {
            // Request code 10002 is matched in onActivityResult, which only proceeds when the
            // chooser answers with result code 10003.
            startActivityForResult(new Intent(this, ChaosongChooseActivity.class).putExtra("type", 1), 10002);
        } else if (STR_CHEDAN.equals(textView.getText())) {
            chedanHttp();//撤单
        } else if (STR_BEIJIANSHENQING.equals(textView.getText())) {
            // The spare-part screen gets the same work order id under the key "id".
            startActivity(new Intent(this,RequestDeviceActivity.class).putExtra("id",id));
        }

    }

    private void chedanHttp() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // Every action request here shares one reply handling: JSON with "code" 0 means success,
        // any other code shows the server's "message", and a reply without "code" shows nothing at
        // all.
        retrofitHelper.getWeibaoChedan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(WeibaoDetailActivity.this, "撤单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Logging uses toString, not string(), so the body is still unread when
                        // the next step consumes it.
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() reads the whole body; a read or parse failure is only
                            // printed, with no message to the user.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    // The buttons change only when the user dismisses the success
                                    // dialog, not when the reply arrives.
                                    UIUtil.shoDialoghintSingle(WeibaoDetailActivity.this, "撤单成功", null, new DialogSingleClickListener() {
                                        @Override
                                        public void onClick(AlertDialog dialog) {
                                            dialog.dismiss();
                                            // After a withdrawal the second button returns to
                                            // STR_PAIDAN in blue and the main one to STR_JIEDAN,
                                            // so the next clicks lead to reassigning or accepting
                                            // the order again.
                                            tvTootherMission.setText(STR_PAIDAN);
                                            tvTootherMission.setTextColor(getResources().getColor(R.color.alarm_blue_text));
                                            tvTootherMission.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue_stroke));
                                            tvGetMission.setText(STR_JIEDAN);
                                        }
                                    });
                                } else {

                                    // getString throws JSONException when "message" is missing,
                                    // which lands in the catch below and shows no toast.
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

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

    @OnClick(R.id.tv_get_mission)
    public void getMission(View view) {//接单、开始维修、任务处理
        // Unlike toOtherMission, this reads tvGetMission directly instead of the clicked view;
        // both are the same button.
        if (STR_JIEDAN.equals(tvGetMission.getText())) {
            getMissionHttp();
        } else if (STR_WEIXIU.equals(tvGetMission.getText())) {
            strtWeixiuHttp();
        }else if (STR_RENWUCHULI.equals(tvGetMission.getText())){
            // Note the key is "woId" here, while the spare-part screen receives "id".
            startActivity(new Intent(this,WeibaoDealActivity.class).putExtra("woId",id));
        }
    }

    private void strtWeixiuHttp() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getWeibaoStartWeixiu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(WeibaoDetailActivity.this, "开始维修失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                   // Once repair has started, the second button is hidden and the
                                   // main one moves on to STR_RENWUCHULI, with no confirmation
                                   // dialog.
                                   tvTootherMission.setVisibility(View.GONE);
                                    tvGetMission.setText(STR_RENWUCHULI);

                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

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

    private void getMissionHttp() {//接单
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getWeibaoMission(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(WeibaoDetailActivity.this, "接单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    UIUtil.shoDialoghintSingle(WeibaoDetailActivity.this, "接单成功", null, new DialogSingleClickListener() {
                                        @Override
                                        public void onClick(AlertDialog dialog) {
                                            dialog.dismiss();
                                            // After accepting, the buttons take the same labels
                                            // and red styling changeButton uses for task flag 3 or
                                            // 4.
                                            tvGetMission.setText(STR_WEIXIU);
                                            tvTootherMission.setText(STR_CHEDAN);
                                            tvTootherMission.setTextColor(getResources().getColor(R.color.alarm_type_fire));
                                            tvTootherMission.setBackground(getResources().getDrawable(R.drawable.shape_btn_red_stroke));

                                        }
                                    });
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold; a cancelled chooser or a missing data Intent sends nothing.
        if (requestCode == 10002 && resultCode == 10003 && data != null) {
            String name = data.getStringExtra("name");
            // This local id is the person picked in the chooser and shadows the work order id
            // field; -1 is used when the extra is absent.
            int id = data.getIntExtra("id", -1);
            toOther(id);

        }
    }

    private void toOther(int id) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // this.id is the work order, the parameter is the chosen recipient; swapping them would
        // send the wrong pair.
        retrofitHelper.getWeibaoToOther(this.id, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        Toast.makeText(WeibaoDetailActivity.this, "派单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    Toast.makeText(WeibaoDetailActivity.this, "派单成功", Toast.LENGTH_SHORT).show();
                                    // A successful reassignment closes the screen instead of
                                    // updating the buttons.
                                    finish();

                                } else {

                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(WeibaoDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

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
