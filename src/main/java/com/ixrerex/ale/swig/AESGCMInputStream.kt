package com.ixrerex.ale.swig

import java.io.FilterInputStream
import java.io.InputStream

/**
 * Wraps a stream and passes every chunk read from it through an AESGCM cipher set up once from the
 * key and IV.
 */
class AESGCMInputStream(input: InputStream, key: ByteArray, iv: ByteArray) : FilterInputStream(input) {

    private val input = input
    private val cipher = AESGCM()
    private var finished = false
    private var buffer: ByteArray = ByteArray(0)

    init {
        cipher.setKey(key)
        cipher.setIV(iv)
        cipher.setMode(0)
        cipher.init()
    }

    override fun available(): Int {
        return input.available()
    }

    override fun close() {
        input.close()
    }

    override fun markSupported(): Boolean = false

    override fun read(): Int {
        // The cipher may hold the first bytes back (they may be the tag), so a read of none is tried again.
        val one = ByteArray(1)
        var read = 0
        while (read == 0) read = read(one, 0, 1)
        return if (read == -1) -1 else one[0].toInt() and 0xFF
    }

    override fun read(b: ByteArray): Int {
        return read(b, 0, b.size)
    }

    override fun read(b: ByteArray, offset: Int, length: Int): Int {
        // number of encrypted bytes requested from the underlying stream
        val size = length
        // The scratch buffer only grows and is reused across reads.
        if (buffer.size < size) {
            buffer = ByteArray(size)
        }
        val read: Int = input.read(buffer, 0, size)
        return if (read != -1) {
            cipher.update(buffer, read, b, offset)
        } else if (!finished) {
            finished = true
            cipher.finish(b, offset)
        } else {
            -1
        }
    }

    override fun skip(n: Long): Long {
        return input.skip(n);
    }

}
