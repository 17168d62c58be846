/*
 * Java-serializable record pairing a name and status with a non-null image resource.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class LiveResource(val name: String,
                        val status: String,
                        val imageResource: LiveMeetingImageResource) : Serializable
