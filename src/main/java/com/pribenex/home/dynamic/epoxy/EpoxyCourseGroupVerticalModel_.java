/*
 * Holds the values for one EpoxyCourseGroupVertical row and applies them to the view. The builder
 * setters record a PendingItem and a header flag, and each one calls onMutation first. addTo then
 * refuses a model whose data was never set. buildView creates the view full width and sized to its
 * content, and bind pushes the stored values onto it. When bind is given an earlier model of the
 * same class, it only calls the view setters whose value differs. Equality and hash cover the two
 * values plus whether each listener is present, so models holding different listener instances
 * still compare equal.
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
import com.pribenex.base.ui.home.CourseGroup;
import com.pribenex.home.dynamic.models.CourseGroupResource;
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

/**
 * Model for EpoxyCourseGroupVertical
 */
public class EpoxyCourseGroupVerticalModel_ extends EpoxyModel<EpoxyCourseGroupVertical> implements GeneratedModel<EpoxyCourseGroupVertical>, EpoxyCourseGroupVerticalModelBuilder {
    /**
     * Optional callbacks that start as null, are set through the builder hooks below, and are
     * cleared again by reset.
     */
    private OnModelBoundListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by data(...), checked in addTo and cleared by reset; it is the only
     * required-value flag this model tracks.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private PendingItem<CourseGroup, CourseGroupResource> data_PendingItem;
    /**
     * Starts false and returns to false on reset, so the header stays hidden unless
     * headerVisible(true) is called.
     */
    private boolean headerVisible_Boolean = false;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-data check runs after the model has been handed to the controller, so a
        // missing data value fails while models are being added, not later when the row is bound.
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public EpoxyCourseGroupVertical buildView(ViewGroup parent) {
        EpoxyCourseGroupVertical v = new EpoxyCourseGroupVertical(parent.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT make each row span the list and grow to fit
        // its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EpoxyCourseGroupVertical viewToBind, final int position) {
        // Throws if any setter ran after addTo, because the state recorded when the model was
        // added would no longer match what is about to be bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(EpoxyCourseGroupVertical object) {
        super.bind(object);
        object.setData(data_PendingItem);
        object.setHeaderVisible(headerVisible_Boolean);
    }

    @Override
    public void bind(EpoxyCourseGroupVertical object, EpoxyModel previousModel) {
        // A model of another class has no fields to compare against, so a full bind is the only
        // correct choice.
        if (!(previousModel instanceof EpoxyCourseGroupVerticalModel_)) {
            bind(object);
            return;
        }
        EpoxyCourseGroupVerticalModel_ that = (EpoxyCourseGroupVerticalModel_) previousModel;
        super.bind(object);
        // Null-safe inequality: setData runs only when the two items are not equal by equals, and
        // a null on both sides also skips the call.
        if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
            object.setData(data_PendingItem);
        }
        if (headerVisible_Boolean != that.headerVisible_Boolean) {
            object.setHeaderVisible(headerVisible_Boolean);
        }
    }

    @Override
    public void handlePostBind(final EpoxyCourseGroupVertical object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the bound listener has run, so a listener that changes this model during
        // binding is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ onBind(OnModelBoundListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener) {
        // onMutation rejects changes to a model that has already been added; every setter below
        // starts with the same guard.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(EpoxyCourseGroupVertical object) {
        super.unbind(object);
        // Runs after the base unbind, so the listener sees the view once the model has let go of
        // it.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ onUnbind(OnModelUnboundListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyCourseGroupVertical object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told before the base class handles the new state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, EpoxyCourseGroupVertical object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Passes the raw percentages and pixel sizes through unchanged, along with this model
            // and the view.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EpoxyCourseGroupVerticalModel_, EpoxyCourseGroupVertical> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ data(PendingItem<CourseGroup, CourseGroupResource> data) {
        // Null is rejected before the bit is set, so a failed call leaves the model still marked
        // as missing its data.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.data_PendingItem = data;
        return this;
    }

    public PendingItem<CourseGroup, CourseGroupResource> data() {
        return data_PendingItem;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ headerVisible(boolean headerVisible) {
        // Unlike data, this value sets no assigned bit, so leaving it out is allowed and keeps the
        // default false.
        onMutation();
        this.headerVisible_Boolean = headerVisible;
        return this;
    }

    public boolean headerVisible() {
        return headerVisible_Boolean;
    }

    /**
     * Each id overload hands off to EpoxyModel and returns this class, so a chain keeps the
     * concrete builder type.
     */
    @Override
    public EpoxyCourseGroupVerticalModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ layout(int arg0) {
        // The view is built in code by buildView, so a layout resource can never be set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ spanSizeOverride(SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyCourseGroupVerticalModel_ reset() {
        // Every field goes back to its initial value, including the assigned bit, so data must be
        // set again before addTo will accept the model.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        data_PendingItem = null;
        headerVisible_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpoxyCourseGroupVerticalModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EpoxyCourseGroupVerticalModel_ that = (EpoxyCourseGroupVerticalModel_) o;
        // Listeners are compared only by presence, not identity, so rebuilding with fresh lambda
        // instances does not count as a change.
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
        // The same null-safe comparison used in bind decides whether two data values match.
        if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
            return false;
        }
        if (headerVisible_Boolean != that.headerVisible_Boolean) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set, so models that compare equal also hash
        // equal.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
        result = 31 * result + (headerVisible_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the two values and the base model's text appear.
        return "EpoxyCourseGroupVerticalModel_{" +
                "data_PendingItem=" + data_PendingItem +
                ", headerVisible_Boolean=" + headerVisible_Boolean +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the row take every column, for example all 3 spans of a
        // 3-column grid.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 because there is no layout resource to derive a view type from.
        return 0;
    }
}
