/*
 * Runs the signed-in user's profile screen. On every resume it fetches user info over the network,
 * writes the result into the bound views and caches it in a static field. Taps on the screen's
 * rows open other activities. Views come from ButterKnife bindings made in onCreateView and
 * cleared in onDestroyView, and the fragment stays registered with the default EventBus over that
 * same span. The cached bean is shared with the check-in and alarm-upload handlers, which put it,
 * or the name from it, into their Intents.
 */
package com.velmetix.twapp.module;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ContactListActivity;
import com.velmetix.twapp.jianguan.JAboutUsActivity;
import com.velmetix.twapp.module.bean.UserInfoBean;
import com.velmetix.twapp.permission.UsesPermission;
import com.velmetix.twapp.permission.com_hjq_permissions.Permission;
import com.velmetix.twapp.server.BaseObserver;
import com.velmetix.twapp.server.RetrofitHelper;
import com.velmetix.twapp.usercenter.CheckInActivity;
import com.velmetix.twapp.usercenter.InstallDeviceActivity;
import com.velmetix.twapp.usercenter.MyApprovalActivity;
import com.velmetix.twapp.usercenter.MyMissionActivity;
import com.velmetix.twapp.usercenter.NotificationActivity;
import com.velmetix.twapp.usercenter.PersonInfoActivity;
import com.velmetix.twapp.usercenter.SettingActivity;
import com.velmetix.twapp.usercenter.UploadAlarmActivity;
import com.velmetix.twapp.usercenter.UploadHiddenTroWeibaoActivity;
import com.velmetix.twapp.usercenter.XiaokongSettingActivity;
import com.velmetix.twapp.utils.PreferenceUtil;
import com.velmetix.twapp.view.CircleImageView;
import com.velmetix.twapp.weibao.RequestDeviceActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCenterFragment extends Fragment {
    @BindView(R.id.iv_avar)
    CircleImageView ivAvar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_my_more)
    ImageView ivMyMore;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_missioning_count)
    TextView tvMissioningCount;
    @BindView(R.id.tv_missioncomplete_count)
    TextView tvMissioncompleteCount;
    @BindView(R.id.tv_jobname)
    TextView tvJobname;
    @BindView(R.id.iv_settting)
    ImageView ivSettting;
    @BindView(R.id.ll_progress_mission)
    LinearLayout llProgressMission;
    @BindView(R.id.ll_complete_mission)
    LinearLayout llCompleteMission;
    @BindView(R.id.tv_audit_count)
    TextView tvAuditCount;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_xiaokong)
    LinearLayout llXiaokong;
    private View rootView;
    Unbinder unbinder;
    /**
     * Static cache of the last successful load, shared by all instances. It is set before initView
     * checks whether views still exist, so it survives view teardown, and it stays null until some
     * load succeeds.
     */
    public static UserInfoBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is kept across view recreation, so later calls rebind the same views
        // instead of inflating a new layout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frament_usercenter_main, null);
        }
        // Binding must come before any use of the annotated fields. The Unbinder kept here is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // 注册eventbus 必写
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the counts after the user returns from any activity
        // opened from this screen.
        init(rootView);
    }

    private void init(View view) {
        // The request runs on the IO scheduler and delivers callbacks on the main thread, so
        // initView can touch views directly. A failure is only logged, and the views keep whatever
        // they showed before.
        new RetrofitHelper(getContext())
                .getUserInfo(1)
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
                    public void onFail(String message) {
                        Log.i("http返回：失败", message);
                    }
                });
    }

    /**
     * A result can arrive after the view was torn down. Unbind nulls tvName, so that check and the
     * context check skip all view updates then, while the bean is still cached.
     */
    private void initView(UserInfoBean bean) {
        UserCenterFragment.bean = bean;
        if (tvName == null || getContext() == null) {
            return;
        }
        // The avatar loads only when a URL is present, and Glide shows bg_takepicture if the load
        // fails. With an empty URL the image view is left as it was.
        if (!TextUtils.isEmpty(bean.getPicHead())) {
            Glide.with(getContext()).load(bean.getPicHead())
                    .error(getContext().getResources().getDrawable(R.drawable.bg_takepicture))
                    .into(ivAvar);
        }
        tvName.setText(bean.getRealName());
        // Concatenating with "" turns each count into text, so the CharSequence overload of
        // setText is used rather than the resource-id one.
        tvMissioncompleteCount.setText(bean.getReleasedCount() + "");
        tvMissioningCount.setText(bean.getInProcessCount() + "");
        tvJobname.setText(bean.getJobname());
        // A positive audit count such as 4 shows as "4", while zero or a negative count clears the
        // badge text.
        if (bean.getAuditCount() > 0) {
            tvAuditCount.setText(bean.getAuditCount() + "");
        } else {
            tvAuditCount.setText("");
        }
        // The role is read from preferences, defaulting to 1 when unset, and only role 3 shows the
        // row. For example, role 2 hides it with GONE, so it takes no space.
        if ((int) PreferenceUtil.get(getContext(), PreferenceUtil.SP_USERROLE, 1) == 3) {
            llXiaokong.setVisibility(View.VISIBLE);
        } else {
            llXiaokong.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView. Unbind then nulls the
        // view fields, so a late network result stops at the check in initView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.ll_xiaokong)
    public void toXiaokong() {
        startActivity(new Intent(getContext(), XiaokongSettingActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(String event) {
    }

    @OnClick(R.id.rl_info)
    public void toInfo() {
        startActivity(new Intent(getContext(), PersonInfoActivity.class));
    }

    @OnClick(R.id.ll_contact)
    public void toContact() {
        startActivity(new Intent(getContext(), ContactListActivity.class));
    }

    @OnClick(R.id.iv_settting)
    public void toSetting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @OnClick(R.id.ll_to_approval)
    public void toApproval() {
        startActivity(new Intent(getContext(), MyApprovalActivity.class));
    }

    @OnClick(R.id.ll_to_upload_hidden)
    public void toUplaodHidden() {
        startActivity(new Intent(getContext(), UploadHiddenTroWeibaoActivity.class));
    }

    @OnClick(R.id.ll_device_install)
    public void toInstallDevice() {
        startActivity(new Intent(getContext(), InstallDeviceActivity.class));
    }

    @OnClick(R.id.ll_device_request)
    public void toRequestDevice() {
        startActivity(new Intent(getContext(), RequestDeviceActivity.class));
    }

    @OnClick(R.id.ll_notification)
    public void toNotification() {
        startActivity(new Intent(getContext(), NotificationActivity.class));
    }

    @OnClick(R.id.ll_aboutus)
    public void toAboutUs() {
        startActivity(new Intent(getContext(), JAboutUsActivity.class));
    }

    /**
     * Both mission rows share this handler. The in-progress row sends mainType 2, and any other
     * id, which here means the completed row, sends 3.
     */
    @OnClick({R.id.ll_progress_mission, R.id.ll_complete_mission})
    public void toProgressMission(View view) {
        int maintype = 2;
        if (view.getId() == R.id.ll_progress_mission) {
            maintype = 2;
        } else {
            maintype = 3;
        }
        startActivity(new Intent(getContext(), MyMissionActivity.class).putExtra("mainType", maintype));
    }

    @OnClick(R.id.ll_checkin)
    public void checkin() {
        // The anonymous subclass supplies the two result callbacks for the location permissions.
        // Check-in starts only from onTrue; onFalse receives the granted, denied and permanently
        // denied lists and just shows a short toast.
        new UsesPermission(getActivity(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) {
            @Override
            protected void onTrue(ArrayList<String> list) {
                // UserCenterFragment.this is needed because plain this here is the UsesPermission
                // instance. The bean is sent under "info", and it is null if no load has succeeded
                // yet.
                UserCenterFragment.this.startActivity(new Intent(UserCenterFragment.this.getContext(), CheckInActivity.class).putExtra("info", bean));
            }

            @Override
            protected void onFalse(ArrayList<String> granted, ArrayList<String> denied, ArrayList<String> forever) {
                Toast.makeText(UserCenterFragment.this.getContext(), "请打开定位权限", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @OnClick(R.id.ll_update_alarm)
    public void uploadAlarm() {
        // Reads the name from the cached bean, which is null until a load has succeeded.
        startActivity(new Intent(getContext(), UploadAlarmActivity.class).putExtra("username", bean == null ? null : bean.getRealName()));
    }
}
