package com.pribenex.base.bean

/**
 * One exam result with the right answers counted per question type; status "2" waits for review.
 */
data class ExamAnalysisBean(
    val id: String,
    val status: String,
    val score: String,
    val created_at: String,
    val start_time: String,
    val end_time: String,
    val exam: ExamSetting,
    val paper: PaperResource?,
    val resultData: List<TypeResult>?
) {
    data class ExamSetting(val show_score: String)

    data class TypeResult(val type: String, val total: String, val right: String)
}
