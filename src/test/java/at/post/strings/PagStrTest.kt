/*
 * Checks under Robolectric that a PagStr entry, with no fetched strings, renders as Pag{...}
 * around its resource words and arguments.
 */
package at.post.strings

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagStrTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutFetchedStringsAnEntryShowsItsResourceMarkedAsNotFetched() {
        // The arguments 3 and 7 follow the resource's words, each after a space.
        assertEquals("Pag{General range error 3 7}", PagStr.GeneralRangeError(3, 7).get(context))
    }
}
