/*
 * Maps a file extension to an attachment kind with its icon and the suffixes it claims. resolve
 * lowercases the input and returns the first kind in list order whose suffixes contain it, falling
 * back to Other.
 */
package com.pribenex.home.community.widgets

import androidx.annotation.DrawableRes
import com.pribenex.home.R

sealed class AttachmentType(
    @DrawableRes val iconResId: Int,
    val supportedFileSuffix: List<String>
) {
    object Excel : AttachmentType(R.drawable.ic_attachment_excel, listOf("xlsx", "xls"))
    object CSV : AttachmentType(R.drawable.ic_attachment_csv, listOf("csv"))
    object Word : AttachmentType(R.drawable.ic_attachment_word, listOf("doc", "docx"))
    object Text : AttachmentType(R.drawable.ic_attachment_txt, listOf("txt"))
    object Ppt : AttachmentType(R.drawable.ic_attachment_ppt, listOf("ppt", "pptx"))
    object Pdf : AttachmentType(R.drawable.ic_attachment_pdf, listOf("pdf"))
    object Zip : AttachmentType(R.drawable.ic_attachment_zip, listOf("zip"))
    object Music : AttachmentType(R.drawable.ic_attachment_music, listOf("m4a", "wav", "mp3"))
    /**
     * With an empty suffix list, this kind is never matched and is reached only as the fallback.
     */
    object Other : AttachmentType(R.drawable.ic_attachment_other, listOf())

    companion object {
        // Lazy: built on first resolve, once every object is initialised (an object touched first,
        // such as Text, is still null while this class initialises).
        private val all by lazy {
            listOf(Excel, CSV, Text, Word, Ppt, Pdf, Zip, Music, Other)
        }

        fun resolve(extension: String): AttachmentType {
            val _extension = extension.lowercase()
            // Only exact matches count: "PDF" resolves to Pdf after lowercasing, but ".pdf" or
            // "tar.gz" resolves to Other, because no suffix list contains a dot.
            return all.find { _extension in it.supportedFileSuffix } ?: Other
        }
    }
}
