package com.ixrerex.commons.utils

import com.ixrerex.core.models.AuthorizationModel
import java.io.FileInputStream
import javax.crypto.CipherInputStream

/** Reads the files that the scanner stores encrypted with the session's key (see saveBitmap). */
object FileUtil {
    fun readFile(path: String, sessionKey: AuthorizationModel.SessionKey): ByteArray =
        CipherInputStream(FileInputStream(path), sessionKey.decryptCipher).use { it.readBytes() }
}
