/*
 * Turns a SpecialExamResource into the exam-list display model. It picks the button label, the
 * time-range text, the attempt count, the score and the pass state from the exam's status fields
 * and the user's result.
 */
package com.pribenex.me.special_exam

import com.pribenex.base.bean.SpecialExamResource
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

fun SpecialExamResource.asAdapterEntity(): SpecialExamAdapterEntity {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
    // The branches are tested in order. exam_status "4" gives the start label. Status "3" with no
    // result gives the not-participated label. A result whose status is "2" shows pending review;
    // otherwise it shows retake if can_exam. Blank text hides the button.
    val buttonText = if (exam_status == "4") {
        "去考试"
    } else if (exam_status == "3" && userExamResult == null) {
        "未参与"
    } else if (userExamResult != null) {
        if (userExamResult!!.status == "2") {
            "待批阅"
        } else if (can_exam) {
            "重新考"
        } else {
            ""
        }
    } else if (can_exam) {
        "去考试"
    } else {
        ""
    }

    return SpecialExamAdapterEntity(
            title = name,
            time = if ((start_time.toLongOrNull() ?: 0L) == 0L) {
                "不限"
            } else {
                format.format(Date(start_time.toLong() * 1000)) + " 至 " + format.format(Date(end_time.toLong() * 1000))
            },
            count = "${userExamResult?.examed_times ?: 0}次 / ${if (times == "0") {
                "不限次"
            } else if (times != null) {
                "${times}次"
            } else {
                ""
            }}",
            highestScore = (userExamResult?.highest_score?.let { "${it}分" } ?: " - "),
            highestScoreVisible = userExamResult?.highest_score != null && userExamResult?.status != "2",
            pass = if (userExamResult == null || userExamResult?.status?.equals("2") == true) null else { userExamResult?.completion_status == "1" },
            buttonEnabled = can_exam,
            buttonText = buttonText,
            buttonVisible = buttonText.isNotBlank(),
            tag = if(exam_status == "4") "未开始" else null,
            show_score = show_score,
        origin = this
    )
}
