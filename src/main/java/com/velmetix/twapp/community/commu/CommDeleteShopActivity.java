/*
 * Lists the shops the user manages, page by page, lets the user tick some, and sends their IDs in
 * one request to remove them. initData is the single loader. Search, pull-to-refresh and load-more
 * first change currentPage or keyWord and then call it, and its subscriber appends the parsed rows
 * to shopData, the list the adapter shows. Search and refresh clear shopData before loading, while
 * load-more keeps it so the new page goes under the old rows. commit reads the tick state from the
 * beans in shopData, joins the ticked shop IDs with commas, and closes the screen once the server
 * answers with code 0.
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

/**
 * 移除我管理的商铺
 */
public class CommDeleteShopActivity extends AppCompatActivity {

    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.recyclerview_shop)
    RecyclerView recyclerviewShop;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_all_shop_count)
    TextView tvAllShopCount;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cancal)
    TextView tvCancal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This list is handed to the adapter in initView and is only changed in place (add, clear),
     * each change followed by notifyDataSetChanged.
     */
    private List<CommAddShopBean.DataBean> shopData = new ArrayList<>();
    private CommAddShopListAdapter addShopListAdapter;

    /**
     * Page index starting at 1. It goes back to 1 on each search or on pull-to-refresh, and
     * rises by one on each load-more. The empty keyword is the starting filter.
     */
    private int currentPage = 1;
    private String keyWord = "";
    /**
     * Holds only the latest list request, because each initData call overwrites it, so onDestroy
     * can cancel that one and no result reaches views that are gone.
     */
    private Subscription shopListSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_add_shop);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Requests the page in currentPage with the filter keyWord, with 10 as the first argument, and
     * appends the result to shopData on the main thread. It never clears the list itself, so each
     * caller chooses between replacing (clear first) and appending.
     */
    private void initData() {
        shopListSubscription = new RetrofitHelper(this).getCOMMMyShopList(10,currentPage,keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                        // Both indicators are closed because this one loader serves
                        // pull-to-refresh and load-more, and nothing records which of them started
                        // the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                        // A failed page is taken back so the next load-more asks for it again. A
                        // failure on page 3 leaves currentPage at 2, and the next load-more
                        // requests 3 again. Page 1 is never lowered.
                        if(currentPage > 1){
                            currentPage --;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Logs toString() rather than string(), so the body, which OkHttp lets be
                        // read only once, is still unread for the parse below.
                        Log.i("http返回：",responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // A reply with no code field is dropped without a message, and JSON or
                            // IO errors below are only printed, so in those cases shopData and the
                            // count label stay as they were.
                            if(jsonObject.has("code")){
                                int code = jsonObject.getInt("code");

                                if(code == 0){
                                    int totalCount = jsonObject.getInt("totalCount");
                                    // Shows the server's total, not shopData.size(). With
                                    // totalCount 23, the label reads 共23家 even while only the
                                    // first page is loaded.
                                    tvAllShopCount.setText("共"+totalCount+"家");

                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    // Each array element is turned back into a JSON string, mapped
                                    // to a DataBean with Gson, and appended in server order.
                                    for(int i = 0;i<jsonArray.length();i++){
                                        Gson gson = new Gson();
                                        CommAddShopBean.DataBean shopBean = gson.fromJson(jsonArray.getString(i),CommAddShopBean.DataBean.class);
                                        shopData.add(shopBean);
                                    }
                                    addShopListAdapter.notifyDataSetChanged();
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(CommDeleteShopActivity.this,message,Toast.LENGTH_SHORT).show();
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
     * 已选几家店铺
     * @param count
     */
    @Override
    public void setTitle(int count){
        // Count 0 restores the default title, and any other count, such as 3, shows 已选3家商铺.
        // Because this overrides the activity's setTitle(int), every setTitle call with an int
        // argument on this activity ends up here.
        if(count==0){
            tvTitle.setText("移除管理商铺");
        }else {
            tvTitle.setText("已选"+count+"家商铺");
        }
    }

    private void initView() {
        tvTitle.setText("移除管理商铺");
        btnCommit.setText("确定移除");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before initData runs, because onNext calls notifyDataSetChanged
        // on it. onCreate makes sure of this by calling initView first.
        addShopListAdapter = new CommAddShopListAdapter(shopData, this,1);
        recyclerviewShop.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdividerline));
        recyclerviewShop.addItemDecoration(decoration);
        recyclerviewShop.setAdapter(addShopListAdapter);


        etClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions do nothing here but are still consumed by the return below.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Every search, also of the same keyword, restarts from page 1.
                    keyWord = etClear.getText().toString();
                    currentPage = 1;
                    //清空集合之前，先取消选择
                    for (int i = 0; i < recyclerviewShop.getChildCount(); i++) {
                        // getChildAt reaches only the row views currently attached to the
                        // RecyclerView. Each row must contain a checkbox_shop view, or
                        // findViewById returns null and setChecked throws.
                        CheckBox checkBoxShop = recyclerviewShop.getChildAt(i).findViewById(R.id.checkbox_shop);
                        checkBoxShop.setChecked(false);
                    }
                    shopData.clear();
                    addShopListAdapter.notifyDataSetChanged();
                    setTitle(0);
                    initData();

                }
                return true;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the last searched keyWord, so it reloads that filtered list from
                // page 1.
                currentPage = 1;
                shopData.clear();
                addShopListAdapter.notifyDataSetChanged();
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and onError lowers it again if
                // this page fails. shopData is kept, so the new rows go below the old ones.
                currentPage ++;
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if(shopListSubscription != null && !shopListSubscription.isUnsubscribed()){
            shopListSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_commit)
    public void commit() {

        StringBuilder sb = new StringBuilder();

        // Tick state is read from each bean's isChecked flag, so only loaded rows count. If the
        // shops with IDs 5 and 9 are ticked, the builder holds "5,9,".
        for (int i = 0; i <shopData.size() ; i++) {
            if(shopData.get(i).isChecked()){
                sb.append(shopData.get(i).getShopId()+",");
            }
        }
        if(sb.length() == 0){
            Toast.makeText(CommDeleteShopActivity.this,"请至少选择一家商铺",Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops the trailing comma, turning "5,9," into "5,9". The empty case has already
        // returned, so the length is at least 1 and the end index is never negative.
        String shopId = sb.subSequence(0, sb.length() - 1).toString();
        LogUtils.i("shopId =="+shopId);
        new RetrofitHelper(this).getCOMMDeleteShop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed removal is only logged, and the screen stays open with its
                        // ticks as they were.
                        Log.i("http返回：失败",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.i("http返回：",responseBody.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if(jsonObject.has("code")){
                                int code = jsonObject.getInt("code");

                                if(code == 0){
                                    // On code 0 the screen closes right after the toast, so
                                    // shopData is not updated.
                                    Toast.makeText(CommDeleteShopActivity.this,"移除成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                }else {
                                    String message = jsonObject.getString("message");
                                    Toast.makeText(CommDeleteShopActivity.this,message,Toast.LENGTH_SHORT).show();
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
