/*
 * Holds one mutable Int field, with generated equality, copy and toString.
 */
package com.talrera.bean.other

data class PayPostageTypeEntity(var payPostageType: Int)
