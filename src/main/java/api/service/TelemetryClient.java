/*
 * Sends TelemetryData through a best-effort write; its static API descriptor "ClientTelemetry.API"
 * is built once from ClientBuilder(6) and a fresh key that nothing else holds.
 */
package api.service;

import android.app.Activity;
import android.content.Context;

import ads.NativeAdLoader;

import builders.ClientBuilder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends l_2 {

  public static final i_2 TELEMETRY_API;

  static {
    h_2 clientKey = new h_2();
    TELEMETRY_API =
        new i_2(
            "ClientTelemetry.API",
            new ClientBuilder(6),
            clientKey);
  }

  /**
   * Builds the write request from the w_2 builder, setting its feature array to zaf.zaa, setting
   * its b flag to false and attaching a NativeAdLoader with the data and 25, then returns the Task
   * from doBestEffortWrite.
   */
  public final Task writeTelemetry(TelemetryData data) {
    v_2 builder = w_2.a();
    builder.d = new Feature[] {zaf.zaa};
    builder.b = false;
    builder.c = new NativeAdLoader(data, 25);
    return doBestEffortWrite(builder.a());
  }

  public TelemetryClient(Context context, Activity activity, i_2 api, e_2 options, k_2 settings) {
    super(context, activity, api, options, settings);
  }
}
