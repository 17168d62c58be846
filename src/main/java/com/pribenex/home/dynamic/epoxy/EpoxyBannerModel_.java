/*
 * Describes one full-width banner row in an Epoxy list. It creates an EpoxyBanner view in code,
 * pushes its PendingItem into that view on bind, and forwards bind, unbind and visibility events
 * to optional listeners. Setters call onMutation before changing state and return the model for
 * chaining. Data is required, and whether it was set is tracked in a bit set that addTo checks.
 * equals and hashCode decide when the list diff sees a change, and the partial bind uses the
 * previous model to skip rebinding unchanged data.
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
import com.pribenex.base.ui.home.Banner;
import com.pribenex.home.dynamic.models.BannerResource;
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

public class EpoxyBannerModel_ extends EpoxyModel<EpoxyBanner> implements GeneratedModel<EpoxyBanner>, EpoxyBannerModelBuilder {
    private OnModelBoundListener<EpoxyBannerModel_, EpoxyBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyBannerModel_, EpoxyBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyBannerModel_, EpoxyBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyBannerModel_, EpoxyBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that data was assigned; data() sets it, addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Cannot be set to null through data(), so it is null only before the first data call or after
     * reset.
     */
    private PendingItem<Banner, BannerResource> data_PendingItem;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Hands the model to the base class's validation for this controller; the required-field
        // check follows.
        addWithDebugValidation(controller);
        // Fails when data() was never called, for example on a model built with only an id, or on
        // one that was reset and not refilled.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public EpoxyBanner buildView(ViewGroup parent) {
        // The view is created in code, so no layout resource is involved; it fills the parent's
        // width and wraps its own height.
        EpoxyBanner v = new EpoxyBanner(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EpoxyBanner object, final int position) {
        // Catches setter calls made after the model was added, which would leave the diff
        // comparing stale state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(EpoxyBanner object) {
        super.bind(object);
        // A full bind always pushes the data, even if the view already shows it.
        object.setData(data_PendingItem);
    }

    @Override
    public void bind(EpoxyBanner object, EpoxyModel previousModel) {
        // Without a previous banner model there is nothing to diff against, so this falls back to
        // a full bind.
        if (!(previousModel instanceof EpoxyBannerModel_)) {
            bind(object);
            return;
        }
        super.bind(object);
        EpoxyBannerModel_ that = (EpoxyBannerModel_) previousModel;
        // Null-safe inequality: setData runs only when the new data differs from the old. For
        // example, two equal PendingItems skip the call and the view keeps its current content.
        if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
            object.setData(data_PendingItem);
        }
    }

    @Override
    public void handlePostBind(final EpoxyBanner epoxyBanner, int position) {
        // The listener runs after the view has its data; the check that follows catches a listener
        // that changed this model.
        OnModelBoundListener<EpoxyBannerModel_, EpoxyBanner> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, epoxyBanner, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyBannerModel_ onBind(OnModelBoundListener<EpoxyBannerModel_, EpoxyBanner> listener) {
        // onMutation comes first so the base class can reject a change to a model already in a
        // controller before any field is touched; the other setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(EpoxyBanner object) {
        super.unbind(object);
        OnModelUnboundListener<EpoxyBannerModel_, EpoxyBanner> listener = onModelUnboundListener_epoxyGeneratedModel;
        // The listener is told after the base class has unbound the view.
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyBannerModel_ onUnbind(OnModelUnboundListener<EpoxyBannerModel_, EpoxyBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        // A constant type keeps the base class from deriving one from a layout, which this class
        // does not have and which getDefaultLayout refuses.
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyBanner object) {
        OnModelVisibilityStateChangedListener<EpoxyBannerModel_, EpoxyBanner> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The listener is notified before the base class handles the new state.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyBannerModel_, EpoxyBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyBanner object) {
        OnModelVisibilityChangedListener<EpoxyBannerModel_, EpoxyBanner> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpoxyBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyBannerModel_, EpoxyBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyBannerModel_ data(PendingItem<Banner, BannerResource> data) {
        // Rejecting null here keeps the required-field bit from marking a null value as set.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.data_PendingItem = data;
        return this;
    }

    /**
     * Plain getter; it returns null if data was never set or the model was reset.
     */
    public PendingItem<Banner, BannerResource> data() {
        return data_PendingItem;
    }

    /**
     * Each id overload delegates to the base class and returns this type, so chains keep access to
     * the banner-specific setters.
     */
    @Override
    public EpoxyBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyBannerModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EpoxyBannerModel_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public EpoxyBannerModel_ layout(int layoutRes) {
        // Views are built in buildView, so layout resources are refused outright.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyBannerModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row takes every column, for example 2 in a two-column grid; a callback given to
        // spanSizeOverride is used by the base class in place of this value.
        return totalSpanCount;
    }

    @Override
    public EpoxyBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bit means addTo throws again until data is set anew.
        assignedAttributes_epoxyGeneratedModel.clear();
        data_PendingItem = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpoxyBannerModel_)) {
            return false;
        }
        if (!super.equals(o)) return false;
        EpoxyBannerModel_ that = (EpoxyBannerModel_) o;
        // Listeners are compared only by presence, not identity. Replacing one listener with
        // another therefore does not count as a model change, while adding or removing one does.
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
        // Data decides equality through its own equals, and two null values count as equal.
        if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0. For example, a model with just a bound
        // listener hashes 31^4 higher than the same model with none, since four more
        // multiplications by 31 follow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only data is listed; the listeners are left out.
        return "EpoxyBannerModel_{" +
                "data_PendingItem=" + data_PendingItem +
                "}" + super.toString();
    }
}
