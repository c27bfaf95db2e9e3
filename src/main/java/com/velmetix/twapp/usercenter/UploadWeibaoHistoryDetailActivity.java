/*
 * Shows one maintenance work order as a read-only screen. onCreate binds the views, init hides the
 * action button row and sets up a three-column picture grid, then initData fetches the record
 * named by the "id" extra and fills the labels. Pictures and videos share one list, imgList, which
 * both the grid adapter and the viewer dialog read, so the fetch result only has to append to it
 * and notify the adapter. The request runs on an IO thread and its callbacks run on the main
 * thread, which is why onSuccess can set the views directly.
 */
package com.velmetix.twapp.usercenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ImgListAdapter;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.ExpandableLinearLayout;
import com.velmetix.twapp.utils.TimeUtils;
import com.velmetix.twapp.view.ShowImgVideoDialog;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadWeibaoHistoryDetailActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_device_sno)
    TextView tvDeviceSno;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout ellProduct;
    @BindView(R.id.tv_device_create_name)
    TextView tvDeviceCreateName;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_toother_mission)
    TextView tvTootherMission;
    @BindView(R.id.tv_get_mission)
    TextView tvGetMission;
    @BindView(R.id.tv_create_phone)
    TextView tvCreatePhone;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_create_loc)
    TextView tvCreateLoc;
    @BindView(R.id.tv_weibao_no)
    TextView tvWeibaoNo;
    @BindView(R.id.tv_weibao_type)
    TextView tvWeibaoType;
    @BindView(R.id.tv_broken_type)
    TextView tvBrokenType;
    @BindView(R.id.tv_weibao_level)
    TextView tvWeibaoLevel;
    @BindView(R.id.tv_weibao_solve_time)
    TextView tvWeibaoSolveTime;
    @BindView(R.id.tv_change_device)
    TextView tvChangeDevice;
    @BindView(R.id.tv_weibao_desc)
    TextView tvWeibaoDesc;
    @BindView(R.id.ll_btn_opt)
    LinearLayout llBtnOpt;

    private int id;
    private int type;
    ImgListAdapter adapter;
    private ArrayList<String> imgList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every annotated
        // view in it. init must run before initData so the adapter exists by the time a response
        // arrives.
        setContentView(R.layout.activity_weibao_detail);
        ButterKnife.bind(this);
        init();
        initData();
    }

    private void initData() {
        // When the starting intent carries no "id" extra, the detail for id 1 is requested.
        int id = getIntent().getIntExtra("id", 1);
        new RetrofitHelper(this)
                .getWeibaoDetail(id, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeibaoDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(WeibaoDetailBean weibaoDetailBean) {
                        Log.i("http返回：",weibaoDetailBean.toString());
                        initData(weibaoDetailBean);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        Log.i("http返回：失败",errorMsg);
                    }
                });
    }

    /**
     * Copies the fetched fields into the labels; the title bar shows the work order name.
     */
    private void initData(WeibaoDetailBean bean){
        titleBar.setTvTitle(bean.getWoName());
        tvName.setText(bean.getProdName());
        tvDeviceSno.setText(bean.getProdModel());
        tvDeviceCode.setText(bean.getDevSysCode());
        tvDeviceCreateName.setText(bean.getSenderName());
        tvCreatePhone.setText(bean.getSenderMobile());
        tvCreateTime.setText(TimeUtils.timeStampToDate(Long.valueOf(bean.getSendTime())));
        tvCreateLoc.setText(bean.getDevAddr());
        tvWeibaoNo.setText(bean.getSnid());
        tvWeibaoType.setText(bean.getWoTypeName());
        tvBrokenType.setText(bean.getFaultTypeName());
        tvWeibaoLevel.setText(bean.getTaskLevelName());
        // The estimated hours get an "h" suffix, so a value of 2 shows as "2h".
        tvWeibaoSolveTime.setText(bean.getReckonMenhours()+"h");
        // A flag of 0 shows 否 and any other value shows 是.
        String changeStatue = bean.getSpReplaceFlag()==0?"否":"是";
        tvChangeDevice.setText(changeStatue);
        tvWeibaoDesc.setText(bean.getWoDesc());
        // Pictures go first and videos after them, so a grid index points into this combined
        // order. Both lists are read with size(), so the bean must return non-null lists here.
        if (bean.getWoPics().size()>0){
            imgList.addAll(bean.getWoPics());
        }
        if (bean.getWoVideos().size()>0){
            imgList.addAll(bean.getWoVideos());
        }

        // The adapter was built over imgList itself, so notifying it is enough to show the
        // appended items.
        adapter.notifyDataSetChanged();
    }

    private void init() {
        // This screen only views a record, so the row of operation buttons is hidden.
        llBtnOpt.setVisibility(View.GONE);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter holds imgList by reference, which is what lets initData fill the list later
        // and have the grid pick it up.
        adapter = new ImgListAdapter(imgList, this,false);
        // The grid lays items out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerPicture.setLayoutManager(layoutManager);
        recyclerPicture.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                ShowImgVideoDialog fragment = new ShowImgVideoDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the whole combined list plus the tapped index, so it can start
                // at the item that was tapped.
                bundle.putStringArrayList("data",imgList);
                bundle.putInt("index",index);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(),"showImg");
            }
        });



    }
}
