package com.branovik.assamboardsolutions.utils;


import com.denzcoskun.imageslider.models.SlideModel;


import com.branovik.assamboardsolutions.models.SubjectModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class Common {
    public static final String ADS_TYPE_ONE = "adsType1";
    public static final String ADS_TYPE_THREE = "adsType3";
    public static final String ADS_TYPE_TWO = "adsType2";
    public static final String CHANNEL_ID = "SAMPLE_CHANNEL";
    public static final int NOTIFICATION_ID = 123;
    public static final int SUBSCRIPTION_CHARGE = 499;
    public static final String apiEndPoints = "/pg/v1/status/";
    /**
     * Shared by all callers through its getter and setter; it lives only in memory and resets to
     * false when the process restarts.
     */
    private static boolean isShowPremiumDialog;
    public static final String merchantId = "MERCHANT_ID_PLACEHOLDER";
    public static final String saltKey = "SALT_KEY_PLACEHOLDER";
    public static final Common INSTANCE = new Common();
    /**
     * These lists are final and returned directly by their getters, so every caller reads and
     * changes the same objects.
     */
    private static final List<SlideModel> sliderList = new ArrayList();
    private static final List<String> linkList = new ArrayList();
    private static final ArrayList<SubjectModel> list = new ArrayList<>();

    private Common() {
    }

    public final List<String> getLinkList() {
        return linkList;
    }

    public final ArrayList<SubjectModel> getList() {
        return list;
    }

    public final List<SlideModel> getSliderList() {
        return sliderList;
    }

    public final String getXVerifyForTransaction(String transactionId) throws NoSuchAlgorithmException {
        transactionId.getClass();
        // The order is the status path, merchant id, '/', transaction id, then salt key with no
        // separator. For transaction T1 the hashed text is "/pg/v1/status/" + merchantId + "/T1" +
        // saltKey, and changing any part or its order changes the hash.
        String strSha256 = sha256("/pg/v1/status/" + merchantId + '/' + transactionId + saltKey);
        // The result is the 64-character lowercase hex digest followed by "###1".
        return Intrinsics.stringPlus(strSha256, "###1");
    }

    public final boolean isShowPremiumDialog() {
        return isShowPremiumDialog;
    }

    public final void setShowPremiumDialog(boolean isShowPremiumDialog) {
        Common.isShowPremiumDialog = isShowPremiumDialog;
    }

    public final String sha256(String input) throws NoSuchAlgorithmException {
        input.getClass();
        // Encoding as UTF-8 fixes which bytes are hashed, so the digest does not depend on the
        // device's default charset.
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest");
        String hex = "";
        // Each byte becomes two lowercase hex digits. %02x pads small values and prints negative
        // bytes as unsigned, e.g. 10 as "0a" and -1 as "ff", so the 32-byte digest yields 64
        // characters.
        for (byte b : digest) {
            hex = Intrinsics.stringPlus(hex, String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        return hex;
    }
}
