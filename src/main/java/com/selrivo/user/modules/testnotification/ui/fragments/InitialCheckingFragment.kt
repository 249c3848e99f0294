/*
 * Shows the first screen of the notification test. onCreateView inflates the layout, checks that
 * every required child view exists and stores a binding, and onViewCreated relies on that binding.
 * onViewCreated connects the views to a fragment-scoped ViewModel whose lifecycle, LiveData and
 * start call it drives, and it attaches three click listeners. A second ViewModel is shared with
 * the host activity.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.selrivo.user.R
import com.selrivo.user.databinding.FragmentInitialCheckingBinding
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold
import com.selrivo.user.modules.testnotification.ui.viewmodel.InitialCheckingNotificationTestViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * InitialCheckingFragment - Initial checking screen of the push notification testing flow.
 */
@AndroidEntryPoint
class InitialCheckingFragment : Hilt_InitialCheckingFragment() {

	/**
	 * Set only in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: FragmentInitialCheckingBinding

	/**
	 * Scoped to the host activity and resolved lazily, so the first access must come after the
	 * fragment is attached or requireActivity throws.
	 */
	val activityViewModel: TestNotificationViewModel by lazy {
		ViewModelProvider(requireActivity()).get(TestNotificationViewModel::class.java)
	}

	/**
	 * Scoped to this fragment's ViewModelStore, so it is retained across configuration changes.
	 */
	val viewModel: InitialCheckingNotificationTestViewModel by lazy {
		ViewModelProvider(this).get(InitialCheckingNotificationTestViewModel::class.java)
	}

	/**
	 * Both observers are the same class, told apart only by the integer argument. Because they are
	 * fields, the same instances are reused each time the view is recreated.
	 */
	val checkStateObserver = InitialCheckingStateObserver(this, 0)

	val checkResultObserver = InitialCheckingStateObserver(this, 1)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_initial_checking, container, false)
		// Each required view is looked up in turn; the id of the first missing one is reported
		var id = R.id.action_button_2
		// The id variable is advanced before each lookup. On the first null result, control falls
		// through to the throw with id naming that missing view.
		val actionButton: ArchivoTextViewSemiBold? = ViewBindings.findChildViewById(view, R.id.action_button_2)
		if (actionButton != null) {
			id = R.id.close
			val closeIcon: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.close)
			if (closeIcon != null) {
				id = com.selrivo.user.R.id.image
				// This view and several others are only checked for presence and are not passed
				// into the binding.
				if (ViewBindings.findChildViewById<AppCompatImageView>(view, com.selrivo.user.R.id.image) != null) {
					id = R.id.notification_check_layout
					if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.notification_check_layout) != null) {
						id = R.id.notification_check_icon
						if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.notification_check_icon) != null) {
							id = R.id.notification_check_text
							if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.notification_check_text) != null) {
								id = R.id.status_layout
								val statusLayout: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.status_layout)
								if (statusLayout != null) {
									id = R.id.status_icon
									val statusIcon: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.status_icon)
									if (statusIcon != null) {
										id = R.id.status_text_2
										val statusText: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.status_text_2)
										if (statusText != null) {
											id = R.id.link_text
											val linkText: ArchivoTextViewRegular? = ViewBindings.findChildViewById(view, R.id.link_text)
											if (linkText != null) {
												id = R.id.detail_subtitle
												if (ViewBindings.findChildViewById<ArchivoTextViewRegular>(view, R.id.detail_subtitle) != null) {
													id = com.selrivo.user.R.id.title
													if (ViewBindings.findChildViewById<ArchivoTextViewSemiBold>(view, com.selrivo.user.R.id.title) != null) {
														// The cast throws ClassCastException if the layout
														// root is not a ConstraintLayout.
														val root = view as ConstraintLayout
														binding = FragmentInitialCheckingBinding(root, actionButton, closeIcon, statusLayout, statusIcon, statusText, linkText)
														return root
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if status_icon is absent, id equals R.id.status_icon here, and the message
		// carries its full resource name.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Lets the ViewModel receive this fragment's lifecycle events.
		lifecycle.addObserver(viewModel)
		// Using viewLifecycleOwner stops delivery once the view is destroyed, while the fragment
		// itself may live on.
		viewModel.validationId.observe(viewLifecycleOwner, checkStateObserver)
		viewModel.errorMessage.observe(viewLifecycleOwner, checkResultObserver)
		// On recreation savedInstanceState is non-null, so the test is not started again from
		// here.
		if (savedInstanceState == null) viewModel.startTestNotification()
		// All three listeners share one class and differ only in the integer argument.
		binding.actionButton.setOnClickListener(InitialCheckingActionListener(this, 0))
		binding.linkText.setOnClickListener(InitialCheckingActionListener(this, 1))
		binding.closeIcon.setOnClickListener(InitialCheckingActionListener(this, 2))
	}

	companion object {
		@JvmStatic
		fun newInstance() = InitialCheckingFragment()
	}
}
