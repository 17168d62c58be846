/*
 * Shows a meeting document's pages as a vertical image list. The resource passed through
 * newInstance's arguments holds a JSON array of relative paths in its path field, and each path
 * becomes a full URL through AppConfig.serverUrl. Tapping a row opens the image viewer on that
 * same list at the tapped position.
 */
package com.pribenex.home.livemeeting.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.AppConfig
import com.pribenex.base.adapter.PPtAdapter
import com.pribenex.base.bean.LiveMeetingImageResource
import com.pribenex.base.imageviewer.browseImage
import com.pribenex.home.R
import com.pribenex.home.databinding.LivingFragmentTaskBinding
import org.json.JSONArray

class LivingMeetingPptFragment : Fragment() {

    private lateinit var binding: LivingFragmentTaskBinding

    /**
     * Read lazily from the arguments, so it exists only after newInstance has set them; a missing
     * or differently typed entry fails at first use in onViewCreated.
     */
    private val ppt by lazy { requireArguments().getSerializable("documentResource") as LiveMeetingImageResource }

    companion object {
        fun newInstance(
            documentResource: LiveMeetingImageResource,
        ) = LivingMeetingPptFragment().apply {
            val args = Bundle()
            args.putSerializable("documentResource", documentResource)
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LivingFragmentTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val path = ppt.path

        // JSONArray throws if path is not JSON array text; an empty array yields an empty list.
        val jsonArray = JSONArray(path)

        val pathList = ArrayList<String>()
        for (i in 0 until jsonArray.length()) {
            // Each element is appended to the fixed CDN prefix before serverUrl is applied, so
            // entries must be relative paths.
            val pathUrl = AppConfig.serverUrl("https://cdn-library.example/" + jsonArray[i])
            pathList.add(pathUrl)
        }

        val adapter = PPtAdapter(R.layout.ppt_view_item2, pathList, context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The adapter and the viewer share pathList, so position indexes the tapped image
        // directly.
        adapter.setOnItemClickListener { _, _, position ->
            browseImage(activity!!, pathList, position, null)
        }
    }

}
