/*
 * Holds one shop item: three non-null strings and an Int goodsType, with the score stored as text.
 */
package com.talrera.bean.other

data class ShopInnerInfo(
    var id: String,
    var goodsType: Int,
    var images: String,
    var goodsScore: String
)
