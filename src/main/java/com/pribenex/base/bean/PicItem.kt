/*
 * Pairs a non-null path string with a non-null id string.
 */
package com.pribenex.base.bean

data class PicItem(val path:String,val id:String)
