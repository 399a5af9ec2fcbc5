/*
 * Converts ProductUi objects to and from JSON objects with Moshi, handing each field to the
 * adapter that the Moshi instance supplies for that field's type. fromJson matches each key
 * against a fixed name table and collects the decoded values in local variables. It then builds
 * ProductUi from the five required fields and applies the three optional ones afterwards. toJson
 * writes all eight fields in a fixed order, onClick included. A null value for any field but
 * onClick, or a missing required field, raises Moshi's errors; unknown keys are skipped.
 */
package at.post.ecommerce.ui.model

import android.view.View
import at.post.ecommerce.api.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The runtime implementation of {@link JsonAdapter} for {@link ProductUi}
 * <p>
 * When the fromJson method is called, the given reader is progressed step by step
 * and the provided adapter instances are used for decoding the element in the readers current state.
 */
class ProductUiJsonAdapter(moshi: Moshi) : JsonAdapter<ProductUi>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * image up to 7 for onClick, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(IMAGE, PRICE, SIZE, PRODUCT_SIZE, PRODUCT, IS_OPAQUE, IS_SELECTED, ON_CLICK)
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), IMAGE)
    /**
     * Shared by price and size, which are both strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), PRICE)
    private val productSizeAdapter: JsonAdapter<ProductSize> = moshi.adapter(ProductSize::class.java, emptySet(), PRODUCT_SIZE)
    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), PRODUCT)
    /**
     * Shared by isOpaque and isSelected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), IS_OPAQUE)
    private val onClickListenerAdapter: JsonAdapter<View.OnClickListener> = moshi.adapter(View.OnClickListener::class.java, emptySet(), ON_CLICK)

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductUi" + ')'
    }

    override fun fromJson(reader: JsonReader): ProductUi {
       var image: Int? = null
       var price: String? = null
       var size: String? = null
       var productSize: ProductSize? = null
       var product: Product? = null
       var isOpaque: Boolean? = null
       var isSelected: Boolean? = null
       var onClick: View.OnClickListener? = null
       // onClick may be null, so presence in the JSON is tracked separately
       var isValidOnClick = false

        reader.beginObject()
        // A key that appears twice is decoded twice, and the later value wins.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    image = intAdapter.fromJson(reader) ?: throw unexpectedNull(IMAGE, IMAGE, reader)
                }

                1 -> {
                    price = stringAdapter.fromJson(reader) ?: throw unexpectedNull(PRICE, PRICE, reader)
                }

                2 -> {
                    size = stringAdapter.fromJson(reader) ?: throw unexpectedNull(SIZE, SIZE, reader)
                }

                3 -> {
                    productSize = productSizeAdapter.fromJson(reader) ?: throw unexpectedNull(PRODUCT_SIZE, PRODUCT_SIZE, reader)
                }

                4 -> {
                    product = productAdapter.fromJson(reader) ?: throw unexpectedNull(PRODUCT, PRODUCT, reader)
                }

                5 -> {
                    isOpaque = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(IS_OPAQUE, IS_OPAQUE, reader)
                }

                6 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(IS_SELECTED, IS_SELECTED, reader)
                }

                7 -> {
                    // Unlike the other fields, a null value here is stored rather than rejected.
                    onClick = onClickListenerAdapter.fromJson(reader)
                    isValidOnClick = true
                }

                -1 -> {
                    // An unknown key is dropped together with its value, however deeply nested, so
                    // extra fields in the input do not make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked only after endObject, so a missing one fails once the whole
        // object has been read. For example, input with only image and price throws for size, the
        // first missing field in this order.
        return ProductUi(image = image ?: throw missingProperty(IMAGE, IMAGE, reader),
                         price = price ?: throw missingProperty(PRICE, PRICE, reader),
                         size = size ?: throw missingProperty(SIZE, SIZE, reader),
                         productSize = productSize ?: throw missingProperty(PRODUCT_SIZE, PRODUCT_SIZE, reader),
                         product = product ?: throw missingProperty(PRODUCT, PRODUCT, reader)).apply {
            // An absent optional flag keeps the value ProductUi already holds after construction;
            // for example, JSON without isSelected leaves isSelected as the constructor set it.
            this.isOpaque = isOpaque ?: this.isOpaque
            this.isSelected = isSelected ?: this.isSelected
            // Assigned only when the key was present, so an explicit null clears onClick while an
            // absent key leaves it untouched.
            if (isValidOnClick)
                this.onClick = onClick
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductUi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name(IMAGE)
            intAdapter.toJson(this, value.image)
            name(PRICE)
            stringAdapter.toJson(this, value.price)
            name(SIZE)
            stringAdapter.toJson(this, value.size)
            name(PRODUCT_SIZE)
            productSizeAdapter.toJson(this, value.productSize)
            name(PRODUCT)
            productAdapter.toJson(this, value.product)
            name(IS_OPAQUE)
            booleanAdapter.toJson(this, value.isOpaque)
            name(IS_SELECTED)
            booleanAdapter.toJson(this, value.isSelected)
            name(ON_CLICK)
            onClickListenerAdapter.toJson(this, value.onClick)
            endObject()
        }
    }

    private companion object {
        const val IMAGE = "image"
        const val PRICE = "price"
        const val SIZE = "size"
        const val PRODUCT_SIZE = "productSize"
        const val PRODUCT = "product"
        const val IS_OPAQUE = "isOpaque"
        const val IS_SELECTED = "isSelected"
        const val ON_CLICK = "onClick"
    }
}
