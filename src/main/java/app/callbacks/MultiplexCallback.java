/*
 * Keeps a small integer tag and two object slots, and implements eight listener and callback
 * interfaces so that one class can serve many call sites. Each interface method casts target and
 * extra to the types its call site supplied. Methods with more than one behaviour switch on kind,
 * and every unmatched kind falls into that method's default branch. dispatch, onNativeAdLoaded,
 * then and the two-argument onResponse ignore kind. No field changes after construction.
 */
package app.callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

import tasks.TaskRegistry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.v1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import components.Component;
import components.ComponentFactory;
import components.DownloadFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikChapterActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenChapterActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity;
import com.phonepe.intent.sdk.api.AvailabilityCheckRequest;
import com.phonepe.intent.sdk.api.CheckPhonePeAvailabilityCallback;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.ShowPhonePeCallback;
import com.phonepe.intent.sdk.api.UserValidityCallback;

import com.google.firebase.FirebaseApp;

import handlers.Event;
import handlers.EventHandler;

import metrics.DropReason;

import java.util.Map;
import java.util.concurrent.Executor;

import jmjou.jmjou_2;

import upload.EventRecord;
import upload.Uploader;


import app.handler.DbQuery;

import sync.CriticalSection;

import adapters.AdAdapter;
import adapters.AdConfig;
import adapters.AdViewHolder;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

import platform.LibraryVersion;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import platform.ValueExtractor;

import providers.KeyedExtractor;

import kotlin.jvm.internal.Intrinsics;

/** One callback class shared by many call sites; {@code kind} selects which behaviour runs. */
public final class MultiplexCallback implements OnNativeAdLoadedListener, CriticalSection, EventHandler, Continuation, SwipeRefreshLayout.OnRefreshListener, ShowPhonePeCallback, CheckPhonePeAvailabilityCallback, ComponentFactory {
    /**
     * Branch selector read by create (0, 1, other), writeEvents (2, other), onRefresh (7, 8,
     * other) and the one-argument onResponse (10, other).
     */
    public final int kind;
    /**
     * Primary object for the chosen behaviour, such as an Uploader, AdAdapter, TaskRegistry or
     * activity; its real type depends on kind and on which interface method is called.
     */
    public final Object target;
    public final Object extra;
    /** target and extra under the names the coupon row (MultiActionClickListener case 2) reads. */
    public final Object first;
    public final Object second;

