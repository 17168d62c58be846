package com.pribenex.base.widget

/**
 * One choice of a spinner: its label, the id sent for it (null for "all") and whether it is checked.
 */
data class SpnnierEntity(val name: String, val id: String?, var isCheck: Boolean)
