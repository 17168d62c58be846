/*
 * Describes one attachment row for an Epoxy list: it holds an Attachment and optional remove and
 * preview callbacks, and pushes them onto an EpoxyAttachmentItem view that it builds in code.
 * Setters report changes through onMutation, and addTo refuses the model unless data was supplied.
 * When rebinding against a previous model of the same class, only the parts that differ are
 * reapplied. Equality and hashing compare callbacks and listeners by presence alone, so a new
 * lambda instance by itself does not make two models differ. Unbinding strips the callbacks from
 * the view, and any registered lifecycle listeners run at the matching points.
 */
package com.pribenex.home.community.widgets;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Serves both as the Epoxy model and as its fluent builder, so every setter returns this for
 * chaining.
 */
public class EpoxyAttachmentItemModel_ extends EpoxyModel<EpoxyAttachmentItem>
    implements GeneratedModel<EpoxyAttachmentItem>, EpoxyAttachmentItemModelBuilder {
  /**
   * Optional lifecycle listeners; each is null until set and takes part in equals and hashCode
   * only as present or absent.
   */
  private OnModelBoundListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelBoundListener;

  private OnModelUnboundListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelVisibilityChangedListener;

  /**
   * Bit 0 records whether data(Attachment) was called; addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  /**
   * Required content of the row; null only before data(Attachment) is called or after reset.
   */
  private Attachment data;

  private Function0<Unit> onRemoveClickedCallback;

  private Function1 <? super Attachment,Unit> onPreviewClickedCallback;

  /**
   * Both callbacks start as null, so a view bound from a fresh model has no remove or preview
   * handler.
   */
  public EpoxyAttachmentItemModel_() {
    onRemoveClickedCallback = (Function0<Unit>)null;
    onPreviewClickedCallback = (Function1 <? super Attachment,Unit>)null;
  }

  /**
   * Adds this model to the controller. Also triggers the controller to add a model error if there
   * are any validation issues with this model.
   *
   * @param controller adds this to the given Controller
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model has been handed to the controller, so a model missing data fails at
    // add time rather than at bind time.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyAttachmentItem buildView(ViewGroup parent) {
    // The view is built from the parent's context, full width and wrapping its height, instead of
    // being inflated from a layout resource.
    EpoxyAttachmentItem v = new EpoxyAttachmentItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyAttachmentItem object, int position) {
    // Epoxy compares the model's current state with what it recorded at add time, so setters
    // called after adding are reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyAttachmentItem object) {
    super.bind(object);
    // A full bind sets all three properties without comparing them to anything.
    object.setOnRemoveClickedCallback(onRemoveClickedCallback);
    object.setData(data);
    object.setOnPreviewClickedCallback(onPreviewClickedCallback);
  }

  @Override
  public void bind(EpoxyAttachmentItem object, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no earlier model of this class to diff against.
    if (!(previousModel instanceof EpoxyAttachmentItemModel_)) {
      bind(object);
      return;
    }
    EpoxyAttachmentItemModel_ that = (EpoxyAttachmentItemModel_) previousModel;
    super.bind(object);
    // Callbacks are reapplied only when one side has a callback and the other has none, matching
    // how equals compares them; a swapped non-null callback keeps the one already on the view.
    if ((onRemoveClickedCallback == null) != (that.onRemoveClickedCallback == null)) {
      object.setOnRemoveClickedCallback(onRemoveClickedCallback);
    }
    // Data is compared with equals, so an equal but distinct Attachment does not trigger setData.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if ((onPreviewClickedCallback == null) != (that.onPreviewClickedCallback == null)) {
      object.setOnPreviewClickedCallback(onPreviewClickedCallback);
    }
  }

  @Override
  public void handlePostBind(EpoxyAttachmentItem object, int position) {
    // The bound listener runs first; the state check that follows then catches any setter it
    // called on this model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyAttachmentItemModel_ onBind(
      OnModelBoundListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelBoundListener) {
    // onMutation comes before each assignment so that changing an already added model is reported
    // to Epoxy.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(EpoxyAttachmentItem object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Callbacks are cleared so a recycled view no longer calls into this model's handlers; data is
    // left on the view.
    object.setOnRemoveClickedCallback(null);
    object.setOnPreviewClickedCallback(null);
  }

  @Override
  public EpoxyAttachmentItemModel_ onUnbind(
      OnModelUnboundListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyAttachmentItem object) {
    // The listener sees the state change before the base model's handling runs.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyAttachmentItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyAttachmentItem object) {
    // Forwards the visible fraction and pixel size to the listener, then to the base model.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyAttachmentItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyAttachmentItemModel_, EpoxyAttachmentItem> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ data(Attachment data) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 and the old data as
    // they were.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Returns null if data was never set.
   */
  public Attachment data() {
    return data;
  }

  @Override
  public EpoxyAttachmentItemModel_ onRemoveClickedCallback(Function0<Unit> onRemoveClickedCallback) {
    onMutation();
    this.onRemoveClickedCallback = onRemoveClickedCallback;
    return this;
  }

  public Function0<Unit> onRemoveClickedCallback() {
    return onRemoveClickedCallback;
  }

  @Override
  public EpoxyAttachmentItemModel_ onPreviewClickedCallback(Function1 <? super Attachment,Unit> onPreviewClickedCallback) {
    onMutation();
    this.onPreviewClickedCallback = onPreviewClickedCallback;
    return this;
  }

  public Function1 <? super Attachment,Unit> onPreviewClickedCallback() {
    return onPreviewClickedCallback;
  }

  @Override
  public EpoxyAttachmentItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ layout(int layoutRes) {
    // Views here come from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyAttachmentItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyAttachmentItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Refuses any request for a layout resource, for the same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyAttachmentItemModel_ reset() {
    // Returns every field to its starting state, so the model must get data again before addTo
    // accepts it.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    onRemoveClickedCallback = (Function0<Unit>)null;
    onPreviewClickedCallback = (Function1 <? super Attachment,Unit>)null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Delegates to super first, so id and other base state must also match.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyAttachmentItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyAttachmentItemModel_ that = (EpoxyAttachmentItemModel_) o;
    // Listeners count only as present or absent; two models with different non-null listeners
    // still compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Data is the only field compared by value; two null data fields are equal.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((onRemoveClickedCallback == null) != (that.onRemoveClickedCallback == null)) {
      return false;
    }
    if ((onPreviewClickedCallback == null) != (that.onPreviewClickedCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes result = 31 * result + term, where a set listener or callback adds 1 and
    // a null one adds 0. For example, with super hash 7 and only the bound listener set, the first
    // step gives 31 * 7 + 1 = 218, and the next gives 31 * 218 + 0 = 6758.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Uses Attachment.hashCode, so equal data yields equal hashes, as equals requires.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onRemoveClickedCallback != null ? 1 : 0);
    result = 31 * result + (onPreviewClickedCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is shown from this class, followed by the base model's own text.
    return "EpoxyAttachmentItemModel_{"
        + "data_Attachment=" + data
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole row of a grid, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type of 0 because the view comes from buildView and has no layout resource
    // to give.
    return 0;
  }
}
