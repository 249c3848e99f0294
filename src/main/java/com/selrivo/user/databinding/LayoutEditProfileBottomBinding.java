package com.selrivo.user.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.utilities.ExpandableHeightGridView;

/**
 * The constructor takes 38 arguments, including long runs of the same type (TextView, Button,
 * LinearLayout, PinEntryEditText). A misordered argument compiles and silently binds the wrong
 * view to a field.
 */
public final class LayoutEditProfileBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * firstPinEditText, secondPinEditText and thirdPinEditText share a type. Only their names and
     * the argument positions tell them apart.
     */
    @NonNull
    public final PinEntryEditText firstPinEditText;

    @NonNull
    public final TextView businessInfoText;

    @NonNull
    public final ConstraintLayout overlayLayout;

    @NonNull
    public final TextView businessNameOfferText;

    @NonNull
    public final TextView businessSubtitleText;

    @NonNull
    public final TextView businessTitleText;

    @NonNull
    public final TextView extraTextView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final Button extraButton;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ImageView titleCloseImageView;

    @NonNull
    public final TextView firstTextView;

    /**
     * file holds an ExpandableHeightGridView, not a file or text view.
     */
    @NonNull
    public final ExpandableHeightGridView file;

    @NonNull
    public final TextView middleTextView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView phoneTextView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final LinearLayout businessSubtitleView;

    /**
     * actionButton and secondActionButton are AppCompatButton, while firstButton, secondButton,
     * extraButton and newEventCreateButton are plain Button. Keep this in mind when casting or
     * styling them.
     */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final EditText promptInput;

    /**
     * This is a separate view from promptInput, so promptInput's own text does not include this
     * prefix.
     */
    @NonNull
    public final AppCompatTextView promptInputTextPrefix;

    @NonNull
    public final AppCompatTextView titleTextApp;

    @NonNull
    public final AppCompatTextView titleTextHomePrep;

    @NonNull
    public final LinearLayout businessView;

    @NonNull
    public final AppCompatTextView noteTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final PinEntryEditText secondPinEditText;

    @NonNull
    public final PinEntryEditText thirdPinEditText;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final TextView webPromptInfoTextView;

    @NonNull
    public final AppCompatButton secondActionButton;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final Button newEventCreateButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final LinearLayout newEventCreateVisitorLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView bottomTextView;

    /**
     * Arguments are assigned in the same order as the field list. rootView, overlayLayout and
     * containerLayout are all ConstraintLayout, so their positions must not be swapped.
     */
    public LayoutEditProfileBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull PinEntryEditText firstPinEditText, @NonNull TextView businessInfoText,
            @NonNull ConstraintLayout overlayLayout, @NonNull TextView businessNameOfferText,
            @NonNull TextView businessSubtitleText, @NonNull TextView businessTitleText,
            @NonNull TextView extraTextView, @NonNull LinearLayout actionLayout,
            @NonNull Button extraButton, @NonNull TextInputLayout inputLayout,
            @NonNull ImageView titleCloseImageView, @NonNull TextView firstTextView,
            @NonNull ExpandableHeightGridView file, @NonNull TextView middleTextView,
            @NonNull LinearLayout bottomContainer, @NonNull TextView phoneTextView,
            @NonNull Button firstButton, @NonNull LinearLayout businessSubtitleView,
            @NonNull AppCompatButton actionButton, @NonNull EditText promptInput,
            @NonNull AppCompatTextView promptInputTextPrefix, @NonNull AppCompatTextView titleTextApp,
            @NonNull AppCompatTextView titleTextHomePrep, @NonNull LinearLayout businessView,
            @NonNull AppCompatTextView noteTextView, @NonNull TextView titleTextView,
            @NonNull PinEntryEditText secondPinEditText, @NonNull PinEntryEditText thirdPinEditText,
            @NonNull LinearLayout extraLayout, @NonNull TextView webPromptInfoTextView,
            @NonNull AppCompatButton secondActionButton, @NonNull LinearLayout firstRow,
            @NonNull Button newEventCreateButton, @NonNull Button secondButton,
            @NonNull LinearLayout newEventCreateVisitorLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull TextView bottomTextView) {
        this.rootView = rootView;
        this.firstPinEditText = firstPinEditText;
        this.businessInfoText = businessInfoText;
        this.overlayLayout = overlayLayout;
        this.businessNameOfferText = businessNameOfferText;
        this.businessSubtitleText = businessSubtitleText;
        this.businessTitleText = businessTitleText;
        this.extraTextView = extraTextView;
        this.actionLayout = actionLayout;
        this.extraButton = extraButton;
        this.inputLayout = inputLayout;
        this.titleCloseImageView = titleCloseImageView;
        this.firstTextView = firstTextView;
        this.file = file;
        this.middleTextView = middleTextView;
        this.bottomContainer = bottomContainer;
        this.phoneTextView = phoneTextView;
        this.firstButton = firstButton;
        this.businessSubtitleView = businessSubtitleView;
        this.actionButton = actionButton;
        this.promptInput = promptInput;
        this.promptInputTextPrefix = promptInputTextPrefix;
        this.titleTextApp = titleTextApp;
        this.titleTextHomePrep = titleTextHomePrep;
        this.businessView = businessView;
        this.noteTextView = noteTextView;
        this.titleTextView = titleTextView;
        this.secondPinEditText = secondPinEditText;
        this.thirdPinEditText = thirdPinEditText;
        this.extraLayout = extraLayout;
        this.webPromptInfoTextView = webPromptInfoTextView;
        this.secondActionButton = secondActionButton;
        this.firstRow = firstRow;
        this.newEventCreateButton = newEventCreateButton;
        this.secondButton = secondButton;
        this.newEventCreateVisitorLayout = newEventCreateVisitorLayout;
        this.containerLayout = containerLayout;
        this.bottomTextView = bottomTextView;
    }
}
