/*
 * Shows the store's shop list in a RecyclerView and lets the user open the add/edit shop screen,
 * either empty from the add button or filled in with a tapped shop. initView creates the adapter
 * over the shared data list once in onCreate. initData refetches the list on every onResume, so
 * coming back from the edit screen reloads it. Responses arrive on the main thread and are written
 * into the same data list the adapter reads, followed by notifyDataSetChanged.
 */
package com.velmetix.twapp.community;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CoStoreShopInfoAdapter;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.BaseResponse;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreShopManageActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.tv_add_device)
    DrawableCenterTextView tvAddDevice;
    private String phone, smsCode;
    private CoStoreRegisterStoreInfoBean bean;
    private CoStoreShopInfoAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps reading the same list.
     */
    private List<CoStoreRegisterStoreInfoBean.ShopListBean> data = new ArrayList<>();
    /**
     * Page number; while it is 1, each successful response clears data before adding, so a reload
     * replaces the rows instead of appending to them.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costore_shop_manage);
        ButterKnife.bind(this);
        bean = new CoStoreRegisterStoreInfoBean();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list each time the screen returns to
        // the front, for example after a shop was saved.
        initData();
    }

    private void initData() {
        RetrofitHelper rh = new RetrofitHelper(this);
        Observable<BaseResponse<List<CoStoreRegisterStoreInfoBean.ShopListBean>>> observable = rh.getCOStoreShopList();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CoStoreRegisterStoreInfoBean.ShopListBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }


                    @Override
                    public void onSuccess(List<CoStoreRegisterStoreInfoBean.ShopListBean> bean) {
                        Log.i("http返回：", String.valueOf(bean));
                        // A null list leaves the shown rows unchanged; an empty list clears them
                        // when currentPage is 1.
                        if (bean != null) {
                            if (currentPage == 1) {
                                data.clear();
                            }
                            data.addAll(bean);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String err) {
                        Log.i("http返回：失败", err);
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
        // The adapter must exist before initData's first callback calls notifyDataSetChanged;
        // onCreate runs initView before onResume starts the fetch.
        adapter = new CoStoreShopInfoAdapter(data, this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerDevice.setLayoutManager(linearLayoutManager);
        recyclerDevice.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                //编辑商铺，跳转编辑/添加商铺界面
                Intent intent = new Intent(CoStoreShopManageActivity.this, CoStoreAddEditShopInfoActivity.class);
                // type 1 together with the tapped shop opens the shared screen in edit mode;
                // toAddShop sends neither extra.
                intent.putExtra("type", 1);
                intent.putExtra("info", data.get(position));
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_add)
    public void toAddShop() {
        startActivity(new Intent(this, CoStoreAddEditShopInfoActivity.class));
    }
}
