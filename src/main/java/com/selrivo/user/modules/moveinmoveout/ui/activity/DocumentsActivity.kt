/*
 * Shows a move-in document list handed over through intent extras and routes interaction through a
 * DocumentsViewModel. createIntent packs documents, user data, revision and a read-only flag into
 * private keys, and the lazy properties unpack them on first use. onCreate registers the view
 * model for lifecycle callbacks, subscribes a DocumentsObserver to both its state and its effects,
 * binds the adapter, then dispatches SetDocuments. Item and flagged-attachment clicks become
 * effects on the view model, while other attachments open directly in a custom tab. onRetry
 * re-requests the application data for the same flat and move-in id.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.selrivo.user.R
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityDocumentsBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.DocumentsViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsAdapter

class DocumentsActivity : MgBaseActivity() {

    private val viewModelFactory: MIMOViewModelFactory = MIMOViewModelFactory.instance

    /**
     * Lazy so the provider is only queried once the activity exists; the provider returns the same
     * instance across configuration changes.
     */
    val viewModel: DocumentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DocumentsViewModel::class.java)
    }

    private val documents: ArrayList<Document> by lazy {
        // Throws on first access if the activity was started without extras or without this key,
        // so it must be launched through createIntent.
        intent!!.extras!!.getParcelableArrayList<Document>(DocumentsActivity.KEY_PARAM_1) as ArrayList<Document>
    }

    val userData: UserMoveInResponse by lazy {
        intent!!.extras!!.getParcelable<UserMoveInResponse>(DocumentsActivity.KEY_PARAM_2) as UserMoveInResponse
    }

    val revision: String by lazy {
        // Falls back to an empty string when no revision extra was supplied.
        intent!!.extras!!.getString(DocumentsActivity.KEY_PARAM_3, "") as String
    }

    private val readOnly: Boolean by lazy {
        // Defaults to false, so an intent without the flag yields an editable list.
        intent!!.extras!!.getBoolean(DocumentsActivity.KEY_PARAM_4, false)
    }

    val adapter: DocumentsAdapter by lazy {
        DocumentsAdapter(readOnly, object : DocumentsAdapter.ClickListener {
            override fun onItemClick(position: Int) {
                // postValue hands the effect to the effects stream, which the second observer
                // registered in onCreate receives.
                viewModel.effects.postValue(DocumentsViewEffect.OpenDocumentsDialog(position))
            }

            override fun onAttachmentsClick(uri: String, fileDecolan: Boolean) {
                // When fileDecolan is true the attachment is previewed in-app via an effect with a
                // placeholder image; otherwise the URI bypasses the view model and opens in a
                // custom tab.
                if (fileDecolan) {
                    viewModel.effects.postValue(
                        ParentViewEffect.ShowImagePreview(
                            uri, R.drawable.pic_image_placeholder_2
                        )
                    )
                } else {
                    CustomTabHelper.openUrl(this@DocumentsActivity, uri)
                }
            }
        })
    }

    override fun onRetry() {
        // A null move-in id is sent as an empty string rather than skipping the request.
        viewModel.dispatch(
            DocumentsAction.GetMoveInApplicationData(
                userData.moveInData.flatid, userData.moveInData.id ?: ""
            )
        )
    }

    // Inflated against the base layout's container so layout params resolve, without attaching
    val binding: ActivityDocumentsBinding by lazy {
        ActivityDocumentsBinding.inflate(layoutInflater, baseBinding.container, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding inflates the layout here.
        setContentView(binding.rootLayout)
        lifecycle.addObserver(viewModel)

        // State and effects share one observer type, told apart only by the integer argument: 0
        // here, 1 below.
        viewModel.state.observe(this,
            DocumentsObserver(
                this, 0
            ))

        viewModel.effects.observe(this,
            DocumentsObserver(
                this, 1
            ))

        // First access creates the adapter, which reads readOnly from the extras at that point.
        binding.documentsList.adapter = adapter

        // The only place the initial document list, user data and revision reach the view model.
        viewModel.dispatch(DocumentsAction.SetDocuments(documents, userData, revision))
    }

    /**
     * Keys are private, so createIntent is the sole writer and the lazy properties the sole
     * readers.
     */
    companion object {
        private const val KEY_PARAM_1 = "param1"

        private const val KEY_PARAM_2 = "param2"

        private const val KEY_PARAM_3 = "param3"

        private const val KEY_PARAM_4 = "param4"

        fun createIntent(
            context: Context,
            documents: List<Document>,
            userData: UserMoveInResponse,
            revision: String,
            readOnly: Boolean
        ): Intent {
            val intent = Intent(context, DocumentsActivity::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra requires one, while
            // callers may pass any List.
            val list = java.util.ArrayList<Document>()
            list.addAll(documents)
            intent.putParcelableArrayListExtra(KEY_PARAM_1, list)
            intent.putExtra(KEY_PARAM_2, userData)
            intent.putExtra(KEY_PARAM_3, revision)
            intent.putExtra(KEY_PARAM_4, readOnly)
            return intent
        }
    }
}
