/*
 * Reads and writes the app's private "user" preferences. Getters return the stored board,
 * language, class, number and login flag, setters save profile values, and the premium option and
 * extra profile details go to Config with the context kept at construction.
 */
package com.branovik.assamboardsolutions.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The injected view of the "user" preferences. Unlike Config's getters, the selection getters
 * answer "" when nothing has been chosen yet, which is how the splash screen tells a first start.
 */
public final class SharedPref {
    private final Context context;
    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        this.context = context;
        // getSharedPreferences returns one shared object per name within a process, so every
        // SharedPref sees writes made through any other.
        this.preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getBoard() {
        return preferences.getString("profileBoard", "");
    }

    public String getLanguage() {
        return preferences.getString("language", "");
    }

    public String getSelectedClass() {
        return preferences.getString("class", "");
    }

    public boolean isLogin() {
        return preferences.getBoolean("isLogin", false);
    }

    public String getNumber() {
        return preferences.getString("number", "");
    }

    public void setName(String name) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure, so a getter called next already sees the new value.
        preferences.edit().putString("name", name).apply();
    }

    public void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }

    public void setNumber(String number) {
        preferences.edit().putString("number", number).apply();
    }

    public void setDuration(String duration) {
        preferences.edit().putString("duration", duration).apply();
    }

    /**
     * isLogin defaults to false, so a user counts as logged out until this stores true.
     */
    public void setLogin(boolean login) {
        preferences.edit().putBoolean("isLogin", login).apply();
    }

    public void setPremiumOption(String option) {
        Config.INSTANCE.setPremiumOption(context, option);
    }

    public void setMoreDetails(String id, String address, String postCode, String state, String district, String college,
                               String classe, String stream, String board) {
        Config.INSTANCE.setMoreDetails(context, id, address, postCode, state, district, college, classe, stream, board);
    }
}
