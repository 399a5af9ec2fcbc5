/*
 * Immutable latitude and longitude pair with value equality, so two instances holding the same
 * doubles compare equal and hash alike.
 */
package app.geo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Coordinates {
   public final double latitude;
   public final double longitude;

   public Coordinates(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Coordinates)) {
         return false;
      } else {
         Coordinates that = (Coordinates)other;
         // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0. This
         // matches Double.hashCode, so equal objects hash the same.
         if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.longitude, that.longitude) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Double.hashCode(this.latitude);
      // Combined as 31*h(lat)+h(lon), so swapping latitude and longitude usually gives a different
      // hash.
      return 31 * result + Double.hashCode(this.longitude);
   }

   @Override
   @NotNull
   public final String toString() {
      return "CoordinatesInputType(latitudewgs84=" + this.latitude + ", longitudewgs84=" + this.longitude + ")";
   }
}
