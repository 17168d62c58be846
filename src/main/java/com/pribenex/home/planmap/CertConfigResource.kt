/*
 * Holds a gain status and its certificate details, both nullable and parsed through Moshi.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertConfigResource(
        val gainStatus: String?,
        val info: CertInfoResource?
)
