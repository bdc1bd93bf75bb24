package sybeto.huozhu.core.utils;

import android.content.Context;

/**
 * Values that the app keeps in its shared preferences.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "huozhu";

    /**
     * The value stored under key, or defaultValue when there is none.
     */
    public static Object getData(Context context, String key, Object defaultValue) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
