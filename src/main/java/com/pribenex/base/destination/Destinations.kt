/*
 * Configures Moshi to decode a JSON object into the matching Destination subtype by reading its
 * "type" field.
 */
package com.pribenex.base.destination

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Each withSubtype pairs a class with a DestinationType name; a type string matching no registered
 * pair decodes to Unknown through withDefaultValue, which the handler answers with an upgrade
 * toast.
 */
fun Moshi.Builder.addDestinationAdapterFactory(): Moshi.Builder =
    add(PolymorphicJsonAdapterFactory.of(Destination::class.java, "type")
        .withSubtype(H5::class.java, DestinationType.H5.name)
        .withSubtype(NoticeDetail::class.java, DestinationType.NoticeDetail.name)
        .withSubtype(NoticeList::class.java, DestinationType.NoticeList.name)
        .withSubtype(PlanList::class.java, DestinationType.PlanList.name)
        .withSubtype(ExamList::class.java, DestinationType.ExamList.name)
        .withSubtype(LiveList::class.java, DestinationType.LiveList.name)
        .withSubtype(LiveDetail::class.java, DestinationType.LiveDetail.name)
        .withSubtype(RankList::class.java, DestinationType.RankList.name)
        .withSubtype(PlanDetail::class.java, DestinationType.PlanDetail.name)
        .withSubtype(Community::class.java, DestinationType.Community.name)
        .withDefaultValue(Unknown)
    )
