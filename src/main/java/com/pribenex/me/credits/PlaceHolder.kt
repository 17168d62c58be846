/*
 * A credit adapter entity whose only data is the isEnd flag.
 */
package com.pribenex.me.credits

data class PlaceHolder(val isEnd: Boolean) : CreditAdapterEntity()
