/*
 * Declares a single method that takes a NotificationActivity and returns nothing.
 */
package app.ui;

import com.branovik.assamboardsolutions.activities.NotificationActivity;

public interface NotificationActivityInjector {

  void injectNotificationActivity(NotificationActivity notificationActivity);

}
