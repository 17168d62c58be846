/*
 * Adds to a Moshi builder one polymorphic adapter for HomeMetaResource that picks the concrete
 * subtype from the "module" key, with each label taken from HomeItemType.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * A label with no registered subtype decodes to the one Unknown() built here, shared by every such
 * read; a missing "module" key still throws, and a new kind needs its own withSubtype line.
 */
fun Moshi.Builder.addHomeMetaResourceAdapterFactory(): Moshi.Builder = add(PolymorphicJsonAdapterFactory.of(HomeMetaResource::class.java, "module")
    .withSubtype(Banner::class.java, HomeItemType.Banner.name)
    .withSubtype(EnterpriseEvaluation::class.java, HomeItemType.EnterpriseEvaluation.name)
    .withSubtype(Notice::class.java, HomeItemType.Notice.name)
    .withSubtype(Toolbox::class.java, HomeItemType.Toolbox.name)
    .withSubtype(PlanGroup::class.java, HomeItemType.PlanGroup.name)
    .withSubtype(Plan::class.java, HomeItemType.Plan.name)
    .withSubtype(CourseGroup::class.java, HomeItemType.CourseGroup.name)
    .withSubtype(Course::class.java, HomeItemType.Course.name)
    .withSubtype(LivingGroup::class.java, HomeItemType.LivingGroup.name)
    .withSubtype(Rank::class.java, HomeItemType.Rank.name)
    .withSubtype(Poster::class.java, HomeItemType.Poster.name)
    .withDefaultValue(Unknown())
)
