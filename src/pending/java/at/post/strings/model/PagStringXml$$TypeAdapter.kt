package at.post.strings.model

import androidx.appcompat.widget.d0_2
import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlDataException
import com.tickaroo.tikxml.XmlReader
import vm.h_2
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

internal class `PagStringXml$$TypeAdapter` : TypeAdapter<PagStringXml> {

    class ValueHolder {
        @JvmField
        var key: String? = null
        @JvmField
        var value: String? = null
    }

    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

    init {
        attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                var i = reader.a;
                if (i == 0)
                    i = reader.beginObject()
                // only a double (6) or single (7) quoted value is accepted
                if (i != 6 && i != 7) {
                    throw XmlDataException("Expected xml element attribute value (in double quotes or single quotes) but was " + d0_2.v(
                        reader.D0()
                    ) + " at path " + reader.getPath())
                }
                // The closing quote to search for matches the opening one, so the other quote
                // character may appear unescaped inside the value.
                val i1 = if (i == 6) '"'.toInt() else '\''.toInt()

                var append: StringBuilder? = null
                var index = 0L

                // collect the value up to the closing quote, resolving backslash escapes
                while ({ index = reader.f.t1(i1.toByte()); index }() != -1L) {
                    if (reader.g.S(index) == '\\'.toByte()) {
                        if (append == null)
                            append = StringBuilder()
                        // Builder is created only on the first escape, so a value without escapes
                        // is read straight from the buffer with no copy.
                        append.append(reader.g.K0(index))
                        reader.g.readByte()
                        append.append(reader.F0())
                        continue
                    } else break
                }

                if (index != -1L) {
                    // Text before the closing quote; the quote itself is skipped by the following
                    // readByte.
                    var ret = reader.g.K0(index);
                    if (append == null) {
                        reader.g.readByte()
                    } else {
                        append.append(ret)
                        reader.g.readByte()
                        ret = append.toString()
                    }
                    // Resetting the peeked token and clearing the current attribute name marks the
                    // attribute as consumed.
                    reader.a = 0
                    reader.b[reader.e - 1] = null
                    value.key = ret
                } else {
                    // Reached only when no closing quote is found before the input ends.
                    reader.I0("Unterminated string (${if (i1 == '"'.toInt())
                        "double quote \"" else "single quote '"} is missing)")
                }
            }
        }
    }

    /**
     * A null value writes nothing at all, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, context: TikXmlConfig, value: PagStringXml?, typeHint: String?) {
        value?.apply {
            if (typeHint == null)
                // Without a type hint the element is named "string", matching what fromXml reads.
                writer.f("string")
            else writer.f(typeHint)

            key.let { key ->
                writer.run {
                    // attributes can only be written while the opening tag is still open (scope 3)
                    if (p() == 3) {
                        a.apply {
                            O(' '.toInt())
                                .l0("name")
                                .a1(XmlWriter.l)
                                .l0(key)
                                .O(XmlWriter.g.toInt())
                        }
                    } else {
                        I("Error while trying to write attribute name=\"" +
                                key + "\". Attributes can only be written in a opening xml element but was in xml scope ${h_2.b(
                                    d, c)}")
                    }
                }
            }

            this.value.let { value ->
                writer.run {
                    // Text is written after the opening tag is closed; any other scope reports an
                    // error instead.
                    when (p()) {
                        3 -> {
                            // close the opening tag before writing the text content
                            a.O(XmlWriter.i.toInt())
                            H(5)
                        }
                        5 -> {
                            // opening tag already closed
                        }
                        else -> {
                            val name = e[d - 1]
                            if (name != null)
                                I("Error while trying to write text content into xml " +
                                        "element <$name>" + value + "</" + name + ">. Xml " +
                                        "scope was ${h_2.b(d, c)}")
                            else
                                I("Error while trying to write text content \"" + value +
                                        "\". Xml scope was ${h_2.b(d, c)}")
                        }
                    }
                    a.l0(value)
                }
            }

            // Closes the element, so text and name are always written as one complete element.
            writer.beginObject()
        }
    }

    /**
     * Only a name attribute and plain text or CDATA content are accepted; anything else raises an
     * error.
     */
    override fun fromXml(reader: XmlReader, context: TikXmlConfig): PagStringXml {
        val value = ValueHolder()
        val valueBuilder = StringBuilder()
        // read all attributes of the element
        while (reader.a.let { if (it == 0) reader.beginObject() else it } == 8) {
            val name = reader.selectName()
            val adp = attributeBinders[name]
            adp?.apply {
                fromXml(reader, context, value)
            } ?: if (name.startsWith("xmlns")) {
                // ignore the namespace xml declaration
                reader.G0()
            } else {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        // read the text content until something other than text or CDATA follows
        while (reader.a.let { if (it == 0) reader.beginObject() else it } != 1) {
            val type = reader.a.let { if (it == 0) reader.beginObject() else it }
            // Anything other than text or CDATA ends the content; the accumulated text becomes the
            // value, and a missing name attribute fails on the non-null assertion.
            if (type != 3 && type != 9) {
                val text = valueBuilder.toString()
                value.value = text
                return PagStringXml(value.key!!, text)
            }
            when (type) {
                3 -> {
                    reader.a = 0
                    val index = reader.f.t1('<'.toByte())
                    if (index == -1L) {
                        reader.I0("Unterminated element text content. Expected </"
                                + reader.b[reader.e - 1] + "> but haven't found")
                    }
                    // Text runs up to the next '<', so several text and CDATA pieces are
                    // concatenated in order.
                    valueBuilder.append(reader.g.K0(index))
                }
                9 -> {
                    reader.a = 0
                    val index = reader.E()
                    valueBuilder.append(reader.g.K0(index))
                    // Skips the three bytes of the CDATA terminator after its content.
                    reader.g.g(3)
                }
                2 -> {
                    valueBuilder.append("")
                }
                else -> {
                    throw XmlDataException("Expected xml element text content but was " + d0_2.v(reader.D0()) + " at path " + reader.getPath())
                }
            }
        }

        // a child element is not supported
        reader.f()
        val name = reader.W()
        throw IOException("Could not map the xml element with the tag name <$name> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    }
}
