/*
 * Makes either a left-facing or a right-facing mountain item binding usable as a
 * MountainItemViewHolder, then fills it from a chapter's UI state. Each shared view getter reads
 * from whichever binding is present. wrapData sets the title, loads images from resource files
 * that exist locally, sets progress and lock visibility from the chapter, and adds a click handler
 * that opens the chapter's task route.
 */
package com.pribenex.home.planmap.mountain

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.resource.MountainLeftPath
import com.pribenex.base.resource.MountainRecent
import com.pribenex.base.resource.MountainRightPath
import com.pribenex.home.databinding.HomeItemMapMountainLeftBinding
import com.pribenex.home.databinding.HomeItemMapMountainRightBinding

/**
 * The primary constructor is private, so callers must use one of the two secondary constructors.
 * As a result exactly one binding is non-null.
 */
class MountainItemWrapper private constructor(
    private val left: HomeItemMapMountainLeftBinding? = null,
    private val right: HomeItemMapMountainRightBinding? = null
) : MountainItemViewHolder {
    constructor(left: HomeItemMapMountainLeftBinding) : this(left, null)

    constructor(right: HomeItemMapMountainRightBinding) : this(null, right)

    override val leftLine: ImageView?
        get() = left?.ivLeft

    override val rightLine: ImageView?
        get() = right?.ivRight

    /**
     * The !! holds because the constructors always leave one binding non-null; the same applies to
     * the getters below.
     */
    override val title: TextView
        get() = (left?.title ?: right?.title)!!

    override val icon: ImageView
        get() = (left?.icon ?: right?.icon)!!

    override val progress: ProgressBar
        get() = (left?.progress ?: right?.progress)!!

    override val progressText: TextView
        get() = (left?.progressText ?: right?.progressText)!!

    override val recent: ImageView
        get() = (left?.recent ?: right?.recent)!!

    override val root: View
        get() = (left?.root ?: right?.root)!!

    override val locked: TextView
        get() = (left?.locked ?: right?.locked)!!

    fun wrapData(chapter: PlanMapMountainViewModel.ChapterUIState, planName: String, planId: Int) {
        title.text = chapter.titleDisplay
        // An image is set only when its resource file exists. Otherwise the view keeps whatever
        // image it already shows.
        chapter.icon.fileOrNull?.let { file ->
            icon.setImageURI(Uri.fromFile(file))
        }
        MountainRecent.fileOrNull?.let { file ->
            recent.setImageURI(Uri.fromFile(file))
        }
        // Only one path line gets an image per item: rightLine is null for a left binding and
        // leftLine is null for a right binding.
        MountainRightPath.fileOrNull?.let { file ->
            rightLine?.setImageURI(Uri.fromFile(file))
        }
        MountainLeftPath.fileOrNull?.let { file ->
            leftLine?.setImageURI(Uri.fromFile(file))
        }

        progress.progress = chapter.progress
        progressText.text = chapter.progressDisplay
        recent.isVisible = chapter.isRecent
        // The lock label is shown exactly when the chapter is locked, and the progress bar and
        // text only when it is unlocked. For example, unlocked = false shows the label and hides
        // both progress views.
        locked.isGone = chapter.unlocked
        progressText.isVisible = chapter.unlocked
        progress.isVisible = chapter.unlocked
        // The click routes by path, passing ids as strings: a planId of 12 is sent as "12". The
        // chapter's title, not titleDisplay, is sent as chapterName.
        root.setDullOnClickListener {
            ARouter.getInstance().build("/home/learnlist/map/task")
                .withString("planId", planId.toString())
                .withString("planName", planName)
                .withString("chapterName", chapter.title)
                .withString("chapterId", chapter.id)
                .navigation()
        }
    }
}
