/*
 * Handles incoming code 1 by reading an int status code and passing a new Status with that code to
 * the stored call of the CommonCallbacks; any other code returns false as unhandled.
 */
package api.service;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class StatusCallbackStub extends zab {

  @Override
  public final boolean zaa(int code, Parcel dataIn, Parcel dataOut, int flags) {
    if (code != 1) {
      return false;
    }
    int statusCode = dataIn.readInt();
    zac.zab(dataIn);
    ((CommonCallbacks) this)
        .callback.setResult(
            new Status(statusCode, null, null, null));
    return true;
  }

  public StatusCallbackStub(String descriptor) {
    super(descriptor);
  }
}
