/*
 * Defines a closed set of immutable result variants under one sealed base, so a when over Model
 * can cover every case without an else branch.
 */
package com.pribenex.home.globalsearch

sealed class Model {
    data class Plan(
        val id: String,
        val cover: String,
        val title: String,
        val subtitle: String
    ) : Model()

    data class Course(
        val id: String,
        val cover: String,
        val title: String,
        val subtitle: String
    ) : Model()

    data class Live(
        val id: String,
        val cover: String,
        val title: String,
        val subtitle: String
    ) : Model()

    /**
     * Unlike Plan, Course and Live, the exam and exercise variants carry no cover and may have a
     * null subtitle.
     */
    data class SpecialExam(
        val id: String,
        val title: String,
        val subtitle: String?
    ) : Model()

    data class SpecialExercise(
        val id: String,
        val title: String,
        val subtitle: String?
    ) : Model()

    /**
     * Task alone points at an enclosing item through parentType and parentId.
     */
    data class Task(
        val id: String,
        val type: String,
        val parentType: String,
        val parentId: String,
        val title: String,
        val subtitle: String
    ) : Model()

    data class Community(
        val id: String,
        val content: String,
        val module: String,
    ) : Model()
}
