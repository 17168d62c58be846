/*
 * Shows one ranking list and a card with the current user's own standing, both fed by the loading
 * state of a view model shared with the hosting activity. onCreateView sets up the recycler and
 * adapter, then starts two collectors on the view lifecycle scope. One collector moves the
 * pull-to-refresh header to match the loading state. The other fills the totals, the list and the
 * "my rank" card when data arrives. Pulling down calls the view model's refresh, and the new state
 * comes back through both collectors.
 */
package com.pribenex.me.rank.single.allorpersonal

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.TypefaceCompatSpan
import com.pribenex.base.ui.typedStateFlow
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentAllOrPersonalRankBinding
import com.pribenex.me.rank.single.RankType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class AllOrPersonalRankFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MeFragmentAllOrPersonalRankBinding.inflate(layoutInflater, container, false)
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(requireContext())
        }
        // Any "planId" string extra on the activity's intent selects PLAN, even an empty one,
        // because only its presence is checked. With no such extra, the type is LESSON.
        val rankType = requireActivity().intent.getStringExtra("planId")?.let {
            RankType.PLAN
        } ?: RankType.LESSON
        val adapter = SingleRankAdapter(rankType,false)
        binding.recycler.adapter =adapter
        // Scoped to the activity, so this fragment reads the same instance and state as the
        // activity's other users.
        val viewModel by activityViewModels<AllOrPersonalRankViewModel>()
        // This collector only drives the refresh header. The data itself is rendered by the second
        // collector below.
        viewModel.uiState.typedStateFlow(viewLifecycleOwner.lifecycleScope).map {
            when (it) {
                is LoadingState.Initial -> {

                }
                is LoadingState.Loading -> {
                    // Loading only animates the header. Data is requested through the refresh
                    // listener set at the end of this method.
                    binding.refresher.autoRefreshAnimationOnly()
                }
                is LoadingState.Error -> {
                    // Closes the header and marks the refresh as failed. Views keep whatever data
                    // they last showed.
                    binding.refresher.finishRefresh(false)
                }
                is LoadingState.Succeed -> {
                    binding.refresher.finishRefresh(true)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // Only Succeed updates views. Initial, Loading and Error leave the previous content in
        // place.
        viewModel.uiState.map {
            if (it is LoadingState.Succeed) {
                binding.totalAmount.text = it.data.totalAmountDisplay
                binding.completedValue.text = it.data.completedAmountDisplay
                binding.learningValue.text = it.data.learningAmountDisplay
                binding.learntValue.text = it.data.notLearntAmountDisplay
                adapter.setNewInstance(it.data.ranks.toMutableList())
                // Set after the new list, so the adapter shows this layout when the ranks are
                // empty.
                adapter.setEmptyView(R.layout.me_layout_single_adapter_empty)
                // A missing progress, a missing ranking or a non-numeric ranking all become 0. For
                // example, "5" gives 5 and "abc" gives 0.
                val ranking =(it.data.myProgress?.ranking?.toIntOrNull()?:0)
                with(binding){
                    with(myRankInfo){
                        rankIcon.setImageResource(
                            when(ranking){
                                1 -> {
                                    R.mipmap.icon_rank_first
                                }
                                2 -> {
                                    R.mipmap.icon_rank_second
                                }
                                3 -> {
                                    R.mipmap.icon_rank_third
                                }
                                else -> {
                                    R.mipmap.icon_rank_third
                                }
                            }

                        )
                        // Places 1 to 3 each get their own tint. Every other ranking, including 0,
                        // gets white.
                        avatarBox.backgroundTintList = ColorStateList.valueOf(
                            when(ranking){
                                1 -> {
                                    Color.parseColor("#FFFED355")
                                }
                                2 -> {
                                    Color.parseColor("#FFDCDEE0")
                                }
                                3 -> {
                                    Color.parseColor("#FFE7BFA4")
                                }
                                else -> {
                                    Color.WHITE
                                }
                            }
                        )
                        // Worked cases: ranking 0 shows only fail, ranking 2 shows only the icon,
                        // and ranking 7 shows only the text "7".
                        rankOrder.visibility= if(ranking>3)View.VISIBLE else View.GONE
                        rankOrder.text = ranking.toString()
                        rankIcon.visibility=if(ranking in 1..3)View.VISIBLE else View.GONE
                        fail.visibility = if(ranking<1)View.VISIBLE else View.GONE
                        nickname.text = "我"
                        // Resets the typeface to normal, so the custom font reaches only the
                        // number through its span.
                        trail.setTypeface(null, Typeface.NORMAL)
                        // For example, progress "85" becomes "85 %": the number uses the asset
                        // font, the space is half size and the percent sign is three-quarter size.
                        // A missing progress shows as "0".
                        trail.text = SpannedString(
                            SpannableStringBuilder().apply {
                                val progressValue =  it.data.myProgress?.progress?:"0"
                                // The font is loaded from assets again on every successful state.
                                val typeface= Typeface.createFromAsset(requireContext().assets,"SanFranciscoDisplay-Semibold.otf")
                                append(
                                    progressValue,
                                    TypefaceCompatSpan(typeface),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                append(" ",RelativeSizeSpan(0.5f),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                append("%",RelativeSizeSpan(0.75f),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        )
                        GlideImageLoadManager.headImage(context,it.data.user?.avatarResource?.preview,avatar)
                    }
                }
            }
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )
        // A user swipe asks for new data. The result returns through uiState to both collectors
        // above.
        binding.refresher.setOnRefreshListener {
            viewModel.refresh()
        }
        return binding.root
    }
}
