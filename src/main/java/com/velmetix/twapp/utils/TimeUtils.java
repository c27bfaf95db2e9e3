/*
 * Formats millisecond timestamps as date-time text in the device's default time zone. It also
 * checks and masks 11-digit mobile numbers.
 */
package com.velmetix.twapp.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 时间格式化和手机号工具。
 */
public class TimeUtils {

    /**
     * 毫秒时间戳转成 "yyyy-MM-dd HH:mm:ss"
     */
    public static String timeStampToDate(long timeStamp) {
        // Creates a new formatter on each call, since SimpleDateFormat must not be shared across
        // threads. The zone is the device default.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date(timeStamp));
    }

    /**
     * 是否是手机号码：11 位，1 开头，第二位 3~9
     */
    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 隐藏手机号中间四位，如 13812345678 显示为 138****5678；不足 11 位原样返回
     */
    public static String hiddenPhoneMiddle(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Longer input keeps everything from index 7 on, so a 12-character string shows its last 5
        // characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
