/*
 * Holds one exercise row's title, done flag, id and rule type.
 */
package com.pribenex.me.medal.list

data class ExerciseEntity(val title:String,val completed:Boolean,val id:Int,val rule_type:String)
