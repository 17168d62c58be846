package com.pribenex.me.activity

/**
 * Runs accessFinish first, then always reports true.
 */
internal class ExamListActivtyOnCreate72(
  private val activity: ExamListActivty,
) : Function0<Boolean> {
  override fun invoke(): Boolean = run {
      activity.accessFinish()
      true
    }
}
