/*
 * Reads and writes typed values in one private SharedPreferences file named by R.string.MyPrefs,
 * so each save method pairs with the get method of the same type and key. When a key is absent,
 * the get methods return a fixed default: an empty string, 0 or false. setInstallDate stores
 * today's date as a yyyy-MM-dd string under R.string.key_installDate. days turns a string in that
 * format back into the number of whole days elapsed.
 */
package com.zenretra.agileMos;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Config {

    public static void saveConfigString(AppCompatActivity activity, String strKey, String strValue){
        SharedPreferences pref = activity.getSharedPreferences(activity.getResources().getString(R.string.MyPrefs), MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(strKey, strValue);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get right after this call already sees the new value.
        editor.apply();
    }

    public static String getConfigString(AppCompatActivity activity, String strKey){
        SharedPreferences pref = activity.getSharedPreferences(activity.getResources().getString(R.string.MyPrefs), MODE_PRIVATE);
        return pref.getString(strKey,"");
    }

    public static void saveConfigInt(AppCompatActivity activity, String strKey, int intValue){
        SharedPreferences pref = activity.getSharedPreferences(activity.getResources().getString(R.string.MyPrefs), MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(strKey, intValue);
        editor.apply();
    }

    public static int getConfigInt(AppCompatActivity activity, String strKey){
        SharedPreferences pref = activity.getSharedPreferences(activity.getResources().getString(R.string.MyPrefs), MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key was saved with another type, for
        // example a string read back here as an int.
        return pref.getInt(strKey,0);
    }

    public static void saveConfigBoolean(AppCompatActivity activity, String strKey, boolean boolValue){
        SharedPreferences pref = activity.getSharedPreferences(activity.getResources().getString(R.string.MyPrefs), MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(strKey, boolValue);
        editor.apply();
    }

    public static boolean getConfigBoolean(AppCompatActivity activity, String strKey){
        SharedPreferences pref = activity.getSharedPreferences(activity.getResources().getString(R.string.MyPrefs), MODE_PRIVATE);
        return pref.getBoolean(strKey,false);
    }

    @SuppressLint("SimpleDateFormat")
    public static void setInstallDate(AppCompatActivity activity){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = df.format(new Date());
        // Each call overwrites the stored date with today, so the day count from days starts again
        // at zero.
        Config.saveConfigString(activity, activity.getResources().getString(R.string.key_installDate), nowDate);
    }

    @SuppressLint("SimpleDateFormat")
    public static int days(String dateStr){
        long days = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date installDate = sdf.parse(dateStr);
            long diff = new Date().getTime() - installDate.getTime();
            // Integer division truncates to whole days counted from local midnight of the parsed
            // date. At 23:00 on that same date the result is 0, and for a date two days back at
            // 10:00 it is 2 (58 hours).
            days = diff / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return (int)days;
    }

}
