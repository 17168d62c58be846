/*
 * Data class holding one banner's cover string, so banners compare by value.
 */
package com.pribenex.emba.discover.epoxy

data class Banner(val cover: String)
