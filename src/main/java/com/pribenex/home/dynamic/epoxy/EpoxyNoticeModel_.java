/*
 * Shows one PendingItem<Notice, NoticeResource> in an EpoxyNotice view that is built in code and
 * laid out at full width. Bit 0 of the one-bit set records whether data has been set, and addTo
 * throws if it has not. Binding pushes the data to the view. The diff-aware bind skips that push
 * when the previous model's data is equal. Setters call onMutation before changing a field, and
 * equals and hashCode compare data by value but listeners only by whether they are present.
 */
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
import com.pribenex.base.ui.home.Notice;
import com.pribenex.home.dynamic.models.NoticeResource;
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

public class EpoxyNoticeModel_ extends EpoxyModel<EpoxyNotice> implements GeneratedModel<EpoxyNotice>, EpoxyNoticeModelBuilder {
  /**
   * Bit 0 is set by data(...), cleared by reset() and checked in addTo().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<EpoxyNoticeModel_, EpoxyNotice> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyNoticeModel_, EpoxyNotice> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyNoticeModel_, EpoxyNotice> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyNoticeModel_, EpoxyNotice> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stays null until data(...) is called and again after reset(); data(...) itself never stores
   * null.
   */
  private PendingItem<Notice, NoticeResource> data_PendingItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The missing-data check runs only after the model has been handed to the controller, so the
    // exception surfaces while the controller is building its models.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyNotice buildView(ViewGroup parent) {
    // The view is built from the parent's context with no layout resource, which is why
    // layout(int) and getDefaultLayout() throw.
    EpoxyNotice v = new EpoxyNotice(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyNotice view,
      final int position) {
    // Detects changes to this model made after it was added to the controller but before it was
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyNotice view) {
    super.bind(view);
    // A full bind always pushes the data, even when the view already shows the same item.
    view.setData(data_PendingItem);
  }

  @Override
  public void bind(EpoxyNotice view, EpoxyModel previousModel) {
    // If the previous model is another class, or null, there is nothing to diff against, so it
    // falls back to a full bind.
    if (!(previousModel instanceof EpoxyNoticeModel_)) {
      bind(view);
      return;
    }
    EpoxyNoticeModel_ that = (EpoxyNoticeModel_) previousModel;
    super.bind(view);
    // Null-safe comparison, so setData runs only when the data differs. Equal items skip the
    // update, and a null previous value with a non-null current value triggers it.
    if ((data_PendingItem != null) ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null) {
      view.setData(data_PendingItem);
    }
  }

  @Override
  public void handlePostBind(final EpoxyNotice view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // This check runs after the bound listener, so any change the listener makes to this model
    // during bind is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyNoticeModel_ onBind(
      OnModelBoundListener<EpoxyNoticeModel_, EpoxyNotice> listener) {
    // Like every setter here, it calls onMutation before replacing the field so the base class can
    // react to the change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyNotice view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EpoxyNoticeModel_ onUnbind(
      OnModelUnboundListener<EpoxyNoticeModel_, EpoxyNotice> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyNotice view) {
    // The listener is told about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyNoticeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyNoticeModel_, EpoxyNotice> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyNotice view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyNoticeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyNoticeModel_, EpoxyNotice> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyNoticeModel_ data(PendingItem<Notice, NoticeResource> data) {
    // Rejecting null means bit 0 is set only for a real value, so a model that passes addTo never
    // binds null.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_PendingItem = data;
    return this;
  }

  /**
   * A plain read that neither calls onMutation nor touches the assigned bit.
   */
  public PendingItem<Notice, NoticeResource> data() {
    return data_PendingItem;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid of 3 columns this item takes all 3 and fills its
    // row.
    return spanCount;
  }

  @Override
  public EpoxyNoticeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ layout(int arg0) {
    // Views here are created programmatically, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyNoticeModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyNoticeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyNoticeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyNoticeModel_ reset() {
    // Clears every listener, the assigned bit and the data, so addTo throws again until data(...)
    // is called.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_PendingItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyNoticeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyNoticeModel_ that = (EpoxyNoticeModel_) o;
    // Listeners count only by being present or absent, so two models with different non-null bound
    // listeners can still be equal and not trigger a rebind.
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
    if ((data_PendingItem != null) ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to keep the hash consistent with equals. For example, with only
    // the bound listener set, its step adds 1 and the others add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyNoticeModel_{"
        + "data_PendingItem=" + data_PendingItem
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // This class returns a fixed view type of 0 instead of using a layout resource id.
    return 0;
  }
}
