/*
 * Shows a menu screen with two rows that both open ApprovalListActivity. The approval row opens it
 * plainly, and the create row passes isMyCreate set to true. ButterKnife binds the views and
 * routes the row clicks to the two annotated methods, and the title bar's left button closes the
 * screen.
 */
package com.velmetix.twapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class MyApprovalActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_approval);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.ll_approval)
    public void toApproval() {
        startActivity(new Intent(this, ApprovalListActivity.class));
    }

    @OnClick(R.id.ll_create)
    public void toCreateApproval() {
        // The isMyCreate extra set to true is the only thing that distinguishes this launch from
        // toApproval.
        startActivity(new Intent(this, ApprovalListActivity.class).putExtra("isMyCreate",true));
    }

}
