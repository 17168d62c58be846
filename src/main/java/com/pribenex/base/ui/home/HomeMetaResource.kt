/*
 * Sealed base for home entries; keeps the module label and id, and returns id as the unique id.
 */
package com.pribenex.base.ui.home

import java.io.Serializable

sealed class HomeMetaResource(val module: String, open val id: String, config: MetaConfig? = null) : UniqueIdProvider, Serializable {
    constructor(id: String, type: String) : this(type, id, null)

    override fun provideUniqueId(): String = id
}
