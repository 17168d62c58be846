/*
 * Keeps one FrameLayout wrapper per view class in a static cache, so a single view instance can be
 * moved between places instead of rebuilt. obtain builds the wrapper and its child on first
 * request and returns the cached one afterwards; tryDetach removes it from its parent, tryDestroy
 * drops it from the cache, and replace moves it through a ViewPlacer.
 */
package com.pribenex.base.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.core.view.children
import com.pribenex.base.extensions.getApp

/**
 * 这个类的作用是用来缓存view的，临时管理一下，有点舒服
 */
class SingletonViewGroup<out T : View> private constructor(context: Context) :
    FrameLayout(context) {

    companion object {
        private val cache = mutableMapOf<Class<out View>, SingletonViewGroup<View>>()

        /**
         * 尝试获取已缓存的view
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : View> obtain(
            clazz: Class<T>,
            init: (T.() -> Unit)? = null
        ): SingletonViewGroup<T> =
            cache.getOrPut(clazz) {
                // Wrapper and child both use the application context from getApp, and the child
                // class needs a constructor taking just a Context; init runs only when the entry
                // is first created.
                SingletonViewGroup<View>(getApp().getOrThrow()).apply {
                    val view = clazz.getDeclaredConstructor(Context::class.java).let {
                        it.newInstance(getApp().getOrThrow())
                    } as T
                    init?.invoke(view)
                    addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            } as SingletonViewGroup<T>

        /**
         * 获取已缓存的view
         */
        inline fun <reified T : View> obtain(noinline init: (T.() -> Unit)? = null) =
            obtain(T::class.java, init)

        /**
         * 尝试销毁方法
         */
        @JvmStatic
        fun tryDestroy(clazz: Class<out View>) {
            // Removal leaves the wrapper attached to any current parent; the next obtain builds a
            // fresh one.
            cache.remove(clazz)
        }

        inline fun <reified T : View> tryDestroy() = tryDestroy(T::class.java)

        /**
         * 尝试解除父布局
         */
        @JvmStatic
        fun tryDetach(clazz: Class<out View>) {
            cache[clazz]?.apply {
                (parent as? ViewManager)?.removeView(this)
            }
        }

        inline fun <reified T : View> tryDetach() = tryDetach(T::class.java)
    }

    /**
     * 拿到内部的view
     */
    val content: T?
        get() = if (childCount != 1) null
        else children.firstOrNull() as? T

    /**
     * 替换view
     */
    fun replace(placer: ViewPlacer<SingletonViewGroup<@UnsafeVariance T>>) {
        (parent as? ViewManager)?.removeView(this)
        // The wrapper is removed from its old parent first, because a view that has a parent
        // cannot be added to another.
        placer.place(this)
    }
}
