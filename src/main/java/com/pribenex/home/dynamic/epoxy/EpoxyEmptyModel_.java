/*
 * Describes one full-width list item that shows an empty-state text at a preferred height on an
 * EpoxyEmpty view built in code. Callers must set emptyText, and may set preferredHeight and four
 * listeners, through chainable setters that call onMutation before writing. addTo then requires
 * the text, and binding copies both values onto the view, or only the changed ones when the
 * previous model is of the same type. equals and hashCode cover the two values and whether each
 * listener is present, which is what the controller compares between builds.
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

import java.util.BitSet;

public class EpoxyEmptyModel_ extends EpoxyModel<EpoxyEmpty> implements GeneratedModel<EpoxyEmpty>, EpoxyEmptyModelBuilder {
  private OnModelBoundListener<EpoxyEmptyModel_, EpoxyEmpty> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyEmptyModel_, EpoxyEmpty> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyEmptyModel_, EpoxyEmpty> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyEmptyModel_, EpoxyEmpty> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 1 records that emptyText was set; reset clears it and addTo demands it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Defaults to 0 and is still passed to the view on a full bind when never set.
   */
  private int preferredHeight_Int = 0;
  /**
   * Null until emptyText is called, and only reset makes it null again.
   */
  private String emptyText_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws when emptyText was not called since construction or the last reset, so a model
    // without text never reaches the list.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setEmptyText");
    }
  }

  @Override
  public EpoxyEmpty buildView(ViewGroup parent) {
    EpoxyEmpty v = new EpoxyEmpty(parent.getContext());
    // Width fills the parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyEmpty object, final int position) {
    // Fails if a setter changed the model after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyEmpty object) {
    super.bind(object);
    object.setEmptyText(emptyText_String);
    object.setPreferredHeight(preferredHeight_Int);
  }

  @Override
  public void bind(EpoxyEmpty object, EpoxyModel previousModel) {
    // With no same-typed previous model there is nothing to compare against, so both values are
    // applied.
    if (!(previousModel instanceof EpoxyEmptyModel_)) {
      bind(object);
      return;
    }
    EpoxyEmptyModel_ that = (EpoxyEmptyModel_) previousModel;
    super.bind(object);
    // Text is re-sent when exactly one side is null, or both are set and differ; "None" after
    // "Empty" is sent, "None" after "None" is skipped.
    if ((emptyText_String == null) != (that.emptyText_String == null)) {
      object.setEmptyText(emptyText_String);
    } else if (emptyText_String != null && !emptyText_String.equals(that.emptyText_String)) {
      object.setEmptyText(emptyText_String);
    }
    // Compared by value: a previous 0 and a new 120 calls setPreferredHeight(120), while 120 and
    // 120 calls nothing.
    if (preferredHeight_Int != that.preferredHeight_Int) {
      object.setPreferredHeight(preferredHeight_Int);
    }
  }

  @Override
  public void handlePostBind(EpoxyEmpty object, int position) {
    // The listener runs before the check, so a listener that changes this model makes the check
    // fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyEmptyModel_ onBind(
      OnModelBoundListener<EpoxyEmptyModel_, EpoxyEmpty> listener) {
    // Called before the field is written, so a change to a model already added is reported while
    // the old value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyEmpty object) {
    super.unbind(object);
    // Runs after the base unbind, so the listener sees the view already unbound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyEmptyModel_ onUnbind(
      OnModelUnboundListener<EpoxyEmptyModel_, EpoxyEmpty> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyEmpty object) {
    // The listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyModel_, EpoxyEmpty> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyEmpty object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyModel_, EpoxyEmpty> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyEmptyModel_ preferredHeight(int preferredHeight) {
    onMutation();
    this.preferredHeight_Int = preferredHeight;
    return this;
  }

  public int preferredHeight() {
    return preferredHeight_Int;
  }

  @Override
  public EpoxyEmptyModel_ emptyText(String emptyText) {
    // Rejecting null keeps the text non-null once the required bit is set.
    if (emptyText == null) {
      throw new IllegalArgumentException("emptyText cannot be null");
    }
    // Marks the required text as given, which is what addTo checks.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.emptyText_String = emptyText;
    return this;
  }

  public String emptyText() {
    return emptyText_String;
  }

  @Override
  public EpoxyEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyEmptyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count whatever the position or item count; in a 3-column grid the
    // item takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyEmptyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After this, addTo fails again until emptyText is called.
    assignedAttributes_epoxyGeneratedModel.clear();
    preferredHeight_Int = 0;
    emptyText_String = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyEmptyModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyEmptyModel_ that = (EpoxyEmptyModel_) o;
    // Listeners count only by presence, not identity, so two models holding different listener
    // objects but the same values are equal.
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
    if (preferredHeight_Int != that.preferredHeight_Int) {
      return false;
    }
    if (emptyText_String != null ? !emptyText_String.equals(that.emptyText_String) : that.emptyText_String != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes in the same fields as equals, with each listener as 1 or 0, so equal models give equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + preferredHeight_Int;
    result = 31 * result + (emptyText_String != null ? emptyText_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyEmptyModel_{" +
        "preferredHeight_Int=" + preferredHeight_Int +
        ", emptyText_String=" + emptyText_String +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is returned, as there is no layout resource to derive one from.
    return 0;
  }
}
