package com.pribenex.me.wrong

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class ErrorAdapterEntity : MultiItemEntity {
    override val itemType: Int
        // Because the class is sealed, this when needs no else. A new subclass won't compile until
        // it gets a type number here.
        get() = when (this) {
            is SingleModule -> 1

            is MultipleModule -> 2
            is CompletionModule -> 3

            is UncertainModule -> 4

            is JudgeModule -> 5
        }

    // Maps each comma-separated index of num to its option letter
    fun getIndex(num: String): String {
        var abc = ""
        // Each index is mapped on its own, so "0,2," gives "A C " and "10," gives "K ". Any other
        // part gives "P" with no trailing space.
        for (str in num.split(",").filter { it.isNotEmpty() }) {
            val a = when (str) {

                "0" -> "A "

                "1" -> "B "

                "2" -> "C "

                "3" -> "D "

                "4" -> "E "

                "5" -> "F "

                "6" -> "G "

                "7" -> "H "

                "8" -> "I "

                "9" -> "J "

                "10" -> "K "

                "11" -> "L "

                "12" -> "M "

                "13" -> "N "

                "14" -> "O "

                else -> "P"

            }
            abc += a
        }
        return abc
    }

}
