/*
 * Builds the one shared Moshi instance, adding KotlinUnitJsonAdapter, the ApiResponse envelope
 * factory and factories from the destination and home packages.
 */
package com.pribenex.base.network

import com.squareup.moshi.Moshi
import com.pribenex.base.destination.addDestinationAdapterFactory
import com.pribenex.base.ui.home.addHomeMetaResourceAdapterFactory

val moshi: Moshi =
    Moshi.Builder().add(KotlinUnitJsonAdapter())
        .add(ResponseResultTypeAdapterFactory())
        .addDestinationAdapterFactory().addHomeMetaResourceAdapterFactory()
        .build()
