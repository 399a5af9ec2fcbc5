package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The look of the app's Compose buttons; DEFAULT is the full-width button of a screen's button bar. */
enum class ButtonStyle {
    DEFAULT,
}

/**
 * The screen's secondary button: [text] in an outlined button whose border has the content colour of [colors]
 * (see colors.currentButtonColors), full width in [ButtonStyle.DEFAULT].
 */
@Composable
fun PagBorderButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    style: ButtonStyle = ButtonStyle.DEFAULT,
) {
    val sized = when (style) {
        ButtonStyle.DEFAULT -> modifier.fillMaxWidth().heightIn(min = 48.dp)
    }
    OutlinedButton(
        onClick = onClick,
        modifier = sized,
        colors = colors,
        border = BorderStroke(1.dp, colors.contentColor),
    ) {
        Text(text = text)
    }
}
