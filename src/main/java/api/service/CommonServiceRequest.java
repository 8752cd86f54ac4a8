/*
 * Sends one status request to the service: it wraps itself in a CommonCallbacks, writes that into
 * a parcel taken from the proxy and passes the parcel on with code 1, so a code 1 reply handled by
 * StatusCallbackStub sets this request's result.
 */
package api.service;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.p_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class CommonServiceRequest extends StatusCallImpl {
  @Override
  public final void doExecute(b_2 connection) throws RemoteException {
    zaa service = (CommonServiceProxy) ((CommonClient) connection).getService();
    CommonCallbacks callbacks = new CommonCallbacks(this);
    Parcel data = service.zaa();
    zac.zae(data, callbacks);
    service.zad(1, data);
  }

  public CommonServiceRequest(i_2 client, p_2 apiClient) {
    super(client, apiClient);
  }
}
