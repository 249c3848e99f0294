/*
 * Shows a text screen whose description and title come from the strings stored under "content" and
 * "action_text". onCreate reads them from the fragment arguments or from the saved state.
 * onCreateView puts them on the inflated binding. onSaveInstanceState writes them back so a
 * recreated fragment can restore them.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentMakeYourAvailBinding

class AvailServiceFragment : CommonBaseFragment() {

    private var actionText : String?=null
    var content : String?=null

    /**
     * Set only in onCreateView, so calling getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView : FragmentMakeYourAvailBinding
    fun getBinding(): FragmentMakeYourAvailBinding {
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments win whenever they exist, so saved state is read only when the fragment has no
        // arguments. With neither, the field keeps its current value.
        content = (if (arguments != null){
            arguments?.getString("content")
        }else if (savedInstanceState !=null && savedInstanceState.containsKey("content")){
            savedInstanceState.getString("content")
        }else{
            content
        })

        actionText = (if (arguments!=null){
            arguments?.getString("action_text")?:null
        }else if (savedInstanceState!=null && savedInstanceState.containsKey("content")){
            savedInstanceState.getString("action_text")?:null
        }else{
            actionText
        })
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bd= FragmentMakeYourAvailBinding.inflate(inflater, container, false)
        mView=bd


        // A null value leaves the layout's own text in place.
        content?.let {

        mView.descriptionText.text = it }
        actionText?.let {
            mView.titleText.text = it
        }
        // Both views get the same listener type, told apart by index: 0 for the options layout and
        // 1 for the icon.
        mView.optionsLayout.setOnClickListener(AvailServiceClickListener(this, 0))
        mView.icon.setOnClickListener(AvailServiceClickListener(this, 1))
        return mView.root
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("content",this.content)
        outState.putString("action_text",actionText)
    }

}
