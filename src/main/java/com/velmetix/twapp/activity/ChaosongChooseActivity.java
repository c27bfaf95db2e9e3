/*
 * Shows a list of users fetched from the server, lets the user pick one and returns the choice to
 * the caller as a name and an id with result code 10003. The type extra decides what the title
 * bar's right button does: type 0 returns the choice at once, while type 1 first asks for
 * confirmation in a dialog. With nothing checked, the right button just closes the screen without
 * setting a result.
 */
package com.velmetix.twapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.adapter.ChooseChaosongPersonAdapter;
import com.velmetix.twapp.module.bean.ChaosongPersonBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.view.ClearEditText;
import com.velmetix.twapp.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChaosongChooseActivity extends AppCompatActivity {
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    /**
     * Backs the adapter; it is filled once by the network callback in initView.
     */
    private List<ChaosongPersonBean> list = new ArrayList<>();
    ChooseChaosongPersonAdapter adapter;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private int type;//选择类型 0 选择单个抄送人  1直接选择派单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaosong_choose);
        ButterKnife.bind(this);
        initView();
        // Read after initView, which still works because type is used only inside the click
        // listener, after the user taps.
        type = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        new RetrofitHelper(this)
                .getCoperUserList(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChaosongPersonBean>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成","完成");
                    }

                    @Override
                    public void onSuccess(List<ChaosongPersonBean> t) {
                        Log.i("http返回：",t.toString());
                        // An empty reply leaves the list and the adapter untouched.
                        if(t.size()>0){
                            list.addAll(t);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.i("http返回：失败",msg);
                    }
                });
        adapter = new ChooseChaosongPersonAdapter(list, this);
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(adapter);

        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter reports -1 when no row is checked.
                if(adapter.getCheckedPosition() != -1) {
                    int id = list.get(adapter.getCheckedPosition()).getId();
                    final String name = list.get(adapter.getCheckedPosition()).getUsername();
                    Log.i("抄送人id：", id + "");

                    // With any type other than 0 or 1, the button does nothing while a row is
                    // checked.
                    if (type == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("id", id);
                        // Uses the same result code and extras as the dialog's confirm button, so
                        // the caller handles both paths alike.
                        setResult(10003, intent);
                        finish();
                    } else if (type == 1) {
                        shoDialoghint(name, id);
                    }
                }else{
                    finish();
                }
            }
        });
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the confirmation dialog for type 1. Only its submit button returns the chosen name
     * and id; cancel just dismisses the dialog and leaves this screen open.
     */
    private void shoDialoghint(final String name, final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_hint_double_choose, null);
        dialogview.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                setResult(10003, intent);
                finish();
            }
        });
        ((TextView)(dialogview.findViewById(R.id.tv_message))).setText("是否将该维修单派件给【"+name+"】");
        dialogview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(dialogview);//把布局给对话框
        // The dialog is created before the cancel listener is set because that listener needs the
        // dialog in order to dismiss it.
        final AlertDialog ad = builder.create();
        dialogview.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        builder.setCancelable(true);
        ad.show();
    }
}
