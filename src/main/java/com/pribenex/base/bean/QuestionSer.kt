/*
 * Bundles a type string with a list of Question values in one Serializable object.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class QuestionSer(val type:String,val list: List<Question>) : Serializable
