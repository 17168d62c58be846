/*
 * Home detail resource carrying one required url string, serialized by Moshi.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class EnterpriseEvaluationResource(val url:String):HomeDetailResource()
