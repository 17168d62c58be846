/*
 * Closed set of face-check outcomes; each case is a singleton object, so when checks are
 * exhaustive.
 */
package com.pribenex.me.face.tracker

sealed class FaceCheckResult {

    object IDLE : FaceCheckResult()

    object Success : FaceCheckResult()

    object NoFaceDetect : FaceCheckResult()

    object NotPermittedFace : FaceCheckResult()

    object ApiError : FaceCheckResult()


}
