package com.pribenex.emba.discover.epoxy;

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

public class ItemBannerModel_ extends EpoxyModel<ItemBanner>
    implements GeneratedModel<ItemBanner>, ItemBannerModelBuilder {
  /**
   * Bit 0 records whether data(...) has been called. addTo rejects a model while it is still
   * clear, and reset() clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private OnModelBoundListener<ItemBannerModel_, ItemBanner> onModelBoundListener;

  private OnModelUnboundListener<ItemBannerModel_, ItemBanner> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ItemBannerModel_, ItemBanner> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemBannerModel_, ItemBanner> onModelVisibilityChangedListener;

  private DiscoverModel.BannerList data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is added, so a model without data still fails fast before it is ever
    // bound.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemBanner buildView(ViewGroup parent) {
    ItemBanner view = new ItemBanner(parent.getContext());
    // Width and height both follow the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemBanner object, final int position) {
    // Any change made after add, such as a late data(...) call, makes the model differ from what
    // the diff saw, so this check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemBanner object) {
    super.bind(object);
    object.setData(data);
  }

  @Override
  public void bind(ItemBanner object, EpoxyModel previousModel) {
    // A previous model of another type tells us nothing about this view's state, so do a full
    // bind.
    if (!(previousModel instanceof ItemBannerModel_)) {
      bind(object);
      return;
    }
    ItemBannerModel_ that = (ItemBannerModel_) previousModel;
    super.bind(object);
    // Null-safe equality check. When the previous model held equal data, setData is skipped and
    // the view keeps its current content.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(ItemBanner object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes this model is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemBannerModel_ onBind(OnModelBoundListener<ItemBannerModel_, ItemBanner> listener) {
    // onMutation comes before the assignment so Epoxy can reject changes to a model already added
    // to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ItemBanner object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemBannerModel_ onUnbind(
      OnModelUnboundListener<ItemBannerModel_, ItemBanner> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemBanner object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBannerModel_, ItemBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemBanner object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBannerModel_, ItemBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemBannerModel_ data(DiscoverModel.BannerList data) {
    // data is never null once bit 0 is set, which keeps the required-value check meaningful.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public DiscoverModel.BannerList data() {
    return data;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, giving a full-width row in a grid.
    return totalSpanCount;
  }

  @Override
  public ItemBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemBannerModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ItemBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemBannerModel_ layout(int layoutRes) {
    // The view is built in code in buildView, so a layout resource cannot apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemBannerModel_ reset() {
    // Clears bit 0 together with data, so data(...) must be called again before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemBannerModel_)) return false;
    if (!super.equals(o)) return false;
    ItemBannerModel_ that = (ItemBannerModel_) o;
    // Listeners count only by presence. Replacing one non-null listener with another leaves the
    // models equal, so no rebind happens.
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
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listeners add only 1 or 0, so equal models hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemBannerModel_{" +
        "data_BannerList=" + data +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // No layout resource backs this view, so 0 stands in for a layout id.
    return 0;
  }
}
