/*
 * A full-screen dialog that lists rules and lets the user accept them, worded for move-in,
 * move-out or left as laid out. Its inputs rules, showButton and type come from the arguments on
 * first creation and from saved state after that, and are written back in onSaveInstanceState.
 * onCreateView builds the views and sets the texts by type, and onStart loads the rules into the
 * adapter. onActivityCreated picks a view model from the host activity and observes a value that
 * decides whether the accept button and the disabled background are shown. The three clickable
 * views share one listener class, told apart by an int code.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.databinding.FragmentAgreeToTermsBinding;
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity;
import com.selrivo.user.modules.flats.ui.adapters.RulesAdapter;
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewState;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutApplicationActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutApplicationViewModel;
import com.selrivo.user.modules.userprofile.ui.SettingDetailActivity;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

import unnamed.UrlBuilder;

public class AgreeToTermsFragment extends CommonBaseDialogFragment {

	/**
	 * This is the code passed for the close image; the terms layout uses 1 and the accept button
	 * uses 2.
	 */
	public static final int DEFAULT_FLAG;
	public Boolean showButton;
	public ArrayList<String> rules;
	public RulesAdapter rulesAdapter;
	public FragmentAgreeToTermsBinding binding;
	public String type;
	public MyFlatSettingViewModel mySettingViewModel;
	public AddYourHomeViewModel addYourHomeViewModel;
	public MoveOutApplicationViewModel moveOutViewModel;

	static {
		DEFAULT_FLAG = 0;
	}

	/**
	 * Packs the inputs into the argument bundle so they survive the system recreating the
	 * fragment, and onCreate reads them back under the same keys.
	 */
	public static AgreeToTermsFragment newInstance(ArrayList<String> rules, boolean showButton, String type) {
		AgreeToTermsFragment fragment = new AgreeToTermsFragment();
		Bundle args = new Bundle();
		args.putString("type",type);
		args.putStringArrayList("rules", rules);
		args.putBoolean("showButton", showButton);
		fragment.setArguments(args);
		return fragment;
	}



	@Override
	public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.debug("AgreeToTermsFragment","onActivityCreated");
		// Only these three host activities get an observer, so under any other host the accept
		// button keeps the state set in onCreateView.
		if (getActivity() instanceof SettingDetailActivity) {
			ViewModelProvider provider = new ViewModelProvider(requireActivity());
			mySettingViewModel = provider.get(MyFlatSettingViewModel.class);
			// Removing first matters because the view lifecycle owner changes each time the view
			// is recreated, and LiveData throws if the same observer is added again with a
			// different owner.
			mySettingViewModel.flagSaved.removeObserver(settingObserver);
			mySettingViewModel.flagSaved.observe(getViewLifecycleOwner(), settingObserver);
		}else if (getActivity() instanceof MoveOutApplicationActivity){
			ViewModelProvider provider = new ViewModelProvider(requireActivity());
			moveOutViewModel = provider.get(MoveOutApplicationViewModel.class);
			moveOutViewModel.getViewState().removeObserver(moveOutObserver);
			moveOutViewModel.getViewState().observe(getViewLifecycleOwner(), moveOutObserver);
		}
		else if (getActivity() instanceof AddYourHomeActivity) {
			ViewModelProvider provider = new ViewModelProvider(requireActivity());
			addYourHomeViewModel =  provider.get(AddYourHomeViewModel.class);
			// AddYourHomeActivity reuses settingObserver, so a true value from isDatePickerVisible
			// hides the accept button in the same way a saved flag does.
			addYourHomeViewModel.isDatePickerVisible().removeObserver(settingObserver);
			addYourHomeViewModel.isDatePickerVisible().observe(getViewLifecycleOwner(), settingObserver);
		}
	}
	/**
	 * True hides the accept button and applies the enabled background. False shows and enables the
	 * button over the disabled content background, and null leaves the views as they are.
	 */
	public final Observer<Boolean> settingObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean isSaved) {
			if (isSaved != null) {
				if (isSaved) {
					binding.acceptButton.setVisibility(View.GONE);
					binding.contentLayout.setBackgroundResource(R.drawable.bg_terms_enabled);
				} else {
					binding.acceptButton.setVisibility(View.VISIBLE);
					binding.contentLayout.setBackgroundResource(R.drawable.bg_terms_disabled);
					binding.acceptButton.setEnabled(true);
					binding.acceptButton.setBackgroundResource(R.drawable.bg_accept_enabled);
				}
			}

		}
	};
	/**
	 * This acts only when showButton is true. The button is hidden only when the state's data
	 * reports rules checked as true, and a null anywhere along that chain counts as not checked.
	 */
	public final Observer<MoveOutViewState> moveOutObserver = new Observer<MoveOutViewState>() {
		@Override
		public void onChanged(MoveOutViewState value) {
			if (showButton) {
				if (value != null) {
					if (value.getData() != null && value.getData().getRulesChecked() != null && value.getData().getRulesChecked()) {
						binding.acceptButton.setVisibility(View.GONE);
						binding.contentLayout.setBackgroundResource(R.drawable.bg_terms_enabled);
					} else {
						binding.acceptButton.setVisibility(View.VISIBLE);
						binding.contentLayout.setBackgroundResource(R.drawable.bg_terms_disabled);
						binding.acceptButton.setEnabled(true);
						binding.acceptButton.setBackgroundResource(R.drawable.bg_accept_enabled);
					}
				}
			}
		}
	};


	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
		// Saved state takes priority over arguments. Each key is read only if present, so a
		// missing key leaves the field null.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("showButton")) {
				showButton = savedInstanceState.getBoolean("showButton");
			}
			if (savedInstanceState.containsKey("rules")) {
				rules = savedInstanceState.getStringArrayList("rules");
			}
			if (savedInstanceState.containsKey("type")) {
				type = savedInstanceState.getString("type");
			}

		} else if (getArguments() != null) {
			if (getArguments().containsKey("showButton")) {
				showButton = getArguments().getBoolean("showButton");
			}
			if (getArguments().containsKey("rules")) {
				rules = getArguments().getStringArrayList("rules");
			}
			if (getArguments().containsKey("type")) {
				type = getArguments().getString("type");
			}
		}
	}

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (getDialog() != null) {
			UrlBuilder.styleWindow(0, getDialog().getWindow());
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			getDialog().getWindow().setStatusBarColor(Color.BLACK);
		}
		binding = FragmentAgreeToTermsBinding.inflate(inflater, container, false);

		rulesAdapter = new RulesAdapter(getContext(), new ArrayList<>());
		binding.termsList.setAdapter(rulesAdapter);
       // Types other than "move_in" and "move_out", including null, keep the texts given by the
       // layout.
       if("move_in".equals(type)){
		   binding.termsText.setText(R.string.move_in_terms);
		   binding.acceptButton.setText(R.string.accept_move_in_terms);
	   }else if("move_out".equals(type)){
		   binding.termsText.setText(R.string.move_out_terms);
		   binding.acceptButton.setText(R.string.accept_move_out_terms);
	   }
		// When showButton is false, the enabled background is applied and the button hidden up
		// front, which matches the accepted look the observers produce.
		if (showButton) {
			binding.acceptButton.setVisibility(View.VISIBLE);
		} else {
			binding.contentLayout.setBackgroundResource(R.drawable.bg_terms_enabled);
			binding.acceptButton.setVisibility(View.GONE);
		}
		binding.closeImage.setOnClickListener(new AgreeToTermsClickListener(this,DEFAULT_FLAG));
		binding.termsLayout.setOnClickListener(new AgreeToTermsClickListener(this,1));
		binding.acceptButton.setOnClickListener(new AgreeToTermsClickListener(this, 2));
		return binding.rootView;
	}

	@Override
	public final void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The values are written back under the argument keys so that onCreate restores from
		// either bundle in the same way.
		outState.putBoolean("showButton", showButton);
		outState.putStringArrayList("rules", rules);
		outState.putString("type",type);

	}

	@Override
	public final void onStart() {
		super.onStart();

		// Rules reach the adapter here rather than in onCreateView, which starts it with an empty
		// list. The close image and content are shown only when there is at least one rule.
		if (rules != null && !rules.isEmpty()) {
			rulesAdapter.rules = rules;
			rulesAdapter.notifyDataSetChanged();
			binding.closeImage.setVisibility(View.VISIBLE);
			binding.contentLayout.setVisibility(View.VISIBLE);
		}

	}

}
