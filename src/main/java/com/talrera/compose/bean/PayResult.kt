package com.talrera.compose.bean

/**
 * The result map the Alipay SDK hands back after a payment: resultStatus ("9000" is paid),
 * result (the signed answer) and memo (the reason shown on failure).
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.let {
            resultStatus = it["resultStatus"]
            result = it["result"]
            memo = it["memo"]
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
