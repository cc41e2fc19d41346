/*
 * Reports an activation event to the heytapmobi ad endpoint. requestOppoActivate builds a JSON map
 * whose ouId field is the oaid encrypted by encode, signs the map, and queues an asynchronous
 * POST. The outcome is only written to the log; nothing is returned or retried.
 */
package com.talrera.util

import android.util.Base64
import com.alibaba.fastjson.JSON
import com.tencent.smtt.utils.Md5Utils
import java.io.IOException
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object OppoAdRequest {


    @JvmStatic
    fun requestOppoActivate(oaid: String, pak: String, dataType: Int, adId: Long) {

        LogUtil.dx("oppo-> 广告请求,开始请求")

        // One timestamp is used in the body, the signature and the timestamp header, so all three
        // agree.
        val currentTimeMillis = System.currentTimeMillis()
        val hashMap = hashMapOf<String, Any>()
        hashMap["ouId"] = encode(oaid.toByteArray(), "YOUR_AES_KEY_BASE64")
        hashMap.put("timestamp", currentTimeMillis)
        hashMap.put("pkg", pak)
        hashMap.put("dataType", dataType)
        hashMap.put("channel", "1")
        hashMap.put("type", 0)
        hashMap.put("ascribeType", "0")
        hashMap.put("adId", adId)


        // The map is not changed after this, so the string serialized again for the signature
        // matches the posted body.
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(hashMap))

        val builder = Request.Builder()
                .url("https://api.ads.heytapmobi.com/api/uploadActiveData")
                .post(body)

        // The signature is the MD5 of the JSON text followed by the timestamp and the sign key
        // string.
        builder.header("signature", Md5Utils.getMD5(JSON.toJSONString(hashMap) + currentTimeMillis + "YOUR_SIGN_KEY"))
                .header("timestamp", currentTimeMillis.toString())
                .build()
                .apply {
                    // A new OkHttpClient is built for each request; enqueue returns at once and
                    // the callbacks below run later on a background thread.
                    val call = OkHttpClient().newCall(this)
                    LogUtil.dx("oppo-> request参数:${JSON.toJSONString(hashMap)}")
                    LogUtil.dx("oppo-> request参数 Header:${this.headers()}")
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            LogUtil.dx("oppo-> 广告请求 失败:${e.message}")

                        }

                        override fun onResponse(call: Call, response: Response) {
                            // The body bytes are decoded with the platform default charset; a
                            // missing body logs null.
                            var str = response.body()?.bytes()?.let { String(it) }
                            LogUtil.dx("oppo-> 广告请求完成:$str")
                        }


                    })
                }


    }


    /**
     * Uses AES in ECB mode with PKCS5 padding and a key decoded from Base64; the output is Base64
     * with CR and LF removed so it stays on one line in the JSON. Any failure, such as a key of
     * the wrong length, is printed and gives an empty string, which is then sent as ouId.
     */
    fun encode(data: ByteArray?, base64Key: String?): String {
        return try {
            val key: Key = SecretKeySpec(Base64.decode(base64Key, Base64.DEFAULT), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            //设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val reData = cipher.doFinal(data)
            Base64.encodeToString(reData, Base64.DEFAULT).replace("\r", "").replace("\n", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


}
