/*
 * Gathers in one place the runtime permission names the app passes to UsesPermission. Each
 * constant is the same string as the Manifest.permission constant it copies.
 */
package com.velmetix.twapp.permission.com_hjq_permissions;

import android.Manifest;

/**
 * 运行时权限名称（交给 UsesPermission 申请）。
 */
public final class Permission {

    /**
     * Private, so this holder of constants cannot be instantiated from outside.
     */
    private Permission() {
    }

    public static final String CAMERA = Manifest.permission.CAMERA; // 相机
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO; // 录音
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE; // 读取外部存储
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE; // 写入外部存储
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION; // 精确定位
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION; // 粗略定位
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE; // 拨打电话
}
