package com.pribenex.me.integral

/**
 * 积分列表的标题项。
 */
internal object IntegralTitle : MyIntegralAdapterEntity()
