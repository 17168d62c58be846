package com.pribenex.base.functional

/**
 * Memoized functions: each distinct argument tuple is computed once and its result reused.
 */
internal data class MemoizeKey1<P1, R>(val p1: P1) : MemoizedCall<(P1) -> R, R> {
    override operator fun invoke(f: (P1) -> R) = f(p1)
}

/**
 * Equality covers both arguments.
 */
internal data class MemoizeKey2<P1, P2, R>(val p1: P1, val p2: P2) : MemoizedCall<(P1, P2) -> R, R> {
    override operator fun invoke(f: (P1, P2) -> R) = f(p1, p2)
}

fun <P1, R> ((P1) -> R).memoize(): (P1) -> R = object : (P1) -> R {
    private val handler = MemoizedHandler<(P1) -> R, MemoizeKey1<P1, R>, R>(this@memoize)
    override fun invoke(p1: P1) = handler(MemoizeKey1(p1))
}

fun <P1, P2, R> ((P1, P2) -> R).memoize(): (P1, P2) -> R = object : (P1, P2) -> R {
    private val handler = MemoizedHandler<(P1, P2) -> R, MemoizeKey2<P1, P2, R>, R>(this@memoize)
    override fun invoke(p1: P1, p2: P2) = handler(MemoizeKey2(p1, p2))
}

@JvmName("memoizeOf")
fun <P1, P2, R> memoize(f: (P1, P2) -> R): (P1, P2) -> R = f.memoize()
