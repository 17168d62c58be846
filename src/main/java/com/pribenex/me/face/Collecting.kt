package com.pribenex.me.face

/**
 * 采集中
 */
object Collecting : UIState()
