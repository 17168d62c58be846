/*
 * Collects deferred TutorialImage builders through play until a subclass sets iterator. After
 * that, further play calls throw.
 */
package com.pribenex.base.tutorial

abstract class BuildImageScope {

    protected val list = mutableListOf<() -> TutorialImage>()
    protected var iterator: Iterator<() -> TutorialImage>? = null

    fun play(
        build: () -> TutorialImage
    ) {
        if (iterator != null) {
            throw UnsupportedOperationException("This class has already been sealed!")
        }
        list.add(build)
    }

}
