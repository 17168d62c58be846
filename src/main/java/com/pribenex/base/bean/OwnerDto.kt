package com.pribenex.base.bean

/**
 * The user who published a notice.
 */
data class OwnerDto(val name: String)
