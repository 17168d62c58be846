package com.pribenex.me.face.tracker

import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.installFaceChecker(): FaceChecker {
    val faceTrackerView = FaceTrackerView(this)
    val decorView = window.decorView as FrameLayout
    // -1 is MATCH_PARENT, so the overlay covers the whole window.
    decorView.addView(faceTrackerView, -1, -1)
    return FaceCheckerImpl(this, faceTrackerView)
}
