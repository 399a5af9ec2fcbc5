/*
 * Picks a random header background for a time-of-day zone. It returns either a string from the
 * configured HeaderImages lists or one of three bundled drawables per zone. The configured path
 * maps Evening to the night list and draws with random(), which throws NoSuchElementException on
 * an empty list. The string overload of getBackgroundImage wraps that call and returns an empty
 * string instead of throwing.
 */
package at.post.home.util

import at.post.app.R
import at.post.appconfig.model.HeaderImages

class HeaderImagesLoader {
    companion object {
        fun getBackgroundAppImage(
            headerImages: HeaderImages,
            homeTimeZone: HomeTimeZone
        ): String {
            val headerImagesList = when (homeTimeZone) {
                HomeTimeZone.Morning -> headerImages.morning
                HomeTimeZone.Day -> headerImages.day
                HomeTimeZone.Evening -> headerImages.night
            }
            return headerImagesList.random()
        }

        fun getBackgroundImage(
            homeTimeZone: HomeTimeZone
        ): Int {
            val headerImagesList = when (homeTimeZone) {
                HomeTimeZone.Morning -> setOf(
                    R.drawable.good_morning_1,
                    R.drawable.good_morning_2,
                    R.drawable.good_morning_3
                )

                HomeTimeZone.Day -> setOf(
                    R.drawable.good_day_1,
                    R.drawable.good_day_2,
                    R.drawable.good_day_3
                )

                // Each set is fixed at three entries, so random() here cannot hit an empty
                // collection.
                HomeTimeZone.Evening -> setOf(
                    R.drawable.good_night_1,
                    R.drawable.good_night_2,
                    R.drawable.good_night_3
                )
            }
            return headerImagesList.random()
        }

        fun getBackgroundImage(
            headerImages: HeaderImages,
            homeTimeZone: HomeTimeZone
        ): String = try {
            getBackgroundAppImage(headerImages, homeTimeZone)
        } catch (e: NoSuchElementException) {
            ""
        }
    }
}
