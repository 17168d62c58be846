/*
 * Creates a new model, lets the caller configure it through its builder interface, then adds it to
 * the collector.
 */
package com.pribenex.home.dynamic.epoxy.item

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.epoxyPlanGroupItem(
    crossinline modelInitializer: EpoxyPlanGroupItemModelBuilder.() -> Unit
) {
    val model = EpoxyPlanGroupItemModel_()
    modelInitializer.invoke(model)
    add(model)
}
