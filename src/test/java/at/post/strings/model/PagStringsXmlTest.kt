/*
 * Reads and writes the string table with TikXml. The first test parses a resources document into
 * its entries and checks that a table written out reads back equal. The second checks that reading
 * fails with IOException on an unknown attribute or element.
 */
package at.post.strings.model

import com.tickaroo.tikxml.TikXml
import java.io.IOException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PagStringsXmlTest {

    private val tikXml = TikXml.Builder().build()

    private fun read(xml: String) = tikXml.read(Buffer().writeUtf8(xml), PagStringResourcesXml::class.java)

    @Test
    fun readsTheFetchedStringTable() {
        // In the raw string ${'$'} yields a plain $. The CDATA section is read as text, so its <b>
        // tags stay in the value.
        val table = read(
            """<resources xmlns:tools="http://schemas.android.com/tools">
              |<string name="home_good_morning">Guten Morgen</string>
              |<string name="general_range_error">Zwischen %1${'$'}s und <![CDATA[<b>%2${'$'}s</b>]]></string>
              |</resources>""".trimMargin()
        )
        assertEquals(
            listOf(
                PagStringXml("home_good_morning", "Guten Morgen"),
                PagStringXml("general_range_error", "Zwischen %1\$s und <b>%2\$s</b>")
            ),
            table.strings
        )
        // written out and read back, a table stays the same
        val plain = PagStringResourcesXml(listOf(PagStringXml("general_done", "Fertig"), PagStringXml("general_and", "und")))
        val out = Buffer()
        tikXml.write(out, plain)
        // readUtf8 consumes the buffer, so the written text is read once, from its start.
        assertEquals(plain, read(out.readUtf8()))
    }

    @Test
    fun unknownAttributesAndElementsAreRejected() {
        assertThrows(IOException::class.java) { read("""<resources><string name="a" lang="de">x</string></resources>""") }
        assertThrows(IOException::class.java) { read("""<resources><plural name="a">x</plural></resources>""") }
    }
}
