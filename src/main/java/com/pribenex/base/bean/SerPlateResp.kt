/*
 * Wraps a mutable list of FilterItem4 entries as one serializable object.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class SerPlateResp(
        val listResp: MutableList<FilterItem4>
):Serializable
