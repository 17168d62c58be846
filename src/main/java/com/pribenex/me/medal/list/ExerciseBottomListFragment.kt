/*
 * Shows a bottom sheet that lists a medal's rules as exercise rows. newInstance packs the rules,
 * title, type and medal id into arguments. onCreateView hands the rules to the view model and
 * observes its medalRulesList, mapping each rule to an ExerciseEntity that carries the same type.
 * Tapping an unfinished row asks validateNavigable about its route, then finishes the host
 * activity when allowed or dismisses the sheet otherwise. onStart expands the sheet to a fixed
 * height.
 */
package com.pribenex.me.medal.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.bean.MedalDTO
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.validateNavigable
import com.pribenex.me.databinding.MeFragmentExericiseBottomListBinding
import com.pribenex.me.medal.carousel.MedalCarouseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 任务详情列表
 */

class ExerciseBottomListFragment : BottomSheetDialogFragment() {


    private val vm by viewModels<MedalCarouseViewModel>()
    /**
     * The cast relies on the dialog being a BottomSheetDialog, and the lazy read means it is first
     * touched in onStart, after the dialog exists.
     */
    private val behavior by lazy { (dialog as BottomSheetDialog).behavior }

    companion object {

        fun newInstance(task: List<MedalDTO.RulesDTO>, title: String, type: String, medalId: String): ExerciseBottomListFragment {
            val args = Bundle()
            args.putParcelableArrayList("medalList", ArrayList(task))
            args.putString("title", title)
            args.putString("type", type)
            args.putString("medalId", medalId)
            val f = ExerciseBottomListFragment()
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = MeFragmentExericiseBottomListBinding.inflate(inflater, container, false)
        // A missing rule list throws, so the fragment has to be created through newInstance.
        vm.setList(arguments?.getParcelableArrayList("medalList") ?: throw IllegalArgumentException())
        binding.title.text = arguments?.getString("title") ?: ""
        // Every row receives this same type as its rule_type, or an empty string when absent.
        val type = arguments?.getString("type") ?: ""
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val adapter = ExerciseBottomListAdapter()
        adapter.itemClickCallback = { rule_type: String, id: Int ->
            lifecycleScope.launch(Dispatchers.Main) {
                validateNavigable(rule_type, id.toString()) { route ->
                    route.handleNavigateIfAllowed()
                    route.toastIfNotAllowed()
                    if (route.allowed) {
                        activity?.finish()
                    } else {
                        dismiss()
                    }
                }
            }
        }
        binding.recycler.adapter = adapter

        vm.medalRulesList.observe(viewLifecycleOwner, Observer { medalRulesList ->
            adapter.setNewInstance(medalRulesList.map {
                // A completeStatus of 1 marks a rule done, and any other value shows it as pending
                // and clickable.
                ExerciseEntity(it.name, it.completeStatus == 1, it.id, type)
            }.toMutableList())
        })
        return binding.root
    }


    override fun onStart() {
        super.onStart()

        // With the collapsed state skipped, the sheet is either fully expanded or hidden.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        //高度为屏幕高度减去164dp

        getView()?.let { view ->
            view.layoutParams.apply {
                // For example, on a 2000 px screen where 164 dp converts to 492 px, the sheet
                // height is 1508 px.
                height = ScreenUtils.getHeight(context) - DensityUtils.dip2px(context, 164f)
            }.also {
                view.layoutParams = it
            }
        }
        (getView()?.parent as? View)?.also {
            // Makes the sheet's parent container transparent, so only the fragment's own view
            // paints a background.
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }


}
