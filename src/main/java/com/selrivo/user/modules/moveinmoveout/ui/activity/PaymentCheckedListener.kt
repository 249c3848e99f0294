/*
 * Reacts to radio-button changes on two different screens, with the index fixed at construction
 * choosing which screen's logic runs. On the payment screen it matches the checked id against the
 * online, cheque and cash radios. It then logs an analytics event, whose name and map depend on
 * whether the activity's type is "MOVEIN", and sends a SetMode action to the activity's view
 * model. On the environment screen it fills both text fields with a base address and a second
 * value tied to the chosen radio. The listener keeps only the activity and the index, and reads
 * everything else from the activity at each callback.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.TestEnvironmentSelectionActivity

// Index 0 serves the payment mode group, any other index the test environment group.
class PaymentCheckedListener(private var activity: AppCompatActivity, index: Int) :
    RadioGroup.OnCheckedChangeListener {
    /**
     * Starts at 0 and is overwritten by the init block with the constructor argument of the same
     * name. That argument is not a property, so the copy is needed, and it runs after this
     * initializer, so the passed value is the one kept.
     */
    private var index = 0
    /**
     * The group argument is ignored and only checkedId is compared with the bound radio ids. An id
     * that matches no radio, such as -1 when the group is cleared, falls through every branch and
     * changes nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (index) {
            0 -> {
                // With index 0 the activity must be a PaymentActivity, because each of these casts
                // throws ClassCastException otherwise.
                if (checkedId == (activity as PaymentActivity).binding.onlineRadio.id) {
                    // Only an exact "MOVEIN" type is logged as a sign-up with the move-in map, and
                    // every other value is logged as a move-out.
                    if ((activity as PaymentActivity).type.equals("MOVEIN")) {
                        // The role label is null when userType is null, and the !! is reached only
                        // after that check has passed.
                        val role = if ((activity as PaymentActivity).userType != null) KotlinUtils.getUserRoleLabel((activity as PaymentActivity).userType!!) else null
                        val status = KotlinUtils.getStatusLabel((activity as PaymentActivity).status)
                        (activity as PaymentActivity).savePropertyForMetrics4(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "online",
                                "moving in",
                                role,
                                "move in application",
                                status
                            )
                        )
                    } else {
                        // Move-out events carry no role, only the mode label, the application name
                        // and the status label.
                        val status = KotlinUtils.getStatusLabel((activity as PaymentActivity).status)
                        (activity as PaymentActivity).savePropertyForMetrics4(
                            "move out delete",
                            CommonUtility.buildMoveOutMap(
                                "online",
                                "move out application",
                                status
                            )
                        )
                    }
                    (activity as PaymentActivity).viewModel.handleAction(PaymentAction.SetMode("ONLINE"))
                } else if (checkedId == (activity as PaymentActivity).binding.chequeRadio.id) {
                    // The cheque branch repeats the online branch, with "cheque" as the logged
                    // label and "CHEQUE" as the mode sent to the view model.
                    if ((activity as PaymentActivity).type.equals("MOVEIN")) {
                        val role = if ((activity as PaymentActivity).userType != null) KotlinUtils.getUserRoleLabel((activity as PaymentActivity).userType!!) else null
                        val status = KotlinUtils.getStatusLabel((activity as PaymentActivity).status)
                        (activity as PaymentActivity).savePropertyForMetrics4(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "cheque",
                                "moving in",
                                role,
                                "move in application",
                                status
                            )
                        )
                    } else {
                        val status = KotlinUtils.getStatusLabel((activity as PaymentActivity).status)
                        (activity as PaymentActivity).savePropertyForMetrics4(
                            "move out delete",
                            CommonUtility.buildMoveOutMap(
                                "cheque",
                                "move out application",
                                status
                            )
                        )
                    }
                    (activity as PaymentActivity).viewModel.handleAction(PaymentAction.SetMode("CHEQUE"))
                } else if (checkedId == (activity as PaymentActivity).binding.cashRadio.id) {
                    // The cash branch follows the same pattern, logging "cash" and setting mode
                    // "CASH", so the three mode strings must stay in step with what the view model
                    // expects.
                    if ((activity as PaymentActivity).type.equals("MOVEIN")) {
                        val role = if ((activity as PaymentActivity).userType != null) KotlinUtils.getUserRoleLabel((activity as PaymentActivity).userType!!) else null
                        val status = KotlinUtils.getStatusLabel((activity as PaymentActivity).status)
                        (activity as PaymentActivity).savePropertyForMetrics4(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "cash",
                                "moving in",
                                role,
                                "move in application",
                                status
                            )
                        )
                    } else {
                        val status = KotlinUtils.getStatusLabel((activity as PaymentActivity).status)
                        (activity as PaymentActivity).savePropertyForMetrics4(
                            "move out delete", CommonUtility.buildMoveOutMap(
                                "cash",
                                "move out application",
                                status
                            )
                        )
                    }
                    (activity as PaymentActivity).viewModel.handleAction(PaymentAction.SetMode("CASH"))
                }
            }
            else -> {
                // With any nonzero index the activity must be a TestEnvironmentSelectionActivity,
                // or this cast throws. Each radio overwrites both text fields, so the last radio
                // checked wins and any text typed into the fields before a switch is replaced.
                if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioOne.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-one.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("alpha")
                } else if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioTwo.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-one.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("api2")
                } else if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioEight.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-one.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("staging")
                } else if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioSix.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-one.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("gamma")
                } else if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioSeven.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-one.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("omega")
                } else if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioFive.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-two.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("devops-intg")
                } else if (checkedId == (activity as TestEnvironmentSelectionActivity).binding.radioFour.id) {
                    (activity as TestEnvironmentSelectionActivity).binding.editTextFirst.setText(
                        "https://backend-two.example/"
                    )
                    (activity as TestEnvironmentSelectionActivity).binding.editTextSecond.setText("dev-01")
                }
            }
        }
    }

    /**
     * Runs after the property initializer above, so index ends up equal to the constructor
     * argument rather than 0.
     */
    init {
        this.index = index
    }
}
