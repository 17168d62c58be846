/*
 * Chooses the type string sent when an upload is registered: FACE gives "face", TEMP gives "temp".
 */
package com.pribenex.me.face.util

enum class UploadType {
    FACE, TEMP
}
