/*
 * Callback stub that keeps the pending call whose result StatusCallbackStub sets when a status
 * reply arrives.
 */
package api.service;

import com.google.android.gms.common.api.internal.e_2;

public final class CommonCallbacks extends StatusCallbackStub {
  public final e_2 callback;

  public CommonCallbacks(e_2 callback) {
    super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    this.callback = callback;
  }
}
