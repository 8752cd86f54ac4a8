/*
 * Holds app-wide settings behind one INSTANCE: PDF base URLs built at class load from a base URL
 * supplied by the native library, a shared in-memory explore list, and getter/setter pairs over
 * two SharedPreferences files. The "user" file holds profile, login and counter values, and the
 * "payment" file holds payment state. Each setter opens its file, writes one or more keys and
 * calls apply. Each getter passes a fixed default to the SharedPreferences read, which is returned
 * when the key was never written. Static initialisers run in source order, so the library load
 * runs before the URL fields call baseUrlFromJNI.
 */
package com.branovik.assamboardsolutions.utils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.branovik.assamboardsolutions.models.more.Data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The link fields and the explore list are static, so every caller reaching them through INSTANCE
 * shares one copy.
 */
public final class Config {

    public static final int INTERSTITIAL_COUNT = 1;

    static {
        try {
            // Sits above the link fields because each of them calls the native baseUrlFromJNI
            // during class initialisation, which needs this library loaded first.
            System.loadLibrary("native-lib");
        } catch (Exception e) {
        }
    }

    /**
     * Each link is the native base URL joined with a folder path by Intrinsics.stringPlus. The
     * setters below can replace a link at run time, and the new value is then seen by every caller
     * until the process restarts.
     */
    @NotNull
    private static String pdfLink = Intrinsics.stringPlus(baseUrlFromJNI(), "public/pdf/ebook/");

    @NotNull
    private static String notePdfLink = Intrinsics.stringPlus(baseUrlFromJNI(), "public/pdf/notes/");


    @NotNull
    private static String pdfLinkQuestionPaper = Intrinsics.stringPlus(baseUrlFromJNI(), "public/pdf/question-paper/");


    @NotNull
    private static String pdfLinkQuestionModel = Intrinsics.stringPlus(baseUrlFromJNI(), "public/pdf/model-question/");


    @NotNull
    private static String pdfLinkQuestionOld = Intrinsics.stringPlus(baseUrlFromJNI(), "public/pdf/old-question/");


    @NotNull
    private static String pdfLinkPremium = Intrinsics.stringPlus(baseUrlFromJNI(), "public/pdf/premium/");


    @NotNull
    private static String pdfLinkFentaVik = Intrinsics.stringPlus(baseUrlFromJNI(), "public//pdf/additional_qa/");
    @NotNull
    private static String pdfLinkBeldeFen = Intrinsics.stringPlus(baseUrlFromJNI(), "public//pdf/chapter_summary/");

    public static final native String razorpayLiveKey();

    public static final native String razorpaySecretKey();

    /**
     * Called once for each of the eight link fields while the class initialises, so all of them
     * share its result as their prefix.
     */
    public static final native String baseUrlFromJNI();

    /**
     * Shared mutable list: getExploreMore hands out this same instance, so adds or clears by one
     * caller are seen by all others.
     */
    @NotNull
    private static List<Data> exploreMore = new ArrayList<>();
    public static final Config INSTANCE = new Config();

    private Config() {
    }

    /**
     * Reads any int from the "user" file by a caller-supplied key and returns 0 when it is absent.
     * That file also holds the named keys below, so a caller key such as "count" would read and
     * write the same value as getCount and setCount.
     */
    public final int getIntValue(@NotNull Context context, @NotNull String key) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public final void setIntValue(@NotNull Context context, @NotNull String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value; every setter here works the same
        // way.
        editor.apply();
    }

    /**
     * Payment flags live in a separate "payment" file, so logoutLogin, which edits only "user",
     * leaves them as they are.
     */
    public final boolean isStatusUpdated(@NotNull Context context) {
        return context.getSharedPreferences("payment", Context.MODE_PRIVATE).getBoolean("isStatusUpdated", false);
    }

    public final void setStatusUpdated(@NotNull Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isStatusUpdated", value);
        editor.apply();
    }

    public final boolean isPaymentInitiated(@NotNull Context context) {
        return context.getSharedPreferences("payment", Context.MODE_PRIVATE).getBoolean("isPaymentInitiated", false);
    }

    public final void setPaymentInitiated(@NotNull Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isPaymentInitiated", value);
        editor.apply();
    }

    public final boolean isPaymentSuccess(@NotNull Context context) {
        return context.getSharedPreferences("payment", Context.MODE_PRIVATE).getBoolean("isPaymentSuccess", false);
    }


    public final void setPaymentSuccess(@NotNull Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isPaymentSuccess", value);
        editor.apply();
    }

    public final void setPaymentMode(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("paymentMode", name);
        editor.apply();
    }

    public final String paymentMode(@NotNull Context context) {
        // Unlike the "user" strings, which default to an empty string, paymentMode and
        // getTransactionId return "no" when nothing was stored.
        return context.getSharedPreferences("payment", Context.MODE_PRIVATE).getString("paymentMode", "no");
    }

