/*
 * An Epoxy model that creates an EpoxyCommonFooter view in code, passes a PendingItem into it on
 * bind, and forwards bind, unbind and visibility events to optional listeners. Bit 0 of a BitSet
 * records whether data was set, and addTo throws if it was not. Each setter calls onMutation
 * before it stores its value, and the pre-bind and post-bind hooks call
 * validateStateHasNotChangedSinceAdded to report a model changed after it was added. equals and
 * hashCode compare the data by value but compare listeners only by whether each one is set. In a
 * grid the footer always takes the full row.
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
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

public class EpoxyCommonFooterModel_ extends EpoxyModel<EpoxyCommonFooter> implements GeneratedModel<EpoxyCommonFooter>, EpoxyCommonFooterModelBuilder {
  private OnModelBoundListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is the only bit used; it is set by data(...) and cleared by reset().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Stays null until data(...) runs, because data(...) rejects null; reset() sets it back to null.
   */
  private PendingItem<Object, Object> data_PendingItem = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo has already handed the model to the controller, so a model
    // without data fails only at this point.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so with 3 columns the footer spans all 3 whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return; layout(int) below throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned here instead of a layout resource id, since the view has no layout
    // resource.
    return 0;
  }

  @Override
  public EpoxyCommonFooter buildView(ViewGroup parent) {
    EpoxyCommonFooter v = new EpoxyCommonFooter(parent.getContext());
    // Full parent width and content height; MarginLayoutParams lets margins be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyCommonFooter object,
      final int position) {
    // Catches a change made to the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyCommonFooter object) {
    super.bind(object);
    // A full bind always pushes the data, even when the view already shows an equal item.
    object.setData(data_PendingItem);
  }

  @Override
  public void bind(EpoxyCommonFooter object, EpoxyModel previousModel) {
    // Partial rebind: if the previous model is of another type, nothing can be diffed and a full
    // bind is done instead.
    if (!(previousModel instanceof EpoxyCommonFooterModel_)) {
      bind(object);
      return;
    }
    EpoxyCommonFooterModel_ that = (EpoxyCommonFooterModel_) previousModel;
    super.bind(object);
    // setData runs only when exactly one side is null or when the values differ by equals; two
    // equal items skip the call, although super.bind still runs.
    if ((data_PendingItem == null) != (that.data_PendingItem == null)) {
      object.setData(data_PendingItem);
    } else if (data_PendingItem != null && !data_PendingItem.equals(that.data_PendingItem)) {
      object.setData(data_PendingItem);
    }
  }

  @Override
  public void handlePostBind(final EpoxyCommonFooter object, int position) {
    // The listener runs before the validation, so if the listener changes this model, the check
    // below reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyCommonFooterModel_ onBind(
      OnModelBoundListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> listener) {
    // onMutation comes before the field write, so the library can flag a change to an
    // already-added model before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyCommonFooter object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyCommonFooterModel_ onUnbind(
      OnModelUnboundListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyCommonFooter object) {
    // The user listener is told first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyCommonFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyCommonFooter object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyCommonFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCommonFooterModel_, EpoxyCommonFooter> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ data(PendingItem<Object, Object> data) {
    // Null is rejected, so a set bit 0 always means non-null data.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_PendingItem = data;
    return this;
  }

  public PendingItem<Object, Object> data() {
    return data_PendingItem;
  }

  @Override
  public EpoxyCommonFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyCommonFooterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyCommonFooterModel_ reset() {
    // Clears every listener, the assigned-bit set and the data before the base state, which
    // returns the model to its unconfigured form; addTo will throw again until data is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    if (!(o instanceof EpoxyCommonFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyCommonFooterModel_ that = (EpoxyCommonFooterModel_) o;
    // Listeners count as equal whenever both are set or both are null; two models with different
    // listener instances still compare equal.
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
    if ((data_PendingItem == null) != (that.data_PendingItem == null)) {
      return false;
    }
    // Once the null check above has passed, this comes down to data equals when data is non-null.
    if (data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 per listener, matching equals, which compares listeners only by whether they are
    // set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyCommonFooterModel_{"
        + "data_PendingItem=" + data_PendingItem
        + "}"
        + super.toString();
  }
}
