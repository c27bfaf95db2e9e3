/*
 * Shows the shops returned by getCOMMMyShopSimpleList as a paged, searchable list, where tapping a
 * row expands an inline list of that shop's devices. onResume resets the state to page 1 with an
 * empty keyword and calls initData. initData fetches 10 shops for currentPage and keyWord and
 * appends them to shopData, the same list the adapter displays. Pull-to-refresh and the keyboard
 * search clear shopData and restart at page 1, load-more increments currentPage before fetching,
 * and a failed fetch steps the page back. Expanding a row calls getDevList, which inflates one
 * child view per device into that row's container, and the title bar's right text opens a picker
 * that launches the add-shop or remove-shop screen.
 */
package com.velmetix.twapp.community.commu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CommMyShopListAdapter;
import com.velmetix.twapp.community.bean.CommAddShopBean;
import com.velmetix.twapp.community.bean.CommShopDevListBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.SoftKeyboardUtils;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommMyShopListActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.recyclerview_shop)
    RecyclerView recyclerviewShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommMyShopListAdapter addShopListAdapter;
    /**
     * Handed to the adapter in initView, so the adapter shows this list itself. Each page appends
     * to it and each reset clears it, and both are followed by notifyDataSetChanged.
     */
    private List<CommAddShopBean.DataBean> shopData = new ArrayList<>();
    /**
     * The 1-based page number sent with each request. onLoadMore raises it before fetching, and
     * failures lower it again, but never below 1.
     */
    private int currentPage = 1;
    /**
     * The search term sent with every page request. onResume empties it and only the keyboard
     * search action sets it; refresh and load-more keep its current value.
     */
    private String keyWord = "";
    /**
     * Holds the page request that is in flight, so that initData can unsubscribe it before
     * starting another one and a stale page's onNext cannot also append to shopData.
     */
    private Subscription pageSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_my_shop);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt from page 1 on every resume, so shops added or removed in the
        // screens opened from the picker appear on return. Without the clear, the new first page
        // would be appended after the old rows. onResume also runs after onCreate, so the first
        // load happens here.
        shopData.clear();
        addShopListAdapter.notifyDataSetChanged();
        currentPage=1;
        keyWord="";
        initData();
    }

    private void initData() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        if (pageSubscription != null) {
            pageSubscription.unsubscribe();
        }
        // The request runs on the IO scheduler, and the callbacks run on the main thread because
        // they change shopData, the adapter and refreshLayout. The page size is fixed at 10.
        pageSubscription = retrofitHelper.getCOMMMyShopSimpleList(10, currentPage, keyWord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                        // The callback cannot tell whether a refresh or a load-more started the
                        // request, so it stops both indicators.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                        // Undoes onLoadMore's increment so that the next load-more asks for the
                        // same page again. For example, if page 3 fails, currentPage goes back to
                        // 2, and the next load-more requests 3 again; a failed page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：", responseBody.toString());
                        try {
                            // The body is parsed by hand as an object with "code" and, on success,
                            // a "data" array. Each element's JSON text goes through Gson into a
                            // DataBean. If there is no "code" key, nothing is added and the page
                            // is not rolled back.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                // Code 0 means success. An empty "data" array appends nothing, but
                                // the adapter is still notified. Any other code shows the server's
                                // "message" in a toast and rolls the page back, as onError does.
                                if (code == 0) {
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        CommAddShopBean.DataBean dataBean = new Gson().fromJson(dataArray.getString(i), CommAddShopBean.DataBean.class);
                                        shopData.add(dataBean);
                                    }
                                    addShopListAdapter.notifyDataSetChanged();
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(CommMyShopListActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    if (currentPage > 1) {
                                        currentPage--;
                                    }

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

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightText("管理");
        titleBar.setRightTextColor(getResources().getColor(R.color.alarm_blue_text));
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard helper is called only while the keyboard is showing, so the picker
                // opens with the keyboard out of the way.
                if (SoftKeyboardUtils.isSoftShowing(CommMyShopListActivity.this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(CommMyShopListActivity.this);
                }
                List<String> items = Arrays.asList("添加商铺", "移除商铺");
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CommMyShopListActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        Intent intent = new Intent();
                        // The picker has two entries. Index 0, the first entry, opens
                        // CommAddShopActivity, and any other index opens CommDeleteShopActivity.
                        if (options1 == 0) {
                            intent.setClass(CommMyShopListActivity.this, CommAddShopActivity.class);
                        } else {
                            intent.setClass(CommMyShopListActivity.this, CommDeleteShopActivity.class);
                        }
                        startActivity(intent);
                    }
                }).setContentTextSize(16).build();
                // A single-column picker: the second and third option levels are passed as null.
                pvOptions.setPicker(items, null, null);
                pvOptions.show();
            }
        });

        addShopListAdapter = new CommMyShopListAdapter(shopData, this);
        recyclerviewShop.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdivider_16));
        recyclerviewShop.addItemDecoration(dividerItemDecoration);
        recyclerviewShop.setAdapter(addShopListAdapter);
        // The clicked view is the row's device container, and its visibility records whether the
        // row is expanded. A visible container is collapsed and its arrow turned down. A hidden
        // one triggers getDevList, which fetches the devices again on every expansion and shows
        // the container only if the list comes back non-empty.
        addShopListAdapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    // Only the container is passed in, so the arrow is found by looking up the
                    // whole row through the layout manager by its adapter position.
                    ImageView arrowImg = (ImageView) recyclerviewShop.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_arrow);
                    arrowImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
                } else {
                    getDevList(position, view);
                }

            }
        });
        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads the list, but returning true consumes every
                // editor action from this field.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Every search, also of the same keyword, restarts from page 1.
                    keyWord = etClear.getText().toString();
                    currentPage = 1;
                    shopData.clear();
                    addShopListAdapter.notifyDataSetChanged();
                    initData();
                }
                return true;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The same reset as a search, except that keyWord is kept, so a refresh reloads
                // the current search results from page 1.
                currentPage = 1;
                shopData.clear();
                addShopListAdapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Appends the next page for the current keyword without clearing shopData. The
                // rollback in onError and onNext keeps the counter in step when the request fails.
                currentPage++;
                initData();
            }
        });
    }

    /**
     * Fetches the devices of the shop at position and fills the container with one inflated row
     * per device. view must be a LinearLayout. A null or empty list changes nothing, so the row
     * stays collapsed, and onFail only logs.
     */
    private void getDevList(int position, View view) {
        final LinearLayout llDevList = (LinearLayout) view;
        // position indexes shopData, so it must still refer to the same shop as the row that was
        // tapped.
        int shopId = shopData.get(position).getShopId();
        RetrofitHelper retrofitHelper = new RetrofitHelper(this);
        // This request is not stored in pageSubscription, so reloading or paging the list does not
        // cancel it.
        retrofitHelper.getCOMMShopDevList(shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CommShopDevListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<CommShopDevListBean> devList) {
                        Log.i("http返回：", String.valueOf(devList));
                        if (devList != null && devList.size() > 0) {
                            // Removing the old children first keeps repeated expansions from
                            // stacking duplicate device rows.
                            llDevList.removeAllViews();
                            for (int i = 0; i < devList.size(); i++) {
                                View itemView = getLayoutInflater().inflate(R.layout.item_comm_shop_dev_list, null);
                                TextView tvDevName = itemView.findViewById(R.id.tv_d_name);
                                TextView tvDevAddr = itemView.findViewById(R.id.tv_d_addr);
                                TextView tvFirst = itemView.findViewById(R.id.tv_d_first);
                                TextView tvSecond = itemView.findViewById(R.id.tv_d_second);
                                TextView tvSecondHint = itemView.findViewById(R.id.tv_d_second_hint);
                                TextView tvRange = itemView.findViewById(R.id.tv_d_range);
                                TextView tvStatus = itemView.findViewById(R.id.tv_d_status);
                                TextView tvThird = itemView.findViewById(R.id.tv_d_third);
                                LinearLayout llThird = itemView.findViewById(R.id.ll_d_third);
                                tvDevName.setText(devList.get(i).getDevTypeName());
                                tvDevAddr.setText(devList.get(i).getWorkAddress());
                                tvStatus.setText(devList.get(i).getWorkStateName());
                                // A workState of 1 is shown in green, and any other value in red.
                                if (devList.get(i).getWorkState() == 1) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.color_green_d));
                                } else {
                                    tvStatus.setTextColor(getResources().getColor(R.color.color_blood_red));
                                }
                                // The row layout depends on tableCode. "dev_fs" fills the first
                                // and second values. "dev_elec" fills the second value, changes
                                // its hint, and shows the reference range and the temperature row.
                                // Any other code shows only the name, address and status. For
                                // example, min 10, max 30 and unit "mA" give range text ending in
                                // "10~30mA".
                                if (devList.get(i).getTableCode().equals("dev_fs")) {
                                    tvFirst.setText(devList.get(i).getLqiValueName());
                                    tvSecond.setText(devList.get(i).getPowerStateName());
                                } else if (devList.get(i).getTableCode().equals("dev_elec")) {
                                    tvSecond.setText(devList.get(i).getValueName());
                                    tvSecondHint.setText("漏电值");
                                    tvRange.setVisibility(View.VISIBLE);
                                    llThird.setVisibility(View.VISIBLE);
                                    tvRange.setText("参考：" + devList.get(i).getMinValue() + "~" + devList.get(i).getMaxValue() + devList.get(i).getValueUnit());
                                    tvThird.setText(devList.get(i).getTemperature() + "°C");
                                }
                                // A separate local is needed because the anonymous listener can
                                // capture only an effectively final variable, and i changes on
                                // every pass.
                                int index = i;
                                itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a device opens CommDeviceDetailActivity with
                                        // that device's devId and tableCode as extras.
                                        Intent intent = new Intent(CommMyShopListActivity.this, CommDeviceDetailActivity.class);
                                        intent.putExtra("devId", devList.get(index).getDevId());
                                        intent.putExtra("tableCode", devList.get(index).getTableCode());
                                        startActivity(intent);
                                    }
                                });
                                llDevList.addView(itemView);
                                // The container is shown and the arrow is turned up once per
                                // device, with the same result each time. rowView is null when the
                                // row is not currently laid out, and then only the container
                                // changes.
                                llDevList.setVisibility(View.VISIBLE);
                                View rowView = recyclerviewShop.getLayoutManager().findViewByPosition(position);
                                if (rowView != null) {
                                    ImageView imageView = rowView.findViewById(R.id.iv_arrow);
                                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_up));
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败", msg);

                    }
                });
    }
}
