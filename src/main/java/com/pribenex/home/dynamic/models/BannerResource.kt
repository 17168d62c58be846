/*
 * Banner section of home detail data, holding an optional list of posters.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResource(val content: List<PosterContent>?) : HomeDetailResource()
