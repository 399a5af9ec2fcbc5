/*
 * Converts between a PagStringXml and an XML element that has a name attribute and text content.
 * Reading collects the name attribute into a ValueHolder through attributeBinders and skips xmlns
 * declarations. It throws IOException for any other attribute or for a child element, joins all
 * text pieces, and then builds the immutable result. Writing emits one element with a name
 * attribute and text, and writes nothing for a null value.
 */
package at.post.strings.model

import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

internal class `PagStringXml$$TypeAdapter` : TypeAdapter<PagStringXml> {

    /**
     * Mutable scratch state filled while parsing, because PagStringXml can only be built once key
     * and text are both known.
     */
    class ValueHolder {
        @JvmField
        var key: String? = null
        @JvmField
        var value: String? = null
    }

    /**
     * Only "name" is registered, so every other attribute not starting with "xmlns" ends in the
     * IOException below.
     */
    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

    init {
        attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                value.key = reader.nextAttributeValue()
            }
        }
    }

    override fun toXml(writer: XmlWriter, context: TikXmlConfig, value: PagStringXml?, typeHint: String?) {
        value?.apply {
            // The caller's typeHint chooses the tag name; without one the element is written as
            // <string>.
            writer.beginElement(typeHint ?: "string")
            writer.attribute("name", key)
            writer.textContent(this.value)
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, context: TikXmlConfig): PagStringXml {
        val value = ValueHolder()
        val valueBuilder = StringBuilder()
        // read all attributes of the element
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // An unknown name gives a null binder, which sends control through the elvis to the
            // xmlns check; a found binder makes apply return non-null, so that branch is skipped.
            val adp = attributeBinders[name]
            adp?.apply {
                fromXml(reader, context, value)
            } ?: if (name.startsWith("xmlns")) {
                // ignore the namespace xml declaration
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        // read the text content: several text and CDATA pieces are concatenated in order
        while (reader.hasTextContent()) {
            valueBuilder.append(reader.nextTextContent())
        }

        // a child element is not supported
        if (reader.hasElement()) {
            // The child element is opened only so that its tag name and path can go into the error
            // message.
            reader.beginElement()
            val name = reader.nextElementName()
            throw IOException("Could not map the xml element with the tag name <$name> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // The accumulated text becomes the value; a missing name attribute fails on the non-null
        // assertion.
        val text = valueBuilder.toString()
        value.value = text
        return PagStringXml(value.key!!, text)
    }
}
