package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class HomeActivityCommunityAttachmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.widget.HeadTitleLayout headTitleLayout;

  @NonNull
  public final android.view.View progressContainer;

  @NonNull
  public final android.widget.TextView progress;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final android.view.View plainTextContainer;

  @NonNull
  public final android.widget.TextView textPreviewer;

  @NonNull
  public final android.view.View csv;

  @NonNull
  public final android.webkit.WebView officeWebView;

  protected HomeActivityCommunityAttachmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.widget.HeadTitleLayout headTitleLayout,
      android.view.View progressContainer,
      android.widget.TextView progress,
      com.github.barteksc.pdfviewer.PDFView pdfView,
      android.view.View plainTextContainer,
      android.widget.TextView textPreviewer,
      android.view.View csv,
      android.webkit.WebView officeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitleLayout = headTitleLayout;
    this.progressContainer = progressContainer;
    this.progress = progress;
    this.pdfView = pdfView;
    this.plainTextContainer = plainTextContainer;
    this.textPreviewer = textPreviewer;
    this.csv = csv;
    this.officeWebView = officeWebView;
  }

  @NonNull
  public static HomeActivityCommunityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommunityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCommunityAttachmentPreviewBinding>inflateInternal(inflater, R.layout.home_activity_community_attachment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommunityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommunityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCommunityAttachmentPreviewBinding>inflateInternal(inflater, R.layout.home_activity_community_attachment_preview, null, false, component);
  }

  public static HomeActivityCommunityAttachmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCommunityAttachmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityCommunityAttachmentPreviewBinding)bind(component, view, R.layout.home_activity_community_attachment_preview);
  }
}