    /**
     * first and second get the same references as target and extra, so the two pairs always match.
     */
    public MultiplexCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.first = target;
        this.second = extra;
    }

    /**
     * Kind 0 builds a PlayIntegrityAppCheckProvider for the FirebaseApp taken from container. Kind
     * 1 builds a LibraryVersion from target's name and a value picked by the extractor's kind. Any
     * other kind delegates to the Component in extra inside a trace section named by target.
     */
    @Override
    public Object create(v1_2 container) {
        switch (this.kind) {
            case 0:
                return new PlayIntegrityAppCheckProvider((FirebaseApp) container.a(FirebaseApp.class));
            case 1: {
                String libraryName = (String) this.target;
                ValueExtractor extractor = (ValueExtractor) this.extra;
                Context context = (Context) container.a(Context.class);
                // The extractor is cast to KeyedExtractor, so a ValueExtractor of any other class
                // throws ClassCastException here.
                int extractorKind = ((KeyedExtractor) extractor).kind;
                // Stays empty when a lookup below finds nothing, for example null ApplicationInfo
                // or no recorded installer.
                String value = "";
                switch (extractorKind) {
                    case 14: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Features are checked in a fixed order and the first match wins, so a device
                    // reporting both television and watch is tagged tv. With none of the four
                    // features, value stays empty.
                    case 16:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    // Every extractor kind other than 14, 15 and 16 reports the installer package
                    // after passing it through FirebaseCommonRegistrar.a; a null installer leaves
                    // value empty.
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(libraryName, value);
            }
            default: {
                String sectionName = (String) this.target;
                Component component = (Component) this.extra;
                // The finally block ends the section even if the factory throws, which keeps
                // beginSection and endSection paired on this thread.
                try {
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Both branches take the Uploader from target and return null.
     */
    @Override
    public Object writeEvents() {
        Uploader uploader = (Uploader) this.target;
        switch (this.kind) {
            case 2: {
                Iterable iterable = (Iterable) this.extra;
                DbQuery eventStore = (DbQuery) uploader.eventStore;
                // getClass() acts as a null check: a null eventStore throws NullPointerException
                // before the iterable is read.
                eventStore.getClass();
                // An empty iterable skips the DELETE, so no statement is compiled. Otherwise the
                // ids are removed by one DELETE whose IN clause comes from toInClause.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + DbQuery.toInClause(iterable)).execute();
                }
                return null;
            }
            // Any kind other than 2 records drop counts. Each map entry becomes one EventRecord
            // with its key, its count widened to long and the fixed INVALID_PAYLOD reason; for
            // example, x mapped to 3 records x with count 3. An empty map records nothing.
            default: {
                Map<String, Integer> map = (Map) this.extra;
                uploader.getClass();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    long count = entry.getValue().intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = entry.getKey();
                    DbQuery metricsStore = (DbQuery) uploader.metricsStore;
                    // Checked inside the loop, so an empty map never touches metricsStore.
                    metricsStore.getClass();
                    metricsStore.recordDroppedEvent(new EventRecord(key, count, reason));
                }
                return null;
            }
        }
    }

    /**
     * Forwards the same event to target first and then to extra; if target's handler throws, extra
     * never sees the event.
     */
    @Override
    public void dispatch(Event event) {
        EventHandler first = (EventHandler) this.target;
        EventHandler second = (EventHandler) this.extra;
        first.dispatch(event);
        second.dispatch(event);
    }

    /**
     * Styles the loaded ad with fixed text sizes and shows it in one of three templates chosen by
     * the adapter's uiMode. Mode 0 uses primaryTemplate and 1 uses secondaryTemplate; any other
     * value, such as 2 or -1, uses fallbackTemplate.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdAdapter adapter = (AdAdapter) this.target;
        AdViewHolder viewHolder = (AdViewHolder) this.extra;

        adapter.getClass();
        Log.e("admobnative", "loaded");
        // A fresh builder is made for each ad, and build() is called only in the branch that is
        // taken.
        NativeTemplateStyle.Builder templateBuilder = new NativeTemplateStyle.Builder();
        templateBuilder.withSecondaryTextSize(11.0f);
        templateBuilder.withTertiaryTextSize(10.0f);
        templateBuilder.withCallToActionTextSize(6.0f);
        templateBuilder.withPrimaryTextSize(11.0f);

        int adUiMode = ((AdConfig) adapter.config).uiMode;
        if (adUiMode == 0) {
            viewHolder.primaryTemplate.setVisibility(View.VISIBLE);
            viewHolder.primaryTemplate.setStyles(templateBuilder.build());
            viewHolder.primaryTemplate.setNativeAd(nativeAd);
        } else if (adUiMode == 1) {
            viewHolder.secondaryTemplate.setVisibility(View.VISIBLE);
            viewHolder.secondaryTemplate.setStyles(templateBuilder.build());
            viewHolder.secondaryTemplate.setNativeAd(nativeAd);
        } else {
            viewHolder.fallbackTemplate.setVisibility(View.VISIBLE);
            viewHolder.fallbackTemplate.setStyles(templateBuilder.build());
            viewHolder.fallbackTemplate.setNativeAd(nativeAd);
        }
        // Set in every branch, after the chosen template has received the ad.
        viewHolder.adLoaded = true;
    }

    /**
     * Removes extra's key from the registry's pendingTasks while holding the registry's monitor,
     * then returns the incoming task itself, so the continuation passes the original task along
     * unchanged.
     */
    @Override
    public Object then(Task task) {
        TaskRegistry registry = (TaskRegistry) this.target;
        String key = (String) this.extra;
        synchronized (registry) {
            registry.pendingTasks.remove(key);
        }
        return task;
    }

    /**
     * Reloads chapters for the stored subject id. Kinds 7 and 8 call getData on the matching
     * activity, and any other kind calls loadData on PremiumChapterActivity. The checkNotNull
     * calls throw before any reload if the activity or the id is null.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 7:
                FentaVikChapterActivity fentaVikChapterActivity = (FentaVikChapterActivity) this.target;
                String subId = (String) this.extra;
                Intrinsics.checkNotNull(fentaVikChapterActivity, "this$0");
                Intrinsics.checkNotNull(subId, "$subId");
                fentaVikChapterActivity.getData(subId);
                return;
            case 8:
                BeldeFenChapterActivity beldeFenChapterActivity = (BeldeFenChapterActivity) this.target;
                String summarySubId = (String) this.extra;
                Intrinsics.checkNotNull(beldeFenChapterActivity, "this$0");
                Intrinsics.checkNotNull(summarySubId, "$subId");
                beldeFenChapterActivity.getData(summarySubId);
                return;
            default:
                PremiumChapterActivity premiumChapterActivity = (PremiumChapterActivity) this.target;
                String premiumSubId = (String) this.extra;
                Intrinsics.checkNotNull(premiumChapterActivity, "this$0");
                Intrinsics.checkNotNull(premiumSubId, "$subId");
                premiumChapterActivity.loadData(premiumSubId);
                return;
        }
    }

    /**
     * Kind 10 forwards the flag with a jmjou_2 target and a ShowPhonePeCallback. Any other kind
     * forwards it with a String target and a UserValidityCallback. The argument types select which
     * PhonePe.irjuc overload runs.
     */
    @Override // com.phonepe.intent.sdk.api.ShowPhonePeCallback
    public void onResponse(boolean show) {
        switch (this.kind) {
            case 10:
                PhonePe.irjuc((jmjou_2) this.target, (ShowPhonePeCallback) this.extra, show);
                return;
            default:
                PhonePe.irjuc((String) this.target, (UserValidityCallback) this.extra, show);
                return;
        }
    }

    /**
     * Ignores kind and forwards both values, together with the AvailabilityCheckRequest and
     * callback, to PhonePe.irjuc.
     */
    @Override // com.phonepe.intent.sdk.api.CheckPhonePeAvailabilityCallback
    public void onResponse(boolean isAvailable, String responseCode) {
        PhonePe.irjuc((AvailabilityCheckRequest) this.target, (CheckPhonePeAvailabilityCallback) this.extra, isAvailable, responseCode);
    }
}
