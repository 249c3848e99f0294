/*
 * Shows a list of community cards in a RecyclerView, where a card whose community carries a banner
 * ad model becomes an ad card and every other card shows a title, a label, an icon and an unread
 * count. For an ad card, the banner image is loaded with Glide, and the card's outer view is
 * registered with a shared visibility tracker. Load failures are reported through the ad SDK once
 * per adapter. Clicks on a card's inner view pass the bound community to the callback. Binding
 * must run before the lazy tracker is first read, because the tracker is built from the most
 * recently bound holder.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.ListVisibilityTracker
import com.selrivo.user.databinding.CardCommunityTabItemBinding
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.logging.Log
import java.util.WeakHashMap

class CommunityCategoryItemAdapter(
    val context: Context,
    val communities: List<Community>,
    val callBack: CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Used as the unread count that hides the subtitle, compared after widening to Long.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the most recently bound holder. The lazy visibilityTracker reads it on first access,
     * so the tracker must not be touched before the first bind.
     */
    var currentHolder: CommunityCategoryViewHolder? = null

    inner class CommunityCategoryViewHolder(val binding: CardCommunityTabItemBinding ) :
        RecyclerView.ViewHolder(binding.outerCard)


    interface CallBack {
        fun onCommunityClick(community: Community)
    }

    override fun getItemCount(): Int {
        return communities.size
    }



    /**
     * Shared by all ad cards and never reset, so only the first banner failure in this adapter's
     * lifetime sends a metric.
     */
    private var adLoadFailed = false // flag to track adLoad status


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CommunityCategoryViewHolder is ever created by onCreateViewHolder, so this cast
        // holds.
        val communityCategoryViewHolder = holder as CommunityCategoryViewHolder
        currentHolder = communityCategoryViewHolder
        val community = communities[position]
        if (community.isHiLightCard) {
            val pushInAnimation: Animation = AnimationUtils.loadAnimation(AppController.getAppContext(), R.anim.push_in)
            communityCategoryViewHolder.binding.rootLayout.setAnimation(pushInAnimation)
        }
        communityCategoryViewHolder.binding.titleText.text = community.blockName
        val labelText = community.subTitle
        communityCategoryViewHolder.binding.labelText.text = labelText
        val subtitleText = communityCategoryViewHolder.binding.subtitleText
        val iconImage = communityCategoryViewHolder.binding.iconImage
        val freeSizeBannerAdModel = community.freeSizeBannerAdModel
        // Holders are reused between ad and normal rows, so the badge and icon visibility are
        // reset on every bind before either branch runs.
        communityCategoryViewHolder.binding.badgeIcon.visibility = View.GONE
        iconImage.visibility = View.VISIBLE
        if (freeSizeBannerAdModel != null) {
            freeSizeBannerAd = freeSizeBannerAdModel
            subtitleText.visibility = View.INVISIBLE
            iconImage.visibility = View.INVISIBLE
            subtitleText.text = ""
            communityCategoryViewHolder.binding.titleText.text = ""
            communityCategoryViewHolder.binding.labelText.text = ""
            // Blanking the image fields on the shared Community makes the icon block below skip
            // this row. The blanking stays on the list item for later binds.
            community.imagePath = ""
            community.imageType = 0
            val adImageView: AppCompatImageView = communityCategoryViewHolder.binding.badgeIcon
            adImageView.visibility = View.VISIBLE
            val glide = GlideApp.with(context.applicationContext)

            glide.load(freeSizeBannerAdModel.bannerImageUrl).
            diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_view)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Collects each root cause message followed by ';' inside parentheses. For
                        // example, causes "a" and "b" give "(a;b;)", and a null exception gives
                        // "()".
                        var data:String? = "("
                        if (e != null) {
                            for (location in e.rootCauses) {
                               data += "${location?.localizedMessage};"
                            }
                        }
                        data += ")"

                        if (!adLoadFailed) {
                            adLoadFailed = true
                            sendAdMetric(
                                community.freeSizeBannerAdModel!!,
                                "Failed",
                                data
                            )
                        }

                        Log.debug("CommunityCategoryItemAdapter", "onLoadFailed: " + "rootCauseMessage: " + (e?.rootCauses))
                        // Returning false lets Glide go on with its usual failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(adImageView)
            // Records the card's adapter position in positionsByView and adds the outer card to
            // the tracker.
            preBind(position, communityCategoryViewHolder.absoluteAdapterPosition, communityCategoryViewHolder.binding.outerCard)
            // The first access here creates the tracker from currentHolder's outer card.
            visibilityTracker.isTracking = true
        } else if (community.notificationCount == DEFAULT_INDEX.toLong()) {
            subtitleText.visibility = View.INVISIBLE
            subtitleText.text = ""
        } else {
            subtitleText.visibility = View.VISIBLE
            // A count of 3 shows "3 Unread".
            subtitleText.text = community.notificationCount.toString() + " Unread"
        }
        // A non-empty path wins over imageType, and imageType is used as a drawable resource id
        // when it is non-zero.
        if (!TextUtils.isEmpty(community.imagePath)) {
            val glide = GlideApp.with(context.applicationContext)

            glide.load(community.imagePath)
                .error(R.drawable.default_float_me_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_float_me_image)
                .into(iconImage)

        } else if (community.imageType != 0) {
            iconImage.setImageResource(community.imageType)
        }
        val innerCardView: View = communityCategoryViewHolder.binding.innerCard
        // The tag lets the listener read the community bound at click time rather than capturing
        // it when the listener is set.
        innerCardView.tag = community

        innerCardView.setOnClickListener {
            if (it.tag is Community) {
                val founCommunity: Community = it.tag as Community

                callBack.onCommunityClick(founCommunity)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = CardCommunityTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityCategoryViewHolder(binding)
    }



    /**
     * Builds the campaign metric for the PAY_SECTION placement on the community screen. A missing
     * call to action or a null error message is sent as an empty string.
     */
    fun sendAdMetric(
        freeSizeBannerAdModel: CommonFreeSizeBannerAdModel,
        status: String,
        errorMessage: String?
    ){
        val metadata: HashMap<String, Any> = hashMapOf()
        metadata["status"] = status
        metadata["campaignId"] = freeSizeBannerAdModel.campaignId
        metadata["advertLink"] = freeSizeBannerAdModel.action?.callToAction ?:""
        metadata["errorMessage"] = errorMessage ?: ""
        metadata["adPlacementName"] = "PAY_SECTION"
        metadata["referenceScreen"] = "COMMUNITY_SCREEN"
        metadata["sourcePage"] = "COMMUNITY_SCREEN"
        SelrivoAdSdk.sendMetricData(
            ctx = context,
            map = metadata,
            eventType = "CAMPAIGNS",
            campaignId = freeSizeBannerAdModel.campaignId
        )

    }





    /**
     * Holds the ad model of the last bound ad card and is overwritten on each ad bind.
     */
    var freeSizeBannerAd: CommonFreeSizeBannerAdModel? = null

    /**
     * Maps an ad card's outer view to its adapter position. Weak keys let entries go when a view
     * is collected.
     */
    val positionsByView = WeakHashMap<View, Int>()



    private fun preBind(batchPosition: Int, adapterPosition: Int, view: View) {
        positionsByView[view] = adapterPosition
        visibilityTracker.addView(view)
    }



    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder as CommunityCategoryViewHolder)
        // Runs when any view is recycled, not just one ad card. It drops only the mapping of the
        // recycled card and keeps the listener of the shared tracker.
        positionsByView.remove((holder as CommunityCategoryViewHolder).binding.outerCard)
    }

    /**
     * Built once, on first access, from whichever holder is current then. Its listener is a
     * CallbackRouter that holds this adapter.
     */
    val visibilityTracker: ListVisibilityTracker by lazy {
        ListVisibilityTracker(currentHolder!!.binding.outerCard).apply {
            listener = CallbackRouter(this@CommunityCategoryItemAdapter)
        }
    }




}
