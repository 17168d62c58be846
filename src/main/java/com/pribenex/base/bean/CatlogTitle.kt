/*
 * Holds a title name and a select flag; the flag is var so it can be toggled after construction.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class CatlogTitle(val name:String,var select:Boolean):Serializable
