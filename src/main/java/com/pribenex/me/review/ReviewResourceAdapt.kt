/*
 * Turns a ReviewList bean into the ReviewAdapterEntity that the review list shows. Status becomes
 * the button label and the state flag, a timestamp becomes time text, and the linked exam or
 * exercise with its plan or live becomes the title and source label. The first department of the
 * user fills the coupon field.
 */
package com.pribenex.me.review

import com.pribenex.base.bean.ReviewList
import java.text.SimpleDateFormat
import java.util.Locale

fun ReviewList.asAdapterEntity(dataType: String): ReviewAdapterEntity {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE)
    // Only "1" and "2" get a label; any other status gives an empty button text.
    val statusStr = if (status == "1") {
        "查看"
    } else if (status == "2") {
        "待批阅"
    } else {
        ""
    }
    // updated_at is used only when end_time is null or empty. An end_time of "abc" or "0" gives
    // "--" and does not fall back.
    val mEndTime = if (!end_time.isNullOrEmpty()) {
        val l = end_time.toLongOrNull();
        if (l != null && l != 0L) {
            formatToNoticeTimeText(l)
        } else {
            "--"
        }
    } else {
        val l = updated_at.toLongOrNull();
        if (l != null && l != 0L) {
            formatToNoticeTimeText(l)
        } else {
            "--"
        }
    }
    val departMent = ""
    var className = ""
    var source = ""
    // An exam wins over an exercise, and a plan wins over a live. If both exam and exercise are
    // null, title and source stay empty.
    if (exam != null) {
        className = exam.name
        source = if (plan != null) {
            "计划考试 ｜ " + plan.name
        } else {
            if (live != null) {
                "直播考试 ｜ " + live.name
            } else {
                "专项考试"
            }
        }
    } else if (exercise != null) {
        className = exercise.name
        source = if (plan != null) {
            "计划练习 ｜ " + plan.name
        } else {
            if (live != null) {
                "直播练习 ｜ " + live.name
            } else {
                "专项练习"
            }
        }
    }
    // review_anon comes only from an exam, so it is null for exercises. The whole source bean is
    // kept as exercise.
    return ReviewAdapterEntity(
            id = this.id,
            name = this.user.name,
            head = this.user?.avatarResource?.preview,
            time = mEndTime,
            score = this.score,
            coupon = if(this.user?.department != null && (this.user?.department?.isNotEmpty() == true)) {this.user?.department?.get(0)?.name}else{departMent},
            title = className,
            buttonText = statusStr,
            type = source,
            state = status == "1",
            dataType = dataType,
            review_anon = this.exam?.review_anon,
            exercise = this
    )
}
