/*
 * Thin binder proxy that adds no behaviour beyond its zaa base.
 */
package api.service;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class TelemetryProxy extends zaa {
  public TelemetryProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}
