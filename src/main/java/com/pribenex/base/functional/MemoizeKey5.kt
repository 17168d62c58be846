/*
 * Holds five arguments as a value-equal data-class key that applies them to a five-argument
 * function when invoked.
 */
package com.pribenex.base.functional

import kotlin.jvm.functions.Function5

internal data class MemoizeKey5<P1, P2, P3, P4, P5, R>(
    val p1: P1, val p2: P2, val p3: P3, val p4: P4, val p5: P5,
) : MemoizedCall<Function5<P1, P2, P3, P4, P5, R>, R> {
    override operator fun invoke(f: Function5<P1, P2, P3, P4, P5, R>) = f(p1, p2, p3, p4, p5)
}
