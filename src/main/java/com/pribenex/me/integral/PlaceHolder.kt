/*
 * Three data-free singleton entries of the integral adapter entity type.
 */
package com.pribenex.me.integral

sealed class PlaceHolder : MyIntegralAdapterEntity() {
    object Top : PlaceHolder()
    object Normal : PlaceHolder()
    object Bottom : PlaceHolder()
}
