/*
 * Lets buildModels add an EpoxyAttachmentItem model set up by a builder lambda.
 */
package com.pribenex.home.community.widgets

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.epoxyAttachmentItem(modelInitializer: EpoxyAttachmentItemModelBuilder.() -> Unit) {
    add(EpoxyAttachmentItemModel_().apply { modelInitializer() })
}
