/*
 * Reads device build details through reflection to tell whether the system is HarmonyOS and, for
 * version 4, matches against a system property; each failed lookup falls back to false or a
 * default value.
 */
package com.talrera.compose.util

import android.os.Build
import android.text.TextUtils

object HarmonyUtils {

    /**
     * 判断系统版本是否为鸿蒙系统
     * @return 鸿蒙系统返回true, 否则返回false
     */
    fun isHarmonyOS(): Boolean {
        return isOhosHarmonyOS()
    }

    /**
     * 判断系统版本是否为鸿蒙4
     * @return 鸿蒙4返回true, 否则返回false
     */
    fun isHarmonyOS4(): Boolean {
        val version = getProp("hw_sc.build.platform.version", "")
        LogUtil.dx("HarmonyUtils： version=$version")
        // Passes when the property text contains "4."; a null value yields false.
        return version?.contains("4.") == true
    }

    /**
     *完整的描述Android操作系统的版本号
     *@return Android操作系统的版本号
     */
    fun getHarmonyDisplayVersion(): String? {
        // Returns the raw Build.DISPLAY string unchanged and logs it.
        val display = Build.DISPLAY
        LogUtil.dx("HarmonyUtils： display=$display")
        return display
    }

    /**
     * 判断系统品牌是否为鸿蒙系统
     * @return 鸿蒙系统返回true, 否则返回false
     */
    private fun isOhosHarmonyOS(): Boolean {
        return try {
            // The vendor class is absent on other devices, so the resulting exception lands in the
            // catch and returns false.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            // The getter is called as a static method, with the class object passed as receiver.
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            "Harmony".equals(osBrand.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 读取系统属性
     * @param property 对应的key值
     * @param defaultValue 默认值
     */
    private fun getProp(property: String, defaultValue: String): String? {
        return try {
            val clzSystemProperties = Class.forName("android.os.SystemProperties")
            // SystemProperties is a hidden platform class, so its get(String) is looked up by
            // reflection.
            val getMethod = clzSystemProperties.getDeclaredMethod("get", String::class.java)
            // A null or empty property value gives the default.
            val value = getMethod.invoke(clzSystemProperties, property) as String?
            if (TextUtils.isEmpty(value)) defaultValue else value
        } catch (e: Throwable) {
            e.printStackTrace()
            defaultValue
        }
    }
}
