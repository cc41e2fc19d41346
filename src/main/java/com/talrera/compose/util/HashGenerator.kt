/*
 * Produces random tokens from SecureRandom bytes, either hashed with a MessageDigest and
 * hex-encoded or Base64-encoded directly. The generator is created lazily once and shared by every
 * call.
 */
package com.talrera.compose.util

import android.annotation.SuppressLint
import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64

object HashGenerator {

    private val secureRandom: SecureRandom by lazy { SecureRandom() }

    // 生成给定字节数组的十六进制字符串
    private fun bytesToHex(bytes: ByteArray): String {
        val hexString = StringBuilder()
        for (b in bytes) {
            // Masking gives the unsigned value, so byte -1 becomes "ff"; a one-digit result such
            // as "5" is padded to "05", keeping two characters per byte.
            val hex = Integer.toHexString(0xff and b.toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    }

    // 生成随机散列
    @SuppressLint("GetInstance")
    fun generateRandomHash(
        algorithm: String = "SHA-256",
        randomBytesLength: Int = 32,
    ): String {
        val randomBytes = ByteArray(randomBytesLength)
        secureRandom.nextBytes(randomBytes)

        // Hex output length depends on the digest, not on randomBytesLength: 64 characters for
        // SHA-256, 32 for MD5.
        return try {
            val digest = MessageDigest.getInstance(algorithm)
            val hashBytes = digest.digest(randomBytes)
            bytesToHex(hashBytes)
        } catch (e: NoSuchAlgorithmException) {
            // An unknown algorithm name logs the trace and yields an empty string.
            e.printStackTrace()
            ""
        }
    }

    // 生成 Base64 编码的随机散列
    fun generateRandomHashBase64(): String {
        // 32 bytes encode to a 44-character Base64 string.
        val randomBytes = ByteArray(32)
        secureRandom.nextBytes(randomBytes)

        // 将随机字节转换为 Base64 字符串
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(randomBytes)
        } else {
            android.util.Base64.encodeToString(randomBytes, android.util.Base64.NO_WRAP)
        }
    }

    // 生成 MD5 哈希
    fun generateRandomMD5(): String = generateRandomHash("MD5", 16)

    // 生成 SHA-256 哈希
    fun generateRandomSHA256(): String = generateRandomHash("SHA-256", 32)
}
