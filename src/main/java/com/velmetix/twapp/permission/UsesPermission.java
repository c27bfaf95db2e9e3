/*
 * Runs one runtime permission request and reports the outcome through two abstract callbacks. The
 * constructor checks each permission. If every one is already held, it calls onTrue at once,
 * inside the constructor, so the callback runs before new returns. Otherwise it adds a
 * RequestFragment that carries only the missing permissions. That fragment starts the system
 * dialog in onCreate and removes itself when the answer arrives. It then hands the answer to
 * onResult, which sorts the full original list and calls either onTrue or onFalse, once per
 * request.
 */
package com.velmetix.twapp.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 运行时权限申请：new 一个匿名子类即开始申请。
 * 全部权限都已拥有时，构造方法里直接回调 onTrue；否则通过一个无界面的 Fragment 弹出系统申请框，
 * 用户选择后：全部同意回调 onTrue，否则回调 onFalse。
 */
public abstract class UsesPermission {

    private static final String TAG = "UsesPermission";

    private final FragmentActivity activity;
    /**
     * Keeps the full list, not just the missing ones, so onResult can sort every requested
     * permission after the dialog closes.
     */
    private final String[] permissions;

    public UsesPermission(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;

        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> notGranted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                notGranted.add(permission);
            }
        }
        // For example, if CAMERA and CALL_PHONE are asked for and only CAMERA is held, just
        // CALL_PHONE goes to the fragment. The granted list built here is then dropped, and
        // onResult rebuilds it from all the permissions.
        if (notGranted.isEmpty()) {
            onTrue(granted);
            return;
        }
        //还有未授予的权限，交给无界面的 Fragment 去申请
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.permissions = notGranted.toArray(new String[0]);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw. The fragment has no view, so TAG is only its name in
        // the manager.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * 所有权限都已授予
     *
     * @param grantedPermissions 已授予的权限
     */
    protected abstract void onTrue(ArrayList<String> grantedPermissions);

    /**
     * 有权限未授予
     *
     * @param grantedPermissions         已授予的权限
     * @param deniedPermissions          被拒绝的权限
     * @param permanentDeniedPermissions 被拒绝且不再询问的权限（只能去设置里打开）
     */
    protected abstract void onFalse(ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions);

    /**
     * Walks the original list, so a permission that was already held before the dialog opened
     * still ends up in granted.
     */
    private void onResult(Map<String, Boolean> result) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> permanentDenied = new ArrayList<>();
        for (String permission : permissions) {
            // A permission counts as granted if the answer map says true or a fresh check finds it
            // held. A permission that was not asked for gives null from result.get, and
            // Boolean.TRUE.equals treats that null as not granted, so the fresh check decides it.
            if (Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a denial this check returns false when the user has chosen not to be asked
                // again. Such a permission is placed in permanentDenied as well as in denied.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    permanentDenied.add(permission);
                }
            }
        }
        // A single denial is enough to send all three lists to onFalse instead of calling onTrue.
        if (denied.isEmpty()) {
            onTrue(granted);
        } else {
            onFalse(granted, denied, permanentDenied);
        }
    }

    /**
     * 无界面的 Fragment，只用来发起申请并接收结果，收到结果后把自己移除。
     */
    public static class RequestFragment extends Fragment {

        UsesPermission owner;
        String[] permissions;

        /**
         * Registered in the field initializer, so it is set up before the fragment is created, as
         * registerForActivityResult requires.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Removed before the owner is called, so the fragment leaves the manager
                        // whatever the callback does.
                        removeSelf();
                        if (owner != null) {
                            owner.onResult(result);
                        }
                    }
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                //页面重建后恢复出来的实例，已没有回调对象
                removeSelf();
                return;
            }
            launcher.launch(permissions);
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
