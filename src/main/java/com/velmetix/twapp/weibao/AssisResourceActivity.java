/*
 * Lets the user build a list of auxiliary-material entries and returns them to the calling
 * activity as its result. onCreate binds the views, then initView seeds one blank
 * WeibaoResourceBean. Each tap on the add view appends another blank bean. The adapter and commit
 * share deviceList, so whatever the adapter writes into the beans is what commit reads. commit
 * checks every entry in order, converts each to a WeibaoUploadBean.MaterialsBean, and returns the
 * list under "resource" with result code 10002.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.WeibaoRequestResourceAdapter;
import com.velmetix.twapp.module.bean.WeibaoResourceBean;
import com.velmetix.twapp.module.bean.WeibaoUploadBean;
import com.velmetix.twapp.view.DrawableCenterTextView;
import com.velmetix.twapp.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssisResourceActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recycler_resource)
    RecyclerView recyclerResource;
    @BindView(R.id.tv_add_source)
    DrawableCenterTextView tvAddSource;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private WeibaoRequestResourceAdapter adapter;
    /**
     * Backing list shared with the adapter; entries are only ever appended, and initView puts one
     * in, so it is never empty afterwards.
     */
    private List<WeibaoResourceBean> deviceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assist_resource);
        // Must run before initView, which dereferences the bound fields and would fail on nulls
        // otherwise.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tablayout.setVisibility(View.GONE);
        // Seed one row so the screen opens with an entry ready to fill in.
        deviceList.add(new WeibaoResourceBean());
        adapter=new WeibaoRequestResourceAdapter(deviceList,this);
        recyclerResource.setLayoutManager(new LinearLayoutManager(this));
        recyclerResource.setAdapter(adapter);
    }

    @OnClick(R.id.tv_add_source)
    public void addDevice(){
        deviceList.add(new WeibaoResourceBean());
        // The adapter holds this same list, so a full refresh is enough for it to show the
        // appended bean.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_commit)
    public void commit(){
        //要返回的辅材列表
        List<WeibaoUploadBean.MaterialsBean> repairMaterList=new ArrayList<>();
        // Checking stops at the first bad entry: a toast names its 1-based position and the method
        // returns with no result set, discarding items already converted. For example, if entry 2
        // has a count of 0, the toast names item 2 and the activity stays open.
        for (int i=0;i<deviceList.size();i++){
            WeibaoResourceBean bean=deviceList.get(i);
            if (TextUtils.isEmpty(bean.getResName())){
                Toast.makeText(this,"辅材"+(i+1)+"名称不能为空",Toast.LENGTH_SHORT).show();
                return;
            }else {
                WeibaoUploadBean.MaterialsBean resources=new WeibaoUploadBean.MaterialsBean();
                resources.setMaterialName(bean.getResName());//名
                int num=bean.getResCount();
                // Zero as well as negative counts are rejected.
                if (num<=0){
                    Toast.makeText(this,"辅材"+(i+1)+"数量不能小于0",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    resources.setMaterialNum(num);//量
                }
                float price=bean.getResPrice();
                // The price must be strictly positive; 0 is rejected like a negative value.
                if (price<=0){
                    Toast.makeText(this,"辅材"+(i+1)+"价格不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    resources.setUnitPrice(price);//价
                }
                repairMaterList.add(resources);
            }
        }
        // The list can be empty here only when deviceList was empty, because every invalid entry
        // returns earlier.
        if (repairMaterList.size()>0){
            Log.i("要提交了",repairMaterList.toString());
            // The launching intent is reused to carry the result; the cast works because ArrayList
            // is Serializable.
            Intent intent=getIntent();
            intent.putExtra("resource", (Serializable) repairMaterList);
            setResult(10002,intent);
            finish();
        }else{
            Toast.makeText(this,"请至少选择一个辅材",Toast.LENGTH_SHORT).show();
        }
    }
}
