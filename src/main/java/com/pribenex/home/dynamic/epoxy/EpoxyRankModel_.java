package com.pribenex.home.dynamic.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.RankResourceContainer;

import java.util.BitSet;

public class EpoxyRankModel_ extends EpoxyModel<EpoxyRank> implements GeneratedModel<EpoxyRank>, EpoxyRankModelBuilder {
  private OnModelBoundListener<EpoxyRankModel_, EpoxyRank> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyRankModel_, EpoxyRank> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyRankModel_, EpoxyRank> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyRankModel_, EpoxyRank> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether data(...) has been called. It is checked in addTo and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private PendingItem<EpoxyRank, RankResourceContainer> data;

  public EpoxyRankModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // data is required. Adding a model whose data was never set, or was cleared by reset, fails
    // here, after the superclass has registered it.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyRank buildView(ViewGroup parent) {
        EpoxyRank view = new EpoxyRank(parent.getContext());
        // Full parent width; height follows the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyRank object, final int position) {
    // Fails if the model's state differs from when it was added, for example a setter called after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyRank view) {
    super.bind(view);
    view.setData(data);
  }

  @Override
  public void bind(EpoxyRank view, EpoxyModel previousModel) {
    // If the previous model is another type, none of its state can be reused, so a full bind runs.
    if (!(previousModel instanceof EpoxyRankModel_)) {
      bind(view);
      return;
    }
    EpoxyRankModel_ that = (EpoxyRankModel_) previousModel;
    super.bind(view);
    // A rebind against a previous EpoxyRankModel_ calls setData only when data is not equal to
    // the old one. A visible change that PendingItem.equals does not reflect is never pushed to
    // the view.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      view.setData(data);
    }
  }

  @Override
  public void handlePostBind(EpoxyRank object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that mutates the model is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyRankModel_ onBind(
      OnModelBoundListener<EpoxyRankModel_, EpoxyRank> listener) {
    // onMutation is called before the field changes, so Epoxy can detect a change made after the
    // model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyRank view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EpoxyRankModel_ onUnbind(
      OnModelUnboundListener<EpoxyRankModel_, EpoxyRank> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyRank view) {
    // The user listener is called before the superclass handler, and the same order holds for
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyRankModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyRankModel_, EpoxyRank> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyRank view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyRankModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyRankModel_, EpoxyRank> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyRankModel_ data(PendingItem<EpoxyRank, RankResourceContainer> data) {
    // Null is rejected, so data is null only before the first data(...) call or after reset.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public PendingItem<EpoxyRank, RankResourceContainer> data() {
    return data;
  }

  @Override
  public EpoxyRankModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyRankModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyRankModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyRankModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyRankModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyRankModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * The view is built in code by buildView, so a layout resource cannot be set.
   */
  @Override
  public EpoxyRankModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyRankModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always spans the full row, whatever totalSpanCount is.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyRankModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyRankModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyRankModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyRankModel_ reset() {
    // Clears every listener and the data bit. The model must be given data again before it is
    // re-added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyRankModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyRankModel_ that = (EpoxyRankModel_) o;
    // Listeners are compared only by being set or unset, never by identity. Replacing one listener
    // with another keeps the models equal, so the diff does not rebind for that.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so hashCode agrees with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyRankModel_{" +
        "data_PendingItem=" + data +
        "}" + super.toString();
  }
}
