/*
 * Builds the search result list from a list of Model values. A blank placeholder view always comes
 * first, then one row per recognized subtype, in input order. Each row id joins a kind prefix with
 * the item id, so a course and a live item that share id 5 become "course::5" and "live::5" and
 * stay distinct. Subtypes not matched below add no row.
 */
package com.pribenex.home.globalsearch.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenex.home.globalsearch.Model

class GlobalSearchController : TypedEpoxyController<List<Model>>() {
  override fun buildModels(data: List<Model>) {
    // Empty leading model so a sticky header doesn't push the list down
    add(object : EpoxyModelWithView<View>() {
      init {
        // This fixed id is unique because every other id here includes a "::" separator.
        id("sticky header avoid list down")
      }

      // A plain View with no content gives the header slot something to occupy without showing
      // anything.
      override fun buildView(parent: ViewGroup) = View(parent.context)
    })

    for (model in data) {
      when (model) {
        is Model.Course -> itemCourse {
          id("course::${model.id}")
          data(model)
        }
        is Model.Live -> itemLive {
          id("live::${model.id}")
          data(model)
        }
        is Model.Plan -> itemPlan {
          id("plan::${model.id}")
          data(model)
        }
        is Model.SpecialExam -> itemSpecialExam {
          id("special-exam::${model.id}")
          data(model)
        }
        is Model.SpecialExercise -> itemSpecialExercise {
          id("special-exercise::${model.id}")
          data(model)
        }
        is Model.Task -> itemTask {
          // Task ids also include the type, parentId and parentType, so one id under different parents stays
          // distinct.
          id("task::${model.type}::${model.parentId}::${model.parentType}::${model.id}")
          data(model)
        }
        is Model.Community -> itemCommunity {
          id("Community::${model.id}")
          data(model)
        }
        else -> {}
      }
    }
  }
}
