/*
 * Base for calls whose result is only a Status: when a call fails, the failure Status itself is
 * returned as the result, with no wrapping.
 */
package api.service;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.p_2;
import com.google.android.gms.common.api.t_2;

public abstract class StatusCallImpl extends d_2 {
  @Override
  public final t_2 createFailedResult(Status status) {
    return status;
  }

  public StatusCallImpl(i_2 client, p_2 apiClient) {
    super(client, apiClient);
  }
}
