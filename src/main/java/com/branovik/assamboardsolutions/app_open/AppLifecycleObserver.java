/*
 * Empty lifecycle observer with no callbacks, so registering it adds no behaviour.
 */
package com.branovik.assamboardsolutions.app_open;

public final class AppLifecycleObserver implements androidx.lifecycle.LifecycleObserver {
}
