/*
 * Shows a paged, searchable list of shops that can be ticked, then sends the ticked shops' ids in
 * one request. initData asks the server for page currentPage, ten rows at a time, filtered by
 * keyWord. It appends the parsed rows to shopData, which backs the list adapter. Search and
 * pull-to-refresh reset the page to 1 and clear shopData before fetching. Load-more raises the
 * page first, and onError lowers it again. commit joins the ids of checked rows with commas and
 * closes the screen when the server answers with code 0.
 */
package com.velmetix.twapp.community.commu;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CommAddShopListAdapter;
import com.velmetix.twapp.community.bean.CommAddShopBean;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.view.ClearEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommAddShopActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_cancal)
    TextView tvCancal;
    @BindView(R.id.tv_all_shop_count)
    TextView tvAllShopCount;
    @BindView(R.id.recyclerview_shop)
    RecyclerView recyclerviewShop;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommAddShopListAdapter addShopListAdapter;
    /**
     * Rows of every page loaded so far, in arrival order. The same list object is handed to the
     * adapter in initView and is changed in place, followed by notifyDataSetChanged.
     */
    private List<CommAddShopBean.DataBean> shopData = new ArrayList<>();
    /**
     * One-based number of the last page requested. Load-more raises it before the request, search
     * and refresh put it back to 1, and a failed request above page 1 lowers it by one.
     */
    private int currentPage = 1;
    /**
     * Last searched text, sent with every request.
     */
    private String keyWord = "";
    /**
     * Pending page request, replaced by each new request.
     */
    private Subscription pageSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_add_shop);
        // Views must be bound before initView and initData run, as both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Cancelling the older request stops its late reply for an earlier page or keyword from
        // being delivered and appended after the list was cleared.
        if (pageSubscription != null) {
            pageSubscription.unsubscribe();
        }
        // Page size is fixed at 10; the network work runs on the io scheduler and results arrive
        // on the main thread, where the views are touched.
        pageSubscription = new RetrofitHelper(this).getCOMMAddShopInfo(10, currentPage, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Undoes the increment made by load-more, so the next attempt asks for the
                        // same page again; page 1 is never lowered, e.g. a failure on page 3 sets
                        // currentPage back to 2.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        Log.i("http返回：", body.toString());

                        try {
                            // body.string() reads the whole body; a read or JSON failure is only
                            // printed and leaves the list as it was.
                            JSONObject object = new JSONObject(body.string());
                            // A reply without a code field is ignored with no message.
                            if (object.has("code")) {
                                int code = object.getInt("code");
                                if (code == 0) {
                                    // The count comes from totalCount, not from the rows loaded so
                                    // far, e.g. 23 shows as 共23家 even while only 10 rows are
                                    // listed.
                                    int allCount = object.getInt("totalCount");
                                    tvAllShopCount.setText("共" + allCount + "家");
                                    JSONArray array = object.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        Gson gson = new Gson();
                                        // Each array element is parsed on its own as text into a
                                        // DataBean and appended, so a page's rows follow those of
                                        // earlier pages.
                                        CommAddShopBean.DataBean bean = gson.fromJson(array.getString(i), CommAddShopBean.DataBean.class);
                                        shopData.add(bean);
                                    }
                                    addShopListAdapter.notifyDataSetChanged();
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // Any nonzero code shows the server's message and leaves the
                                    // list unchanged.
                                    String message = object.getString("message");
                                    Toast.makeText(CommAddShopActivity.this, message, Toast.LENGTH_SHORT).show();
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
     * Overrides Activity.setTitle(int), so every int passed to setTitle is treated as a count of
     * selected shops rather than a title resource; 0 restores the default title and 3 gives
     * 已选3家商铺.
     */
    @Override
    public void setTitle(int count) {
        if (count == 0) {
            tvTitle.setText("添加管理商铺");
        } else {
            tvTitle.setText("已选" + count + "家商铺");
        }
    }

    private void initView() {
        tvTitle.setText("添加管理商铺");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter gets shopData, the same list object that initData appends to and that search
        // and refresh clear.
        addShopListAdapter = new CommAddShopListAdapter(shopData, this, 0);
        recyclerviewShop.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdividerline));
        recyclerviewShop.addItemDecoration(decoration);
        recyclerviewShop.setAdapter(addShopListAdapter);
        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query, yet true is returned for every action, so
                // no editor action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Every search, also of the same text, restarts from page 1.
                    keyWord = etClear.getText().toString();
                    currentPage = 1;
                    for (int i = 0; i < recyclerviewShop.getChildCount(); i++) {
                        CheckBox checkBox = recyclerviewShop.getChildAt(i).findViewById(R.id.checkbox_shop);
                        checkBox.setChecked(false);
                    }
                    shopData.clear();
                    setTitle(0);
                    initData();

                }
                return true;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before the request returns, so it stays empty if the request
                // fails.
                currentPage = 1;
                shopData.clear();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                initData();
            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        StringBuilder builder = new StringBuilder();
        // Selection is read from the checked flag of every loaded row in shopData, not from the
        // checkbox views.
        for (int i = 0; i < shopData.size(); i++) {
            if (shopData.get(i).isChecked()) {
                builder.append(shopData.get(i).getShopId() + ",");
            }
        }
        // This check must come before the trailing comma is cut, since cutting one character from
        // an empty builder would fail; e.g. ids 5 and 9 build 5,9, and the cut leaves 5,9.
        if (builder.length() == 0) {
            Toast.makeText(this, "请至少选择一家商铺", Toast.LENGTH_SHORT).show();
            return;
        }
        // drop the trailing comma
        String shopId = builder.subSequence(0, builder.length() - 1).toString();
        LogUtils.i("shopId ==" + shopId);
        // This request is not kept in pageSubscription, so a new search or page load does not
        // cancel it.
        new RetrofitHelper(this).getCOMMAddShop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure here is only logged, and no message reaches the user.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        Log.i("http返回：", body.toString());
                        try {
                            JSONObject object = new JSONObject(body.string());
                            if (object.has("code")) {
                                int code = object.getInt("code");
                                // Only code 0 closes the screen; any other code shows the server
                                // message and keeps the selection for another try.
                                if (code == 0) {
                                    Toast.makeText(CommAddShopActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    String message = object.getString("message");
                                    Toast.makeText(CommAddShopActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // Unlike a failed page load, a reply that cannot be read or parsed
                            // here is reported to the user.
                            e.printStackTrace();
                            Toast.makeText(CommAddShopActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(CommAddShopActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
