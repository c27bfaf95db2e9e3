/*
 * Paged history for the device whose id is in the "devId" extra: alarms when the "type" extra is
 * 0, repair records otherwise. initView builds the adapter over the data list and wires
 * pull-to-refresh to reset currentPage to 1 and load-more to advance it, both then calling
 * initData. initData requests currentPage from the alarm or repair endpoint; page 1 replaces the
 * list and later pages are appended. Every callback stops both the refresh and load-more
 * indicators.
 */
package com.velmetix.twapp.community;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.adapter.CoStoreDeviceAlarmHistoryListAdapter;
import com.velmetix.twapp.community.bean.CoStoreDeviceAlarmHistoryBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoStoreAlarmHistoryActivity extends AppCompatActivity
{

   @BindView(R.id.title_bar)
   TitleBar           titleBar;
   @BindView(R.id.recyclerview)
   RecyclerView       recyclerview;
   @BindView(R.id.refreshLayout)
   SmartRefreshLayout refreshLayout;
   /**
    * Defaults to 0 when the extra is absent and is sent unchanged in every request.
    */
   private int                                    devId;
   /**
    * 0 selects the alarm endpoint and any other value the repair one, while the title switches
    * only for 1; the value is also passed to the adapter.
    */
   int type = 0;
   private CoStoreDeviceAlarmHistoryListAdapter   adapter;
   private List<CoStoreDeviceAlarmHistoryBean>    data        = new ArrayList<>();
   /**
    * Page number starting at 1; load-more increments it before the request and a failed load-more
    * rolls it back.
    */
   private int                                    currentPage = 1;
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_co_store_alarm_history);
      ButterKnife.bind(this);
      type = getIntent().getIntExtra("type", 0);
      devId = getIntent().getIntExtra("devId", 0);
      // initView must run first because initData's callbacks use adapter and refreshLayout.
      initView();
      initData();

   }

   private void initData()
   {
      // Records the page this request asked for, so onFail can tell whether currentPage has
      // changed since.
      final int page = currentPage;
      if (type == 0)
      {
         new RetrofitHelper(CoStoreAlarmHistoryActivity.this)
                 .getCOStoreDeviceAlarmHistory(devId, 10, currentPage)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<List<CoStoreDeviceAlarmHistoryBean>>()
                 {


                    @Override
                    public void onCompleted()
                    {
                       Log.i("http返回：完成", "完成");
                       refreshLayout.finishRefresh();
                       refreshLayout.finishLoadMore();
                    }


                    @Override
                    public void onSuccess(List<CoStoreDeviceAlarmHistoryBean> history)
                    {
                       Log.i("http返回：", String.valueOf(history));
                       if (history != null)
                       {
                          // Page 1 (first load or refresh) replaces the list; any later page is
                          // added after the rows already shown.
                          if (currentPage == 1)
                          {
                             data.clear();

                          }

                          data.addAll(history);
                          adapter.notifyDataSetChanged();
                       }
                       refreshLayout.finishRefresh();
                       refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String msg)
                    {
                       Log.i("http返回：失败", msg);
                       // Rolls back only a failed load-more that is still current: if page 3
                       // fails, currentPage goes from 3 to 2, so the next load-more asks for 3
                       // again; if a refresh has reset currentPage to 1 meanwhile, page differs
                       // and nothing changes.
                       if (page > 1 && page == currentPage)
                       {
                          currentPage--;
                       }
                       refreshLayout.finishRefresh();
                       refreshLayout.finishLoadMore();
                    }
                 });
      } else
      {

         // Same handling as the alarm branch, sent to the repair endpoint.
         new RetrofitHelper(CoStoreAlarmHistoryActivity.this)
                 .getCOStoreDeviceWeibaoHistory(devId, 10, currentPage)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<List<CoStoreDeviceAlarmHistoryBean>>()
                 {


                    @Override
                    public void onCompleted()
                    {
                       Log.i("http返回：完成", "完成");
                       refreshLayout.finishRefresh();
                       refreshLayout.finishLoadMore();
                    }


                    @Override
                    public void onSuccess(List<CoStoreDeviceAlarmHistoryBean> history)
                    {
                       Log.i("http返回：", String.valueOf(history));
                       if (history != null)
                       {
                          if (currentPage == 1)
                          {
                             data.clear();

                          }

                          data.addAll(history);
                          adapter.notifyDataSetChanged();
                       }
                       refreshLayout.finishRefresh();
                       refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String msg)
                    {
                       Log.i("http返回：失败", msg);
                       if (page > 1 && page == currentPage)
                       {
                          currentPage--;
                       }
                       refreshLayout.finishRefresh();
                       refreshLayout.finishLoadMore();
                    }
                 });
      }

   }


   private void initView()
   {
      String titlies = "历史报警";
      if (type == 1)
      {
         titlies = "历史报修";
      }
      titleBar.setTvTitle(titlies);
      titleBar.setLeftButtonOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            finish();
         }
      });
      
      // The adapter gets type as well, and the list instance it gets is the one initData clears
      // and fills.
      adapter = new CoStoreDeviceAlarmHistoryListAdapter(data, this, type);
      recyclerview.setLayoutManager(new LinearLayoutManager(this));
      recyclerview.setAdapter(adapter);
      refreshLayout.setOnRefreshListener(new OnRefreshListener()
      {
         @Override
         public void onRefresh(RefreshLayout layout)
         {
            // Refresh restarts at page 1, so the next success clears the list before adding.
            currentPage = 1;
            initData();
         }
      });
      refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
      {
         @Override
         public void onLoadMore(RefreshLayout layout)
         {
            // Incremented before the request so that initData asks for the next page; onFail
            // undoes this if that page fails.
            currentPage++;
            initData();
         }
      });
   }
}
