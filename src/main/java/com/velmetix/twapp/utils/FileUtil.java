/*
 * Three independent helpers: saving a bitmap as a JPEG in the app cache, reading an asset text
 * file into one string, and an update check. The update check fetches version JSON through
 * RetrofitHelper on an IO thread and parses it on the main thread. It compares the server
 * versionCode with the installed one from PackageManager. Only when the server's code is higher
 * does it show a dialog, whose button hands the download URL to another app through ACTION_VIEW.
 */
package com.velmetix.twapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;

import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.server.RetrofitHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件工具：保存拍照图片、读取 assets 文件、检查 App 更新。
 */
public class FileUtil {

    /**
     * 把图片以 JPEG 保存到应用缓存目录（有外部缓存目录时优先用它），同名文件会被覆盖。
     *
     * @return 保存好的文件，失败返回 null
     */
    public static File saveFile(Bitmap bm, String fileName) {
        // Uses the application context, so no Activity is needed. Falls back to the internal cache
        // when getExternalCacheDir returns null.
        File dir = MyApplication.context.getExternalCacheDir();
        if (dir == null) {
            dir = MyApplication.context.getCacheDir();
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Always writes JPEG at quality 90 on the 0 to 100 scale, whatever the bitmap's source
            // format.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closed in finally so the stream is released on both paths. On success the returned
            // file has already been flushed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取 assets 目录下的文本文件（UTF-8），读取失败返回已读到的内容
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(fileName), StandardCharsets.UTF_8));
            String line;
            // readLine drops line breaks, so a multi-line file comes back joined into one line.
            // JSON parses the same either way.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 检查更新：向服务器取最新的 Android 版本信息，
     * {"code":0,"data":{"versionCode":3,"versionName":"1.0.3","downloadUrl":"https://…/app.apk","content":"更新说明"}}，
     * versionCode 比本机安装的大时弹框提示，点"立即更新"用浏览器打开下载地址。
     */
    public static void getAppVersionInfo(final Context context) {
        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) is needed
        // because onNext may show a dialog.
        new RetrofitHelper(context).getAppVersionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.i("http返回：完成", "完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged, and the user sees nothing.
                        Log.i("http返回：失败", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and consumes the whole body, so it can be read only
                            // once.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // has() guards getInt, which throws on a missing key. Any code other
                            // than 0 means no update info and is ignored.
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data == null) {
                                    return;
                                }
                                // Missing fields read as 0 or "". An empty downloadUrl blocks the
                                // dialog below.
                                long versionCode = data.optLong("versionCode");
                                String versionName = data.optString("versionName");
                                String downloadUrl = data.optString("downloadUrl");
                                String content = data.optString("content");
                                // For example, server 3 against installed 2 shows the dialog.
                                // Server 2 against installed 2 does nothing, because equal
                                // versions never prompt.
                                if (versionCode > getLocalVersionCode(context) && !TextUtils.isEmpty(downloadUrl)) {
                                    showUpdateDialog(context, versionName, content, downloadUrl);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //本机安装的版本号
    private static long getLocalVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Gives a long on every API level, the same type optLong returns for the server value.
            return PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falling back to 0 makes any positive server versionCode look newer.
            return 0;
        }
    }

    /**
     * The response can arrive after the screen has closed. Showing a dialog on a finishing
     * Activity would fail, so the check comes first. The dialog itself needs an Activity context.
     */
    private static void showUpdateDialog(final Context context, String versionName, String content, final String downloadUrl) {
        //页面已关闭时不再弹框
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionName)
                .setMessage(TextUtils.isEmpty(content) ? "是否更新到最新版本？" : content)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The intent carries no FLAG_ACTIVITY_NEW_TASK, which works only because
                        // the context here is the Activity that hosts the dialog.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
