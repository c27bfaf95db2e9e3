/*
 * Shows a searchable, letter-indexed list of people loaded once from the server, and lets the user
 * dial a person's phone number by tapping them. onCreate binds the views, wires the listeners in
 * initView, then requests the list with getCoperUserList(true) on an IO thread and delivers the
 * result on the main thread. The adapter is created only after a non-empty result arrives, so the
 * side-bar and search listeners check it for null and do nothing until then. sourceDateList holds
 * the loaded people and is the list each search filters from.
 */
package com.velmetix.twapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ContactAdapter;
import com.velmetix.twapp.module.bean.ChaosongPersonBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.utils.DataUtil;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.SideBar;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactListActivity extends AppCompatActivity {

    @BindView(R.id.et_clear)
    ClearEditText et_clear;
    @BindView(R.id.lv_contact)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidebar)
    SideBar sideBar;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Stays null until the first non-empty load; the side-bar and search handlers guard on that.
     */
    private ContactAdapter adapter;
    /**
     * Full loaded list, passed to DataUtil.filterData as the source for every search.
     */
    private List<ChaosongPersonBean> sourceDateList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        // Must run before initView, which dereferences the bound views; without it they would
        // still be null.
        ButterKnife.bind(this);
        initView();
        RetrofitHelper retrofitHelper = new RetrofitHelper(ContactListActivity.this);

        retrofitHelper.getCoperUserList(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChaosongPersonBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onSuccess(List<ChaosongPersonBean> personBeans) {
                        Log.i("http返回：", personBeans.toString());
                        // An empty result leaves adapter null and the list blank.
                        if(personBeans.size()>0){
                            sourceDateList.addAll(personBeans);
                            // Reassigned to the list DataUtil.filledData returns, and that same
                            // list is handed to the adapter and used later as the filter source.
                            sourceDateList = DataUtil.filledData(sourceDateList);
                            adapter = new ContactAdapter(ContactListActivity.this, sourceDateList);
                            sortListView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        Log.i("http返回：失败", s);
                    }
                });

    }

    /**
     * 绑定相关的View
     */
    private void initView() {
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置右侧触摸监听
        sideBar.setTextView(dialog);
        //右侧A-Z点击也监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                if (adapter != null) {
                    // Jumps to the first row in the section of the touched letter; -1 means no row
                    // has that section, for example a letter with no people under it, so the list
                    // stays where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(position);
                    }
                }
            }
        });

        et_clear.setOnTextChangeListener(new ClearEditText.OnTextChangeListener() {
            @Override
            public void textChanged(String text) {
                //根据输入框输入值的改变来过滤搜索
                if (adapter != null) {
                    // Re-filters from the full list on each text change, then redraws the rows.
                    DataUtil.filterData(adapter, sourceDateList, text);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        //ListView 点击事件监听
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the person from the adapter at the tapped position; people with an empty
                // phone number are ignored.
                ChaosongPersonBean person = (ChaosongPersonBean) adapter.getItem(position);
                if (!TextUtils.isEmpty(person.getPhone())){
                    call(person.getPhone());
                }
            }
        });
    }

    private void call(final String phone){

        // onTrue runs with CALL_PHONE granted and onFalse when it is refused; phone is final so
        // both callbacks can read it.
        new UsesPermission(ContactListActivity.this, Permission.CALL_PHONE) {
            @Override
            protected void onTrue(ArrayList<String> permissions) {
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // press call.
                intent.setAction(Intent.ACTION_DIAL);//- 调用拨号程序
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            protected void onFalse(ArrayList<String> permissions, ArrayList<String> permissionsdenied, ArrayList<String> goSetting) {
                Toast.makeText(ContactListActivity.this, "请打开拨电话权限", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
