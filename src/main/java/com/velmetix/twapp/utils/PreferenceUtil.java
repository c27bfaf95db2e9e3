/*
 * Stores and reads settings in one private SharedPreferences file named twapp_sp. put picks the
 * typed setter from the runtime class of the value. get picks the typed getter from the class of
 * the default. A key must therefore be read with a default of the type it was stored as, or
 * SharedPreferences throws ClassCastException. The key constants list what the app keeps in the
 * file.
 */
package com.velmetix.twapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：put 按值的类型保存，get 按默认值的类型读取并返回同类型的对象。
 */
public class PreferenceUtil {

    private static final String FILE_NAME = "twapp_sp";

    public static final String SP_TOKEN = "sp_token"; // 登录 token
    public static final String SP_USERROLE = "sp_userrole"; // 用户角色（int，默认 1）
    public static final String SP_MQTT_TOPIC = "sp_mqtt_topic"; // mqtt 订阅主题（JSON 数组字符串）
    public static final String SP_MQTT_UNID = "sp_mqtt_unid"; // mqtt 用户名
    public static final String SP_MQTT_PSW = "sp_mqtt_psw"; // mqtt 密码
    // 搜索历史：每条后面跟一个逗号，如 "a,b,"
    public static final String SP_ALARM_SEARCH_HISTORY = "sp_alarm_search_history";
    public static final String SP_HIDDENTRO_SEARCH_HISTORY = "sp_hiddentro_search_history";
    public static final String SP_INSPECTION_SEARCH_HISTORY = "sp_inspection_search_history";
    public static final String SP_WEIBAO_SEARCH_HISTORY = "sp_weibao_search_history";

    /**
     * Fetched on each call. Any Context works, because the file belongs to the whole app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按 object 的类型（String/Integer/Boolean/Float/Long）存储，其它类型存 toString()
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // null and any other type are stored as text. put(key, null) saves the string "null",
            // and a Double of 1.5 saves "1.5".
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // get straight after sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，返回值的类型与 defaultObject 相同，没有保存过时返回 defaultObject
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or other-typed default makes the value read as a String. For an absent key, a
        // Double default of 1.5 comes back as "1.5".
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
