/*
 * Orders PushNotification objects by send date, newest first.
 */
package app.api2;

import at.post.messaging.api.model.PushNotification;

import java.util.Comparator;

public final class PushNotificationDateComparator<T> implements Comparator {
   // Newest send date first
   @Override
   public final int compare(Object first, Object second) {
      // Swapping the arguments reverses the order; compareValues ranks null lowest, so
      // notifications without a send date sort last.
      return kotlin.comparisons.ComparisonsKt.compareValues(((PushNotification)second).getSendDate(), ((PushNotification)first).getSendDate());
   }
}
