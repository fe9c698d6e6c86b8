/*
 * Encrypts a string with an RSA public key using PKCS#1 padding and returns the ciphertext as
 * Base64 text. On failure it returns an empty string instead of throwing.
 */
package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncryptor {
    private const val KEY_SIZE = 2048  // 公钥长度
    private const val KEY_SIZE_BYTES = KEY_SIZE / 8  // 公钥字节长度
    /**
     * For 2048-bit keys this is 256 - 11 = 245 bytes. encrypt makes one doFinal call, so UTF-8
     * input longer than that throws inside the try.
     */
    private const val MAX_ENCRYPT_BLOCK_SIZE = KEY_SIZE_BYTES - 11  // RSA加密明文块最大长度（公钥长度/8 -11）
    fun encrypt(data: String, publicKey: String): String {
        try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(publicKey))
            val encryptedBytes = cipher.doFinal(data.toByteArray(charset = Charsets.UTF_8))
            return Base64.encodeToString(
                encryptedBytes, Base64.NO_WRAP
            ).replace("\n", "").replace("\r", "")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun loadPublicKey(publicKeyStr: String): PublicKey {
        // Expects the Base64 of an X.509 SubjectPublicKeyInfo encoding.
        val keyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }
}
