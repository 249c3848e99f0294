/*
 * Epoxy model that builds a NoMatchRow in code and binds one required message string to it. The
 * fluent setter stores the text and sets bit 0 of assignedAttributes, and addTo rejects the model
 * when that bit is still clear. bind copies the text onto the view, but skips the write when the
 * previous model of this class held equal text. handlePostBind then copies the view's text into
 * its tvMsg TextView. equals and hashCode include the text, so Epoxy's diffing treats a changed
 * message as a changed model.
 */
package com.hbb20.countrypicker.recyclerview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.hbb20.countrypicker.R
import java.util.BitSet

/**
 * An Epoxy model to represent [NoMatchRow].
 */
class NoMatchRowModel_ : EpoxyModel<NoMatchRow>(), GeneratedModel<NoMatchRow>, NoMatchRowModelBuilder {

    /**
     * Setter for the value `noMatchAckText` which is of type String
     * @param noMatchAckText : Text to be set when no result match
     */
    fun noMatchAckText(noMatchAckText: String?): NoMatchRowModel_ {
        // Null is rejected here so that the `!!` in each bind method cannot fail later.
        if (noMatchAckText == null) {
            throw IllegalArgumentException("noMatchAckText cannot be null")
        }
        // Bit 0 records that the setter has run, and addTo checks this bit.
        assignedAttributes.set(0)
        // Runs before the field changes, so Epoxy can detect edits made after the model was added
        // to a controller.
        onMutation()
        _noMatchAckText = noMatchAckText
        return this
    }

    @JvmField
    var _noMatchAckText: String? = null

    @JvmField
    val assignedAttributes: BitSet = BitSet(1)

    override fun id(id: Long): NoMatchRowModel_ {
        super.id(id)
        return this
    }

    /**
     * Gives this model the fixed id `noResultAck`.
     */
    fun noResultAckId(): NoMatchRowModel_ {
        // A constant string id keeps the row's identity stable across controller rebuilds, so
        // diffing updates the row instead of replacing it.
        id("noResultAck")
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: NoMatchRow, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: NoMatchRow, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // Applies the row's text once all props are set
        view.findViewById<TextView>(R.id.tvMsg)!!.text = view.noMatchAckText
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // This check runs after the model has been added, so a missing text fails while the
        // controller is building its models.
        if (!assignedAttributes[0]) throw IllegalStateException("A value is required for setNoMatchAckText")
    }

    override fun bind(view: NoMatchRow) {
        view.noMatchAckText = _noMatchAckText!!
    }

    /**
     * A model of another class always sets the text. A model of this class sets it only when the
     * text differs, so two equal messages skip the write.
     */
    override fun bind(view: NoMatchRow, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is NoMatchRowModel_) {
            view.noMatchAckText = _noMatchAckText!!
            return
        }

        val that = previouslyBoundModel as NoMatchRowModel_

        if (_noMatchAckText != that._noMatchAckText) {
            view.noMatchAckText = _noMatchAckText!!
        }

    }

    override fun unbind(view: NoMatchRow) {
        super.unbind(view)
    }

    @LayoutRes
    override fun getDefaultLayout(): Int {
        // The view comes from buildView, so there is no layout resource to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun buildView(parent: ViewGroup): View {
        val view = NoMatchRow(parent.context)
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        view.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        return view
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: NoMatchRow) {
        super.onVisibilityStateChanged(visibilityState, view)
    }

    override fun onViewAttachedToWindow(view: NoMatchRow) {
        super.onViewAttachedToWindow(view)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Slots for the unset model listeners, each contributing 0
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + (_noMatchAckText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoMatchRowModel_) return false
        if (!super.equals(other)) return false
        if (_noMatchAckText != other._noMatchAckText) return false
        return true
    }

    override fun toString(): String {
        return "NoMatchRowModel_{noMatchAckText_String=" + _noMatchAckText + "}" +
                super.toString()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The row spans every column of a grid, for example 3 of 3.
        return totalSpanCount
    }

}
