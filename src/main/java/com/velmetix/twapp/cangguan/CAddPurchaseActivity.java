/*
 * Builds one purchase order on a single screen and sends it to the server. onCreate binds the
 * views, shows a list of item rows backed by the shared types list, and starts three network
 * loads. Those loads fill the purchaser, device-type and brand lists that the pickers offer.
 * Picker and date callbacks write the user's choices straight into the shared commit bean and its
 * row objects, so the bean gathers the order as the form is filled. commit checks the three header
 * fields, sets the order number, posts the bean and closes the screen when the server answers with
 * code 0.
 */
package com.velmetix.twapp.cangguan;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.TopSmoothScroller;
import com.velmetix.twapp.cangguan.adapter.MyPurchaseAddTypeAdapter;
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.cangguan.bean.CPurchaseBrandBean;
import com.velmetix.twapp.cangguan.bean.CPurchaseTypeDeviceBean;
import com.velmetix.twapp.cangguan.bean.CPurchaseUserBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CAddPurchaseActivity extends AppCompatActivity {

    /**
     * Each view field is filled when ButterKnife.bind runs in onCreate, so no field may be used
     * before that call.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_p_no)
    EditText etPNo;
    @BindView(R.id.et_p_time)
    TextView etPTime;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.tv_add_type)
    DrawableCenterTextView tvAddType;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_p_name)
    TextView tvPName;
    @BindView(R.id.ll_p_user)
    LinearLayout llPUser;

    /**
     * userBeans and userStr are parallel lists: entry i of userStr is the real name of userBeans
     * entry i, so a picker index into userStr also finds the matching purchaser id.
     */
    List<CPurchaseUserBean> userBeans = new ArrayList<>();
    List<String> userStr = new ArrayList<>();
    /**
     * Filled asynchronously by initData, so a picker shows only what has arrived by the time it is
     * opened.
     */
    List<CPurchaseTypeDeviceBean> deviceTypes = new ArrayList<>();
    List<CPurchaseBrandBean> brandTypes = new ArrayList<>();
    MyPurchaseAddTypeAdapter addTypeAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Null until a purchaser is picked in chooseUser, which also copies it into the bean.
     */
    private Integer userId;

    /**
     * 提交对象数据
     */
    private CAddPurchaseCommitBean bean = new CAddPurchaseCommitBean();
    /**
     * Row objects, one per item line, shared with the adapter and given to the bean in initView;
     * each row starts empty and is filled by the brand, type and date pickers.
     */
    private List<CAddPurchaseCommitBean.CatalogUiListBean> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_add_purchase);

        // Binding must come before initView, which uses titleBar and recyclerType.
        ButterKnife.bind(this);
        initView();

        // Only starts the asynchronous requests, so the form is shown and usable before any
        // results arrive.
        initData();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Start with one blank row so the form opens with an item line to fill.
        types.add(new CAddPurchaseCommitBean.CatalogUiListBean());
        bean.setCatalogUiList(types);
        addTypeAdapter = new MyPurchaseAddTypeAdapter(types, this);
        // Brand picker for one row: lists brandTypes and writes the chosen brand's id and name
        // into the row at the clicked position.
        addTypeAdapter.setOnItemClickListener(new MyPurchaseAddTypeAdapter.OnItemBrandClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Closes the keyboard if it is open, so it is out of the way before the picker
                // appears.
                if (SoftKeyboardUtils.isSoftShowing(CAddPurchaseActivity.this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(CAddPurchaseActivity.this);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CAddPurchaseActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        CAddPurchaseCommitBean.CatalogUiListBean Bean = types.get(position);
                        // view is the clicked row's view, so its label changes at once;
                        // notifyDataSetChanged below then redraws all rows from the list.
                        TextView tvBrand = view.findViewById(R.id.tv_p_brand);
                        // options1 indexes brandTypes because only the first picker level is
                        // filled; option2 and options3 are not used.
                        tvBrand.setText(brandTypes.get(options1).getFactName());

                        Bean.setFactoryId(brandTypes.get(options1).getId());
                        Bean.setFactoryName(brandTypes.get(options1).getFactName());

                        bean.getCatalogUiList().set(position, Bean);
                        addTypeAdapter.notifyDataSetChanged();
                        LogUtil.i("bean==" + bean.toString());
                    }
                }).setContentTextSize(16).build();
                pvOptions.setPicker(brandTypes, null, null);
                pvOptions.show();
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerType.setLayoutManager(linearLayoutManager);
        recyclerType.setAdapter(addTypeAdapter);
        // Device-type picker for one row, built the same way as the brand picker but over
        // deviceTypes, writing the type id and name.
        addTypeAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (SoftKeyboardUtils.isSoftShowing(CAddPurchaseActivity.this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(CAddPurchaseActivity.this);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CAddPurchaseActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        CAddPurchaseCommitBean.CatalogUiListBean Bean = types.get(position);
                        // Updates the clicked row's type label directly before the list is
                        // refreshed.
                        TextView tvDeviceType = view.findViewById(R.id.tv_p_type);
                        tvDeviceType.setText(deviceTypes.get(options1).getTypeName());

                        Bean.setDevTypeName(deviceTypes.get(options1).getTypeName());
                        Bean.setDevTypeId(deviceTypes.get(options1).getId());

                        bean.getCatalogUiList().set(position, Bean);
                        addTypeAdapter.notifyDataSetChanged();
                        LogUtil.i("bean==" + bean.toString());
                    }
                }).setContentTextSize(16).build();
                pvOptions.setPicker(deviceTypes, null, null);
                pvOptions.show();
            }
        });

        // Date picker for a row's production or expiry date; type comes from the adapter and
        // selects which field and label change.
        addTypeAdapter.setOnItemClickListener(new MyPurchaseAddTypeAdapter.OnItemDateClickListener() {
            @Override
            public void onClick(final View view1, final int position,final int type) {
                if (SoftKeyboardUtils.isSoftShowing(CAddPurchaseActivity.this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(CAddPurchaseActivity.this);
                }
                // The picker opens on the current date.
                Calendar selectedDate = Calendar.getInstance();
                TimePickerView pvTime = new TimePickerBuilder(CAddPurchaseActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                "yyyy.MM.dd");

                        String time = simpleDateFormat.format(date);

                        CAddPurchaseCommitBean.CatalogUiListBean Bean = types.get(position);
                        TextView tvTime;
                        // type 0: production date, otherwise expiry date
                        if (type == 0){
                            tvTime = view1.findViewById(R.id.tv_p_out_time);
                            // The bean keeps Date.getTime() milliseconds, while the label shows
                            // only the yyyy.MM.dd text.
                            Bean.setProductTime(date.getTime());
                        }else{
                            tvTime = view1.findViewById(R.id.tv_p_end_time);
                            Bean.setExpireTime(date.getTime());
                        }
                        tvTime.setText(time);

                        bean.getCatalogUiList().set(position, Bean);
                        addTypeAdapter.notifyDataSetChanged();
                        LogUtil.i("bean==" + bean.toString());
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setDate(selectedDate)
                        .build();
                pvTime.show();
            }
        });

    }

    @OnClick(R.id.tv_add_type)
    public void addType(){
        // Appends a blank row, scrolls to the new last index and redraws the list. For example,
        // adding a third row gives size 3, so the target is index 2.
        types.add(new CAddPurchaseCommitBean.CatalogUiListBean());

        TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
        smoothScroller.setTargetPosition(types.size() - 1);
        linearLayoutManager.startSmoothScroll(smoothScroller);
        addTypeAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ll_p_add_time)
    public void addPTime(){
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        Calendar selectedDate = Calendar.getInstance();
        // Order-date picker limited to year, month and day, because the setType flags turn off the
        // time fields.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy.MM.dd");

                String time = simpleDateFormat.format(date);

                // commit checks this label text, so the label and the bean value are set together
                // here.
                etPTime.setText(time);

                // Stored as epoch milliseconds.
                bean.setPurchaseDtime(date.getTime());
                LogUtil.i("bean==" + bean.toString());
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.ll_p_user)
    public void chooseUser(){
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showORhideSoftKeyboard(this);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvPName.setText(userStr.get(options1));
                userId = userBeans.get(options1).getId();
                bean.setPurchaserId(userId);
            }
        }).setContentTextSize(16).build();
        pvOptions.setPicker(userStr, null, null);
        pvOptions.show();
    }

    /**
     * Starts three independent requests, each run on an io thread with results delivered on the
     * main thread, so list changes happen on the UI thread. No order between the three responses
     * is assumed.
     */
    private void initData(){
        RetrofitHelper helper = new RetrofitHelper(this);

        //1. 采购员list
        helper.getCPurchaseUserList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CPurchaseUserBean>>() {

                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(List<CPurchaseUserBean> resultBean) {
                        Log.i("http返回：", String.valueOf(resultBean));
                        // A null result leaves the lists empty, so the picker then has no choices.
                        if (null != resultBean){
                            userBeans.addAll(resultBean);
                            // Builds the display names in the same order as userBeans, which keeps
                            // the two lists index-aligned.
                            for (int i=0; i<userBeans.size(); i++){
                                userStr.add(userBeans.get(i).getRealname());
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                    }
                });

        //2. 设备类型list
        helper.getCADDPurchaseDeviceTypeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CPurchaseTypeDeviceBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(List<CPurchaseTypeDeviceBean> resultBean) {
                        Log.i("http返回：", String.valueOf(resultBean));
                        // Device types are kept whole; the picker shows them directly.
                        if (null != resultBean){
                            deviceTypes.addAll(resultBean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });

        //3. 品牌list
        helper.getCADDPurchaseBrandList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CPurchaseBrandBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(List<CPurchaseBrandBean> resultBean) {
                        Log.i("http返回：", String.valueOf(resultBean));
                        if (null != resultBean){
                            // Brand entries are kept whole so both the id and the name can be
                            // copied into a row.
                            brandTypes.addAll(resultBean);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);
                    }
                });
    }

    @OnClick(R.id.btn_commit)
    public void commit(){
        // Checks the order number, then the purchaser label, then the purchase-date label; the
        // first empty one shows a toast and stops. The item rows are not checked here.
        String no = etPNo.getText().toString();

        if (TextUtils.isEmpty(no)){
            Toast.makeText(this, "请输入采购单编号", Toast.LENGTH_SHORT).show();
            return;
        }

        // The purchaser is checked through the label text, not through userId.
        String name = tvPName.getText().toString();
        if (TextUtils.isEmpty(name)){
            Toast.makeText(this, "请选择采购人", Toast.LENGTH_SHORT).show();
            return;
        }

        String time = etPTime.getText().toString();
        if (TextUtils.isEmpty(time)){
            Toast.makeText(this, "请选择采购时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order number is read from the field only at submit time, not as it is typed.
        bean.setEvidenceNo(no);

        LogUtil.i("bean==" + bean.toString());

        RetrofitHelper mHelper = new RetrofitHelper(this);
        // Uses a plain Subscriber on the raw body instead of BaseObserver, so the code field in
        // the JSON reply is read here.
        mHelper.getCAddPurchaseCommit(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or server errors end up here and show a generic failure toast.
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                        Toast.makeText(CAddPurchaseActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // The body can be read only once with string(). A reply with no code
                            // field shows nothing and leaves the screen open.
                            JSONObject jsonObj = new JSONObject(responseBody.string());
                            if (jsonObj.has("code")) {
                                // Code 0 means the order was saved, so the screen closes; any
                                // other code shows the server's message instead.
                                if (jsonObj.getInt("code") == 0) {
                                    Toast.makeText(CAddPurchaseActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }else {
                                    String msg = jsonObj.getString("message");
                                    Toast.makeText(CAddPurchaseActivity.this, msg, Toast.LENGTH_SHORT).show();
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
