/*
 * Source of tutorial steps; next returns null when none remain.
 */
package com.pribenex.base.tutorial

interface TutorialImageProvider {
    fun next(): TutorialImage?
}
