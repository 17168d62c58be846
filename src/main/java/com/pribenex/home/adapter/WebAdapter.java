/*
 * Shows each string item as an HTML fragment in a web view, with a progress bar that tracks page
 * load. Before loading, every img tag gets an inline style that caps its width at the view and
 * keeps its aspect ratio. The image viewer helper then appends image click detection script, and
 * the page is loaded as UTF-8 HTML with no base URL. configureImageBrowsableWebView receives the
 * adapter's context cast to ComponentActivity, so the list must be hosted in such an activity.
 */
package com.pribenex.home.adapter;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.imageviewer.ImageViewerConfigKt;
import com.pribenex.base.widget.BsWebview;
import com.pribenex.home.R;

public class WebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public WebAdapter(Context ctx, int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String pics) {
        if(null!=pics){
            BsWebview webView= holder.getView(R.id.web);
            ProgressBar progressBar =holder.getView(R.id.progressBar);
            // The web view's cache is cleared on every bind.
            webView.clearCache(true);
            webView.setNestedScrollingEnabled(false);
            // A new chrome client per bind captures this row's progress bar.
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (null != progressBar) {
                        // At 100 the bar hides; any lower value shows the bar at that value.
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(newProgress);
                        }
                    }
                }
            });
            ImageViewerConfigKt.configureImageBrowsableWebView(webView,(ComponentActivity) getContext());
            // A plain text replace that matches only lowercase "<img"; for example "<img src=a>"
            // becomes "<img style=max-width:100%;height:auto; src=a>".
            String html =pics.replace("<img", "<img style=max-width:100%;height:auto;");
            String js=ImageViewerConfigKt.appendImageClickDetectorJs(html);//添加js
            webView.loadDataWithBaseURL(null, js, "text/html", "utf-8", null);
        }
    }


}
