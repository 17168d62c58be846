/*
 * Handles a face count from the tracker. At face_level 3 it first stops the exit dialog countdown
 * and dismisses exitDialog2. A count of zero or less shows a no-face warning and increments
 * faceCount, which is shared across calls. A positive count clears the no-face warning and
 * requests an immediate recheck.
 */
package com.pribenex.me.activity

import com.pribenex.base.utils.KLog
import com.pribenex.me.face.tracker.FaceCheckResult
import kotlin.jvm.internal.Ref

internal suspend fun ExamListActivty.checkFaceCount(count: Int, faceCount: Ref.IntRef) {
  if (face_level == 3) {
    exitDialog?.let {
      if (it.isAdded && exitDialog?.isAdded == true) {
        exitDialog?.cancelCountDown()
      }
    }
    exitDialog2?.let {
      if (it.isAdded && exitDialog2?.isAdded == true) {
        exitDialog2?.dismiss()
      }
    }
  }
  if (count <= 0) {
    faceCount.element++
    if (face_level == 3) {
      if (wornDialog?.isAdded == false) showWornDialog(FaceCheckResult.NoFaceDetect)
    } else {
      KLog.e("showNoFaceWornDialog")
      if (faceChecker?.checkPaused?.get() == false)
        showNoFaceWornDialog()
    }
  } else {
    if (nofaceWornDialog?.isAdded == true) {
      nofaceWornDialog?.dismiss()
    }
    if (wornType == FaceCheckResult.NoFaceDetect) cancelWornDialog()
    // No recheck is requested while exactly one empty count has been recorded.
    if (faceCount.element == 1) return
    if (face_level == 3 && wornType != null && wornType != FaceCheckResult.NotPermittedFace) {
      faceChecker?.checkImmediately()
    } else {
      KLog.e("checkImmediately")
      faceChecker?.checkImmediately()
    }
  }
}
