/*
 * Puts the mountain map images onto the plan map screen's views. It walks
 * PlanMapMountainResource.allResource, and for each resource whose local file exists it finds the
 * matching view. Image views get the file as a URI, and the header gets it as a background
 * drawable decoded from the file path. Any other resource is ignored.
 */
package com.pribenex.home.planmap.mountain

import android.graphics.drawable.Drawable
import android.net.Uri

import com.pribenex.base.resource.MountainDetail
import com.pribenex.base.resource.MountainHeaderBg
import com.pribenex.base.resource.MountainLastLearn
import com.pribenex.base.resource.MountainRank
import com.pribenex.base.resource.PlanMapMountainResource
import com.pribenex.base.resource.img_mountaintop
import com.pribenex.home.databinding.HomeActivityPlanMapBinding

fun HomeActivityPlanMapBinding.applyMountainImageResources() {
    for (resource in PlanMapMountainResource.allResource) {
        // A missing file skips only that resource; later resources in allResource are still
        // applied.
        val file = resource.fileOrNull ?: continue
        when (resource) {
            img_mountaintop -> {
                sunshine.setImageURI(Uri.fromFile(file))
            }

            MountainDetail -> {
                detail.setImageURI(Uri.fromFile(file))
            }

            MountainHeaderBg -> {
                // Drawable.createFromPath returns null if the file can't be decoded, and that
                // clears the header's background.
                header.background = Drawable.createFromPath(Uri.fromFile(file).path)
            }

            MountainRank -> {
                rank.setImageURI(Uri.fromFile(file))
            }

            MountainLastLearn -> {
                recent.setImageURI(Uri.fromFile(file))
            }

            else -> {}
        }
    }
}
