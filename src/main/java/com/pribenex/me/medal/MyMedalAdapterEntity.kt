/*
 * Defines the three row kinds for the multi-type medal list and maps each one to an itemType:
 * Header is 0, ItemGroup is 1 and Empty is 2. Header carries the display name, styled subtitle and
 * avatar URL.
 */
package com.pribenex.me.medal

import android.text.Spanned
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pribenex.base.bean.MyMedalItemAdapterEntity

sealed class MyMedalAdapterEntity : MultiItemEntity {

    data class Header(val name: String, val subtitle: Spanned, val avatarUrl: String) :
        MyMedalAdapterEntity()

    data class ItemGroup(val name: String, val medals: List<MyMedalItemAdapterEntity>) :
        MyMedalAdapterEntity()

    object Empty : MyMedalAdapterEntity()

    override val itemType: Int
        get() = when (this) {
            is Header -> 0
            is ItemGroup -> 1
            is Empty -> 2
        }
}
