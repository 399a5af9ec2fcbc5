/*
 * Maps a resources XML element to PagStringResourcesXml and back with TikXml. While reading, a
 * ValueHolder collects each "string" child, each one parsed by the adapter TikXml supplies for
 * PagStringXml. The holder's list becomes the result. Any attribute not starting with "xmlns", any
 * other child element, or any text content raises IOException. Writing emits one "string" element
 * per list entry inside a "resources" element unless another name is given.
 */
package at.post.strings.model

import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

public open class `PagStringResourcesXml$$TypeAdapter` : TypeAdapter<PagStringResourcesXml> {
    /**
     * Maps a child element name to the code that reads it into the holder; only "string" is
     * registered.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    public constructor() {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
        childElementBinders.put("string", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first "string" child, so it stays null when there is
                // none.
                if (holder.strings == null) {
                    holder.strings = mutableListOf()
                }
                // Parsing of each child is delegated to whatever adapter the TikXml config holds
                // for PagStringXml.
                holder.strings!!.add((typeConverter.getTypeAdapter(PagStringXml::class.java).fromXml(reader, typeConverter)))
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): PagStringResourcesXml {
        val holder: ValueHolder = ValueHolder()

        // peeked token: 0 = not peeked yet, 8 = attribute, 1 = element, 3 or 9 = text content
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Namespace declarations are tolerated and skipped; every other attribute is rejected.
            if (!(attributeName.startsWith("xmlns"))) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        while (reader.hasElement()) {
            reader.beginElement()
            val elementName: String = reader.nextElementName()
            val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
            if (binder != null) {
                // The binder reads the child's content; endElement below then closes that child
                // before the next one is examined.
                binder.fromXml(reader, typeConverter, holder)
            } else {
                throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.endElement()
        }

        if (reader.hasTextContent()) {
            throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // With no "string" child the list is still null, so the non-null assertion throws instead
        // of producing an empty list.
        return PagStringResourcesXml(holder.strings!!)
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: PagStringResourcesXml?, name: String?) {
        if (value == null) {
            // A null value writes nothing, not even an empty element.
            return
        }

        writer.beginElement(if (name != null) name else "resources")
        if (value.strings != null) {
            val strings: List<PagStringXml> = value.strings

            val n: Int = (strings).size
            for (i: Int in 0 until n) {
                val xml: PagStringXml = strings.get(i)
                // Each entry is written by the PagStringXml adapter under the tag "string",
                // matching the name the reader expects.
                typeConverter.getTypeAdapter(PagStringXml::class.java).toXml(writer, typeConverter, xml, "string")
            }
        }

        writer.endElement()
    }

    /**
     * Mutable scratch object that collects the children while reading, before the immutable result
     * is built.
     */
    public open class ValueHolder() {
        @JvmField
        var strings: MutableList<PagStringXml>? = null
    }
}
