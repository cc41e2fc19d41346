/*
 * Wraps a mutable list of ShopInnerInfo; both the list reference and its contents can change.
 */
package com.talrera.bean.other

data class ShopInfo(
    var list: MutableList<ShopInnerInfo>
)
