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
    fun entriesAndAccessorsReadTheirResourceWithTheirArguments() {
        // without fetched strings, a fetchable entry shows its resource, marked as not fetched
        assertEquals("Pag{Home good morning}", PagStr.HomeGoodMorning.get(context))
        assertEquals("Pag{General range error 3 7}", PagStr.GeneralRangeError(3, 7).get(context))
        // the accessors of every former part go the same way
        assertEquals(PagStr.LocationActiveFilters(2).get(context), PagStr.locationActiveFilters(context, 2))
        assertEquals(PagStr.BottommenuTitleStart.get(context), PagStr.bottommenuTitleStart(context))
        assertEquals(context.pagStr(PagStr.GeneralDone), PagStr.GeneralDone[context])
    }
}
