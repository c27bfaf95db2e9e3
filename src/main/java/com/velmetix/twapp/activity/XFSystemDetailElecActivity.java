/*
 * Shows the detail screen for one fire-system device whose id arrives in the launching intent.
 * onCreate binds the views, wires the title bar and video controls, then requests the device
 * detail over the network. When the response arrives on the main thread it is kept in the bean
 * field, and initUI fills the shared info rows and then uses the table code string to pick a
 * per-type section: electrical readings, level or pressure readings, battery rows or the camera
 * monitor. Later click handlers read that stored bean. The alarm-history button forwards the id
 * and table code, and the play and full-screen buttons read the camera stream address from it. The
 * activity is also the player's event listener and stops the player in onDestroy.
 */
package com.velmetix.twapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.commu.CommAlarmHistoryActivity;
import com.velmetix.twapp.module.bean.XFDeviceDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.FullScreenActivity;
import com.velmetix.twapp.view.TitleBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the live player listener so that onPlayEvent receives stream events once the play
 * button has registered this activity with the player.
 */
public class XFSystemDetailElecActivity extends AppCompatActivity implements ITXLivePlayListener {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreate and stays null until that
     * call, so nothing may touch these views before it.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_elec_info)
    LinearLayout llElecInfo;
    @BindView(R.id.tv_d_typename)
    TextView tvDTypename;
    @BindView(R.id.tv_d_addr)
    TextView tvDAddr;
    @BindView(R.id.tv_d_brand)
    TextView tvDBrand;
    @BindView(R.id.tv_d_decode)
    TextView tvDDecode;
    @BindView(R.id.tv_d_prod_name)
    TextView tvDProdName;
    @BindView(R.id.tv_d_status)
    TextView tvDStatus;
    @BindView(R.id.ll_d_secod)
    LinearLayout llDSecod;
    @BindView(R.id.tv_d_second)
    TextView tvDSecond;
    @BindView(R.id.ll_d_third)
    LinearLayout llDThird;
    @BindView(R.id.tv_d_second_hint)
    TextView tvDSecondHint;
    @BindView(R.id.tv_d_third)
    TextView tvDThird;
    @BindView(R.id.tv_d_third_hint)
    TextView tvDThirdHint;
    @BindView(R.id.tv_d_elec)
    TextView tvDElec;
    @BindView(R.id.tv_elec_temp)
    TextView tvElecTemp;
    @BindView(R.id.tv_d_ua)
    TextView tvDUa;
    @BindView(R.id.tv_d_ub)
    TextView tvDUb;
    @BindView(R.id.tv_d_uc)
    TextView tvDUc;
    @BindView(R.id.tv_d_ia)
    TextView tvDIa;
    @BindView(R.id.tv_d_ib)
    TextView tvDIb;
    @BindView(R.id.tv_d_ic)
    TextView tvDIc;
    @BindView(R.id.tv_d_wa)
    TextView tvDWa;
    @BindView(R.id.tv_d_wb)
    TextView tvDWb;
    @BindView(R.id.tv_d_wc)
    TextView tvDWc;
    @BindView(R.id.cardview_info)
    CardView cardviewInfo;
    @BindView(R.id.tv_yl_second)
    TextView tvYlSecond;
    @BindView(R.id.tv_d_yl_first)
    TextView tvDYlFirst;
    @BindView(R.id.tv_d_yl_first_hint)
    TextView tvDYlFirstHint;
    @BindView(R.id.tv_d_yl_second_hint)
    TextView tvDYlSecondHint;
    @BindView(R.id.ll_yl_info)
    LinearLayout llYlInfo;
    @BindView(R.id.ll_d_yl_second)
    LinearLayout llDYlSecond;
    @BindView(R.id.ll_device_info)
    LinearLayout llDeviceInfo;
    @BindView(R.id.tv_d_elec_range)
    TextView tvDElecRange;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.rl_minitor)
    RelativeLayout rlMinitor;
    @BindView(R.id.iv_quanping)
    ImageView ivQuanping;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Created in initView for every device type, then shared by the video, play and full-screen
     * handlers and stopped in onDestroy.
     */
    TXLivePlayer mLivePlayer;
    /**
     * Null until the detail request succeeds; the alarm-history handler checks for this, and the
     * play and full-screen handlers read its camera element directly.
     */
    private XFDeviceDetailBean bean;
    /**
     * Read from the "devId" extra with 0 as the fallback when the extra is absent, then used both
     * for the detail request and for the alarm-history screen.
     */
    private int devId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, binding must come before initView because it uses
        // titleBar and the other views, and initView creates the player before any data arrives.
        setContentView(R.layout.activity_xf_systemdetail_elec);
        ButterKnife.bind(this);
        devId = getIntent().getIntExtra("devId", 0);
        initView();
        initData();
    }

    private void initData() {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // which is what lets onSuccess change views directly.
        new RetrofitHelper(this)
                .getXFSystemDeviceDetailUrl(devId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<XFDeviceDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(XFDeviceDetailBean bean) {
                        Log.i("http返回：", bean.toString());
                        // The parameter hides the field of the same name, so the class-qualified
                        // this is needed to store the response for the click handlers.
                        XFSystemDetailElecActivity.this.bean = bean;
                        initUI(bean);
                    }

                    @Override
                    public void onFail(String error) {
                        // A failure is only logged, so the screen keeps its layout defaults and
                        // bean stays null, which makes the alarm-history button do nothing.
                        Log.i("http返回：失败", error);
                    }
                });
    }

    /**
     * Fills the rows every device shares first, then lets the type-specific branch overwrite the
     * status text and colour and show or hide extra sections.
     */
    private void initUI(XFDeviceDetailBean bean) {
        tvDTypename.setText(bean.getDevTypeName());
        tvDAddr.setText(bean.getDevAddress());
        tvDBrand.setText(bean.getFactName());
        tvDDecode.setText(bean.getSystemCode());
        tvDProdName.setText(bean.getProdModel());
        tvDStatus.setText(bean.getWorkStateName());
        // Only a work state of 0 turns the status red here; any other value keeps the layout's
        // colour unless a branch below recolours it.
        if (bean.getWorkState() == 0) {
            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
        }

        // The null check keeps the string switch from throwing a NullPointerException; a null code
        // gets the same fallback as an unknown code in the default case.
        if (bean.getTableCode() != null) {
            switch (bean.getTableCode()) {
                // For the electrical type the status text comes from the work element, shown green
                // when its state is 1 and red otherwise; the third row is hidden and the
                // electrical block shown.
                case "dev_elec":
                    XFDeviceDetailBean.DevWorkElecBean devWorkElec = bean.getDevWorkElec();
                    if (devWorkElec != null) {
                        tvDStatus.setText(devWorkElec.getStateName());
                        tvDSecond.setText(devWorkElec.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkElec.getState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        llDThird.setVisibility(View.GONE);
                        llElecInfo.setVisibility(View.VISIBLE);
                        // Each reading is shown as the value followed directly by its unit with no
                        // space between them.
                        tvDElec.setText(devWorkElec.getLeakageValue() + devWorkElec.getLeakageUnit());
                        tvElecTemp.setText(devWorkElec.getWnValue() + devWorkElec.getWunit());
                        // The polarity is reversed from the status row: for temperature and
                        // leakage a state of 0 is green and any other value is red.
                        if (devWorkElec.getWnState() == 0) {
                            tvElecTemp.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvElecTemp.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        if (devWorkElec.getLeakageState() == 0) {
                            tvDElec.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDElec.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDUa.setText(devWorkElec.getUaValue() + devWorkElec.getUunit());
                        tvDUb.setText(devWorkElec.getUbValue() + devWorkElec.getUunit());
                        tvDUc.setText(devWorkElec.getUcValue() + devWorkElec.getUunit());
                        tvDIa.setText(devWorkElec.getIaValue() + devWorkElec.getIunit());
                        tvDIb.setText(devWorkElec.getIbValue() + devWorkElec.getIunit());
                        tvDIc.setText(devWorkElec.getIcValue() + devWorkElec.getIunit());
                        tvDWa.setText(devWorkElec.getWaValue() + devWorkElec.getWunit());
                        tvDWb.setText(devWorkElec.getWbValue() + devWorkElec.getWunit());
                        tvDWc.setText(devWorkElec.getWcValue() + devWorkElec.getWunit());
                        //根据状态去显示不同颜色
                        if (devWorkElec.getUaState() == 0) {
                            tvDUa.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getUbState() == 0) {
                            tvDUb.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getUcState() == 0) {
                            tvDUc.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getIaState() == 0) {
                            tvDIa.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getIbState() == 0) {
                            tvDIb.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getIcState() == 0) {
                            tvDIc.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getWaState() == 0) {
                            tvDWa.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getWbState() == 0) {
                            tvDWb.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        if (devWorkElec.getWcState() == 0) {
                            tvDWc.setTextColor(getResources().getColor(R.color.color_green));
                        }
                        tvDElecRange.setVisibility(View.VISIBLE);
                        // With a minimum of 0, a maximum of 30 and a unit of mA, this shows the
                        // leakage-range label followed by "0~30mA".
                        tvDElecRange.setText("漏电值参考范围：" + devWorkElec.getMinValue() + "~" + devWorkElec.getMaxValue() + devWorkElec.getLeakageUnit());
                    }
                    break;
                // The level value takes the same green or red as the status, decided by whether
                // the state is 1, and the third row shows the power value with its unit under the
                // battery label.
                case "dev_lg":
                    //液位
                    XFDeviceDetailBean.DevWorkLgBean devWorkLg = bean.getDevWorkLg();
                    if (devWorkLg != null) {
                        tvDStatus.setText(devWorkLg.getStateName());
                        tvDSecond.setText(devWorkLg.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkLg.getState() == 1) {
                            tvDYlFirst.setTextColor(getResources().getColor(R.color.color_green));
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDYlFirst.setTextColor(getResources().getColor(R.color.color_blood_red));
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDThird.setText(devWorkLg.getPowerValue() + devWorkLg.getPowerUnit());
                        tvDThirdHint.setText("电池状态");
                        //液位信息
                        llYlInfo.setVisibility(View.VISIBLE);
                        tvDYlFirst.setText(devWorkLg.getLiquidValue() + devWorkLg.getLiquidUnit());
                        tvDYlFirstHint.setText("液位");
                        tvDElecRange.setVisibility(View.VISIBLE);
                        tvDElecRange.setText("液位参考范围：" + devWorkLg.getMinValue() + "~" + devWorkLg.getMaxValue() + devWorkLg.getLiquidUnit());
                    }
                    break;
                // This type is coloured by its event state instead of its state, and its third row
                // shows a power state name rather than a numeric value with a unit.
                case "dev_fs":
                    XFDeviceDetailBean.DevWorkFsBean devWorkFs = bean.getDevWorkFs();
                    if (devWorkFs != null) {
                        tvDStatus.setText(devWorkFs.getEventStateName());
                        tvDSecond.setText(devWorkFs.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkFs.getEventState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDThird.setText(devWorkFs.getPowerStateName());
                        tvDThirdHint.setText("电池状态");
                    }
                    break;
                // Uses the same layout as the level branch, but only the status row is recoloured;
                // the pressure value keeps the layout's colour.
                case "dev_pg":
                    XFDeviceDetailBean.DevWorkPgBean devWorkPg = bean.getDevWorkPg();
                    //压力
                    if (devWorkPg != null) {
                        tvDStatus.setText(devWorkPg.getStateName());
                        tvDSecond.setText(devWorkPg.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkPg.getState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDThird.setText(devWorkPg.getPowerValue() + devWorkPg.getPowerUnit());
                        tvDThirdHint.setText("电池状态");
                        //压力信息
                        llYlInfo.setVisibility(View.VISIBLE);
                        tvDYlFirst.setText(devWorkPg.getPressureValue() + devWorkPg.getPressureUnit());
                        tvDYlFirstHint.setText("压力值");
                        tvDElecRange.setVisibility(View.VISIBLE);
                        tvDElecRange.setText("压力值参考范围：" + devWorkPg.getMinValue() + "~" + devWorkPg.getMaxValue() + devWorkPg.getPressureUnit());
                    }
                    break;
                // Follows the same pattern as the event-state branches but reads the state field:
                // 1 is green, anything else red, and the battery row shows the power state name.
                case "dev_fpd":
                    XFDeviceDetailBean.DevWorkFpdBean devWorkFpd = bean.getDevWorkFpd();
                    if (devWorkFpd != null) {
                        tvDStatus.setText(devWorkFpd.getStateName());
                        tvDSecond.setText(devWorkFpd.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkFpd.getState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDThird.setText(devWorkFpd.getPowerStateName());
                        tvDThirdHint.setText("电池状态");
                    }
                    break;
                // The same state-based pattern as the branch above, with the power state name in
                // the battery row.
                case "dev_hw":
                    XFDeviceDetailBean.DevWorkHwBean devWorkHw = bean.getDevWorkHw();
                    if (devWorkHw != null) {
                        tvDStatus.setText(devWorkHw.getStateName());
                        tvDSecond.setText(devWorkHw.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkHw.getState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDThird.setText(devWorkHw.getPowerStateName());
                        tvDThirdHint.setText("电池状态");
                    }
                    break;
                // Coloured by event state like the branch for dev_fs, with the power state name in
                // the battery row.
                case "dev_ft":
                    XFDeviceDetailBean.DevWorkFtBean devWorkFt = bean.getDevWorkFt();
                    if (devWorkFt != null) {
                        tvDStatus.setText(devWorkFt.getEventStateName());
                        tvDSecond.setText(devWorkFt.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkFt.getEventState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        tvDThird.setText(devWorkFt.getPowerStateName());
                        tvDThirdHint.setText("电池状态");
                    }
                    break;
                // Keeps the network-signal row but hides the third row, so no battery information
                // is shown for this type.
                case "dev_fg":
                    XFDeviceDetailBean.DevWorkFgBean devWorkFg = bean.getDevWorkFg();
                    if (devWorkFg != null) {
                        tvDStatus.setText(devWorkFg.getStateName());
                        tvDSecond.setText(devWorkFg.getLqiLevel());
                        tvDSecondHint.setText("网络信号");
                        if (devWorkFg.getState() == 1) {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_green));
                        } else {
                            tvDStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                        }
                        llDThird.setVisibility(View.GONE);
                    }
                    break;
                // The monitor appears only when the HD flv address is non-empty, yet the info card
                // is hidden whenever the camera element exists; with no camera element the screen
                // keeps its default layout.
                case "dev_camera":
                    if (bean.getDevWorkCamera() != null) {
                        if (!TextUtils.isEmpty(bean.getDevWorkCamera().getHdFlvAddress())) {
                            rlMinitor.setVisibility(View.VISIBLE);
                        }
                        cardviewInfo.setVisibility(View.GONE);
                    }
                    break;
                // Any table code not listed above falls back to the work state name and hides both
                // the second and third rows.
                default:
                    tvDStatus.setText(bean.getWorkStateName());
                    llDSecod.setVisibility(View.GONE);
                    llDThird.setVisibility(View.GONE);
                    break;
            }
        } else {
            // The same fallback as the default case, used when the response has no table code.
            tvDStatus.setText(bean.getWorkStateName());
            llDSecod.setVisibility(View.GONE);
            llDThird.setVisibility(View.GONE);
        }

    }

    private void initView() {
        // The left title-bar button simply closes this screen.
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightTextColor(getResources().getColor(R.color.alarm_blue_text));
        titleBar.setRightText("历史告警");
        // The history screen gets the device id and the table code; before a successful response
        // bean is null and the tap is ignored.
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(XFSystemDetailElecActivity.this, CommAlarmHistoryActivity.class);
                intent.putExtra("devId", devId);
                intent.putExtra("tableCode",bean.getTableCode());
                startActivity(intent);
            }
        });
        // The player is created here, but its view and listener are attached only when the play
        // button is first tapped.
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setRenderMode(1);
        // Tapping the video changes no playback; it only shows the play button, with icon_pause
        // while the stream plays and icon_bofang otherwise.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLivePlayer.isPlaying()) {
                    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_pause));
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_bofang));
                    ivPlay.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens the full-screen player with the camera's HD flv address in the "url" extra, read
        // from the bean stored by the detail request.
        ivQuanping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLivePlayer == null) {
                    return;
                }
                startActivity(new Intent(XFSystemDetailElecActivity.this, FullScreenActivity.class).putExtra("url", bean.getDevWorkCamera().getHdFlvAddress()));
            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view and listener are attached again on every tap; setting the same values
                // again keeps this screen as both the render target and the event receiver.
                mLivePlayer.setPlayerView(videoView);
                mLivePlayer.setPlayListener(XFSystemDetailElecActivity.this);
                // The button is hidden first and shown again only in the pause branch, so while
                // the stream plays the button stays hidden until the video is tapped.
                ivPlay.setVisibility(View.GONE);
                // A playing stream is paused and the button shows icon_bofang; otherwise playback
                // starts from the HD flv address, followed by a resume call.
                if (mLivePlayer.isPlaying()) {
                    mLivePlayer.pause();
                    ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_bofang));
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    mLivePlayer.startPlay(bean.getDevWorkCamera().getHdFlvAddress(), 3);
                    ivPlay.setVisibility(View.GONE);
                    mLivePlayer.resume();
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and its listener cleared so that no further events reach this
        // activity after it is destroyed.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayListener(null);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        Log.d("Play video", "receive event: " + event + ", " + bundle.getString("EVT_MSG"));
        if (event == 2004) {
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_EVT_PLAY_BEGIN");
        } else if (event == -2301 || event == 2006) {
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_ERR_NET_DISCONNECT");
        } else if (event == 2007) {
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_EVT_PLAY_LOADING");
        } else if (event == 2003) {
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_EVT_RCV_FIRST_I_FRAME");
        } else if (event == 2009) {
            // Logs the two integer parameters joined by an x, for example 1280x720 when they are
            // 1280 and 720.
            Log.d("Play video", "size " + bundle.getInt("EVT_PARAM1") + "x" + bundle.getInt("EVT_PARAM2"));
        } else if (event == 2011) {
            // This code ends the handler right after the first log line, with nothing more logged
            // and no toast.
            return;
        } else if (event == 2012) {
            // The EVT_GET_MSG bytes are decoded as UTF-8; when they are absent or empty, or
            // decoding throws, msg stays empty and an empty toast is still shown.
            if (bundle != null) {
                String msg = "";
                byte[] data = bundle.getByteArray("EVT_GET_MSG");
                if (data != null && data.length > 0) {
                    try {
                        msg = new String(data, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }


        // Any negative code also shows its EVT_MSG as a toast, after the branch logging above; for
        // example -2301 first logs the disconnect label and then shows the toast.
        if (event < 0) {
            Toast.makeText(this, bundle.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network status updates are received but ignored.
     */
    @Override
    public void onNetStatus(Bundle bundle) {

    }
}
