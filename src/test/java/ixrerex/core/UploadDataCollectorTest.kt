/*
 * Encrypts a temporary picture with a session key, passes it through FileMetaDataConsumer into an
 * UploadDataCollector that is given the same key, and checks that exactly one part reaches the
 * callback, with the file name and byte count in its headers and the plain bytes as its data.
 */
package ixrerex.core

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.models.AuthorizationModel
import com.ixrerex.core.persistence.DataManager
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import javax.crypto.CipherOutputStream

class UploadDataCollectorTest {

    @Test
    fun sendsEachStoredFileDecryptedWithItsPartHeaders() {
        val key = AuthorizationModel().sessionKey
        val picture = File.createTempFile("front", ".jpg").apply { deleteOnExit() }
        val content = "picture bytes".toByteArray()
        // The file on disk holds only ciphertext, so equal bytes at the end show the collector
        // decrypted it with the key its lambda returns.
        CipherOutputStream(picture.outputStream(), key.encryptCipher).use { it.write(content) }
        val image = ImageData().apply {
            path = picture.path
            mimeType = "image/jpeg"
        }

        val collector = UploadDataCollector(DataManager()) { key }
        val sent = mutableListOf<Pair<Array<String>, Any>>()
        collector.callback = { headers, data, _ -> sent.add(headers to data) }
        FileMetaDataConsumer(collector).invoke(JSONObject().put("type", "FRONT"), image)

        assertEquals(1, sent.size)
        assertEquals("Content-Disposition: form-data; name=\"${picture.name}\"", sent[0].first[0])
        assertEquals("Content-Length: ${content.size}", sent[0].first[2])
        assertArrayEquals(content, sent[0].second as ByteArray)
    }
}
