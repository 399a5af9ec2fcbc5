@file:JvmName("ButtonComposables")

package button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.LoadState
import app.ui.theme.AppColors

/**
 * The screen's main button, full width: [text] on the primary colour of the light or [darkTheme]; while [state] is
 * LOADING it shows a spinner and takes no clicks, while DISABLED it takes none either.
 */
@Composable
fun primaryButton(onClick: () -> Unit, text: String, modifier: Modifier, darkTheme: Boolean, state: LoadState) {
    val container = Color((if (darkTheme) AppColors.yellow else AppColors.charcoal).toULong())
    val content = if (darkTheme) Color(AppColors.charcoal.toULong()) else Color.White
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = state == LoadState.DEFAULT,
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
    ) {
        if (state == LoadState.LOADING) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = content, strokeWidth = 2.dp)
        } else {
            Text(text = text)
        }
    }
}

/** [modifier] with the given padding in dp, for callers that can't pass Dp values (Java). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
