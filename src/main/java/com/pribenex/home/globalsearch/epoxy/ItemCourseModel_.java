/*
 * Describes one full-width search-result row backed by an ItemCourse view built in code, which
 * carries a single required Model.Course value. A controller chains data(...), id(...) and any
 * optional listener setters, then calls addTo. Binding pushes the course into the view with
 * setData, and rebinding against an older model of the same class skips setData when the two
 * courses are equal. Each setter calls onMutation before storing its value, so the base class can
 * refuse changes made after the model was added, and handlePreBind and handlePostBind check that
 * nothing changed between adding and binding, or during binding.
 */
package com.pribenex.home.globalsearch.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.globalsearch.Model;

import java.util.BitSet;

public class ItemCourseModel_ extends EpoxyModel<ItemCourse> implements GeneratedModel<ItemCourse>, ItemCourseModelBuilder {
  /**
   * Optional callbacks, null until set through the matching chained setter and cleared again by
   * reset; equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<ItemCourseModel_, ItemCourse> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemCourseModel_, ItemCourse> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemCourseModel_, ItemCourse> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemCourseModel_, ItemCourse> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that data(...) succeeded with a non-null value; addTo throws while it is clear,
   * and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * The course shown by the row; null before data(...) has been called and after reset.
   */
  private Model.Course data_Course;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model added without data(...) fails here with IllegalStateException, after the base add
    // and debug validation have already run.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemCourse buildView(ViewGroup parent) {
    // The view is created from the parent's context, fills the parent's width and wraps its
    // content height; getSpanSize matches this by taking every column.
    ItemCourse item = new ItemCourse(parent.getContext());
    item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemCourse item, final int position) {
    // Compares the current state with the state recorded when the model was added, so a setter
    // called in between fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemCourse item) {
    // A full bind always pushes the course, even when the view already shows an equal one.
    super.bind(item);
    item.setData(data_Course);
  }

  @Override
  public void bind(ItemCourse item, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ItemCourseModel_)) {
      bind(item);
      return;
    }
    ItemCourseModel_ that = (ItemCourseModel_) previousModel;
    super.bind(item);
    // setData runs only when the courses differ by equals or exactly one side is null; rebinding
    // with an equal course skips the call and leaves the view as it is.
    if ((data_Course != null ? !data_Course.equals(that.data_Course) : that.data_Course != null)) {
      item.setData(data_Course);
    }
  }

  @Override
  public void handlePostBind(final ItemCourse item, final int position) {
    // The bound listener fires after binding, and the second check then catches a bind or listener
    // that changed this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, item, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemCourseModel_ onBind(
      OnModelBoundListener<ItemCourseModel_, ItemCourse> listener) {
    // onMutation runs before the assignment, so a model that may no longer change is refused
    // before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemCourse item) {
    super.unbind(item);
    // The unbound listener, if any, is told only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, item);
    }
  }

  @Override
  public ItemCourseModel_ onUnbind(
      OnModelUnboundListener<ItemCourseModel_, ItemCourse> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemCourse item) {
    // The listener hears of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, item, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, item);
  }

  @Override
  public ItemCourseModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCourseModel_, ItemCourse> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemCourse item) {
    // As with the state callback, the listener runs first and the base class second.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, item, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, item);
  }

  @Override
  public ItemCourseModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCourseModel_, ItemCourse> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemCourseModel_ data(Model.Course data) {
    // A null value is rejected before the bit is set, so a failed call leaves the model still
    // lacking its required data.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Course = data;
    return this;
  }

  /**
   * Returns null until data(...) has been set.
   */
  public Model.Course data() {
    return data_Course;
  }

  @Override
  public ItemCourseModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemCourseModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemCourseModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemCourseModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemCourseModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemCourseModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemCourseModel_ layout(int layoutRes) {
    // No layout resource backs this row, so both layout(...) and getDefaultLayout() throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemCourseModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemCourseModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemCourseModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemCourseModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public ItemCourseModel_ reset() {
    // Every field is cleared, including the required-value bit, before super.reset(), so the model
    // must get data(...) again before it can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Course = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans all columns; in a grid of 3 spans this returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemCourseModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemCourseModel_ that = (ItemCourseModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners but
    // equal courses compare equal, so swapping one listener for another does not by itself make
    // the models differ.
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
    if ((data_Course != null ? !data_Course.equals(that.data_Course) : that.data_Course != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. For base hash h, only a bound listener and
    // no course, the result is 28629151h + 923521 in int arithmetic, which may wrap.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Course != null ? data_Course.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the course is printed; the listeners are left out and the base fields follow.
    return "ItemCourseModel_{" +
        "data_Course=" + data_Course +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because no layout resource backs this view.
    return 0;
  }
}
