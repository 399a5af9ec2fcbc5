package parcel

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * Reads back a value that was written with Parcel.writeParcelable and marshalled to bytes.
 */
object ParcelCodec {

    /**
     * The value, or null when the bytes hold no value of [clazz] (e.g. written by an older version of its class).
     */
    fun <T : Any> decode(bytes: ByteArray, clazz: KClass<T>): T? {
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            clazz.java.cast(parcel.readParcelable<Parcelable>(clazz.java.classLoader))
        } catch (e: RuntimeException) {
            null
        } finally {
            parcel.recycle()
        }
    }
}
