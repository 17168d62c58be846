package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

//首页海报数据实体
@JsonClass(generateAdapter = true)
data class PosterResource (
    val content:List<PosterContent>?
):HomeDetailResource()
