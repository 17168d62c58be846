/*
 * Shows each item, an HTML string, in its own BsWebview row, with a progress bar that tracks page
 * loading. Before loading, every img tag gets an inline style that fits it to the view width, and
 * a script for detecting image clicks is appended. The web view is also configured for image
 * browsing against the hosting activity.
 */
package com.pribenex.course.adapter;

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
import com.pribenex.course.R;

import org.jetbrains.annotations.NotNull;

public class WebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WebAdapter(Context context, int resource) {
        super(resource);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        if (item != null) {
            BsWebview webView = (BsWebview) helper.getView(R.id.web);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            final ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressBar);
            // Passing true clears disk-cached files as well, and this runs on every bind.
            webView.clearCache(true);
            // Nested scrolling is turned off so the web view does not take part in nested
            // scrolling with its parent.
            webView.setNestedScrollingEnabled(false);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (progressBar != null) {
                        // A progress of 100 means loading has finished, so the bar is hidden; any
                        // lower value shows it with that progress.
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                        } else {
                            progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                            progressBar.setProgress(newProgress);
                        }
                    }

                }
            });
            // getContext() must be a ComponentActivity, or this cast throws.
            ImageViewerConfigKt.configureImageBrowsableWebView(webView, (ComponentActivity) getContext());
            // For example, "<img src=a>" becomes "<img style=max-width:100%;height:auto; src=a>".
            // A null base URL means relative links in the HTML have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, ImageViewerConfigKt.appendImageClickDetectorJs(item.replace("<img", "<img style=max-width:100%;height:auto;")), "text/html", "utf-8", null);
        }
    }
}
