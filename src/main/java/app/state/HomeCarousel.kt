/*
 * Renders a titled, horizontally scrolling strip of tappable cards, each built from a
 * ComposeCarouselItem. homeCarousel draws the header and a LazyRow, and for each list entry it
 * calls carouselItem. carouselItem lays out an 80dp icon panel beside a text panel and forwards
 * taps to the item's onClick. A card widens to nearly the screen's width only when the list holds
 * exactly one item. The last function runs homeCarousel with an explicit Composer and
 * changed-flags value by wrapping it in a composable lambda.
 */
package app.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.item.ComposeCarouselItem
import app.ui.shape.CounterShape
import app.ui.theme.AppColors
import app.ui.theme.AppDimens
import app.ui.theme2.AppTypography
import app.ui.theme2.ContentColors

/**
 * Draws one 150dp-high card. isDarkTheme defaults to the system setting but colors only the text
 * panel, while the icon panel reads isSystemInDarkTheme() directly.
 */
@Composable
fun carouselItem(
    item: ComposeCarouselItem,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isFullWidth: Boolean = false
) {
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    // Screen width comes from the current configuration, so the full-width case recomputes
    // whenever that configuration changes.
    val screenWidth = configuration.screenWidthDp.dp

    // A full-width card takes the screen width minus the inset, so a 400dp screen with a 32dp
    // inset gives 368dp. Otherwise every card is a fixed 320dp, so several sit side by side and
    // scroll.
    val rowWidth = if (isFullWidth) {
        screenWidth - (AppDimens.screenHorizontalInset)
    } else {
        320.dp
    }
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recompositions of this card.
    val interactionSource = remember { MutableInteractionSource() }

    // clip comes before clickable, so the bounded ripple is cut to the 12dp rounded corners.
    Row(
        modifier = Modifier
            .width(rowWidth)
            .height(150.dp)
            .background(Color.Transparent)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = item.onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fixed 80dp icon panel filled in CounterShape, with colors built from packed ULong values
        // taken from AppColors.
        Column(
            modifier = Modifier.background(color = Color((if(isSystemInDarkTheme()) AppColors.darkCharcoal else AppColors.yellow).toULong()), shape = CounterShape)
                .fillMaxHeight()
                .width(80.dp).padding(start = AppDimens.iconHorizontalPadding, end = AppDimens.iconHorizontalPadding, top = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Scaled with Fit inside the panel and tinted to a single color, so the drawable's own
            // colors are replaced.
            Image(
                painter = painterResource(item.imageRes),
                contentDescription = "Initial image",
                modifier = Modifier,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(if(isSystemInDarkTheme()) Color(AppColors.lightYellow.toULong()) else Color.Black)
            )
        }

        // weight(1f) gives the text panel all the width left after the 80dp icon panel, for
        // example 240dp in a 320dp card.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(if(isDarkTheme) Color(AppColors.charcoal.toULong()) else Color.White)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's height is fixed at 30dp, so a long title is cut off instead of pushing
            // the description down.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(start = AppDimens.contentPadding, end = 0.dp, top = AppDimens.contentPadding, bottom = AppDimens.titleBottomPadding)
                    .height(30.dp),
                color = ContentColors.contentColor(isDarkTheme),
                style = AppTypography.boldTypography.bodyLarge
            )
            // The description shows at most four lines and ends with an ellipsis when it runs
            // longer.
            Text(
                text = item.description,
                modifier = Modifier.padding(start = AppDimens.contentPadding, end = AppDimens.contentPadding, top = 0.dp, bottom = AppDimens.contentPadding),
                color = ContentColors.contentColor(isDarkTheme),
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = AppTypography.regularTypography.bodyMedium
            )
        }
    }
}

@Composable
fun homeCarousel(carouselItems: List<ComposeCarouselItem>, headerTitle: String) {
    Column(
        modifier = Modifier.background(color = if(isSystemInDarkTheme()) Color.Black else Color(AppColors.offWhite.toULong()),
            shape = CounterShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes the title, a literal true, the item count as text, and whether there is more than
        // one item, so a one-item list passes false last.
        HeadersCounterLarge(
            headerTitle,
            true,
            carouselItems.size.toString(), (carouselItems.size > 1))

        // Horizontal content padding keeps the first and last cards off the edges, and cards sit
        // 16dp apart.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            contentPadding = PaddingValues(start = AppDimens.contentPadding, end = AppDimens.contentPadding, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Items are addressed by position without keys, and isFullWidth is true only for a
            // single-item list.
            items(carouselItems.size) { index ->
                carouselItem(carouselItems[index], isFullWidth = carouselItems.size == 1)
            }
        }
    }

}

/**
 * [homeCarousel] for the compiled composable lambdas that hold the [composer] (the home screen's news).
 */
@Suppress("UNCHECKED_CAST")
@JvmName("homeCarouselWithComposer")
fun homeCarousel(carouselItems: List<ComposeCarouselItem>, headerTitle: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    // Wraps the two-argument call in a composable lambda, then invokes that lambda as a plain
    // function of the given composer and changed flags.
    val content: @Composable () -> Unit = { homeCarousel(carouselItems, headerTitle) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
