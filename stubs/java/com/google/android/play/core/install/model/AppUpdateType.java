// Stand-in for com.google.android.play.core.install.model (Play Core In-App Updates): AppUpdateType.
package com.google.android.play.core.install.model;

/** The type of an in-app update flow. */
public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
