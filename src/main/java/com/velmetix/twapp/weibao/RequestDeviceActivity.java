/*
 * Lets a user request spare parts, optionally tied to a work order whose id arrives in the
 * launching intent, and submits the request to the server. Each row of deviceList starts blank and
 * is filled by picking a part in ChooseDeviceActivity; currentPosition remembers which row started
 * the pick so onActivityResult writes into that row. On submit, the reason and the rows are
 * validated, then the upload bean is built and sent. A JSON code of 0 either closes the screen or,
 * for a work order, leads on to WeibaoDealActivity. initView hides the tabs and the copier row,
 * but the copier result handler still sets coperId.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ChaosongChooseActivity;
import com.velmetix.twapp.activity.TopSmoothScroller;
import com.velmetix.twapp.adapter.WeibaoRequestDeviceAdapter;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.RequestDeviceUploadBean;
import com.velmetix.twapp.module.bean.WeibaoDeviceBean;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.DrawableCenterTextView;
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

public class RequestDeviceActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_add_device)
    DrawableCenterTextView tvAddDevice;
    /**
     * Rows shown by the adapter; a row counts as chosen only once its product name is set, and
     * blank rows are skipped on submit.
     */
    private List<WeibaoDeviceBean> deviceList = new ArrayList<>();
    private String[] titles = new String[]{"库存领用", "现场采购"};
    private WeibaoRequestDeviceAdapter adapter;
    private RecyclerView.LayoutManager linearLayoutManager;
    /**
     * Index of the row whose pick is in progress; set before ChooseDeviceActivity starts and read
     * when its result returns.
     */
    private int currentPosition = 0;
    @BindView(R.id.tv_copyer)
    TextView tvCopyer;
    @BindView(R.id.ll_chaosong)
    LinearLayout llChaosong;
    /**
     * Copier id sent with the request; stays 0 unless a copier is picked.
     */
    private int coperId = 0;
    /**
     * Work order id from the intent extra "id"; 0 means the request is not tied to a work order.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_device);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        initView();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("历史记录");
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RequestDeviceActivity.this, MyRequestDeviceHistoryListActivity.class));
            }
        });
        tablayout.setVisibility(View.GONE);
        llChaosong.setVisibility(View.GONE);
        // Seeds one blank row so the list starts with a row the user can tap to pick a part.
        deviceList.add(new WeibaoDeviceBean());
        adapter = new WeibaoRequestDeviceAdapter(deviceList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerDevice.setLayoutManager(linearLayoutManager);
        recyclerDevice.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int postion) {
                currentPosition = postion;
                // Request code 10001 pairs with result code 10002 in onActivityResult.
                startActivityForResult(new Intent(RequestDeviceActivity.this, ChooseDeviceActivity.class), 10001);
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void requestDeviceCommit() {
        RequestDeviceUploadBean bean = new RequestDeviceUploadBean();
        // A missing work order id is sent as null rather than 0.
        if (id != 0) {
            bean.setWoId(id);
        } else {
            bean.setWoId(null);
        }
        String resontext = etQuestionContent.getText().toString();
        if (TextUtils.isEmpty(resontext)) {
            Toast.makeText(RequestDeviceActivity.this, "申请理由不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            bean.setReasonDesc(resontext);
        }
        List<RequestDeviceUploadBean.SparepartsBean> spareparts = new ArrayList<>();
        // Builds one upload entry per chosen row. For rows [A with count 2, blank, B with count
        // 0], A is added and the blank row is skipped. B at index 2 then aborts the whole submit
        // with a toast naming part 3, because the message uses the one-based position.
        for (int i = 0; i < deviceList.size(); i++) {
            WeibaoDeviceBean weibaoDeviceBean = deviceList.get(i);
            if (!TextUtils.isEmpty(weibaoDeviceBean.getProdName())) {
                RequestDeviceUploadBean.SparepartsBean sparepartsBean = new RequestDeviceUploadBean.SparepartsBean();
                sparepartsBean.setSpId(weibaoDeviceBean.getId());
                if (weibaoDeviceBean.getRequestNum() > 0) {
                    sparepartsBean.setCount(weibaoDeviceBean.getRequestNum());
                } else {
                    int x = i + 1;
                    Toast.makeText(RequestDeviceActivity.this, "备件" + x + "数量不能小于0", Toast.LENGTH_SHORT).show();
                    return;
                }

                spareparts.add(sparepartsBean);
            }
        }
        // Aborts when every row is blank, so any request that is sent contains at least one part.
        if (spareparts.size() > 0) {
            bean.setSpareparts(spareparts);
        } else {
            Toast.makeText(RequestDeviceActivity.this, "请至少选择一个备件", Toast.LENGTH_SHORT).show();
            return;
        }

        bean.setCopyerId(coperId);
        new RetrofitHelper(this)
                .uploadRequestDevice(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.i("http返回：失败", String.valueOf(t.getMessage()));
                        Toast.makeText(RequestDeviceActivity.this, "提交失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        Log.i("http返回：", o.toString());
                        try {
                            // The body is read once with string(). A response without a code field
                            // shows nothing, and JSON or read errors are only logged.
                            JSONObject jsonObject = new JSONObject(o.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {

                                    // With a work order, the success dialog's button opens the
                                    // work order handling screen, passing the same id as woId, and
                                    // closes this one; without a work order the screen just
                                    // closes.
                                    if (id != 0) {
                                        UIUtil.shoDialoghintSingle(RequestDeviceActivity.this, "备件领用提交成功，可进行下一步任务处理啦", "任务处理", new DialogSingleClickListener() {
                                            @Override
                                            public void onClick(AlertDialog dialog) {
                                                dialog.dismiss();
                                                startActivity(new Intent(RequestDeviceActivity.this, WeibaoDealActivity.class).putExtra("woId", id));
                                                RequestDeviceActivity.this.finish();
                                            }
                                        });
                                    } else {
                                        finish();
                                    }
                                } else {
                                    // Any non-zero code shows the server's message text.
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(RequestDeviceActivity.this, message, Toast.LENGTH_SHORT).show();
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


    @OnClick(R.id.tv_add_device)
    public void addDevice() {
        // Appends a blank row and smooth-scrolls it into view; with three rows the target position
        // is 2, the new last index.
        deviceList.add(new WeibaoDeviceBean());
        adapter.notifyDataSetChanged();
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(this);
        topSmoothScroller.setTargetPosition(deviceList.size() - 1);
        linearLayoutManager.startSmoothScroll(topSmoothScroller);
    }

    @OnClick(R.id.ll_chaosong)
    public void chooseChaosong() {
        startActivityForResult(new Intent(this, ChaosongChooseActivity.class), 10003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A part was picked: copies its id, its name and three further fields from the result into
        // the row recorded in currentPosition, then redraws the list.
        if (requestCode == 10001 && resultCode == 10002) {
            int dId = data.getIntExtra("dId", 0);
            String dName = data.getStringExtra("dName");
            String dType = data.getStringExtra("dType");
            String dSno = data.getStringExtra("dSno");
            String dTypeNo = data.getStringExtra("dTypeNo");
            deviceList.get(currentPosition).setId(dId);
            deviceList.get(currentPosition).setProdName(dName);
            deviceList.get(currentPosition).setFactName(dType);
            deviceList.get(currentPosition).setProdModel(dSno);
            deviceList.get(currentPosition).setTypeName(dTypeNo + "");
            adapter.notifyDataSetChanged();
        }
        // A copier was picked. The local id here defaults to -1 when the extra is absent, shadows
        // the work order field, and only sets coperId.
        if (requestCode == 10003 && resultCode == 10003) {
            if (data != null) {
                String name = data.getStringExtra("name");
                int id = data.getIntExtra("id", -1);
                tvCopyer.setText(name);
                coperId = id;
                // Switches the copier text to the blacktext colour once a name has been set.
                tvCopyer.setTextColor(getResources().getColor(R.color.blacktext));
            }
        }
    }
}
