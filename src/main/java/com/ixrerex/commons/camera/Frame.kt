package com.ixrerex.commons.camera

import android.graphics.ImageFormat

import java.io.Serializable


/**
 * Single camera frame with meta data.
 *
 * @param byteArray data as a byte array
 * @param metadata associated meta data
 */
data class Frame(
    var byteArray: ByteArray = ByteArray(0),
    var metadata: Metadata
) : Cloneable {

    constructor(
        byteArray: ByteArray = ByteArray(0),
        size: Size = Size(0, 0),
        rotation: Int = 0,
        iso: Int = 0,
        shutterSpeed: Long = 0L,
        orientation: Int = 0,
        isPortrait: Boolean = false,
        imageFormat: Int = ImageFormat.NV21,
        timestamp: Long = System.currentTimeMillis()
    ) : this(byteArray, Metadata(size, rotation, iso, shutterSpeed, orientation, isPortrait, imageFormat, timestamp))

    /**
     * Associated meta data with a camera frame.
     *
     * @param size size of the frame [Size]
     * @param rotation the frame rotation in degrees
     * @param iso iso
     * @param shutterSpeed shutter speed
     * @param orientation device orientation
     * @param isPortrait true, if the device is in portrait mode
     * @param imageFormat the format of the image data
     * @param timestamp timestamp associated with a camera frame
     */
    data class Metadata(
        var size: Size = Size(0, 0),
        var rotation: Int = 0,
        var iso: Int = 0,
        var shutterSpeed: Long = 0L,
        var orientation: Int = 0,
        var isPortrait: Boolean = false,
        var imageFormat: Int = ImageFormat.NV21,
        var timestamp: Long = System.currentTimeMillis()
    ) : Serializable {

        /**
         * Returns a copy that does not share its [Size] with this instance.
         */
        fun deepCopy(): Metadata {
            // copy() is shallow and Size is mutable, so without the new Size changes through one
            // copy would show in the other.
            val metadata = copy()
            metadata.size = Size(size.width, size.height)
            return metadata
        }

        override fun toString(): String {
            return (
                "\n\t\t\t| size: $size\n\t\t\t| rotation: $rotation\n\t\t\t| iso: $iso" +
                    "\n\t\t\t| shutterSpeed: $shutterSpeed\n\t\t\t| orientation: $orientation" +
                    "\n\t\t\t| isPortrait: $isPortrait\n\t\t\t| imageFormat: $imageFormat" +
                    "\n\t\t\t| timestamp: $timestamp\n\t\t"
            ).trimMargin()
        }
    }

    /**
     * The clone is shallow: it shares the byte array and the Metadata instance with the original.
     */
    public override fun clone(): Frame {
        return super.clone() as Frame
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Frame

        // Arrays compare by content here because the data class default would compare array
        // references.
        if (!byteArray.contentEquals(other.byteArray)) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses content hashing to stay consistent with equals on the byte array.
        var result = byteArray.contentHashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }
}
