package com.pribenex.base.network

/**
 * Provide api services for network requests.
 */
object Api : AbstractApi(defaultAndroidApiConfigSlot)
