/*
 * Turns education cards into ActivityFeedUI items. fetchEducationCards asks DashboardManager's
 * repository for cards on the business executor. educationCards is filled only when an
 * IEducationCardManagerSuccess event is delivered: every feed is converted, its slides are
 * filtered and the full list is posted. An IEducationCardManagerFailure event posts its message to
 * errorMessage instead.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.entity.ImageSlide;
import com.selrivo.user.modules.dashboard.entity.SlideShow;
import com.selrivo.user.modules.dashboard.events.IEducationCardManagerFailure;
import com.selrivo.user.modules.dashboard.events.IEducationCardManagerSuccess;
import com.selrivo.user.modules.dashboard.manager.DashboardManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HowItWorkViewModel extends BaseViewModel {
    public final MutableLiveData<List<ActivityFeedUI>> educationCards = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public HowItWorkViewModel(EventbusImpl eventbusImpl, BusinessExecutor businessExecutor) {
        super(eventbusImpl, businessExecutor);
    }

    public final void fetchEducationCards(final String str) {
        // Requests the education cards for the current user and active flat
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                DashboardManager manager = DashboardManager.instance;
                // The user id and active flat are read when the task runs, not when
                // fetchEducationCards is called, so a flat switch in between changes which flat is
                // queried; str is passed through untouched as the third argument.
                manager.repository.getEducationCards(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), str);
            }
        });
    }

    @Subscribe
    public void onEducationCardManagerSuccess(IEducationCardManagerSuccess iEducationCardManagerSuccess) {
        Log.debug("HowItWorkViewModel", "onEducationCardManagerSuccess");
        // Every Feed becomes exactly one card, even if all its slides are dropped; an event with
        // no feeds posts an empty list.
        ArrayList<ActivityFeedUI> arrayList = new ArrayList<>();
        for (Feed feed : iEducationCardManagerSuccess.getEducationCard()) {
            ActivityFeedUI activityFeedUI = new ActivityFeedUI();
            activityFeedUI.setTitle(feed.getTitle());
            activityFeedUI.setCardId(feed.getCardId());
            activityFeedUI.setUserId(feed.getUserId());
            activityFeedUI.setCardNumber(feed.getSrNo());
            activityFeedUI.setPopupTitle(feed.getPopup_title());
            activityFeedUI.setPersonnelTypeId(feed.getPersonnelTypeId());
            activityFeedUI.setMainPic(feed.getPic());
            activityFeedUI.setTableId(feed.getTableId());
            activityFeedUI.setDisplayMedia(feed.getDisplayMedia());
            activityFeedUI.setPreApproveData(feed.getPreApproveData());
            activityFeedUI.setPasscode(feed.getPasscode());
            activityFeedUI.setPersonnelSubtypeTitle(feed.getPersonnelSubtypeTitle());
            activityFeedUI.setSocietyId(feed.getSocietyId());
            activityFeedUI.setGatheringId(feed.getGatheringId());
            activityFeedUI.setGatheringTitle(feed.getGatheringTitle());
            activityFeedUI.setNotes(feed.getNotes());
            activityFeedUI.setThemeId(feed.getThemeId());
            activityFeedUI.setIsMultiGuest(feed.getIsMultiGuest());
            // The card type is forced to EDUCATION and the buttons to an empty list, whatever the
            // feed holds.
            activityFeedUI.setCardType(SelriVoConstant.CardType.EDUCATION);
            activityFeedUI.setButtons(new ArrayList<>());
            // Only a non-null heading is copied, so a null heading leaves the ActivityFeedUI
            // default in place.
            if (feed.getSlideShowHeading() != null) {
                activityFeedUI.setSlideShowHeader(feed.getSlideShowHeading());
            }
            if (feed.getSlideShows() != null) {
                ArrayList<ImageSlide> arrayList2 = new ArrayList<>();
                // A traced example of the slide filter: for types [BUTTON, unknown name, valid
                // type with null image tag, valid type with unknown tag, valid type with known
                // tag], only the third and fifth slides are kept. The third has no image resource
                // id, and the fifth gets its tag's resource id.
                for (SlideShow slideShow : feed.getSlideShows()) {
                    ImageSlide imageSlide = new ImageSlide();
                    imageSlide.setTitle(slideShow.getTitle());
                    imageSlide.setDescription(slideShow.getDesc());
                    SelriVoConstant.CarouselType carouselType;
                    try {
                        carouselType = SelriVoConstant.CarouselType.valueOf(slideShow.getType());
                        if (SelriVoConstant.CarouselType.BUTTON.equals(carouselType)) {
                            // BUTTON slides are left out of the image list.
                            continue;
                        }
                        imageSlide.setCarouselType(carouselType);
                    } catch (IllegalArgumentException e2) {
                        Log.debugException("HowItWorkViewModel", e2.getMessage(), e2);
                        // An unknown type name is logged at debug level and the slide is dropped.
                        continue;
                    }
                    if (slideShow.getImageTag() != null) {
                        SelriVoConstant.CarouselImageType carouselImageType = null;
                        try {
                            carouselImageType = SelriVoConstant.CarouselImageType.valueOf(slideShow.getImageTag());
                        } catch (IllegalArgumentException e3) {
                            // An unknown image tag is logged as an error, unlike an unknown type,
                            // and the slide is dropped even though its carousel type was already
                            // set.
                            Log.errorWithThrowable("HowItWorkViewModel", e3.getMessage(), e3);
                        }
                        if (carouselImageType == null) {
                            continue;
                        }
                        imageSlide.setImageResourceId(carouselImageType.getResourceId());
                    }
                    arrayList2.add(imageSlide);
                }
                // An empty slide list is never stored, so a card with no surviving slides keeps
                // whatever slideShowsData ActivityFeedUI starts with.
                if (arrayList2.size() > 0) {
                    activityFeedUI.setSlideShowsData(arrayList2);
                }
            }
            arrayList.add(activityFeedUI);
        }
        this.educationCards.postValue(arrayList);
    }

    /**
     * This method shares the success handler's name, but EventBus chooses a method by its
     * parameter type, so failure events land here. Only the message is posted, and educationCards
     * keeps its previous list.
     */
    @Subscribe
    public void onEducationCardManagerSuccess(IEducationCardManagerFailure iEducationCardManagerFailure) {
        Log.debug("HowItWorkViewModel", "onEducationCardManagerSuccess");
        this.errorMessage.postValue(iEducationCardManagerFailure.getMessage());
    }
}
