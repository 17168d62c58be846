package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

/**
 * 考试列表
 */
@JsonClass(generateAdapter = true)
class ExamList : Destination(DestinationType.ExamList.name)
