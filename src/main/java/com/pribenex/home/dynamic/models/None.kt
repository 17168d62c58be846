package com.pribenex.home.dynamic.models

/**
 * Resource without content.
 */
object None : HomeDetailResource()
