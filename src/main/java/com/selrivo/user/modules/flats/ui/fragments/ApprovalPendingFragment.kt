/*
 * Shows a dialog with a transparent window background holding a title and a message, closed by the
 * back key, the action button or the image, all through dismissDialog. onCreate sets the style,
 * onCreateDialog builds the dialog and onCreateView styles its window, inflates the layout and
 * observes the activity-scoped CommonBaseViewModel. The text comes from the "title" and "desc"
 * arguments when both are non-empty; otherwise it is chosen from the active flat each time
 * activeFlat emits.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.selrivo.adsdk.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.FragmentApprovalPendingBinding
import com.selrivo.user.utilities.logging.Log

class ApprovalPendingFragment : CommonBaseDialogFragment() {

    companion object {

    }
    lateinit var commonBaseViewModel: CommonBaseViewModel
    lateinit var mView: FragmentApprovalPendingBinding
    /**
     * Read from the arguments on first use and then cached; null when there are no arguments.
     */
    private val title by lazy { arguments?.getString("title")  }
    private val desc by lazy { arguments?.getString("desc")  }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.debug("ApprovalPendingFragment", "onCreateDialog: ")

        // Overriding onBackPressed sends the back key through dismissDialog, the same path as the
        // two click listeners.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismissDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug("GuestInviteFragment", "onCreate")
        setDialogStyle(R.style.AppThemeTransparentTheme,R.style.AppTheme_Dialog_DeleteNoHeader)
        Log.debug("ApprovalPendingFragment", "onCreate: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.debug("ApprovalPendingFragment", "onCreateView: ")
        // Guarded because dialog is null when the fragment is not shown as a dialog; the window
        // settings can only be applied to an existing dialog.
        if (dialog != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            dialog!!.window!!.setStatusBarColor(Color.BLACK)
        }


        mView = FragmentApprovalPendingBinding.inflate(inflater, container, false)

        mView.actionButton.setOnClickListener { dismissDialog() }
        mView.pendingImage.setOnClickListener { dismissDialog() }
        // Scoped to the activity, so this is the instance other screens of that activity share;
        // loadInitialData runs each time the view is created.
        commonBaseViewModel = ViewModelProvider(requireActivity()).get(
            CommonBaseViewModel::class.java
        )
        commonBaseViewModel.loadInitialData()

        val activeFlow = commonBaseViewModel.activeFlat
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. The
        // arguments are applied here too, so they appear only after activeFlat emits.
        activeFlow.observe(viewLifecycleOwner) {
            if (!title.isNullOrEmpty() && !desc.isNullOrEmpty()) {
                mView.titleText.text = title
                mView.messageText.setText(desc)
            } else {

                if(it != null) {
                    // Text changes only for a flat whose flatId is "-1": tempFlatId "-1" or "-2"
                    // selects success_txt1 with tenant_family_approval_txt, any other selects
                    // success_txt4 with success_txt5; a null flat or another flatId leaves the
                    // inflated text.
                    if ("-1" == it.flatId) {
                        if(it.tempFlatId == "-1" || it.tempFlatId == "-2"){
                            mView.titleText.setText(
                                AppController.getAppContext().getString(R.string.success_txt1)
                            )
                            mView.messageText.setText(
                                AppController.getAppContext().getString(R.string.tenant_family_approval_txt)
                            )
                        }else{
                            mView.titleText.setText(
                                AppController.getAppContext().getString(R.string.success_txt4)
                            )
                            mView.messageText.setText(
                                AppController.getAppContext().getString(R.string.success_txt5)
                            )
                        }
                    }
                }
            }
        }

        return mView.root
    }

}
