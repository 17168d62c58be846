/*
 * Wraps four arguments as a value-equal data-class key that applies them to a four-argument
 * function.
 */
package com.pribenex.base.functional

import kotlin.jvm.functions.Function4

internal data class MemoizeKey4<P1, P2, P3, P4, R>(
    val p1: P1, val p2: P2, val p3: P3, val p4: P4,
) : MemoizedCall<Function4<P1, P2, P3, P4, R>, R> {
    override operator fun invoke(f: Function4<P1, P2, P3, P4, R>) = f(p1, p2, p3, p4)
}
