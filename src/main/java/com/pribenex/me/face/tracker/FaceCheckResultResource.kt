/*
 * Response body of the face comparison call; same_person may be absent or null.
 */
package com.pribenex.me.face.tracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceCheckResultResource(val same_person: String?)
