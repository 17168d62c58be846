package com.pribenex.base.bean

/**
 * Ordinals follow declaration order, so reordering the constants changes their ordinal values.
 */
enum class Invited {
    UNINVITED,//未填写
    INVITED,//填写
    INVITING, //填写中
}
