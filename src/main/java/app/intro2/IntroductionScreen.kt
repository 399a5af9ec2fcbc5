/*
 * Lays out the introduction screen as a padded column with a welcome text and a register button,
 * both labels resolved through pagStr with the current Compose context.
 */
package app.intro2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import at.post.intro.ui.IntroductionFragment
import at.post.strings.PagStr
import at.post.strings.pagStr

/** The introduction's content: the welcome text and the way to register. */
@Composable
fun IntroductionScreen(fragment: IntroductionFragment) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = pagStr(context, PagStr.IntroductionWelcome))
        // The tap only forwards to the fragment's view model, which handles registration; the
        // composable keeps no state.
        TextButton(onClick = { fragment.viewModel.onRegistrationClicked() }) {
            Text(text = pagStr(context, PagStr.IntroductionRegister))
        }
    }
}
