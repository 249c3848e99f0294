/*
 * Binds move-in application data from a view-state stream onto the activity's screen, and forwards
 * one-off effects from a second stream. One observer type serves both streams: the kind value
 * picks the branch, with 0 treating each value as a MoveInViewState and any other kind treating it
 * as a ViewEffect passed to activity.handleViewEffect. The state branch reads and writes the
 * activity's binding, adapters and isReadOnly flag directly, so these must be ready before the
 * first value arrives. It builds the screen top-down: progress and content visibility, flat
 * header, date, documents, household, action buttons, then the payment card.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewState
import com.selrivo.user.utilities.KotlinUtils
import java.util.Date

/**
 * The value is typed Any so one class can observe both streams. Each instance must be attached to
 * a stream whose values match its kind, since onChanged casts without checking.
 */
class MoveInActivityObserver(
    private val activity: MoveInApplicationActivity,
    private val kind: Int,
) : Observer<Any> {
    /**
     * Switches on the kind fixed at construction, not on the runtime type of the value.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val state = value as MoveInViewState
                with(activity) {
                    // Either flag shows the progress indicator, but only loadingFullScreen hides
                    // the content layout. For example, isLoading true with loadingFullScreen false
                    // shows progress and leaves the layout's visibility as it was.
                    if (state.isLoading || state.loadingFullScreen) {
                        showProgress(null, true)
                        if (state.loadingFullScreen) binding.constraintLayout.setGone()
                    } else {
                        showProgress(null, false)
                        binding.constraintLayout.setVisible()
                    }
                    // The header changes only when moveInData, its inner moveInData and
                    // flatDetails are all non-null. Otherwise the previous flat and society text
                    // stays on screen.
                    state.moveInData?.moveInData?.let {
                        it.flatDetails?.let { flat ->
                            binding.textViewFlatName.text = flat.buildingName + " - " + flat.flatName
                            binding.textViewSocietyName.text = flat.societyName
                        }
                    }
                    // With no data, every section below keeps whatever it last showed.
                    state.data?.let { response ->
                        // Dates arrive in seconds
                        binding.textViewDate.text =
                            Date(response.date * 1000L).formatDate()
                        // The documents card is shown only for a non-empty list.
                        // notifyDataSetChanged after submitting forces every row to rebind.
                        if (response.documents.isNotEmpty()) {
                            binding.cardViewDocuments.setVisible()
                            documentsAddAdapter.submitList(response.documents)
                            documentsAddAdapter.notifyDataSetChanged()
                        } else {
                            binding.cardViewDocuments.setGone()
                        }
                        if (response.householdResponse != null) {
                            binding.cardViewHousehold.setVisible()
                            // The personal-details flag toggles the name, number, email and image
                            // views together, so all four are always either shown or hidden as a
                            // group.
                            if (response.householdResponse!!.isPersonalDetailsEnabled) {
                                binding.textViewName.setVisible()
                                binding.textViewNumber.setVisible()
                                binding.textViewEmail.setVisible()
                                binding.imageViewAdd.setVisible()
                                binding.textViewName.text = response.householdResponse!!.name
                                binding.textViewNumber.text = response.householdResponse!!.number
                                binding.textViewEmail.text = response.householdResponse!!.email
                                // A null or empty image loads the placeholder drawable instead of
                                // a URL. The request is tied to the application context rather
                                // than to the activity.
                                Glide.with(applicationContext)
                                    .load(
                                        if (response.householdResponse!!.image
                                                .isNullOrEmpty()
                                        ) R.drawable.profile_placeholder
                                        else response.householdResponse!!.image
                                    )
                                    .into(binding.imageViewAdd)
                            } else {
                                binding.textViewName.setGone()
                                binding.textViewNumber.setGone()
                                binding.textViewEmail.setGone()
                                binding.imageViewAdd.setGone()
                            }
                            // Members are submitted whenever a household response exists, whether
                            // or not personal details are enabled.
                            householdAddAdapter.submitList(response.householdMembers)
                        } else {
                            binding.cardViewHousehold.setGone()
                        }
                        // Read-only mode hides both the change-date button and the submit button;
                        // editable mode shows both.
                        if (!isReadOnly) {
                            binding.buttonChangeDate.setVisible()
                        } else {
                            binding.buttonChangeDate.setGone()
                        }
                        if (isReadOnly) {
                            binding.buttonSubmit.setGone()
                        } else {
                            binding.buttonSubmit.setVisible()
                        }
                        // In read-only mode the household-details button appears only if family
                        // members, vehicles or pets has at least one entry. A null
                        // householdResponse makes all three checks true, so the button is hidden.
                        // In editable mode it is always shown.
                        if (isReadOnly) {
                            if (
                                response.householdResponse
                                    ?.familyMembers
                                    .isNullOrEmpty() &&
                                    response.householdResponse?.vehicles.isNullOrEmpty() &&
                                    response.householdResponse?.pets.isNullOrEmpty()
                            ) {
                                binding.buttonHouseholdDetails.setGone()
                            } else {
                                binding.buttonHouseholdDetails.setVisible()
                            }
                        } else {
                            binding.buttonHouseholdDetails.setVisible()
                        }
                        // A null or empty break-up leaves the adapter's previous items in place.
                        if (!response.paymentBreakUp.isNullOrEmpty())
                            amountBreakUpAdapter.submitList(response.paymentBreakUp)
                        // When isMoveInSubmittable returns true, the submit button gets the
                        // disabled background with mid_black text; when it returns false, it gets
                        // the enabled background with white text. Only the styling changes here.
                        if (MoveInApplicationActivity.isMoveInSubmittable(response)) {
                            binding.buttonSubmit.run {
                                setBackgroundResource(
                                    R.drawable.bg_button_disabled
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        AppController.appContext,
                                        R.color.mid_black
                                    )
                                )
                            }
                        } else {
                            binding.buttonSubmit.run {
                                setBackgroundResource(
                                    R.drawable.bg_button_enabled
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        AppController.appContext,
                                        R.color.white
                                    )
                                )
                            }
                        }
                        // The check compares strings, so only the exact text "0" hides the card.
                        // For example, "0.00" or "500" both show it.
                        if (response.totalAmount != null && response.totalAmount != "0") {
                            binding.cardViewPayment.setVisible()
                            // Currency symbol and the raw amount string are joined with a single
                            // space, with no number formatting.
                            binding.textViewAmount.text =
                                KotlinUtils.getDefaultCurrency() + " " + response.totalAmount
                            // Status strings must match exactly. A null or unrecognised status
                            // falls to the else branch.
                            when (response.paymentStatus) {
                                "FAILED" -> {
                                    // FAILED shows the paid section with the rejected-style status
                                    // background. It passes VISIBLE to updatePaymentSection and
                                    // defaults a null hasErp to true, while the other branches
                                    // default it to false.
                                    binding.buttonPaymentDetails.setVisible()
                                    binding.recyclerViewAmountBreakUp.setGone()
                                    binding.constraintLayoutPaid.setVisible()
                                    (response.paymentDate)?.let {
                                        // Runs only when paymentDate is non-null; otherwise the
                                        // date view keeps its earlier visibility and text. The
                                        // value is converted to Long and scaled from seconds to
                                        // milliseconds, like the main date.
                                        binding.textViewDatePayment.setVisible()
                                        binding.textViewDatePayment.text = Date(it.toLong() * 1000).formatDate()
                                    }
                                    binding.imageViewDone.setGone()
                                    binding.textViewStatus.text =
                                        activity.getString(R.string.fully_paid)
                                    binding.textViewStatus.background =
                                        AppCompatResources.getDrawable(
                                            activity,
                                            R.drawable.rounded_status_rejected
                                        )
                                    binding.imageViewDone.setImageResource(R.drawable.ic_done_pending)
                                    updatePaymentSection(View.VISIBLE, response.hasErp ?: true)
                                }

                                "PENDING" -> {
                                    // PENDING shows the paid section and payment-details button,
                                    // and hides the break-up list and the done icon.
                                    binding.buttonPaymentDetails.setVisible()
                                    binding.recyclerViewAmountBreakUp.setGone()
                                    binding.constraintLayoutPaid.setVisible()
                                    (response.paymentDate)?.let {
                                        binding.textViewDatePayment.setVisible()
                                        binding.textViewDatePayment.text = Date(it.toLong() * 1000).formatDate()
                                    }
                                    binding.imageViewDone.setGone()
                                    binding.imageViewDone.setImageResource(R.drawable.ic_done_success)
                                    // Passes GONE and defaults a null hasErp to false.
                                    updatePaymentSection(View.GONE, response.hasErp ?: false)
                                    // Only an explicit false for isErpPayment shows the pending
                                    // label and sets the mode text. Null or true shows the
                                    // successful label on the approved background and leaves the
                                    // mode text untouched.
                                    if (response.isErpPayment != null && response.isErpPayment == false) {
                                        binding.textViewStatus.setVisible()
                                        binding.textViewStatus.text =
                                            activity.getString(R.string.status_pending)
                                        binding.textViewStatus.background =
                                            AppCompatResources.getDrawable(
                                                activity,
                                                R.drawable.rounded_status_pending
                                            )

                                        // A null or unlisted mode leaves textViewPaymentMode with
                                        // its previous text.
                                        when (response.paymentDetailInfo?.mode) {
                                            "CASH" -> {
                                                binding.textViewPaymentMode.text = getString(R.string.payment_mode_cash)
                                            }

                                            "ONLINE" -> {
                                                binding.textViewPaymentMode.text = getString(R.string.payment_mode_online)
                                            }

                                            "CHEQUE" -> {
                                                binding.textViewPaymentMode.text = getString(R.string.payment_mode_cheque)
                                            }
                                        }
                                    } else {
                                        binding.textViewStatus.setVisible()
                                        binding.textViewStatus.text =
                                            activity.getString(R.string.payment_successful)
                                        binding.textViewStatus.background =
                                            AppCompatResources.getDrawable(
                                                activity,
                                                R.drawable.bg_status_approved
                                            )
                                    }
                                }

                                "SUCCESSFULL" -> {
                                    // SUCCESSFULL uses the same layout as PENDING, but the status
                                    // label reads successful in both sub-branches.
                                    binding.buttonPaymentDetails.setVisible()
                                    binding.recyclerViewAmountBreakUp.setGone()
                                    binding.constraintLayoutPaid.setVisible()
                                    (response.paymentDate)?.let {
                                        binding.textViewDatePayment.setVisible()
                                        binding.textViewDatePayment.text = Date(it.toLong() * 1000).formatDate()
                                    }
                                    binding.imageViewDone.setGone()
                                    binding.imageViewDone.setImageResource(R.drawable.ic_done_success)
                                    updatePaymentSection(View.GONE, response.hasErp ?: false)
                                    // An explicit false for isErpPayment takes the mode from
                                    // paymentDetailInfo, where an unknown or null mode leaves the
                                    // text unchanged. Null or true always writes the online mode.
                                    if (response.isErpPayment != null && response.isErpPayment == false) {
                                        binding.textViewStatus.setVisible()
                                        binding.textViewStatus.text =
                                            activity.getString(R.string.payment_successful)
                                        binding.textViewStatus.background =
                                            AppCompatResources.getDrawable(
                                                activity,
                                                R.drawable.bg_status_approved
                                            )

                                        when (response.paymentDetailInfo?.mode) {
                                            "CASH" -> {
                                                binding.textViewPaymentMode.text = getString(R.string.payment_mode_cash)
                                            }

                                            "ONLINE" -> {
                                                binding.textViewPaymentMode.text = getString(R.string.payment_mode_online)
                                            }

                                            "CHEQUE" -> {
                                                binding.textViewPaymentMode.text = getString(R.string.payment_mode_cheque)
                                            }
                                        }
                                    } else {
                                        binding.textViewStatus.setVisible()
                                        // In this branch the mode text is set to online without
                                        // reading paymentDetailInfo.
                                        binding.textViewPaymentMode.text = getString(R.string.payment_mode_online)
                                        binding.textViewStatus.text =
                                            activity.getString(R.string.payment_successful)
                                        binding.textViewStatus.background =
                                            AppCompatResources.getDrawable(
                                                activity,
                                                R.drawable.bg_status_approved
                                            )
                                    }
                                }

                                else -> {
                                    // Any other status, including null, shows the itemised
                                    // break-up and hides the payment-details button, the paid
                                    // section and the done icon. It passes VISIBLE and defaults
                                    // hasErp to false.
                                    binding.recyclerViewAmountBreakUp.setVisible()
                                    binding.buttonPaymentDetails.setGone()
                                    binding.constraintLayoutPaid.setGone()
                                    binding.imageViewDone.setGone()
                                    updatePaymentSection(View.VISIBLE, response.hasErp ?: false)
                                }
                            }
                        } else {
                            // Only the card itself is hidden; views inside it keep the state from
                            // earlier emissions.
                            binding.cardViewPayment.setGone()
                        }
                    }
                }
            }

            else -> {
                // Reached for every kind other than 0. Each emitted value is handed to the
                // activity unchanged.
                val effect = value as ViewEffect
                activity.handleViewEffect(effect)
            }
        }
    }
}
