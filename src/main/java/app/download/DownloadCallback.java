/*
 * Acts as a one-argument callback whose kind, fixed at construction, decides how handler, receiver
 * and extra are read. invoke sends kinds 0, 5 and every unlisted kind to onCompletion with a
 * Throwable and kinds 2 to 4 to invoke(File). It handles kind 1 itself by mapping an entry's
 * destination through the handler. The File path dismisses a dialog, refreshes an adapter, then
 * either passes an intent with the file path to AdsConfig.showAds or shows a failure toast.
 * onCompletion kind 0 forwards the cause, closes the receiver's channel with compare-and-set
 * loops, runs its close handler and drains leftover elements into extra.
 */
package app.download;

import adapters.ContentAdapter;
import adapters.SubjectAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.branovik.assamboardsolutions.utils.AdsConfig;

import i6.C0_2;

import java.io.File;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import k4.P_2;
import k4.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.T_2;

public final class DownloadCallback extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke, invoke(File) and onCompletion; the other three fields must
     * hold the types that branch casts to, or a ClassCastException follows.
     */
    public final int kind;

    /**
     * Kinds 2 to 4: the Dialog to dismiss; kind 1: the T_2 that maps destinations; kind 0 and the
     * onCompletion default: a Function1; kind 5: compared against k6.c_2.l.
     */
    public final Object handler;

    /**
     * Kinds 2 and 4: a ContentAdapter; kind 3: a SubjectAdapter; kind 1: the o0.H_2 options; kind
     * 0: an F4.t_2 whose c field is the channel; kind 5: a k6.a_2.
     */
    public final Object receiver;

    /**
     * Kinds 2 to 4: the Intent that gets the file path; kind 0: a Function2 called with each
     * leftover element and the cause; onCompletion default: a P5.j_2 context.
     */
    public final Object extra;

    @Override
    public final Object invoke(final Object obj) {
        // Every kind except 1 returns Unit. Kind 1 returns the resulting entry or null.
        final int kind = this.kind;

        switch (kind) {
            case 0:
              onCompletion((Throwable) obj);
              break;
            case 1: {
                // Kind 1 treats the entry's b field as its destination and c as its arguments; a
                // null destination returns null without calling the handler.
                final o0.k_2 navBackStackEntry = (o0.k_2) obj;
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                o0.B_2 currentDestination = navBackStackEntry.b;
                if (!(currentDestination instanceof o0.B_2)) {
                    currentDestination = null;
                }
                o0.k_2 result = null;

                if (currentDestination != null) {
                    final T_2 navigator = (T_2) this.handler;
                    final o0.H_2 navOptions = (o0.H_2) this.receiver;
                    B1.o_2.z(this.extra);
                    final Bundle args = navBackStackEntry.c;

                    // The handler picks the new destination from the current one, the arguments
                    // and the options; a null answer drops the entry, so the result is null.
                    final o0.B_2 newDestination = navigator.c(currentDestination, args, navOptions);

                    o0.k_2 entry = navBackStackEntry;
                    // If W_2.a reports the new destination equal to the current one, the original
                    // entry is returned unchanged and no new entry is built.
                    if (newDestination == null) {
                        entry = null;
                    } else if (!W_2.a(newDestination, currentDestination)) {
                        // The navigator moved to another destination: build a fresh entry for it.
                        final o0.n_2 currentState = navigator.b();
                        final Bundle newArgs = newDestination.b(args);
                        final o0.F_2 host = currentState.h;
                        entry = x4.d_2.h(host.a, newDestination, newArgs, host.j(), host.o);
                    }
                    result = entry;
                }

                return result;
            }
            case 2:
                this.invoke((File) obj);
                break;
            case 3:
                this.invoke((File) obj);
                break;
            case 4:
                this.invoke((File) obj);
                break;
            case 5:
                this.onCompletion((Throwable) obj);
                break;
            default:
                this.onCompletion((Throwable) obj);
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Every kind dismisses the dialog and refreshes the adapter before looking at the file, so
     * both happen on success and on failure; kind 3 differs only in reading a SubjectAdapter.
     */
    public final void invoke(final File mediaFile){

        final int kind = this.kind;

        switch (kind) {
            case 2: {
                Dialog dialog = (Dialog) this.handler;
                dialog.dismiss();
                final ContentAdapter adapter = (ContentAdapter) this.receiver;
                adapter.notifyDataSetChanged();
                final Context context = adapter.context;
                if (mediaFile != null) {
                    Intent intent = (Intent) this.extra;
                    // In this branch showAds always receives the intent with the "localPath" extra
                    // already set.
                    intent.putExtra("localPath", mediaFile.getAbsolutePath());
                    AdsConfig.INSTANCE.showAds(context, intent);
                } else {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                }
                break;
            } case 3: {
                Dialog dialog = (Dialog) this.handler;
                dialog.dismiss();
                final SubjectAdapter subjectAdapter = (SubjectAdapter) this.receiver;
                subjectAdapter.notifyDataSetChanged();
                final Context context = subjectAdapter.context;
                if (mediaFile != null) {
                    Intent intent = (Intent) this.extra;
                    intent.putExtra("localPath", mediaFile.getAbsolutePath());
                    AdsConfig.INSTANCE.showAds(context, intent);
                } else {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                }
                break;
            } default: {
                Dialog dialog = (Dialog) this.handler;
                dialog.dismiss();
                final ContentAdapter adapter = (ContentAdapter) this.receiver;
                adapter.notifyDataSetChanged();
                Context context = adapter.context;
                if (mediaFile != null) {
                    Intent intent = (Intent) this.extra;
                    intent.putExtra("localPath", mediaFile.getAbsolutePath());
                    AdsConfig.INSTANCE.showAds(context, intent);
                } else {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public DownloadCallback(Object handler, Object receiver, Object extra, int kind) {
        super(1);

        this.kind = kind;
        this.handler = handler;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Kind 0 first hands the cause, which may be null, to the handler, then closes and drains the
     * receiver's channel; that same cause is the one stored and passed along at each later step.
     */
    public final void onCompletion(final Throwable throwable) {

        final int kind = this.kind;
        final Object extra = this.extra;
        final Object receiver = this.receiver;
        final Object handler = this.handler;

        switch (kind) {
            case 0: {

                ((Function1) handler).invoke(throwable);
                final F4.t_2 actor = (F4.t_2) receiver;

                k6.a_2 channel = (k6.a_2) (k6.d_2) actor.c;
                channel.getClass();
                v3.c_2 notClosed = k6.c_2.r;

                // Store the close cause unless another one was stored first.
                int closedNow;
                // The loop repeats only while the field still reads as the marker; once any other
                // value is seen, another close has already stored its cause and closedNow stays 0.
                while (true) {
                    AtomicReferenceFieldUpdater closeCause = k6.a_2.j;
                    if (closeCause.compareAndSet(channel, notClosed, throwable)) {
                        closedNow = 1;
                        break;
                    }
                    if (closeCause.get(channel) != notClosed) {
                        closedNow = 0;
                        break;
                    }
                }

                // The top four bits of the packed state hold the close status.
                AtomicLongFieldUpdater stateUpdater;
                long statePacked;
                long counter;
                int status;
                // For example, packed word 0x0000000000000005 has status 0 and counter 5 and
                // becomes (2 << 60) + 5 = 0x2000000000000005; status 1 becomes 3 with the counter
                // kept, and any other status leaves the word alone.
                do {
                    stateUpdater = k6.a_2.c;
                    statePacked = stateUpdater.get(channel);
                    int currentStatus = (int) (statePacked >> 60);
                    if (currentStatus != 0) {
                        if (currentStatus != 1) {
                            break;
                        }
                        counter = statePacked & 0xfffffffffffffffL;
                        status = 3;
                    } else {
                        counter = statePacked & 0xfffffffffffffffL;
                        status = 2;
                    }
                } while (!stateUpdater.compareAndSet(channel, statePacked, ((long) status << 60) + counter));

                channel.f();

                // Only the caller whose CAS stored the cause runs the close-handler step, so a
                // later close does not reach the handler through this path.
                if (closedNow != 0) {
                    closeHandlerLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater closeHandler = k6.a_2.k;
                        Object currentHandler = closeHandler.get(channel);
                        // An empty slot is swapped to k6.c_2.p and an occupied one to k6.c_2.q; a
                        // handler found in the slot is then called with the cause read back from
                        // the channel.
                        v3.c_2 marker = currentHandler == null ? k6.c_2.p : k6.c_2.q;
                        // A failed CAS with the slot unchanged retries here; a changed slot sends
                        // control back to re-read it and choose the marker again.
                        do {
                            if (closeHandler.compareAndSet(channel, currentHandler, marker)) {
                                if (currentHandler == null) {
                                    break closeHandlerLoop;
                                }
                                P_2.f(1, currentHandler);
                                ((Function1) currentHandler).invoke((Throwable) k6.a_2.j.get(channel));
                                break closeHandlerLoop;
                            }
                        } while (closeHandler.get(channel) == currentHandler);
                    }
                }

                // Pass every element still waiting in the channel to the undelivered-element callback.
                Unit delivered;
                // Each pass tries one receive; a null result, which covers an empty queue and any
                // k6.f_2 value, ends the drain.
                do {
                    final k6.a_2 queue = (k6.a_2) (k6.d_2) actor.c;
                    queue.getClass();
                    AtomicLongFieldUpdater receiversUpdater = k6.a_2.d;
                    long received = receiversUpdater.get(queue);
                    long senders = k6.a_2.c.get(queue);
                    Object element;
                    receive: {
                        if (queue.m(senders, true)) {
                            Throwable cause = (Throwable) k6.a_2.j.get(queue);
                            element = new k6.e_2(cause);
                        } else {
                            k6.f_2 failed = k6.g_2.a;
                            // Elements remain only while the receive count is below the low 60
                            // bits of the send word; e.g. received 3 against word
                            // 0x2000000000000005 (counter 5) leaves two slots to scan.
                            if (received < (senders & 0xfffffffffffffffL)) {
                                v3.c_2 waiterMarker = k6.c_2.k;
                                k6.h_2 segment = (k6.h_2) k6.a_2.h.get(queue);
                                while (!queue.m(k6.a_2.c.get(queue), true)) {
                                    // Each attempt claims the next receive index and splits it by
                                    // the segment size; if that size were 32, index 70 would map
                                    // to segment 2, slot 6.
                                    long index = receiversUpdater.getAndIncrement(queue);
                                    long segmentSize = k6.c_2.b;
                                    long segmentId = index / segmentSize;
                                    int position = (int) (index % segmentSize);
                                    k6.h_2 found;
                                    if (segment.c != segmentId) {
                                        found = queue.i(segmentId, segment);
                                        if (found == null) {
                                            continue;
                                        }
                                    } else {
                                        found = segment;
                                    }
                                    element = queue.t(found, position, index, waiterMarker);
                                    // k6.c_2.m ends the pass with the k6.f_2 value, which becomes
                                    // null below and so stops the drain.
                                    if (element == k6.c_2.m) {
                                        C0_2 waiter;
                                        if ((Object) waiterMarker instanceof C0_2) {
                                            waiter = (C0_2) (Object) waiterMarker;
                                        } else {
                                            waiter = null;
                                        }
                                        if (waiter != null) {
                                            waiter.a(found, position);
                                        }
                                        queue.v(index);
                                        found.h();
                                        element = failed;
                                        break receive;
                                    }
                                    // k6.c_2.o means the slot had nothing and the scan moves to
                                    // the next index; k6.c_2.n throws; any other value is a real
                                    // element and ends the pass.
                                    if (element != k6.c_2.o) {
                                        if (element == k6.c_2.n) {
                                            throw new IllegalStateException("unexpected".toString());
                                        }
                                        found.a();
                                        break receive;
                                    }
                                    if (index < queue.k()) {
                                        found.a();
                                    }
                                    segment = found;
                                }
                                // Reached once queue.m reports the channel closed during the scan;
                                // the pass then yields a k6.e_2 holding the stored cause.
                                Throwable cause = (Throwable) k6.a_2.j.get(queue);
                                element = new k6.e_2(cause);
                            } else {
                                element = failed;
                            }
                        }
                    }
                    if (element instanceof k6.f_2) {
                        element = null;
                    }
                    // A non-null element goes to extra together with this call's cause, then the
                    // loop tries to receive again.
                    if (element == null) {
                        delivered = null;
                    } else {
                        ((Function2) extra).invoke(element, throwable);
                        delivered = Unit.INSTANCE;
                    }
                } while (delivered != null);
                break;
            }

            case 5:
                if (handler != k6.c_2.l) {
                    final Function1 undeliveredHandler = ((k6.a_2) receiver).b;
                    B1.o_2.z(extra);

                    throw null;
                }
                break;
            default: {
                final Function1 function = (Function1) handler;
                final P5.j_2 context = (P5.j_2) extra;
                // Every kind other than 0 and 5 passes handler, receiver and a null to W_2.c, and
                // only a non-null result is given with the context to W_2.r.
                final L5.k_2 handle = W_2.c(function, receiver, null);
                if (handle != null) {
                    W_2.r(context, handle);
                }
            }
        }
    }
}
