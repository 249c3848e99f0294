/*
 * Supplies one fragment per invite tab, chosen by each tab's type code, and takes the page titles
 * and the page count from the same tab list. Only the manual-entry page receives the pre-approve
 * data, passed in its arguments under the key "preApprove"; the contact and recent pages get empty
 * arguments.
 */
package com.selrivo.user.modules.visitors.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrivo.user.modules.dashboard.ui.DTabs;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.visitors.ui.GuestInviteContactFragment;
import com.selrivo.user.modules.visitors.ui.GuestInviteManualFragment;
import com.selrivo.user.modules.visitors.ui.GuestInviteRecentContactFragment;

import java.util.ArrayList;

public class GuestInvitePagerAdapter extends FragmentPagerAdapter
{
	public final ArrayList<DTabs> tabs;
	public final PreApproveData preApproveData;

	public GuestInvitePagerAdapter(FragmentManager fm, ArrayList<DTabs> tabs, PreApproveData preApproveData)
	{
		super(fm);
		this.tabs = tabs;
		this.preApproveData = preApproveData;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return tabs.get(position).title;
	}

	@Override
	public int getCount()
	{
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position)
	{
		DTabs tab = tabs.get(position);
		Fragment returnFragment = null;
		// Type "C" gives the contacts page, "R" the recent contacts page and "M" the manual page;
		// any other code leaves returnFragment null, and null is returned.
		switch (tab.tabType)
		{
			case "C":
				returnFragment = new GuestInviteContactFragment();
				Bundle args1 = new Bundle();
				returnFragment.setArguments(args1);
				break;

			case "R":
				returnFragment = new GuestInviteRecentContactFragment();
				Bundle args2 = new Bundle();
				returnFragment.setArguments(args2);
				break;

			case "M":
				returnFragment = new GuestInviteManualFragment();
				Bundle args3 = new Bundle();
				// The receiving fragment must read this parcelable under the same "preApprove"
				// key, and it may be null if the adapter was built with null data.
				args3.putParcelable("preApprove", preApproveData);
				returnFragment.setArguments(args3);
				break;
		}

		return returnFragment;
	}
}
