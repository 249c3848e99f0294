package com.selrivo.user.modules.apartment.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.view.WindowCompat
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.SocietyContactAddConfirmationBinding
import com.selrivo.user.modules.apartment.entity.ContactDetails

/**
 * Shows a full-screen confirmation dialog after a contact is added. It applies its style in
 * onCreate and reads a ContactDetails parcel from the "contactData" argument, using the typed
 * lookup on API 33 and later. It sets up the window in onCreateView and routes clicks on the
 * button container and check icon to ConfirmationClickListener with tags 0 and 1.
 */
class SocietyInfoCentreAddContactConfirmationFragment : CommonBaseDialogFragment() {
    private lateinit var binding: SocietyContactAddConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.SelriVo_FullScreenDialog)

        arguments?.let { bundle ->
            val contactDetails: ContactDetails? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("contactData", ContactDetails::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable("contactData")
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A DialogFragment creates its dialog before onCreateView, so the window exists here; the
        // content is drawn edge to edge under a black status bar, and the layout resizes for the
        // keyboard.
        dialog?.apply {
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            dialog?.window?.statusBarColor = Color.BLACK
        }
        binding = SocietyContactAddConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContainer.setOnClickListener(
            ConfirmationClickListener(
                this, 0
            )
        )

        binding.checkIcon.setOnClickListener(ConfirmationClickListener(this, 1))

    }

    companion object
}
