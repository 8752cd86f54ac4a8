/*
 * Rebuilds one of thirty object kinds from a flattened Parcel, and the int fixed at construction
 * chooses which. Every branch of createFromParcel uses the same loop. It asks ParcelReader for the
 * object's end bound, then reads one int header per field. It routes on the header's low 16 bits
 * to the matching typed reader and sends any other id to skipUnknownField. Last, it hands the
 * bound to ensureAtEnd before assigning the collected values to a new result. newArray switches on
 * the same int, so its arrays have the element type that createFromParcel returns. The final type
 * field is the only state.
 */
package parcel.creators;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.IntermediatePaymentData;
import com.google.android.gms.wallet.callback.PaymentAuthorizationResult;
import com.google.android.gms.wallet.callback.PaymentDataRequestUpdate;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import com.google.android.gms.wallet.zza;
import com.google.android.gms.wallet.zzad;
import com.google.android.gms.wallet.zzan;

import parcel.ParcelReader;

import java.util.ArrayList;

/**
 * Parcelable creator that deserializes one of several Play services types, chosen by {@link #type}.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray. Values 0 through 28 each have
     * their own branch. Every other int, negatives included, falls to the default branch, which
     * builds CreateWalletObjectsRequest. The field is final, so one instance always produces the
     * same kind of object for its whole life.
     */
    public final int type;

    /**
     * The value is not range-checked here. A type of 99 or -1 is accepted, and every later call
     * then behaves exactly like the default branch in both methods.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * In each branch the fields may arrive in any order, and each one lands in a branch-local
     * variable. A field that never appears leaves that variable at its starting value. A field id
     * that appears twice is overwritten, so the later copy wins. No result object is created until
     * the loop has finished and ensureAtEnd has been called, so a read that throws partway leaves
     * nothing half-built behind.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The switch runs once per call, and the chosen branch then handles the whole object from
        // its header to its end bound. No branch falls through to the next, because each one ends
        // in a return.
        switch (this.type) {
            case 0: {
                // The returned int is used as the exclusive end of this object's payload. The loop
                // below reads fields only while the position is before it. Any bytes past it
                // belong to whatever the caller reads next.
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                // Each pass first calls Parcel.readInt, which moves the position forward four
                // bytes, so the loop cannot spin in place even on a header it does not recognise.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits as the field id.
                    // For example, a header of 0x00100002 casts to 2 and goes to the string
                    // reader. The full header, upper bits included, is still passed to each
                    // ParcelReader call.
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            // An unrecognised id is skipped rather than rejected. A parcel that
                            // also carries, say, field 1 or field 9 still decodes into zzf, using
                            // only field 2.
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // The same end bound goes back to ParcelReader after the loop and before
                // construction, so whatever that call does about a misplaced position happens
                // before any object exists.
                ParcelReader.ensureAtEnd(end, parcel);
                // If field 2 never appeared, str is still null and zzf receives null.
                return new zzf(str);
            }
            // Reads two fields: an int from id 2 and a boolean from id 3. If either is missing,
            // the constructor gets 0 or false in its place. An id of 1 is not handled here and
            // goes to skipUnknownField.
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments are passed in wire order, the int from field 2 and then the
                // boolean from field 3.
                return new zzh(intValue, flag);
            }
            // Reads five fields, ids 2 to 6. Two of them are nested parcelables decoded by the
            // library's own CREATOR objects for DataHolder and ParcelFileDescriptor.
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                DataHolder dataHolder = null;
                ParcelFileDescriptor parcelFileDescriptor = null;
                long longValue = 0L;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            // createParcelable returns a plain object, so it is cast to DataHolder
                            // here. The cast only works if the given CREATOR produces that type,
                            // so the CREATOR and the cast must change together.
                            dataHolder = (DataHolder) ParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                            break;
                        case 4:
                            parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 5:
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The result is built with its no-argument constructor and then filled field by
                // field. A missing field leaves null, or 0L for the long, in the matching public
                // field.
                SafeBrowsingData safeBrowsingData = new SafeBrowsingData();
                safeBrowsingData.a = str;
                safeBrowsingData.b = dataHolder;
                safeBrowsingData.c = parcelFileDescriptor;
                safeBrowsingData.d = longValue;
                safeBrowsingData.e = bytes;
                return safeBrowsingData;
            }
            // Field ids in this branch start at 1, not 2: two ints from ids 1 and 2, then an
            // Intent from id 3. A parcel with no id 3 yields a null Intent.
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor gets both ints and then the Intent, in wire order. Swapping
                // firstInt and secondInt here would compile cleanly but silently exchange the two
                // values.
                return new zaa(firstInt, secondInt, intent);
            }
            // Reads a string list from id 1 and a single string from id 2. If id 1 is absent, the
            // list stays null rather than becoming empty.
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list = ParcelReader.createStringList(header, parcel);
                            break;
                        case 2:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The argument order is the reverse of the wire order. The string from field 2
                // comes first and the list from field 1 second, so any change here must keep this
                // crossing.
                return new zag(str, list);
            }
            // Reads an int from id 1 and a nested zat from id 2, which is decoded through
            // zat.CREATOR. When id 2 is missing, zai receives a null second argument.
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                zat zatObject = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            zatObject = (zat) ParcelReader.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zai(intValue, zatObject);
            }
            // Reads three fields: an int from id 1, a ConnectionResult from id 2 and a zav from id
            // 3. The two nested objects come from their own CREATOR objects, and either one is
            // null when its id is absent.
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                ConnectionResult connectionResult = null;
                zav zavObject = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            zavObject = (zav) ParcelReader.createParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow wire order: the int, then the ConnectionResult, then the
                // zav.
                return new zak(intValue, connectionResult, zavObject);
            }
            // Reads an int from id 1 and a byte array from id 2. The array stays null when id 2 is
            // missing, so code reading field b of the result must allow for null.
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The result is created empty and then filled with the two values gathered above,
                // at most one per field id.
                CallbackInput callbackInput = new CallbackInput();
                callbackInput.a = intValue;
                callbackInput.b = bytes;
                return callbackInput;
            }
            // Reads four fields from ids 1 to 4: two ints, a byte array and a string. Missing ints
            // default to 0, and a missing array or string stays null.
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                byte[] bytes = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The four public fields take the values in wire order, so field a holds id 1 and
                // field d holds id 4.
                CallbackOutput callbackOutput = new CallbackOutput();
                callbackOutput.a = firstInt;
                callbackOutput.b = secondInt;
                callbackOutput.c = bytes;
                callbackOutput.d = str;
                return callbackOutput;
            }
            // Reads a string from id 1 and a Bundle from id 2. Branches 10 and 11 repeat this
            // exact layout, yet each builds a different result type, so a change to one of the
            // three does not carry over to the others.
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            // createBundle takes the header as well as the parcel, so it reads the
                            // Bundle within this field's own extent.
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                IntermediatePaymentData intermediatePaymentData = new IntermediatePaymentData();
                intermediatePaymentData.a = str;
                intermediatePaymentData.b = bundle;
                return intermediatePaymentData;
            }
            // Same two-field layout as branch 9, a string from id 1 and a Bundle from id 2, but it
            // produces a PaymentAuthorizationResult.
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                PaymentAuthorizationResult paymentAuthorizationResult = new PaymentAuthorizationResult();
                paymentAuthorizationResult.a = str;
                paymentAuthorizationResult.b = bundle;
                return paymentAuthorizationResult;
            }
            // Same two-field layout as branches 9 and 10, a string from id 1 and a Bundle from id
            // 2, but it fills a PaymentDataRequestUpdate.
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                PaymentDataRequestUpdate result = new PaymentDataRequestUpdate();
                result.a = str;
                result.b = bundle;
                return result;
            }
            // This is the largest layout, with ids 2 through 20. Ids 2–9, 14 and 15 are strings
            // and id 10 is an int. Ids 11, 13, 16, 18, 19 and 20 are typed lists, id 12 is a
            // nested TimeInterval and id 17 is a boolean. Id 1 has no case, so it is skipped.
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                int field10 = 0;
                // The five list fields start as new empty ArrayLists, not null. A parcel without
                // id 11 therefore yields an empty messages list, unlike branches 4 and 23, where a
                // missing list stays null.
                ArrayList messages = new ArrayList<>();
                TimeInterval timeInterval = null;
                ArrayList locations = new ArrayList<>();
                String field14 = null;
                String field15 = null;
                ArrayList labelValueRows = new ArrayList<>();
                boolean flag = false;
                ArrayList imageUris = new ArrayList<>();
                ArrayList textModules = new ArrayList<>();
                ArrayList linkUris = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        // The char literals '\b', '\t', '\n' and '\f' are the values 8, 9, 10 and
                        // 12, so these cases are just field ids 8, 9, 10 and 12.
                        case '\b':
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            // Id 10 is read as an int here, even though the ids around it are
                            // strings. Branch 26 reads its id 10 as a string, so the two layouts
                            // are not interchangeable.
                            field10 = ParcelReader.readInt(header, parcel);
                            break;
                        case 11:
                            // createTypedList decodes each element through the given CREATOR, here
                            // WalletObjectMessage.CREATOR, and returns a list that replaces the
                            // empty default.
                            messages = ParcelReader.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
                            break;
                        case '\f':
                            timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 13:
                            locations = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 14:
                            field14 = ParcelReader.createString(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.createString(header, parcel);
                            break;
                        case 16:
                            labelValueRows = ParcelReader.createTypedList(parcel, header, LabelValueRow.CREATOR);
                            break;
                        case 17:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 18:
                            // Ids 18 and 20 both hold UriData elements decoded by the same
                            // CREATOR. They are kept in two separate lists, so the id alone
                            // decides which list an element ends up in.
                            imageUris = ParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                            break;
                        case 19:
                            textModules = ParcelReader.createTypedList(parcel, header, TextModuleData.CREATOR);
                            break;
                        case 20:
                            linkUris = ParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The argument 0 is passed to the constructor as written. All nineteen decoded
                // values are then copied into public fields, in the same order as their ids.
                CommonWalletObject commonWalletObject = new CommonWalletObject(0);
                commonWalletObject.a = field2;
                commonWalletObject.b = field3;
                commonWalletObject.c = field4;
                commonWalletObject.d = field5;
                commonWalletObject.e = field6;
                commonWalletObject.f = field7;
                commonWalletObject.g = field8;
                commonWalletObject.h = field9;
                commonWalletObject.w = field10;
                commonWalletObject.x = messages;
                commonWalletObject.y = timeInterval;
                commonWalletObject.z = locations;
                commonWalletObject.A = field14;
                commonWalletObject.B = field15;
                commonWalletObject.C = labelValueRows;
                commonWalletObject.D = flag;
                commonWalletObject.E = imageUris;
                commonWalletObject.F = textModules;
                commonWalletObject.G = linkUris;
                return commonWalletObject;
            }
            // Reads two strings, a label from id 2 and a value from id 3. Either one is null if
            // absent.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String label = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            label = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            value = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LabelValue labelValue = new LabelValue();
                labelValue.a = label;
                labelValue.b = value;
                return labelValue;
            }
            // Reads two strings from ids 2 and 3 and a LabelValue list from id 4. The list starts
            // empty, so a row with no id 4 still has a non-null, empty list.
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstStr = null;
                String secondStr = null;
                ArrayList labelValues = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // Each element is decoded through LabelValue.CREATOR, the library's
                            // creator for that type.
                            labelValues = ParcelReader.createTypedList(parcel, header, LabelValue.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LabelValueRow labelValueRow = new LabelValueRow();
                labelValueRow.a = firstStr;
                labelValueRow.b = secondStr;
                labelValueRow.c = labelValues;
                return labelValueRow;
            }
            // Reads six fields of four kinds from ids 2 to 7: ints, strings, a double and a long.
            // Not every default is zero. secondInt starts at -1, so a parcel with no id 7 leaves
            // field f at -1, while a missing id 2 leaves field a at 0.
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                String firstStr = null;
                double doubleValue = 0.0;
                String secondStr = null;
                long longValue = 0L;
                int secondInt = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // readDouble takes the header as its other readers do, so it reads the
                            // double within this field's extent.
                            doubleValue = ParcelReader.readDouble(header, parcel);
                            break;
                        case 5:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LoyaltyPointsBalance loyaltyPointsBalance = new LoyaltyPointsBalance();
                loyaltyPointsBalance.a = firstInt;
                loyaltyPointsBalance.b = firstStr;
                loyaltyPointsBalance.c = doubleValue;
                loyaltyPointsBalance.d = secondStr;
                loyaltyPointsBalance.e = longValue;
                loyaltyPointsBalance.f = secondInt;
                return loyaltyPointsBalance;
            }
            // Reads ids 2, 3 and 5: a string, a nested LoyaltyPointsBalance and a nested
            // TimeInterval. Id 4 has no case here, so it goes to skipUnknownField along with any
            // other unlisted id.
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                LoyaltyPointsBalance loyaltyPointsBalance = null;
                TimeInterval timeInterval = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            loyaltyPointsBalance = (LoyaltyPointsBalance) ParcelReader.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                            break;
                        case 5:
                            timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LoyaltyPoints loyaltyPoints = new LoyaltyPoints();
                loyaltyPoints.a = str;
                loyaltyPoints.b = loyaltyPointsBalance;
                loyaltyPoints.c = timeInterval;
                return loyaltyPoints;
            }
            // Reads two strings from ids 2 and 3 into a TextModuleData. Either one stays null when
            // absent.
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstStr = null;
                String secondStr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                TextModuleData textModuleData = new TextModuleData();
                textModuleData.a = firstStr;
                textModuleData.b = secondStr;
                return textModuleData;
            }
            // Reads two longs from ids 2 and 3. Nothing checks their relation, so a finish value
            // smaller than start is stored as given. A missing id leaves 0L.
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long start = 0L;
                long finish = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            start = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            finish = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                TimeInterval timeInterval = new TimeInterval();
                timeInterval.a = start;
                timeInterval.b = finish;
                return timeInterval;
            }
            // Reads two strings from ids 2 and 3 into a UriData, the same shape as branch 17 but a
            // different result type.
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstStr = null;
                String secondStr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                UriData uriData = new UriData();
                uriData.a = firstStr;
                uriData.b = secondStr;
                return uriData;
            }
            // Reads ids 2 to 6: two strings, a TimeInterval, and two separate UriData objects from
            // ids 5 and 6. Both UriData objects use the same CREATOR, so only the id decides
            // whether a value goes to field d or field e.
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstStr = null;
                String secondStr = null;
                TimeInterval timeInterval = null;
                UriData uriData = null;
                UriData uriData2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 5:
                            uriData = (UriData) ParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                            break;
                        case 6:
                            uriData2 = (UriData) ParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                WalletObjectMessage walletObjectMessage = new WalletObjectMessage();
                walletObjectMessage.a = firstStr;
                walletObjectMessage.b = secondStr;
                walletObjectMessage.c = timeInterval;
                walletObjectMessage.d = uriData;
                walletObjectMessage.e = uriData2;
                return walletObjectMessage;
            }
            // Reads an int from id 2 and a Bundle from id 3. A missing Bundle leaves field b null.
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                PaymentMethodTokenizationParameters parameters = new PaymentMethodTokenizationParameters();
                new Bundle();
                parameters.a = intValue;
                parameters.b = bundle;
                return parameters;
            }
            // Reads two strings from ids 2 and 3 and two ints from ids 4 and 5.
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstStr = null;
                String secondStr = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes the two ints before the two strings, which is not the wire
                // order. For example, id 4 goes first, then id 5, then ids 2 and 3.
                return new zzad(firstInt, secondInt, firstStr, secondStr);
            }
            // Handles a single field, a string list from id 1. Without it, field a of the result
            // is null rather than an empty list.
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list = ParcelReader.createStringList(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                ShippingAddressRequirements shippingAddressRequirements = new ShippingAddressRequirements();
                shippingAddressRequirements.a = list;
                return shippingAddressRequirements;
            }
            // Reads an int from id 1 and two strings from ids 2 and 3. The values are stored in
            // wire order in fields a, b and c.
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                String firstStr = null;
                String secondStr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                TransactionInfo transactionInfo = new TransactionInfo();
                transactionInfo.a = intValue;
                transactionInfo.b = firstStr;
                transactionInfo.c = secondStr;
                return transactionInfo;
            }
            // Reads a string from id 2 and a Bundle from id 3 into a zzan, whose two fields are
            // assigned directly.
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                zzan zzanObject = new zzan();
                zzanObject.a = str;
                zzanObject.b = bundle;
                return zzanObject;
            }
            // Reads eleven fields from ids 2 to 12. All of them are strings except id 11, which is
            // a boolean. Id 10 is read here as a string, whereas branch 12 reads id 10 as an int.
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                boolean flag = false;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            field10 = ParcelReader.createString(header, parcel);
                            break;
                        case 11:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\f':
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Each value goes into the public field that matches its id's position. For
                // example, the boolean from id 11 goes to field x and the string from id 12 to
                // field y.
                zza zzaObject = new zza();
                zzaObject.a = field2;
                zzaObject.b = field3;
                zzaObject.c = field4;
                zzaObject.d = field5;
                zzaObject.e = field6;
                zzaObject.f = field7;
                zzaObject.g = field8;
                zzaObject.h = field9;
                zzaObject.w = field10;
                zzaObject.x = flag;
                zzaObject.y = field12;
                return zzaObject;
            }
            // Reads ids 1 to 5: three strings, an int and a nested UserAddress decoded by its own
            // CREATOR. Without id 5, field e of the result is null.
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstStr = null;
                String secondStr = null;
                String thirdStr = null;
                int intValue = 0;
                UserAddress userAddress = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstStr = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            secondStr = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            thirdStr = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            userAddress = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                CardInfo cardInfo = new CardInfo();
                cardInfo.a = firstStr;
                cardInfo.b = secondStr;
                cardInfo.c = thirdStr;
                cardInfo.d = intValue;
                cardInfo.e = userAddress;
                return cardInfo;
            }
            // Reads an integer list from id 1, two booleans from ids 2 and 3, and an int from id
            // 4. The defaults are not uniform. firstFlag starts true, so a parcel without id 2
            // gives field b the value true, while a missing id 3 gives false.
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                boolean firstFlag = true;
                boolean secondFlag = false;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // createIntegerList is used here, not createStringList. Without id 1
                            // the list stays null.
                            list = ParcelReader.createIntegerList(header, parcel);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                CardRequirements cardRequirements = new CardRequirements();
                cardRequirements.a = list;
                cardRequirements.b = firstFlag;
                cardRequirements.c = secondFlag;
                cardRequirements.d = intValue;
                return cardRequirements;
            }
            // Runs for every type outside 0 to 28. It reads three nested wallet objects from ids
            // 2, 3 and 4 and an int from id 5. Any object that is absent stays null in the
            // request.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                LoyaltyWalletObject loyaltyWalletObject = null;
                OfferWalletObject offerWalletObject = null;
                GiftCardWalletObject giftCardWalletObject = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            loyaltyWalletObject = (LoyaltyWalletObject) ParcelReader.createParcelable(parcel, header, LoyaltyWalletObject.CREATOR);
                            break;
                        case 3:
                            offerWalletObject = (OfferWalletObject) ParcelReader.createParcelable(parcel, header, OfferWalletObject.CREATOR);
                            break;
                        case 4:
                            giftCardWalletObject = (GiftCardWalletObject) ParcelReader.createParcelable(parcel, header, GiftCardWalletObject.CREATOR);
                            break;
                        case 5:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The request is filled after ensureAtEnd, with the same field-by-field assignment
                // as the other no-argument results.
                CreateWalletObjectsRequest request = new CreateWalletObjectsRequest();
                request.a = loyaltyWalletObject;
                request.b = offerWalletObject;
                request.c = giftCardWalletObject;
                request.d = intValue;
                return request;
            }
        }
    }

    /**
     * Must return arrays whose element type matches what createFromParcel returns for the same
     * type. For example, type 13 decodes LabelValue objects, and this method makes a LabelValue[]
     * for them. A negative i makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Switches on the same type as createFromParcel, and the cases must stay paired one to
        // one. Changing a branch in one method without the other would produce arrays that cannot
        // hold the decoded objects.
        switch (this.type) {
            case 0:
                return new zzf[i];
            case 1:
                return new zzh[i];
            case 2:
                return new SafeBrowsingData[i];
            case 3:
                return new zaa[i];
            case 4:
                return new zag[i];
            case 5:
                return new zai[i];
            case 6:
                return new zak[i];
            case 7:
                return new CallbackInput[i];
            case 8:
                return new CallbackOutput[i];
            case 9:
                return new IntermediatePaymentData[i];
            case 10:
                return new PaymentAuthorizationResult[i];
            case 11:
                return new PaymentDataRequestUpdate[i];
            // Type 12 is paired with CommonWalletObject, the type built by the largest decoding
            // branch.
            case 12:
                return new CommonWalletObject[i];
            case 13:
                return new LabelValue[i];
            case 14:
                return new LabelValueRow[i];
            case 15:
                return new LoyaltyPointsBalance[i];
            case 16:
                return new LoyaltyPoints[i];
            case 17:
                return new TextModuleData[i];
            case 18:
                return new TimeInterval[i];
            case 19:
                return new UriData[i];
            case 20:
                return new WalletObjectMessage[i];
            case 21:
                return new PaymentMethodTokenizationParameters[i];
            case 22:
                return new zzad[i];
            case 23:
                return new ShippingAddressRequirements[i];
            case 24:
                return new TransactionInfo[i];
            case 25:
                return new zzan[i];
            case 26:
                return new zza[i];
            case 27:
                return new CardInfo[i];
            case 28:
                return new CardRequirements[i];
            // As in createFromParcel, any type outside 0 to 28 lands here. Both methods then agree
            // on CreateWalletObjectsRequest.
            default:
                return new CreateWalletObjectsRequest[i];
        }
    }
}
