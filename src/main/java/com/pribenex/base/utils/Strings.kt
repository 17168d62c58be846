/*
 * String extensions for hashing to lowercase hex and for UTF-8 URL encoding and decoding.
 */
package com.pribenex.base.utils

import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

private fun ByteArray.toHexString(): String = buildString {
    forEach {
        // Each byte gives two digits, negative bytes included: -1 gives "ff".
        append("%02x".format(it))
    }
}

fun String.digest(algorithm: String = "MD5"): String {
    return MessageDigest.getInstance(algorithm).also {
        it.update(this.toByteArray())
    }.digest().toHexString()
}

fun String.urlEncoded(): String {
    return URLEncoder.encode(this, "UTF-8")
}

fun String.urlDecoded() : String{
    return URLDecoder.decode(this,"UTF-8")
}
