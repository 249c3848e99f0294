/*
 * Shows a carousel of image slides in a ViewPager with a circle indicator and a shadow page
 * transformer. The header title and the slides come from the fragment arguments or from saved
 * state. Most slide-button callbacks pop this fragment and post a navigation model to the
 * activity-scoped NavigationViewModel. The opt-in and opt-out callbacks instead set a status on
 * the shared VerifiedPartnerViewModel. Some models also carry a flat, which
 * CaraouselViewModel.flatData supplies once onActivityCreated starts observing it and calls
 * fetchFlat. The calls run in this order: onCreate restores the fields, onCreateView binds the
 * views and builds the adapter, and onActivityCreated wires the view models.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.EcomRetailModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.KidPreApprovalModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.modules.dashboard.entity.ImageSlide
import com.selrivo.user.modules.dashboard.ui.adapters.ShadowTransformer
import com.selrivo.user.modules.dashboard.ui.viewmodels.CaraouselViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.ecomm.ui.viewmodel.EcommViewModelFactory
import com.selrivo.user.modules.ecomm.ui.viewmodel.VerifiedPartnerViewModel
import com.selrivo.user.modules.flats.entity.Flat

import me.relex.circleindicator.CircleIndicator

class ImageSwipeFragment : CommonBaseFragment() {
	
	
	@BindView(R.id.viewPager)
	lateinit var mViewPager: ViewPager
	
	@BindView(R.id.circleIndicator)
	lateinit var circleIndicator: CircleIndicator
	
	@BindView(R.id.header_text)
	lateinit var headerText: TextView
	
	@BindView(R.id.base_layout)
	lateinit var baseLayout: CoordinatorLayout
	
	@BindView(R.id.ivClose)
	lateinit var closeImageView: ImageView
	
	/**
	 * The title and slides come from the arguments or from saved state, and onSaveInstanceState
	 * writes them back under the same keys.
	 */
	private var headerTitle: String? = null
	private var imageSlides: ArrayList<ImageSlide>? = null
	/**
	 * This field is not saved. It is refilled by flatObserver after fetchFlat and stays null until
	 * a non-null flat arrives.
	 */
	private var flat: Flat? = null
	lateinit var caraouselViewModel: CaraouselViewModel
	lateinit var navigationViewModel: NavigationViewModel
	lateinit var verifiedPartnerViewModel: VerifiedPartnerViewModel
	lateinit var adapter: SlidingImageAdapter
	lateinit var shadowTransformer:ShadowTransformer
	lateinit var unbinder: Unbinder

	/**
	 * Each navigating callback pops this fragment first and then posts a model with
	 * "ImageSwipeFragment" as its source. Because requireActivity runs after popBackStack, the
	 * fragment must still be attached at that point.
	 */
	val carouselButtonClickCallback = object : SlidingImageAdapter.CarouselButtonClickCallback {
		override fun onInviteGuestClicked() {
			popBackStack()
			navigationViewModel.navigationLiveData.postValue(
				GuestPreApprovalModel(
					"ImageSwipeFragment",
					requireActivity(),
					flat
				)
			)
		}

		override fun onPreApproveCabClicked() {
			popBackStack()
			navigationViewModel.navigationLiveData.postValue(
				NotifyGateCabModel(
					"ImageSwipeFragment",
					requireActivity()
				)
			)
		}

		override fun onKidCheckoutClicked() {
			popBackStack()
			navigationViewModel.navigationLiveData.postValue(
				KidPreApprovalModel(
					"ImageSwipeFragment",
					requireActivity()
				)
			)
		}

		override fun onValidatedPartnerClicked() {
			// This checks the profile's active flat, not the fetched flat field. If there is none,
			// it shows a toast and leaves the carousel open.
			if (AppController.getInstance().userProfile.getActiveFlat() == null) {
				Toast.makeText(
					AppController.getAppContext(),
					AppController.getAppContext().getString(R.string.flat_not_available),
					Toast.LENGTH_SHORT
				).show()
			} else {
				popBackStack()
				navigationViewModel.navigationLiveData.postValue(
					EcomRetailModel(
						"ImageSwipeFragment",
						requireActivity(),
						flat
					)
				)
			}
		}

		override fun onDelegateDeliveryClicked() {
			popBackStack()
			// Uses the five-argument form with two nulls and true, while
			// onPreApproveDeliveryClicked uses the two-argument form.
			navigationViewModel.navigationLiveData.postValue(
				DeliveryModel(
					"ImageSwipeFragment",
					requireActivity(),
					null,
					null,
					true
				)
			)
		}

		override fun onPreApproveDeliveryClicked() {
			popBackStack()
			navigationViewModel.navigationLiveData.postValue(
				DeliveryModel(
					"ImageSwipeFragment",
					requireActivity()
				)
			)
		}

		override fun onOptInClicked() {
			// Sets a status string on the activity-shared view model instead of navigating, so the
			// carousel stays open.
			verifiedPartnerViewModel.statusMessage.setValue("OPT_IN")
		}

		override fun onOptOutClicked() {
			verifiedPartnerViewModel.statusMessage.setValue("OPT_OUT")
		}
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Saved state takes priority over the arguments. When both are absent, the title and
		// slides stay null, and onCreateView skips the header and the pager setup.
		if (savedInstanceState != null) {
			headerTitle = savedInstanceState.getString("header_title")
			imageSlides = savedInstanceState.getParcelableArrayList("image_slides")
		} else if (arguments != null) {
			headerTitle = arguments!!.getString("header_title")
			imageSlides = arguments!!.getParcelableArrayList("image_slides")
		}
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("header_title", headerTitle)
		outState.putParcelableArrayList("image_slides", imageSlides)
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// This view model is activity-scoped, so navigation posts reach any observers sharing the
		// activity. CaraouselViewModel, by contrast, is scoped to this fragment and also receives
		// its lifecycle events.
		navigationViewModel = ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
		caraouselViewModel = ViewModelProvider(this, DashboardViewModelFactory.INSTANCE)
			.get(CaraouselViewModel::class.java)
		lifecycle.addObserver(caraouselViewModel)
		// If getBaseActivity returns null, the !! throws a NullPointerException.
		verifiedPartnerViewModel= getBaseActivity()?.let {
			ViewModelProvider(it, EcommViewModelFactory.instance)
				.get(VerifiedPartnerViewModel::class.java)
		}!!
		// flatObserver is a single instance per fragment, so removing it first stops a duplicate
		// registration if onActivityCreated runs again. Observing with viewLifecycleOwner works
		// here because onCreateView has already run. Observation starts before fetchFlat so that
		// its result is delivered.
		caraouselViewModel.flatData.removeObserver(flatObserver)
		caraouselViewModel.flatData.observe(viewLifecycleOwner, flatObserver)
		caraouselViewModel.fetchFlat()
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view: View = inflater.inflate(R.layout.fragment_image_swipe, container, false)
		// Binds the @BindView fields. This must happen before headerText or mViewPager is used
		// below, and onDestroyView releases the binding.
		unbinder = ButterKnife.bind(this, view)
		headerTitle?.let { headerText.setText(it) }
		imageSlides?.let { slides->
			adapter = SlidingImageAdapter(AppController.getAppContext(), slides, carouselButtonClickCallback)
			mViewPager.adapter = adapter
			// The limit equals the slide count so every page stays created; for example, 3 slides
			// keep up to 3 pages on each side. ViewPager raises any limit below 1, such as the one
			// an empty list gives, to 1.
			mViewPager.offscreenPageLimit = slides.size
			shadowTransformer = ShadowTransformer(mViewPager, adapter)
			// The indicator is attached only after the adapter has been set on the pager.
			circleIndicator.setViewPager(mViewPager)
			mViewPager.setPageTransformer(false, shadowTransformer)
			mViewPager.offscreenPageLimit = slides.size
			shadowTransformer.scaleEnabled = true
		}
		return view
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		unbinder.unbind()
	}

	@OnClick(R.id.base_layout)
	fun onBaseLayoutClicked() {
		// Intentionally empty: swallows clicks on the background layout.
	}

	@OnClick(R.id.ivClose)
	fun onCloseImageViewClicked() {
		// Closes the carousel without posting any navigation model.
		popBackStack()
	}

	/**
	 * Null emissions are ignored, so flat keeps the last non-null value.
	 */
	private val flatObserver: Observer<Flat?> = object : Observer<Flat?> {
		override fun onChanged(flatResource: Flat?) {
			if (flatResource != null)
				flat = flatResource
		}

	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
