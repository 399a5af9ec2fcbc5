package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded shape behind a header with a counter, and behind the home feed's carousel and its cards' icons. */
val CounterShape = RoundedCornerShape(12.dp)
