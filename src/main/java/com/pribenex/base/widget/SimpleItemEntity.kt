/*
 * Holds a mutable display name, an optional id and optional CommonResp tags that default to null.
 */
package com.pribenex.base.widget

import com.pribenex.base.bean.CommonResp

data class SimpleItemEntity(var name: String, val id: String?, val tag: List<CommonResp>?=null)
