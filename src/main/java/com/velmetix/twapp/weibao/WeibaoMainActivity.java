/*
 * Hosts a single WeibaoFragment in the fl_content container under a title bar. The bar's left
 * button closes the screen, and its right icon opens WeibaoSearchActivity. On creation it first
 * looks for a fragment already in the container, which the fragment manager restores after a
 * configuration change. It adds a new fragment only when none is found, so a rotation does not
 * stack a second copy.
 */
package com.velmetix.twapp.weibao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.WeibaoSearchActivity;
import com.velmetix.twapp.module.WeibaoFragment;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoMainActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Kept from onCreate so onDestroy can reach the same transaction object.
     */
    FragmentTransaction transaction;
    WeibaoFragment weibaoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frament_weibao_main);
        ButterKnife.bind(this);
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WeibaoMainActivity.this, WeibaoSearchActivity.class));
            }
        });
        titleBar.setTvTitle("工单");
        // The cast assumes anything already in fl_content is a WeibaoFragment.
        weibaoFragment = (WeibaoFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        transaction = getSupportFragmentManager().beginTransaction();
        if (weibaoFragment == null) {
            weibaoFragment = new WeibaoFragment();
            transaction.add(R.id.fl_content, weibaoFragment);
        }
        // Committed in both cases; when the fragment was restored, the transaction carries no
        // operations.
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        transaction.remove(weibaoFragment);
    }
}
