/*
 * Home screen that fetches a profile from the server and shows a store name, a real name and an
 * avatar, with taps leading to three other screens. onCreate binds the views, starts the
 * getCMyInfo request and calls FileUtil.getAppVersionInfo without waiting for the reply.
 * initDate's subscriber parses the reply on the main thread and fills the views only when code is
 * 0. The in, out and rl_to_info views open MyPurchaseListActivity, COutboundManageActivity and
 * PersonInfoActivity.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.PersonInfoActivity;
import com.velmetix.twapp.utils.FileUtil;
import com.velmetix.twapp.view.CircleImageView;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CangGuanMainActivity extends AppCompatActivity {


    @BindView(R.id.in)
    ImageView in;
    @BindView(R.id.out)
    ImageView out;
    @BindView(R.id.iv_avar)
    CircleImageView ivAvar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jobname)
    TextView tvJobname;
    @BindView(R.id.iv_settting)
    ImageView ivSettting;
    @BindView(R.id.rl_to_info)
    RelativeLayout rlToInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cangguan_main);
        // Binding must come before initDate, whose reply writes to tvName, tvJobname and ivAvar.
        ButterKnife.bind(this);
        initDate();
        FileUtil.getAppVersionInfo(this);
    }

    private void initDate() {
        // The request runs on the io scheduler, and callbacks arrive on the main thread, so the
        // views can be set directly.
        new RetrofitHelper(CangGuanMainActivity.this)
                .getCMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the views keep the layout's own content.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // All three strings are read before any view is set, so a missing key
                            // throws JSONException, which is caught and leaves every view
                            // unchanged.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")){
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // The id value is not kept, but a missing or non-numeric id
                                    // still ends parsing through JSONException.
                                    data.getInt("id");
                                    String storeName = data.getString("storeName");
                                    String realname = data.getString("realname");
                                    String picHead=data.getString("picHead");
                                    tvJobname.setText(storeName);
                                    tvName.setText(realname);

                                    // An empty picHead leaves the layout's avatar in place;
                                    // otherwise Glide loads it and shows bg_takepicture if loading
                                    // fails.
                                    if (!TextUtils.isEmpty(picHead)) {
                                        Glide.with(CangGuanMainActivity.this).load(picHead).error(getResources().getDrawable(R.drawable.bg_takepicture)).into(ivAvar);
                                    }
                                } else {
                                    // A non-zero code shows the server message, and a reply
                                    // without code does nothing.
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(CangGuanMainActivity.this, message, Toast.LENGTH_SHORT).show();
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

    /**
     * 个人信息
     */
    @OnClick(R.id.rl_to_info)
    public void toPersonInfo() {startActivity(new Intent(CangGuanMainActivity.this, PersonInfoActivity.class));}

    /**
     * Opens the purchase list, the same screen a successful commit in CScanDeviceRecordActivity
     * leads to.
     */
    @OnClick(R.id.in)
    public void toPurchaseList() {
        startActivity(new Intent(CangGuanMainActivity.this, MyPurchaseListActivity.class));
    }

    /**
     * 出库管理
     */
    @OnClick(R.id.out)
    public void toOutBoundManage() {
        startActivity(new Intent(CangGuanMainActivity.this, COutboundManageActivity.class));
    }

}
