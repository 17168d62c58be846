/*
 * Supplies a MineApiRepository by delegating to Injection.provideMineRepository on every invoke.
 */
package com.pribenex.me.activity

import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository

object ExamListActivtyMineRepositoryProducer : Function0<MineApiRepository> {
  override fun invoke(): MineApiRepository = Injection.provideMineRepository()
}
