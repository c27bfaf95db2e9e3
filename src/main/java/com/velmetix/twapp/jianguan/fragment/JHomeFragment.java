/*
 * Shows a home screen that fills its labels and banner from server responses and sends taps to
 * list, web, notification and tab screens. onCreateView binds the views, registers with EventBus,
 * builds the category grid and starts three requests. Each request runs on the io scheduler,
 * delivers on the main thread and joins one CompositeSubscription, which also collects later
 * weather requests and is cleared in onDestroyView together with the EventBus registration. A
 * posted String is taken as a city name that updates the city label and starts a weather request.
 * The banner click handler and toPeixun share peixunUrl, so a tapped training banner with a web
 * address changes what toPeixun opens.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.jianguan.JCatogerDanweiListActivity;
import com.velmetix.twapp.jianguan.JDeviceListActivity;
import com.velmetix.twapp.jianguan.JInspectionListActivity;
import com.velmetix.twapp.jianguan.JPeopleDanweiListActivity;
import com.velmetix.twapp.jianguan.JianguanMainActivity;
import com.velmetix.twapp.jianguan.adapter.HomeCatogerAdapter;
import com.velmetix.twapp.jianguan.bean.JHomeBannerBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.NotificationActivity;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.view.JWebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JHomeFragment extends Fragment {

    @BindView(R.id.tv_cityname)
    TextView tvCityname;
    @BindView(R.id.catoger_recycler)
    RecyclerView catogerRecycler;
    @BindView(R.id.ll_to_people)
    LinearLayout llToPeople;
    @BindView(R.id.ll_to_danwei)
    LinearLayout llToDanwei;
    @BindView(R.id.ll_to_jiance)
    LinearLayout llToJiance;
    @BindView(R.id.ll_to_peixun)
    LinearLayout llToPeixun;
    @BindView(R.id.ll_to_guzhang)
    LinearLayout llToGuzhang;
    @BindView(R.id.ll_to_weixiu)
    LinearLayout llToWeixiu;
    @BindView(R.id.ll_to_baoyang)
    LinearLayout llToBaoyang;
    @BindView(R.id.ll_to_device)
    LinearLayout llToDevice;
    @BindView(R.id.ll_to_inspection)
    LinearLayout llToInspection;
    @BindView(R.id.refreshLayout)
    LinearLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_home_fire)
    TextView tvHomeFire;
    @BindView(R.id.tv_home_alarm)
    TextView tvHomeAlarm;
    @BindView(R.id.tv_home_guzhang)
    TextView tvHomeGuzhang;
    @BindView(R.id.tv_home_hiddentro)
    TextView tvHomeHiddentro;
    @BindView(R.id.tv_home_danwei)
    TextView tvHomeDanwei;
    @BindView(R.id.tv_home_people)
    TextView tvHomePeople;
    @BindView(R.id.tv_home_device)
    TextView tvHomeDevice;
    @BindView(R.id.j_iv_to_noti)
    ImageView jIvToNoti;
    @BindView(R.id.tv_weather)
    TextView tvWeather;


    /**
     * Entry i is the label drawn with catogerImg[i]; the grid click reads this array by position,
     * so both arrays must keep the same length and order.
     */
    public static String[] catogetStr = new String[]{"酒店商超", "机场车站", "医院", "学校", "娱乐场所", "九小", "工厂仓库", "其他"};
    private int[] catogerImg = new int[]{R.drawable.icon_jiudian, R.drawable.icon_jichangchezhan, R.drawable.icon_yiyuan, R.drawable.icon_xuexiao, R.drawable.icon_yulechangsuo, R.drawable.icon_jiuxiao, R.drawable.icon_gongchangcangku, R.drawable.icon_qita};

    /**
     * Filled by the banner request and handed to the banner adapter; the click handler reads it by
     * position, so it has to keep matching what the banner shows.
     */
    private List<JHomeBannerBean> bannerBeans = new ArrayList<>();

    private String peixunUrl = "http://www.training.example/home/Pubindex.html";
    /**
     * Holds every request this fragment starts so onDestroyView can unsubscribe them all at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against a
        // container.
        View v = inflater.inflate(R.layout.j_frament_home_main, null);
        // Binding has to come before init and initData, because both use the bound views.
        ButterKnife.bind(this, v);
        // Paired with the unregister in onDestroyView; registering the same fragment twice without
        // it makes EventBus throw when the view is recreated.
        EventBus.getDefault().register(this);

        init();
        initData();

        return v;
    }

    private void initData() {
        // One helper serves the three requests below. They are subscribed independently, so their
        // results can arrive in any order and each updates only its own views.
        RetrofitHelper helper = new RetrofitHelper(getContext());
        //告警实时统计
        subscriptions.add(helper.getJHomeAlarmStat(0, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the count labels keep whatever they showed
                        // before.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        // A body whose code is 0 carries the counts in data. Any other code shows
                        // the server's message as a toast. A body with no code field changes
                        // nothing.
                        try {
                            // string() consumes the response body, so this is the only read of it.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    // The counts are read only when fireAlarmCnt is present. If
                                    // another of the four keys is missing, getString throws before
                                    // any label changes, and the catch below only prints the
                                    // trace.
                                    if (object.has("fireAlarmCnt")) {
                                        String fireAlarmCnt = object.getString("fireAlarmCnt");
                                        String hiddenCnt = object.getString("hiddenCnt");
                                        String alarmAlarmCnt = object.getString("alarmAlarmCnt");
                                        String woFaultCnt = object.getString("woFaultCnt");
                                        tvHomeFire.setText(fireAlarmCnt + "");
                                        tvHomeAlarm.setText(alarmAlarmCnt + "");
                                        tvHomeGuzhang.setText(woFaultCnt + "");
                                        tvHomeHiddentro.setText(hiddenCnt + "");
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));

        subscriptions.add(helper.getJHomeDeviceStat().subscribeOn(Schedulers.io())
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
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // Same response rules as the alarm request: code 0 fills the labels,
                            // another code shows the message, and a missing code is ignored.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    // All six values are read before any label is set, so a
                                    // missing key leaves all three labels unchanged.
                                    if (object.has("projOnline")) {
                                        String projOnline = object.getString("projOnline");
                                        String projAllNumber = object.getString("projAllNumber");
                                        String userOnline = object.getString("userOnline");
                                        String userAllNumber = object.getString("userAllNumber");
                                        String deviceOnline = object.getString("deviceOnline");
                                        String deviceAllNumber = object.getString("deviceAllNumber");
                                        // Each label shows online over total; for example,
                                        // projOnline 3 and projAllNumber 10 give 3/10.
                                        tvHomeDanwei.setText(projOnline + "" + "/" + projAllNumber);
                                        tvHomePeople.setText(userOnline + "" + "/" + userAllNumber);
                                        tvHomeDevice.setText(deviceOnline + "" + "/" + deviceAllNumber);
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));

        //获取轮播数据
        subscriptions.add(helper.getJHomeBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<JHomeBannerBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<JHomeBannerBean> bannerList) {
                        Log.i("http返回：", bannerList.toString());


                        // The list is refilled in place because this same bannerBeans object is
                        // given to the adapter and indexed by the click handler.
                        if (bannerList != null) {
                            bannerBeans.clear();
                            bannerBeans.addAll(bannerList);
                            // A new adapter is set on each success; Glide loads each picture with
                            // 30-pixel rounded corners.
                            banner.setAdapter(new BannerImageAdapter<JHomeBannerBean>(bannerBeans) {
                                @Override
                                public void onBindView(BannerImageHolder holder, JHomeBannerBean data, int position, int size) {
                                    Glide.with(holder.itemView)
                                            .load(data.getPicUrl())
                                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                            .into(holder.imageView);
                                }
                            })
                                    .addBannerLifecycleObserver(JHomeFragment.this)
                                    .setIndicator(new RectangleIndicator(getContext()));
                            // The click listener goes on the adapter that was just set, so it has
                            // to come after setAdapter.
                            banner.getAdapter().setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    // The page code picks the destination. Codes that open a
                                    // screen give the intent a class, the two tab codes call
                                    // toDanweiPage on the host activity, and igl_rescue or any
                                    // code not listed does nothing.
                                    LogUtils.v("url = " + bannerBeans.get(position).getPageName());
                                    Intent intent = new Intent();
                                    switch (bannerBeans.get(position).getPageCode()) {
                                        case "ilg_supervise":
                                            intent.setClass(getContext(), JPeopleDanweiListActivity.class);
                                            break;
                                        case "ilg_detection":
                                            //监测设备列表
                                            intent.setClass(getContext(), JDeviceListActivity.class);
                                            break;
                                        case "ilg_repair":
                                            intent.setClass(getContext(), JInspectionListActivity.class);
                                            // Type 1 is the same value that toInspection sends for
                                            // ll_to_weixiu.
                                            intent.putExtra("type", 1);
                                            break;
                                        case "igl_rescue":
                                            break;
                                        case "ilg_infomation":
                                            ((JianguanMainActivity) getActivity()).toDanweiPage(1);
                                            break;
                                        case "ilg_monitor":
                                            ((JianguanMainActivity) getActivity()).toDanweiPage(2);
                                            break;
                                        case "ilg_train":
                                            String url = bannerBeans.get(position).getHttpUrl();
                                            // Only a web address opens and becomes toPeixun's URL.
                                            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                                // Stored so a later tap on ll_to_peixun opens the
                                                // same page.
                                                peixunUrl = url;
                                                //设置 webView
                                                intent.setClass(getContext(), JWebViewActivity.class);
                                                intent.putExtra("title", "培训");
                                                intent.putExtra("url", url);
                                            }
                                            break;
                                    }

                                    // Only cases that called setClass have a component, so tab
                                    // switches, ignored codes and a rejected training URL start
                                    // nothing.
                                    if (intent.getComponent() != null) {
                                        startActivity(intent);
                                    }

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // The banner keeps its previous adapter, if it had one, when the request
                        // fails.
                        Log.i("http返回：失败", message);
                    }
                }));
    }

    private void init() {
        // Labels and icons are passed as parallel arrays, so each position pairs catogetStr[i]
        // with catogerImg[i].
        HomeCatogerAdapter catogerAdapter = new HomeCatogerAdapter(Arrays.asList(catogetStr), getContext(), catogerImg);
        // Four columns, so the eight categories fill two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        catogerRecycler.setLayoutManager(manager);
        catogerRecycler.setAdapter(catogerAdapter);

        catogerAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getActivity(), JCatogerDanweiListActivity.class);
                // The tapped label becomes the title; for example, position 2 sends the third
                // entry of catogetStr.
                intent.putExtra("title", catogetStr[position]);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.j_iv_to_noti)
    public void toNotiCenter() {
        startActivity(new Intent(getContext(), NotificationActivity.class));
    }

    /**
     * ll_to_device and ll_to_jiance open the same device list.
     */
    @OnClick({R.id.ll_to_device, R.id.ll_to_jiance})
    public void toDevice() {
        startActivity(new Intent(getContext(), JDeviceListActivity.class));
    }

    @OnClick(R.id.ll_to_people)
    public void toPeople() {
        startActivity(new Intent(getContext(), JPeopleDanweiListActivity.class));
    }

    /**
     * The host must be JianguanMainActivity, or the cast throws ClassCastException. Page 1 is the
     * same page that the banner code ilg_infomation opens.
     */
    @OnClick(R.id.ll_to_danwei)
    public void toDanwei() {
        ((JianguanMainActivity) getActivity()).toDanweiPage(1);
    }

    /**
     * Page 2 is the same page that the banner code ilg_monitor opens.
     */
    @OnClick(R.id.card_to_jinggao)
    public void toGaojing() {
        ((JianguanMainActivity) getActivity()).toDanweiPage(2);
    }

    /**
     * Opens peixunUrl, which holds the default page until a training banner item with a web
     * address is tapped.
     */
    @OnClick(R.id.ll_to_peixun)
    public void toPeixun() {
        Intent intent = new Intent(getContext(), JWebViewActivity.class);
        intent.putExtra("title", "培训");
        intent.putExtra("url", peixunUrl);
        startActivity(intent);
    }

    @OnClick({R.id.ll_to_inspection, R.id.ll_to_weixiu, R.id.ll_to_baoyang, R.id.ll_to_guzhang})
    public void toInspection(View view) {
        // ll_to_inspection keeps type 0; for example, a tap on ll_to_baoyang sends type 2 and one
        // on ll_to_guzhang sends type 3.
        int type = 0;
        switch (view.getId()) {
            case R.id.ll_to_weixiu:
                type = 1;
                break;
            case R.id.ll_to_baoyang:
                type = 2;
                break;
            case R.id.ll_to_guzhang:
                type = 3;
                break;
        }
        Intent intent = new Intent(getContext(), JInspectionListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so a recreated view can register again without
        // EventBus throwing.
        EventBus.getDefault().unregister(this);
        //视图销毁后不再回调，onCreateView 会重新请求
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every String posted on the default EventBus arrives here on the main thread and is treated
     * as a city name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityName(String cityName) {
        tvCityname.setText(cityName);
        // Each event adds a new weather request without cancelling earlier ones, so the last
        // response to arrive sets tvWeather.
        getCityWeather(cityName);

    }

    //查询天气
    private void getCityWeather(String cityName) {
        // A fresh helper is made for each weather request rather than reusing the one from
        // initData.
        RetrofitHelper helper = new RetrofitHelper(getContext());
        subscriptions.add(helper.getJHomeWeather(cityName).subscribeOn(Schedulers.io())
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
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // Same response rules as the other requests: code 0 updates the label,
                            // another code shows the message, and a missing code is ignored.
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    if (object.has("temp")) {
                                        String temp = object.getString("temp");
                                        String weather = object.getString("weather");
                                        // Weather and temperature are joined with a Celsius sign;
                                        // for example, weather Sunny and temp 25 give Sunny25°C.
                                        tvWeather.setText(weather + temp + "°C");
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
}
