package app.ui.theme;

import a3.j_2;
import a3.m_2;

import androidx.compose.ui.text.font.f_2;

import at.post.app.R;

import org.jetbrains.annotations.NotNull;

/**
 * Font handles built once from bundled font resources when the class loads.
 */
public final class AppFonts {

    @NotNull
    public static final m_2 regularFont;

    @NotNull
    public static final m_2 boldFont;

    static {
        j_2.a(f_2.a(
                R.font.postsans_light
        ));

        j_2.a(f_2.a(
                R.font.postsans
        ));

        // The cast holds only if j_2.a returns an m_2 for this input; otherwise class loading
        // fails with ClassCastException.
        regularFont = (m_2) j_2.a(f_2.a(
                R.font.postsans_regular
        ));

        boldFont = (m_2) j_2.a(f_2.a(
                R.font.postsans_bold
        ));

        j_2.a(f_2.a(
                R.font.postsans_heavy
        ));
    }
}
