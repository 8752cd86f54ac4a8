/*
 * Holds one shared serializer built from two protobuf field-type constants and PreferenceValue's
 * default instance.
 */
package app.datastore.store;

import androidx.datastore.preferences.protobuf.J0_2;
import androidx.datastore.preferences.protobuf.U_2;

public abstract class PreferencesProtoDefaults {
    public static final U_2 serializer = new U_2(J0_2.STRING, J0_2.MESSAGE, PreferenceValue.defaultInstance());
}
