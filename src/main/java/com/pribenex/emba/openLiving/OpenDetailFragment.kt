/*
 * Shows the details of one open class: its title, description, lecturer image and an HTML article
 * in a WebView whose images can be tapped to enlarge. The bean is passed as a Serializable
 * argument by newInstance and read back once the view exists.
 */
package com.pribenex.emba.openLiving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pribenex.base.bean.OpenClassLiveBean
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.base.imageviewer.configureImageBrowsableWebView
import com.pribenex.emba.R
import com.pribenex.emba.databinding.FgOpenLivingDetailBinding

class OpenDetailFragment : Fragment() {
    private lateinit var binding: FgOpenLivingDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FgOpenLivingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance accepts null, but this non-null cast needs a bean to have been stored.
        val openContent = requireArguments().getSerializable("openContent") as OpenClassLiveBean

        binding.tvTitle.text = openContent.name
        binding.tvSubtitle.text = openContent.describe

        var options =
            RequestOptions.placeholderOf(R.drawable.gray_bg).error(R.drawable.gray_bg)
        Glide.with(requireContext()).load(openContent.lecturer?.face).centerInside()
            .apply(options).into(binding.ivPoster)

        if (openContent.article != null) {
            val article = openContent.article

            // Adds an inline style to every img tag so images scale to the view width, e.g. <img
            // src=a> becomes <img style=max-width:100%;height:auto; src=a>.
            val content = article.content.replace(
                "<img",
                "<img style=max-width:100%;height:auto;"
            )
            var htmlData = appendImageClickDetectorJs(content)
            // Loaded as UTF-8 HTML with no base URL.
            binding.web.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
        }

        //配置图片点击放大
        binding.web.configureImageBrowsableWebView(requireActivity())
    }


    companion object {
        /**
         * Stores the bean under the key that onViewCreated casts back.
         */
        fun newInstance(openContent: OpenClassLiveBean?) =
            OpenDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("openContent", openContent)
                }
            }
    }
}
