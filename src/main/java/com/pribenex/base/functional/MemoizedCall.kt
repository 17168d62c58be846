/*
 * Contract for a key that turns a given function into its result.
 */
package com.pribenex.base.functional

internal interface MemoizedCall<in F, out R> { operator fun invoke(f: F): R }
