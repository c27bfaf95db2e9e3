/*
 * Shows one scanned stock-out device and lets the user commit it to an outbound order line.
 * onCreate reads the scanned code and the optional line id from the Intent, shows the code at once
 * and disables the commit button. initData fetches the device detail, fills the name, code and
 * dates, keeps the bean in deviceBean, and only then enables the button. commit() sends the line
 * id and scanned code; a reply with code 0 opens the scanned-device list for that line and closes
 * this screen. A failed lookup shows a dialog that closes the screen, while a failed commit
 * re-enables the button so the user can try again.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.cangguan.bean.COBoundDeviceDetailBean;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 出库扫码后的设备详情。由扫码页面或手动输入页面转交过来，附加值 "qrcode" 是扫到的库存设备编码，
 * "psid" 是出库单明细的 id（从出库单底部按钮进入时没有，取设备详情里的 applyDetailId）。
 * 确认后为该设备生成新的设备编码并计入出库，随后打开该明细的已出库设备列表（可打印标签）。
 */
public class COutBoundDeviceDetailActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_d_name)
    TextView tvDName;
    @BindView(R.id.tv_d_code)
    TextView tvDCode;
    @BindView(R.id.tv_d_product_time)
    TextView tvDProductTime;
    @BindView(R.id.tv_d_expire_time)
    TextView tvDExpireTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * 0 when the Intent carries no "psid". commit() then falls back to the line id from the device
     * detail.
     */
    private int psid;
    private String qrcode;
    /**
     * Set only by a successful lookup; until then commit() returns without doing anything.
     */
    private COBoundDeviceDetailBean deviceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_out_bound_device_detail);
        ButterKnife.bind(this);
        psid = getIntent().getIntExtra("psid", 0);
        qrcode = getIntent().getStringExtra("qrcode");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The scanned code stays on screen until the lookup returns, and afterwards too if the
        // detail has an empty device code.
        tvDCode.setText(qrcode);
        // 设备详情返回前不能提交
        btnCommit.setEnabled(false);
        initData();
    }

    private void initData() {
        // The query runs on the io scheduler and its callbacks on the main thread, so they can
        // change views directly.
        new RetrofitHelper(this).getCOBoundDeviceDetail(psid, qrcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<COBoundDeviceDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(COBoundDeviceDetailBean bean) {
                        Log.i("http返回：", String.valueOf(bean));
                        // A success without a body is handled like a failed lookup: the dialog
                        // shows and the screen closes.
                        if (bean == null) {
                            showFail("未查询到该设备");
                            return;
                        }
                        deviceBean = bean;
                        tvDName.setText(bean.getProdName());
                        if (!TextUtils.isEmpty(bean.getDeviceCode())) {
                            tvDCode.setText(bean.getDeviceCode());
                        }
                        // A value of 0 stands for no date and shows "-"; any other value is
                        // formatted by TimeUtils.timeStampToDate. The same rule applies to the
                        // expiry date.
                        tvDProductTime.setText(bean.getManufactureDate() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getManufactureDate()));
                        tvDExpireTime.setText(bean.getEffectiveDate() == 0 ? "-" : TimeUtils.timeStampToDate(bean.getEffectiveDate()));
                        btnCommit.setEnabled(true);
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                        showFail(msg);
                    }
                });
    }

    /**
     * 设备查不到或不能出库时提示原因，确定后回到上一页面
     */
    private void showFail(String msg) {
        // An empty server message is replaced by the not-found text, so the dialog never shows a
        // blank message.
        UIUtil.shoDialoghintSingle(this, TextUtils.isEmpty(msg) ? "未查询到该设备" : msg, "确定", new DialogSingleClickListener() {
            @Override
            public void onClick(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 生成新设备编码并出库，成功后打开该出库明细的已出库设备列表。
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        if (deviceBean == null) {
            return;
        }
        final int detailId = psid != 0 ? psid : deviceBean.getApplyDetailId();
        // Disabled for the length of the request so a second tap cannot send the same device
        // twice. Every failure path below enables it again.
        btnCommit.setEnabled(false);
        new RetrofitHelper(this).getCOBoundNewDeviceCode(detailId, qrcode)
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
                        btnCommit.setEnabled(true);
                        Toast.makeText(COutBoundDeviceDetailActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() reads the body and can throw IOException, and malformed
                            // JSON throws JSONException. Both lead to the retry toast with the
                            // button enabled again.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    Toast.makeText(COutBoundDeviceDetailActivity.this, "出库成功", Toast.LENGTH_SHORT).show();
                                    // The list screen receives the same detailId under "id". This
                                    // screen then finishes, so going back skips it.
                                    startActivity(new Intent(COutBoundDeviceDetailActivity.this, COutboundScanDeviceListActivity.class)
                                            .putExtra("id", detailId));
                                    finish();
                                } else {
                                    btnCommit.setEnabled(true);
                                    // If "message" is absent, getString throws JSONException,
                                    // which ends in the generic retry toast below.
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(COutBoundDeviceDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            btnCommit.setEnabled(true);
                            Toast.makeText(COutBoundDeviceDetailActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            btnCommit.setEnabled(true);
                            Toast.makeText(COutBoundDeviceDetailActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
