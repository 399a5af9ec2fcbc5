/*
 * Renders one day's hours as the short day name, a space, then the times.
 */
package places.model

object OpeningTimesFormatter : (OpeningTimes) -> String {

        /**
         * A null times renders as the literal text null after the day.
         */
        override fun invoke(openingTimes: OpeningTimes): String =
             "${openingTimes.dayShort} ${openingTimes.times}"

}
