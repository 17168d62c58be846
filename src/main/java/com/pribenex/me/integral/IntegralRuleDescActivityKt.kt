package com.pribenex.me.integral

/**
 * 积分规则说明。
 */
