/*
 * Holds one answer option's title, right value and id, and turns a zero-based position into a
 * letter label.
 */
package com.pribenex.base.bean

data class AnswerItem(val title: String, val right: String, val id: Long) {
    /**
     * The result ignores the item's fields: 0 to 14 map to A to O, and any other value, negative
     * or 15 and up, gives P, so 2 yields C.
     */
    fun getIndex(index: Int): String {
        return when (index) {
            0 -> {
                "A"
            }
            1 -> {
                "B"
            }
            2 -> {
                "C"
            }
            3 -> {
                "D"
            }
            4 -> {
                "E"
            }
            5 -> {
                "F"
            }
            6 -> {
                "G"
            }
            7 -> {
                "H"
            }
            8 -> {
                "I"
            }
            9 -> {
                "J"
            }
            10 -> {
                "K"
            }
            11 -> {
                "L"
            }
            12 -> {
                "M"
            }
            13 -> {
                "N"
            }
            14 -> {
                "O"
            }
            else -> {
                "P"
            }
        }
    }
}
