/*
 * Inflates a layout that holds a preview view and passes that view, this activity and its
 * lifecycle to FaceDetector.startTracking.
 */
package com.pribenex.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pribenex.base.facedetector.FaceDetector
import com.pribenex.home.databinding.ActivityFaceTrackerTestBinding

class FaceTrackerTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityFaceTrackerTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val previewView = binding.preview

        // This call comes after setContentView, so the preview is already in the activity's
        // layout.
        FaceDetector.startTracking(this, lifecycle, previewView)

    }

}
