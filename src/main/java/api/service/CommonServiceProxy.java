/*
 * Thin binder proxy; CommonServiceRequest casts the connected client's service to this type before
 * calling it.
 */
package api.service;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class CommonServiceProxy extends zaa {

  public CommonServiceProxy(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}
