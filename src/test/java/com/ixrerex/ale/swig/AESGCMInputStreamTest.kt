/*
 * Encrypts a fixed plaintext with the JDK's AES/GCM cipher and checks that AESGCMInputStream,
 * given the same key and IV, reads it back, and that it throws IOException once a single
 * ciphertext byte is changed.
 */
package com.ixrerex.ale.swig

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESGCMInputStreamTest {
    private val keyBytes = ByteArray(16) { it.toByte() }
    private val ivBytes = ByteArray(12) { (it * 7).toByte() }
    private val plain = ByteArray(5000) { (it % 251).toByte() }

    private fun sealed(): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), GCMParameterSpec(128, ivBytes))
        // doFinal returns the ciphertext with the 128-bit tag appended, and the stream is given
        // that whole buffer.
        return cipher.doFinal(plain)
    }

    private fun readAll(data: ByteArray): ByteArray =
        AESGCMInputStream(ByteArrayInputStream(data), keyBytes, ivBytes).use { it.readBytes() }

    @Test
    fun decryptsAnEncryptedFileChunkByChunk() {
        assertArrayEquals(plain, readAll(sealed()))
    }

    @Test
    fun failsWhenTheFileWasChanged() {
        // Changing byte 100 breaks the tag check, and the test requires the failure to come out as
        // IOException.
        val changed = sealed().also { it[100] = (it[100] + 1).toByte() }
        assertThrows(IOException::class.java) { readAll(changed) }
    }
}
