/*
 * Builds a TutorialImageProvider from a DSL block. buildImage runs once on a BuildImageScope to
 * fill its list. The provider then walks that list lazily, invoking each element only on the next
 * call that reaches it. Every call past the end runs doOnFinish again and returns null.
 */
@file:JvmName("TutorialImageProviderKt")

package com.pribenex.base.tutorial

fun TutorialImageProvider(
    doOnFinish: (() -> Unit)? = null,
    buildImage: BuildImageScope.() -> Unit
): TutorialImageProvider {
    return object : BuildImageScope() {
        fun produceProvider(): TutorialImageProvider {
            return object : TutorialImageProvider {
                override fun next(): TutorialImage? {
                    if (iterator == null) {
                        iterator = list.iterator()
                    }
                    return iterator?.let { iterator ->
                        if (iterator.hasNext()) iterator.next().invoke() else {
                            doOnFinish?.invoke()
                            null
                        }
                    }
                }
            }
        }
    }.also {
        buildImage(it)
    }.produceProvider()
}
