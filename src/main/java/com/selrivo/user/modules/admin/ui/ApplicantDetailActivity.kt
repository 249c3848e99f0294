/*
 * Shows one applicant's request so an admin can approve or reject it. It reads the Applicant and
 * the society id from the launching intent, fills the header from the applicant's fields, and sets
 * up three lists: family members, owners and document photos. Three ApplicantDetailsObserver
 * instances, each built with this activity and a different index, listen to the view model's
 * LiveData. The call, navigate, approve and reject controls each get an
 * ApplicantActionClickListener built the same way. The details request is sent last in onCreate,
 * after the observers, adapters and header are in place.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityApproveNewResidentBinding
import com.selrivo.user.modules.admin.entity.Applicant
import com.selrivo.user.modules.admin.entity.BasicDetails
import com.selrivo.user.modules.admin.ui.viewmodel.AdminViewModelFactory
import com.selrivo.user.modules.admin.ui.viewmodel.ApplicantDetailViewModel
import com.selrivo.user.modules.admin.ui.viewmodel.FlatMemberAdapter
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsShowAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApplicantDetailActivity : MgBaseActivity() {

    private val viewModelFactory = AdminViewModelFactory.instance

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ApplicantDetailViewModel::class.java]
    }

    /**
     * Read lazily from the "param1" extra that createIntent puts; the cast throws if the activity
     * was started without that extra.
     */
    val applicant by lazy {
        intent.extras?.getParcelable<Applicant>("param1") as Applicant
    }

    /**
     * Falls back to an empty string when the "societyid" extra is absent.
     */
    val societyId by lazy {
        intent.getStringExtra("societyid") ?: ""
    }


    val binding by lazy {
        // Inflated against contentFrame with attachToRoot false, so the root gets that parent's
        // layout params but is attached only by setContentView in onCreate.
        ActivityApproveNewResidentBinding.inflate(
            layoutInflater,
            baseBinding.contentFrame,
            false
        )
    }

    var selectedApplicantId: String? = null
    /**
     * Index 0 goes with statusUpdateData, 1 with applicantDetailsData and 2 with
     * applicantDetailsError, as registered in onCreate.
     */
    private val documentsObserver = ApplicantDetailsObserver(this@ApplicantDetailActivity, 0)
    private val flatMembersObserver = ApplicantDetailsObserver(this@ApplicantDetailActivity, 1)
    private val ownersObserver = ApplicantDetailsObserver(this@ApplicantDetailActivity, 2)


    private lateinit var layoutManagerFamily : LinearLayoutManager
    private lateinit var layoutManagerOwner : LinearLayoutManager
    lateinit var flatMemberAdapter: FlatMemberAdapter
    lateinit var ownerAdapter: FlatMemberAdapter
    lateinit var documentsAdapter : DocumentsShowAdapter

    val flatMemberDetails = arrayListOf<BasicDetails>()
    val ownerDetails = arrayListOf<BasicDetails>()
    var documentPhotos = arrayListOf<PhotoObject>()
    companion object {

        @kotlin.jvm.JvmStatic
        fun createIntent(context: Context, applicant: Applicant, societyId: String): Intent {
            val intent = Intent(context, ApplicantDetailActivity::class.java)
            intent.putExtra("param1", applicant)
            intent.putExtra("societyid", societyId)
            return intent
        }

        @kotlin.jvm.JvmStatic
        fun formatEpochDate(epochSeconds: String): String {
            val date = Date(epochSeconds.toLong() * 1000)
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return formatter.format(date)
        }
    }

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)

        // Each observer is removed before observe is called, so each instance is registered only
        // once on its LiveData.
        viewModel.applicantDetailsData.removeObserver(flatMembersObserver)
        viewModel.applicantDetailsData.observe(this, flatMembersObserver)

        viewModel.applicantDetailsError.removeObserver(ownersObserver)
        viewModel.applicantDetailsError.observe(this, ownersObserver)

        viewModel.statusUpdateData.removeObserver(documentsObserver)
        viewModel.statusUpdateData.observe(this, documentsObserver)



        layoutManagerFamily = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layoutManagerOwner = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.familyMembersList.layoutManager = layoutManagerFamily
        binding.ownersList.layoutManager = layoutManagerOwner

        // The divider drawable is loaded from the application context, and this one decoration
        // instance is added to both member lists.
        val divider1 = ViewDivider(ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.divider)!!)
        // Both member adapters share flatMemberClickListner, so tapping a family member or an
        // owner dials that person's mobile number.
        flatMemberAdapter = FlatMemberAdapter(flatMemberDetails,this@ApplicantDetailActivity,flatMemberClickListner)
        ownerAdapter = FlatMemberAdapter(ownerDetails,this@ApplicantDetailActivity,flatMemberClickListner)
        documentsAdapter = DocumentsShowAdapter(listener)
        documentsAdapter.submitList(documentPhotos)

        binding.familyMembersList.adapter = flatMemberAdapter
        binding.familyMembersList.addItemDecoration(divider1)
        binding.ownersList.adapter = ownerAdapter
        binding.ownersList.addItemDecoration(divider1)
        binding.rvDocumentImage.adapter = documentsAdapter

        // Each header field is set only when the applicant's value is non-empty; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(applicant.uname))
            binding.applicantInfoLayout.tvMobile.text = applicant.uname

        if (!TextUtils.isEmpty(applicant.mobile)) {
            binding.applicantInfoLayout.imgCall.setOnClickListener(
                ApplicantActionClickListener(
                    this@ApplicantDetailActivity, 0
                )
            )

        }

        if (!TextUtils.isEmpty(applicant.email))
            binding.applicantInfoLayout.tvMail.text = applicant.email

        // Builds the unit label from a role prefix, bname and an optional fname; for example,
        // utype "T", bname "A" and fname "101" give "Tenant, A 101". Any non-empty utype other
        // than "O" or "T" shows as "Multi-Tenant,". An empty utype leaves the prefix empty, so the
        // label begins with a space.
        if (!TextUtils.isEmpty(applicant.bname)) {
            var flatOrApartmentInfo = ""
            if (!TextUtils.isEmpty(applicant.utype)) {
                when (applicant.utype) {
                    "O" -> flatOrApartmentInfo = "Owner,"

                    "T" -> flatOrApartmentInfo = "Tenant,"


                    else -> flatOrApartmentInfo = "Multi-Tenant,"
                }
            }

            var flatName = applicant.bname
            if (!TextUtils.isEmpty(applicant.fname)) {
                flatName = (applicant.bname + " " + applicant.fname)
            }

            flatOrApartmentInfo =
                flatOrApartmentInfo + " " + flatName
            binding.applicantInfoLayout.tvUserName.text = flatOrApartmentInfo
        }

        binding.applicantInfoLayout.imgNavigate.setOnClickListener(
            ApplicantActionClickListener(
                this@ApplicantDetailActivity, 1
            )
        )

        // requestTime holds epoch seconds as text. It is multiplied by 1000 and shown as 12-hour
        // time, a bullet, then the day and short month, in the default time zone. Non-numeric text
        // makes parseLong throw.
        if (!TextUtils.isEmpty(applicant.requestTime)) {
            val requestTime = applicant.requestTime!!
            val timeInMillis = java.lang.Long.parseLong(requestTime) * 1000
            val date = Date(timeInMillis)
            val dateFormatter = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            val timeFormatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val formattedDate = dateFormatter.format(date)
            val formattedTime = timeFormatter.format(date)

            // Combine the formatted date and time
            val formattedDateTime = "$formattedTime • $formattedDate"
            binding.applicantInfoLayout.tvDate.text = formattedDateTime
        }

        binding.imgApprove.setOnClickListener(
            ApplicantActionClickListener(
                this@ApplicantDetailActivity, 2
            )
        )

        binding.imgReject.setOnClickListener(
            ApplicantActionClickListener(
                this@ApplicantDetailActivity, 3
            )
        )



        setVisible(binding.progressBarLayout)

        // If the current profile has no userid or no activeFlat, no details request is sent at
        // all.
        if (AppController.getInstance().userProfile?.userid != null && AppController.getInstance().userProfile?.activeFlat != null) {
            viewModel.userdetailsById(applicant.userid, applicant.flatid, applicant.utype, AppController.getInstance().userProfile!!.userid,
                AppController.getInstance().userProfile!!.activeFlat)
        }

    }


    private val flatMemberClickListner = object :FlatMemberAdapter.ButtonClickListener{
        override fun onMemberClicked(phoneNo: BasicDetails) {
            dialPhoneNumber(phoneNo.mobile)
        }

    }

    /**
     * pos indexes documentPhotos, so it must be within that list's current size. When isChk is
     * true, the photo's URL is passed to showImageDialog together with R.drawable.aadhar_document;
     * otherwise the URL is opened through CustomTabHelper.
     */
    private val listener = object :DocumentsShowAdapter.OnClick{
        override fun onSelect(pos: Int, isChk: Boolean) {
            if(isChk){
                showImageDialog(R.drawable.aadhar_document, documentPhotos[pos].url)
            } else {
                CustomTabHelper.openUrl(this@ApplicantDetailActivity, documentPhotos[pos].url)
            }
        }


    }

}