    public final void setTransactionId(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("transactionId", name);
        editor.apply();
    }

    public final String getTransactionId(@NotNull Context context) {
        return context.getSharedPreferences("payment", Context.MODE_PRIVATE).getString("transactionId", "no");
    }

    public final void setName(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("name", name);
        editor.apply();
    }

    public final String getName(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("name", "");
    }

    public final void setEmail(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("email", name);
        editor.apply();
    }

    public final String getEmail(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("email", "");
    }

    public final void setNumber(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("number", name);
        editor.apply();
    }

    public final String getNumber(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("number", "");
    }

    /**
     * setMoreDetails and logoutLogin also write this "userId" key, so whichever of the three runs
     * last decides what getUserId returns.
     */
    public final void setUserId(@NotNull Context context, @NotNull String userId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userId", userId);
        editor.apply();
    }

    public final String getUserId(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "");
    }

    public final void setMedium(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("medium", name);
        editor.apply();
    }

    public final String getMedium(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("medium", "");
    }

    /**
     * Board text and board id use separate keys and separate setters; saving one does not change
     * the other.
     */
    public final void setBoard(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("profileBoard", name);
        editor.apply();
    }

    public final String getBoard(@NotNull Context context) {
        // Falls back to "ASSAM BOARD" when unset, while getBoardId has its own default of 13.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("profileBoard", "ASSAM BOARD");
    }

    public final void setBoardId(@NotNull Context context, int boardId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("profileBoardId", boardId);
        editor.apply();
    }

    public final int getBoardId(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("profileBoardId", 13);
    }


    public final void setClass(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("class", name);
        editor.apply();
        // Besides saving, empties the list held by Common, so nothing collected under the previous
        // class stays in it. This runs even when the same class name is saved again.
        Common.INSTANCE.getList().clear();
    }

    public final String getClass(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("class", "");
    }

    // Maps the stored class name to its number; anything unrecognised counts as 12.
    public final int getClassInt(@NotNull Context context) {
        // Reads the "class" key that setClass writes, not the "profileClass" key that
        // setMoreDetails writes.
        String className = context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("class", "");
        // The switch on String.hashCode narrows the name to one candidate, and the equals check
        // inside the case confirms it, since different strings can share a hash. For example
        // "Class 3" returns 3. "Class 12", an empty string, or a name with different spacing
        // matches no case and falls through to the final return of 12.
        switch (className.hashCode()) {
            case -1776695447:
                if (className.equals("Class 1")) {
                    return 1;
                }
                break;
            case -1776695446:
                if (className.equals("Class 2")) {
                    return 2;
                }
                break;
            case -1776695445:
                if (className.equals("Class 3")) {
                    return 3;
                }
                break;
            case -1776695444:
                if (className.equals("Class 4")) {
                    return 4;
                }
                break;
            case -1776695443:
                if (className.equals("Class 5")) {
                    return 5;
                }
                break;
            case -1776695442:
                if (className.equals("Class 6")) {
                    return 6;
                }
                break;
            case -1776695441:
                if (className.equals("Class 7")) {
                    return 7;
                }
                break;
            case -1776695440:
                if (className.equals("Class 8")) {
                    return 8;
                }
                break;
            case -1776695439:
                if (className.equals("Class 9")) {
                    return 9;
                }
                break;
            case 757016039:
                if (className.equals("Class 10")) {
                    return 10;
                }
                break;
            case 757016040:
                if (className.equals("Class 11")) {
                    return 11;
                }
        }

        return 12;
    }

    public final void setCount(@NotNull Context context, int count) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("count", count);
        editor.apply();
    }

    public final int getCount(@NotNull Context context) {
        // Defaults to 1, not to the 0 that getIntValue would give for the same missing key.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("count", 1);
    }

    public final void setDuration(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("duration", name);
        editor.apply();
    }

    public final String getDuration(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("duration", "");
    }


    public final void setLanguage(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", name);
        editor.apply();
    }

    public final String getLanguage(@NotNull Context context) {
        // Language name defaults to "Assamese" and getLanguageId to 2; as with the board, the name
        // and the id are saved by separate setters.
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("language", "Assamese");
    }

    public final void setLanguageId(@NotNull Context context, int languageId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("languageId", languageId);
        editor.apply();
    }

    public final int getLanguageId(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("languageId", 2);
    }

    public final void setPremiumOption(@NotNull Context context, @NotNull String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The premium option is kept as a string under the key "isEnable", and getPremiumOption
        // returns an empty string until it is set.
        editor.putString("isEnable", name);
        editor.apply();
    }

    public final String getPremiumOption(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("isEnable", "");
    }

    /**
     * The "status" flag is reset to false by logoutLogin together with "isLogin".
     */
    public final void setStatus(@NotNull Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("status", value);
        editor.apply();
    }

    public final boolean getStatus(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("status", false);
    }

    public final void setLogin(@NotNull Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isLogin", value);
        editor.apply();
    }

    public final boolean isLogin(@NotNull Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    /**
     * All fields go through one editor and are committed together by a single apply. The class is
     * stored under "profileClass" and the stream under "medium", the key setMedium and getMedium
     * use, so this call overwrites any medium saved earlier.
     */
    public final void setMoreDetails(@NotNull Context context, @NotNull String id, @NotNull String address, @NotNull String postCode, @NotNull String state, @NotNull String district, @NotNull String college, @NotNull String classe, @NotNull String stream, @NotNull String board) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userId", id);
        editor.putString("address", address);
        editor.putString("postCode", postCode);
        editor.putString("state", state);
        editor.putString("district", district);
        editor.putString("college", college);
        editor.putString("profileClass", classe);
        editor.putString("medium", stream);
        editor.apply();
    }

    // Bumps a call counter and answers true on every fourth call, starting with the first.
    public final boolean isShowRemoveAds(@NotNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The counter starts from -1 when missing, so the first call stores 0. Because apply
        // updates the in-memory values at once, the read below already sees the new count.
        // Successive calls store 0, 1, 2, 3, 4 and return true, false, false, false, true.
        editor.putInt("isShowRemoveAds", sharedPreferences.getInt("isShowRemoveAds", -1) + 1);
        editor.apply();
        // The default 0 here is not used in practice, because the write above has already placed
        // the key in the in-memory values.
        int count = sharedPreferences.getInt("isShowRemoveAds", 0);
        return count % 4 == 0;
    }

    @NotNull
    public final String getPdfLink() {
        return pdfLink;
    }

    /**
     * Nothing here persists the new link, so after a restart the value built from baseUrlFromJNI
     * comes back.
     */
    public final void setPdfLink(@NotNull String pdfLink) {
        Config.pdfLink = pdfLink;
    }

    public final String getNotePdfLink() {
        return notePdfLink;
    }

    public final void setNotePdfLink(@NotNull String notePdfLink) {
        Config.notePdfLink = notePdfLink;
    }

    @NotNull
    public final String getPdfLinkQuestionPaper() {
        return pdfLinkQuestionPaper;
    }

    public final void setPdfLinkQuestionPaper(@NotNull String pdfLinkQuestionPaper) {
        Config.pdfLinkQuestionPaper = pdfLinkQuestionPaper;
    }

    @NotNull
    public final String getPdfLinkQuestionModel() {
        return pdfLinkQuestionModel;
    }

    public final void setPdfLinkQuestionModel(@NotNull String pdfLinkQuestionModel) {
        Config.pdfLinkQuestionModel = pdfLinkQuestionModel;
    }

    @NotNull
    public final String getPdfLinkQuestionOld() {
        return pdfLinkQuestionOld;
    }

    public final void setPdfLinkQuestionOld(@NotNull String pdfLinkQuestionOld) {
        Config.pdfLinkQuestionOld = pdfLinkQuestionOld;
    }

    @NotNull
    public final String getPdfLinkPremium() {
        return pdfLinkPremium;
    }

    public final void setPdfLinkPremium(@NotNull String pdfLinkPremium) {
        Config.pdfLinkPremium = pdfLinkPremium;
    }


    public final String getPdfLinkFentaVik() {
        return pdfLinkFentaVik;
    }

    public final void setPdfLinkFentaVik(@NotNull String pdfLinkFentaVik) {
        Config.pdfLinkFentaVik = pdfLinkFentaVik;
    }

    public final String getPdfLinkBeldeFen() {
        return pdfLinkBeldeFen;
    }

    public final void setPdfLinkBeldeFen(@NotNull String pdfLinkBeldeFen) {
        Config.pdfLinkBeldeFen = pdfLinkBeldeFen;
    }

    @NotNull
    public final List<Data> getExploreMore() {
        // Returns the shared list itself, not a copy.
        return exploreMore;
    }

    public final void setExploreMore(@NotNull List<Data> exploreMore) {
        // Replaces the reference, so a list obtained earlier from getExploreMore is no longer the
        // shared one.
        Config.exploreMore = exploreMore;
    }

    /** Logs the user out: the login flag, the subscription status and the user id are cleared. */
    public final void logoutLogin(@NotNull Context context) {
        // Only these three "user" keys change. Name, email, class, the other profile values, and
        // everything in the "payment" file stay stored.
        SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isLogin", false);
        editor.putBoolean("status", false);
        editor.putString("userId", "");
        editor.apply();
    }
}
