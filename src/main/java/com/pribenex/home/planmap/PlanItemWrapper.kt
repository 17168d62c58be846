/*
 * Lets one binding routine drive both the left and the right bubble layouts through
 * PlanItemViewHolder. Each view getter returns the left binding's view when that binding exists,
 * else the right one's. wrapData fills a bubble from one chapter's state: it hides connector lines
 * at the list ends, loads images from files when fileOrNull yields one, ties progress and lock
 * visibility to the unlock flag, routes clicks to the chapter task page, and starts or cancels the
 * bubble animation.
 */
package com.pribenex.home.planmap

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.resource.MapLastLearn
import com.pribenex.base.resource.MapPath
import com.pribenex.home.databinding.HomeItemMapBubbleLeftBinding
import com.pribenex.home.databinding.HomeItemMapBubbleRightBinding

/**
 * Private, so a wrapper can only be built through the two single-binding constructors, which keeps
 * exactly one binding non-null and lets the `!!` in the getters hold.
 */
class PlanItemWrapper private constructor(
    private val left: HomeItemMapBubbleLeftBinding? = null,
    private val right: HomeItemMapBubbleRightBinding? = null
) : PlanItemViewHolder {

    constructor(left: HomeItemMapBubbleLeftBinding): this(left, null)
    constructor(right: HomeItemMapBubbleRightBinding): this(null, right)

    /**
     * Same pattern in every getter: left is tried first, and right is guaranteed non-null whenever
     * left is null.
     */
    override val topLine: ImageView
        get() {
            return left?.topLine ?: right?.topLine!!
        }
    override val bottomLine: ImageView
        get() {
            return left?.bottomLine ?: right?.bottomLine!!
        }
    override val title: TextView
        get() {
            return left?.title ?: right?.title!!
        }
    override val icon: ImageView
        get() {
            return left?.icon ?: right?.icon!!
        }
    override val progress: ProgressBar
        get() {
            return left?.progress ?: right?.progress!!
        }
    override val progressText: TextView
        get() {
            return left?.progressText ?: right?.progressText!!
        }
    override val recent: ImageView
        get() {
            return left?.recent ?: right?.recent!!
        }
    override val root: View
        get() {
            return left?.root ?: right?.root!!
        }

    override val locked: TextView
        get() {
            return left?.locked ?: right?.locked!!
        }


    fun wrapData(
        chapter: PlanMapViewModel.ChapterUIState,
        planName: String,
        planId: Int,
        isFirst: Boolean,
        isLast: Boolean
    ) {

        // The first bubble has no line above it and the last has none below, so the path never
        // runs past either end.
        topLine.isGone = isFirst
        bottomLine.isGone = isLast
        title.text = chapter.titleDisplay

        // The icon is set only when a file exists; otherwise the view keeps whatever image it
        // already had.
        chapter
            .icon
            .fileOrNull
            ?.let(Uri::fromFile)
            ?.let(icon::setImageURI)

        MapLastLearn
            .fileOrNull
            ?.let(Uri::fromFile)
            ?.let(recent::setImageURI)

        // One path image serves as both connector lines.
        MapPath
            .fileOrNull
            ?.let { file ->
                topLine.setImageURI(Uri.fromFile(file))
                bottomLine.setImageURI(Uri.fromFile(file))
            }

        progress.progress = chapter.progress
        progressText.text = chapter.progressDisplay

        recent.isGone = !chapter.isRecent
        // Locked and unlocked states are exclusive: an unlocked chapter shows the progress bar and
        // text, and a locked one shows only the lock label.
        locked.isGone = chapter.unlocked
        progressText.isVisible = chapter.unlocked
        progress.isVisible = chapter.unlocked


        // planId is passed to the route as a string, alongside the chapter's raw title rather than
        // its display title.
        root.setDullOnClickListener {
            ARouter
                .getInstance()
                .build("/home/learnlist/map/task")
                .withString("planId", planId.toString())
                .withString("planName", planName)
                .withString("chapterName", chapter.title)
                .withString("chapterId", chapter.id)
                .navigation()
        }

        // The animation is cancelled on locked chapters so that a view bound again for a locked
        // chapter does not keep an earlier animation running.
        if (chapter.unlocked) {
            listOf(icon, recent).applyBubbleAnimation()
        } else {
            icon.bubbleAnimationOrNull()?.cancel()
            recent.bubbleAnimationOrNull()?.cancel()
        }
    }
}
