/*
 * Top-level helpers that return the application as a Result, create ViewModels lazily from a
 * producer lambda for fragments and activities, and give a shortcut to a LayoutInflater. Each
 * ViewModel helper wraps vmProducer in a factory that ignores the requested class. The store owner
 * chosen decides the ViewModel's scope and so which callers share one instance. The Lazy resolves
 * the ViewModel on first access, not when it is declared.
 */
package com.pribenex.base.extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.pribenex.base.base.BschoolApplication

// Fails with an NPE if the application instance isn't set when this is read.
val app: Result<BschoolApplication> get() = BschoolApplication.getInstance()?.let { Result.success(it) }
    ?: Result.failure(NullPointerException("Application Not Initialized yet!"))

/**
 * The property app already compiles to a JVM getter named getApp, so this function is renamed for
 * Java to avoid the clash. Each call reads the instance again.
 */
@JvmName("appResult")
fun getApp(): Result<BschoolApplication> = app

/**
 * ownerProducer defaults to the fragment itself, so the ViewModel lives as long as the fragment's
 * store. vmProducer runs only when that store has no instance of VM yet.
 */
inline fun <reified VM : ViewModel> Fragment.createViewModel(noinline ownerProducer: () -> ViewModelStoreOwner = { this },
                                                             noinline vmProducer: () -> VM): Lazy<VM> {
    return createViewModelLazy(VM::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                object :
                    ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // modelClass is ignored. The cast relies on the lazy requesting VM::class,
                        // which is the type vmProducer returns.
                        return vmProducer() as T
                    }
                }
            })
}

/**
 * The default owner is the host activity, so fragments in the same activity get one shared
 * instance per VM class. requireActivity throws if the fragment is detached when the Lazy is first
 * read.
 */
inline fun <reified VM : ViewModel> Fragment.createActivityViewModel(noinline ownerProducer: () -> ViewModelStoreOwner = { requireActivity() },
                                                                     noinline vmProducer: () -> VM): Lazy<VM> {
    return createViewModelLazy(VM::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                object :
                    ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return vmProducer() as T
                    }
                }
            })
}

/**
 * Uses the activity's own store and passes its default creation extras to the provider.
 */
inline fun <reified VM : ViewModel> ComponentActivity.createViewModel(noinline vmProducer: () -> VM): Lazy<VM> {
    return ViewModelLazy(VM::class, { viewModelStore }, {
        object :
            ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return vmProducer() as T
            }
        }
    }, { defaultViewModelCreationExtras })
}

/**
 * Each read calls LayoutInflater.from again instead of caching the result.
 */
val Context.inflater: LayoutInflater get() = LayoutInflater.from(this)

/**
 * Renamed for Java so it does not clash with the inflater property's getter, getInflater.
 */
@JvmName("contextInflater")
fun Context.getInflater(): LayoutInflater = inflater
