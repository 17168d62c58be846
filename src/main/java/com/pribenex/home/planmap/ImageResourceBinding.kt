package com.pribenex.home.planmap

import android.graphics.drawable.Drawable
import android.net.Uri

import com.pribenex.base.resource.Bg
import com.pribenex.base.resource.MapDetail
import com.pribenex.base.resource.MapHeaderBg
import com.pribenex.base.resource.MapRank
import com.pribenex.base.resource.MapRecent
import com.pribenex.base.resource.PlanMapSeaResource
import com.pribenex.home.databinding.HomeActivityPlanMapBinding

/**
 * Images are set in the order given by allResource. Resources without a file are passed
 * over.
 */
fun HomeActivityPlanMapBinding.applyImageResources() {
    PlanMapSeaResource.allResource.forEach {
        // Passes over a resource that has no local file
        if (it.fileOrNull == null) {
            return@forEach
        }

        // Resources not listed here are passed over.
        when (it) {
            Bg -> {
                sunshine.setImageURI(Uri.fromFile(it.fileOrNull))
            }
            MapDetail -> {
                detail.setImageURI(Uri.fromFile(it.fileOrNull))
            }
            MapHeaderBg -> {
                // The header takes a Drawable background. createFromPath returns null for an
                // undecodable file, which clears the background.
                header.background = Drawable.createFromPath(Uri.fromFile(it.fileOrNull).path)
            }
            MapRank -> {
                rank.setImageURI(Uri.fromFile(it.fileOrNull))
            }
            MapRecent -> {
                recent.setImageURI(Uri.fromFile(it.fileOrNull))
            }
            else -> {}
        }
    }
}
