/*
 * Holds shared static constants: a key object, an API descriptor named "Common.API" built from
 * ClientBuilder(5) and that key, and a ClientFactory(8).
 */
package api.service;

import builders.ClientBuilder;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

import factories.ClientFactory;

public abstract class CommonApi {

  public static final h_2 CLIENT_KEY = new h_2();

  public static final i_2 API =
      new i_2("Common.API", new ClientBuilder(5), CLIENT_KEY);
  public static final ClientFactory CLIENT_FACTORY = new ClientFactory(8);
}
