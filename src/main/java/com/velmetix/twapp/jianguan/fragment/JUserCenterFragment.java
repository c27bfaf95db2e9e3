/*
 * Shows the user's profile header (avatar, name and job title) and opens the settings,
 * personal-info, about and notification screens. ButterKnife binds the views and EventBus
 * registers this fragment in onCreateView; onDestroyView undoes both. On every onResume it
 * requests user info on an io thread and delivers the result on the main thread to initView.
 * initView caches the result in the static bean and then fills the views.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.jianguan.JAboutUsActivity;
import com.velmetix.twapp.jianguan.JPersonInfoActivity;
import com.velmetix.twapp.module.bean.UserInfoBean;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.NotificationActivity;
import com.velmetix.twapp.usercenter.SettingActivity;
import com.velmetix.twapp.view.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JUserCenterFragment extends Fragment {
    @BindView(R.id.ll_aboutus)
    LinearLayout llAboutus;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.iv_my_more)
    ImageView ivMyMore;
    @BindView(R.id.tv_jobname)
    TextView tvJobname;
    @BindView(R.id.iv_settting)
    ImageView ivSettting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avar)
    CircleImageView ivAvar;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    /**
     * Kept across onDestroyView, so a recreated view reuses the same inflated hierarchy instead of
     * inflating again.
     */
    private View rootView;
    Unbinder unbinder;
    /**
     * Last profile received by any instance; it is null until the first successful response and is
     * overwritten, not cleared, by later ones.
     */
    public static UserInfoBean bean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflating with a null parent means the root's layout_* attributes are not resolved
            // against the container.
            rootView = inflater.inflate(R.layout.j_frament_usercenter_main, null);
        }
        // Binding runs on every onCreateView, even when rootView is reused, because onDestroyView
        // unbinds and nulls the fields each time.
        unbinder = ButterKnife.bind(this, rootView);

        // Balanced by unregister in onDestroyView; registering the same subscriber twice without
        // that call would make EventBus throw.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header is fetched again after returning from any activity
        // opened here.
        init(rootView);


    }

    private void init(View view) {
        // The request runs on an io thread and its callbacks on the main thread, because initView
        // writes to views.
        new RetrofitHelper(getContext()).getUserInfo(1)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<UserInfoBean>() {
                  @Override
                  public void onCompleted() {
                      Log.i("http返回：完成", "完成");
                  }

                  @Override
                  public void onSuccess(UserInfoBean bean) {
                      Log.i("http返回：", bean.toString());
                      initView(bean);
                  }


                  @Override
                  public void onFail(String s) {
                      // A failure is only logged, and the views keep whatever they showed before.
                      Log.i("http返回：失败", s);
                  }
              });
    }

    private void initView(UserInfoBean bean) {
        // The static cache is updated before the view check, so a response that arrives after the
        // view is gone still refreshes bean.
        JUserCenterFragment.bean = bean;
        // A response can arrive after onDestroyView has nulled the bound fields or after the
        // fragment has detached; returning here avoids touching null views or a null context.
        if (getView() == null || getContext() == null) {
            return;
        }
        // An empty or null picture URL skips loading and leaves the avatar's current image;
        // otherwise a failed load shows bg_takepicture.
        if (!TextUtils.isEmpty(bean.getPicHead())) {
            Glide.with(getContext()).load(bean.getPicHead())
                  .error(getContext().getResources().getDrawable(R.drawable.bg_takepicture)).into(ivAvar);
        }

        // A null name or job title shows as empty text.
        tvName.setText(bean.getRealName());
        tvJobname.setText(bean.getJobname());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String msg) {


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind() nulls every bound field, which is why initView checks getView() before using
        // them.
        unbinder.unbind();
    }


    @OnClick(R.id.rl_info)
    public void toInfo() {
        startActivity(new Intent(getContext(), JPersonInfoActivity.class));
    }

    @OnClick(R.id.iv_settting)
    public void toSetting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @OnClick(R.id.ll_aboutus)
    public void toAboutUs() {
        startActivity(new Intent(getContext(), JAboutUsActivity.class));

    }

    @OnClick(R.id.ll_notification)
    public void toNotification() {
        startActivity(new Intent(getContext(), NotificationActivity.class));

    }
}
