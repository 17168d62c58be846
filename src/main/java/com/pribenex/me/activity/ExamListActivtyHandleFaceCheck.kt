/*
 * Reacts to one face check result. At face_level 3 it stops the exit dialog countdown, dismisses
 * exitDialog2, and then shows or clears the worn dialog. At other levels, a not-permitted face
 * shows a warning and triggers a recheck. A success clears the warning and, at any level except 2,
 * also pauses and stops the checker. Other results are ignored.
 */
package com.pribenex.me.activity

import com.pribenex.base.utils.KLog
import com.pribenex.me.face.tracker.FaceCheckResult

internal suspend fun ExamListActivty.handleFaceCheck(result: FaceCheckResult) {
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
  if (face_level == 3) {
    when (result) {
      FaceCheckResult.NotPermittedFace -> showWornDialog(result)
      FaceCheckResult.NoFaceDetect -> showWornDialog(result)
      FaceCheckResult.Success -> if (wornType == FaceCheckResult.NoFaceDetect) cancelWornDialog()
      else -> {}
    }
  } else {
    when (result) {
      FaceCheckResult.NotPermittedFace -> {
        showNotPermittedFaceWornDialog()
        faceChecker?.checkImmediately()
      }

      FaceCheckResult.Success -> {
        if (face_level == 2) {
          cancelFaceWorn()
        } else {
          cancelFaceWorn()
          KLog.e("stop")
          faceChecker?.pause()
          faceChecker?.stop()
          KLog.e("stopEnd")
        }
      }

      else -> {}
    }
  }
}
