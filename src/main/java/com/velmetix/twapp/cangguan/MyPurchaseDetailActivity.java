/*
 * Shows one purchase order, loaded by the id passed in the launching intent, and lets the user
 * rename or delete it. onCreate binds views, builds the adapter in initView, then loads the order
 * in initData. The load fills the header fields and replaces the shared data list behind the
 * adapter. Through init, it adds a title-bar menu only for orders whose check-in state is 0. That
 * menu leads either to showEditDialog, whose submit calls requestEditDevice and reloads on
 * success, or to a confirm dialog that calls requestDeleteDevice and closes the screen on success.
 * Tapping a row asks for camera permission and opens ScanActivity with that row's details.
 */
package com.velmetix.twapp.cangguan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ScanActivity;
import com.velmetix.twapp.cangguan.adapter.MyPurchaseDetailAdapter;
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.interfaces.DialogSingleClickListener;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.utils.UIUtil;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPurchaseDetailActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_p_name)
    TextView etPName;
    @BindView(R.id.et_p_time)
    TextView etPTime;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Order id read from the intent extra "id", 0 when the extra is absent; the load, rename and
     * delete requests all send it.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_mypurchase_detail);
        // Must run before initView, which uses the bound titleBar and recyclerview.
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        // initView has to come first because the load callback writes into data and notifies
        // adapter, and initView creates that adapter.
        initView();
        initData();

    }

    /**
     * Fetches the order on the io scheduler and handles the result on the main thread. It runs
     * again after a successful rename, so everything done in onSuccess has to tolerate repeating.
     */
    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCPurchaseDetail(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CAddPurchaseCommitBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(CAddPurchaseCommitBean cAddPurchaseCommitBean) {
                        Log.i("http返回：", String.valueOf(cAddPurchaseCommitBean));
                        // A null result leaves the screen as it is, including the initial title
                        // set in initView.
                        if (cAddPurchaseCommitBean != null) {
                            etPName.setText(cAddPurchaseCommitBean.getUserName());
                            // The stored timestamp is converted with Long.valueOf and then
                            // formatted by TimeUtils for display.
                            etPTime.setText(TimeUtils.timeStampToDate(Long.valueOf(cAddPurchaseCommitBean.getPurchaseDtime())));
                            titleBar.setTvTitle(cAddPurchaseCommitBean.getEvidenceNo());
                            // data is cleared and refilled in place, and the whole list is then
                            // notified as changed. The adapter was built from this same field in
                            // initView.
                            data.clear();
                            data.addAll(cAddPurchaseCommitBean.getCatalogUiList());
                            adapter.notifyDataSetChanged();
                            // init runs on every successful load, so after a rename the right-text
                            // listener is set again.
                            init(cAddPurchaseCommitBean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);

                    }
                });
    }

    /**
     * Offers the "更多" menu only when getCheckinState() is 0. For any other state, nothing is done
     * to the right side of the title bar.
     */
    private void init(CAddPurchaseCommitBean cAddPurchaseCommitBean) {
        if (cAddPurchaseCommitBean.getCheckinState() == 0) {
            titleBar.setRightText("更多");
            titleBar.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SoftKeyboardUtils.isSoftShowing(MyPurchaseDetailActivity.this)) {
                        SoftKeyboardUtils.showORhideSoftKeyboard(MyPurchaseDetailActivity.this);
                    }
                    //条件选择器
                    List<String> strings = new ArrayList<>();
                    strings.add("修改清单号");
                    strings.add("删除采购单");
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(MyPurchaseDetailActivity.this,
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    // options1 is the index into strings. 0 is the rename entry;
                                    // any other index (only 1 exists) is the delete entry, which
                                    // asks for confirmation first.
                                    if (options1 == 0) {
                                        showEditDialog();
                                    } else {
                                        UIUtil.showDialogDoubleButton(MyPurchaseDetailActivity.this, "确定删除整个采购清单吗？", "删除", "取消",
                                                new DialogSingleClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialog mDialog) {
                                                        // The dialog closes as soon as the request starts,
                                                        // not after its result; a successful delete later
                                                        // finishes the whole screen.
                                                        requestDeleteDevice();
                                                        mDialog.dismiss();
                                                    }
                                                });
                                    }

                                }
                            })
                            .setContentTextSize(16).build();
                    // This is a single-column picker, so the second and third option lists are
                    // null.
                    pvOptions.setPicker(strings, null, null);
                    pvOptions.show();
                }


            });
        }
    }

    /**
     * Builds the rename dialog from a custom layout. Cancel only dismisses it; submit checks the
     * entry and sends the new number.
     */
    private void showEditDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(MyPurchaseDetailActivity.this);
        View view = LayoutInflater.from(MyPurchaseDetailActivity.this).inflate(R.layout.dialog_hint_change_purchase_no, null);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        EditText et_no = view.findViewById(R.id.tv_message);
        // -2 is WRAP_CONTENT for both width and height.
        view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        builder.setView(view);
        final AlertDialog ad = builder.create();
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        builder.setCancelable(true);
        ad.show();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_no.getText().toString();
                // An empty entry shows a toast and returns without dismissing, so the user can
                // correct it in the same dialog.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(MyPurchaseDetailActivity.this, "采购单编号不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new number is sent together with the order id. The dialog closes at once,
                // and requestEditDevice reports the outcome by toast.
                requestEditDevice(s);
                ad.dismiss();
            }
        });
    }


    /**
     * Created in initView and notified from initData's callback after data is refilled.
     */
    private MyPurchaseDetailAdapter adapter;
    /**
     * Rows of the current order, always changed in place; item clicks index into it by adapter
     * position.
     */
    private List<CAddPurchaseCommitBean.CatalogUiListBean> data = new ArrayList<>();
    private CAddPurchaseCommitBean bean;

    private void initView() {
        // Initial title, overwritten with the order's evidence number once initData succeeds.
        titleBar.setTvTitle("123456");
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new MyPurchaseDetailAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, final int position) {
                // The anonymous UsesPermission is created for the camera permission and not kept.
                // Its onTrue opens the scanner and its onFalse shows a toast.
                new UsesPermission(MyPurchaseDetailActivity.this, Permission.CAMERA) {

                    @Override
                    protected void onTrue(ArrayList<String> permissionsGranted) {
                        // Every extra comes from the tapped row, read from data when permission is
                        // granted rather than at tap time.
                        Intent intent = new Intent(MyPurchaseDetailActivity.this, ScanActivity.class);
                        intent.putExtra("pType", data.get(position).getDevTypeName());
                        // requestCode travels only as an extra. startActivity is used, so no
                        // result is delivered back to this screen.
                        intent.putExtra("requestCode", 10010);
                        intent.putExtra("pBrand", data.get(position).getFactoryName());
                        intent.putExtra("pSno", data.get(position).getProdModel());
                        intent.putExtra("id", data.get(position).getId());
                        intent.putExtra("purchaseNum", data.get(position).getPurchaseNum());
                        // The device list is cast to Serializable for putExtra; the cast throws
                        // ClassCastException if the list's runtime type does not implement it.
                        intent.putExtra("data", (Serializable) data.get(position).getDeviceInfoUiList());
                        startActivity(intent);
                    }

                    @Override
                    protected void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
                        Toast.makeText(MyPurchaseDetailActivity.this, "请打开相机权限", Toast.LENGTH_SHORT).show();
                    }
                };
            }
        });
    }

    /**
     * Deletes the whole order by id and parses the raw response here. Code 0 shows success and
     * finishes the screen; another code shows the server's message; a body without a code key
     * shows nothing.
     */
    private void requestDeleteDevice() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCPurchaseDelete(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("http返回：失败", String.valueOf(throwable.getMessage()));
                        // A failed request only logs and shows a toast; the screen stays open.
                        Toast.makeText(MyPurchaseDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // string() reads the body once and can throw IOException. That and a
                            // malformed JSON body are only printed, with no toast.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    Toast.makeText(MyPurchaseDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // getString throws JSONException when message is absent, which
                                    // lands in the catch below, so nothing is shown.
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(MyPurchaseDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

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
     * Sends the new order number for id. The response handling mirrors requestDeleteDevice, except
     * that success reloads the order instead of finishing.
     */
    private void requestEditDevice(String s) {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        retrofitHelper.getCPurchaseEdit(id,s)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("http返回：失败", String.valueOf(throwable.getMessage()));
                        Toast.makeText(MyPurchaseDetailActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 0) {
                                    Toast.makeText(MyPurchaseDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    // Reloading refreshes the title, the header fields and the
                                    // rows from the server.
                                    initData();
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(MyPurchaseDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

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
