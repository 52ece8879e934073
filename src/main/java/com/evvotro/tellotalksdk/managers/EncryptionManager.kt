/*
 * Encrypts and decrypts text with AES-CBC and encrypts with RSA using a bundled public key. It
 * also makes SHA-256, MD5 and random hex strings. initialize must run before encrypt or decrypt,
 * because it sets the shared secretKey and iv fields that both of them pass to crypt. crypt fits
 * the key to 32 bytes and the IV to 16 bytes, then returns Base64 ciphertext or decoded plaintext.
 * One instance is shared through the companion's instance property.
 */
package com.evvotro.tellotalksdk.managers

import android.annotation.SuppressLint
import android.util.Base64
import com.evvotro.tellotalksdk.utils.ApplicationUtils
import java.io.UnsupportedEncodingException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionManager private constructor() {

    /**
     * Set by initialize to the first 32 hex characters of the identifier's SHA-256, so its 32
     * ASCII bytes fill the AES-256 key exactly.
     */
    var secretKey: String? = null
    var iv: String? = null

    private enum class CipherMode {
        ENCRYPT, DECRYPT
    }

    private fun crypt(
        content: String?,
        key: String?,
        cipherMode: CipherMode,
        iv: String?
    ): String {
        // Fixed sizes match a 256-bit key and the 16-byte AES block; shorter inputs leave trailing
        // zero bytes and longer ones are cut, e.g. a 20-byte IV keeps only its first 16 bytes.
        val ivAsByteArray = ByteArray(16)
        val keyAsByteArray = ByteArray(32)

        val ivAsArray = iv?.toByteArray() ?: ByteArray(0)
        val keyAsArray = key?.toByteArray() ?: ByteArray(0)

        val ivLength = ivAsArray.size.coerceAtMost(16)
        val keyLength = keyAsArray.size.coerceAtMost(32)

        System.arraycopy(ivAsArray, 0, ivAsByteArray, 0, ivLength)
        System.arraycopy(keyAsArray, 0, keyAsByteArray, 0, keyLength)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val aesKey = SecretKeySpec(keyAsByteArray, "AES")
        val aesIv = IvParameterSpec(ivAsByteArray)

        val result = if (cipherMode == CipherMode.ENCRYPT) {
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, aesIv)
            // Output uses Base64.DEFAULT, which wraps lines, and the decrypt branch accepts that
            // form back.
            val encryptedContent = cipher.doFinal(content?.toByteArray())
            Base64.encodeToString(encryptedContent, Base64.DEFAULT)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, aesKey, aesIv)
            val encryptedContentBytes = Base64.decode(content, Base64.DEFAULT)
            // A wrong key, IV or altered ciphertext makes doFinal throw, and nothing here catches
            // it.
            String(cipher.doFinal(encryptedContentBytes))
        }
        return result
    }

    /**
     * Uses the key and IV stored by initialize, so call initialize first.
     */
    fun decrypt(encryptedContent: String): String {
        return crypt(encryptedContent, secretKey, CipherMode.DECRYPT, iv)
    }

    fun encrypt(content: String): String {
        return crypt(content, secretKey, CipherMode.ENCRYPT, iv)
    }

    /**
     * If hashing throws, the error is only printed and neither field changes.
     */
    fun initialize(identifier: String?, iv: String?) {
        try {
            secretKey = hashSha256(identifier, 32)
            this.iv = iv
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    companion object {
        private var sharedInstance: EncryptionManager? = null

        // Lazily creates the shared instance on first access
        @JvmStatic
        val instance: EncryptionManager?
            get() {
                if (sharedInstance == null) {
                    sharedInstance = EncryptionManager()
                }
                return sharedInstance
            }

        @SuppressLint("DefaultLocale")
        private fun hashSha256(content: String?, limit: Int): String {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(content?.toByteArray() ?: ByteArray(0))
            val byteData = digest.digest()

            val sb = StringBuffer()
            // Formatting a Byte with %02x gives two unsigned hex digits even for negative values,
            // so 32 digest bytes become 64 characters.
            for (b in byteData) sb.append(String.format("%02x", b))
            val hash = sb.toString()
            // With limit 32, a 64-character hash is cut to its first 32 characters.
            return if (hash.length < limit) hash else hash.substring(0, limit)
        }

        @SuppressLint("DefaultLocale")
        fun randomHex(limit: Int): String {
            // 16 random bytes give 32 hex characters, so any limit of 32 or more returns all 32.
            val byteData = ByteArray(16)
            val random = SecureRandom()
            random.nextBytes(byteData)

            val sb = StringBuffer()
            for (i in byteData.indices) sb.append(String.format("%02x", byteData[i]))
            val hex = sb.toString()
            return if (hex.length < limit) hex else hex.substring(0, limit)
        }

        //MD5 hash generation
        fun md5Hex(inputString: String): String {
            return try {
                val bytes = MessageDigest.getInstance("MD5").digest(inputString.toByteArray())
                val hexString = StringBuilder()
                for (byte in bytes) {
                    // Masking with 0xFF turns -1 into "ff", and a single digit such as "a" gets a
                    // leading zero to become "0a".
                    val hex = Integer.toHexString(0xFF and byte.toInt())
                    if (hex.length == 1) {
                        hexString.append('0')
                    }
                    hexString.append(hex)
                }
                hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }
    }

    fun encryptWithPublicKey(content: String): String {
        return try {
            // The bundled key is Base64 text holding an X.509 SubjectPublicKeyInfo encoding.
            val keyBytes = Base64.decode(ApplicationUtils.PUBLIC_KEY, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            // PKCS#1 padding caps plaintext at the key size in bytes minus 11; longer content
            // throws here, and the method returns an empty string.
            val encryptedContentBytes = cipher.doFinal(content.toByteArray())
            val encryptedContent = Base64.encodeToString(encryptedContentBytes, Base64.DEFAULT)
            encryptedContent
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
