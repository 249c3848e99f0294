package com.selrivo.user.modules.visitors.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment

/**
 * Tells the user that the chosen contact does not use the app yet and offers to invite them.
 * The message comes in the "param" argument.
 */
class ShareAndInviteFriendsFragment : CommonBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_share_and_invite_friends, container, false)
        view.findViewById<TextView>(R.id.share_message)!!.text = arguments?.getString("param")
        view.findViewById<View>(R.id.invite_button)!!.setOnClickListener(ShareAndInviteFriendsClickListener(this, 0))
        view.findViewById<View>(R.id.close_icon)!!.setOnClickListener(ShareAndInviteFriendsClickListener(this, 1))
        return view
    }
}
