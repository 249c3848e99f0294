/*
 * Drives a resident detail and search screen: it loads a flat's residents, places resident calls
 * and fetches autocomplete suggestions. Requests run on the BusinessExecutor, and replies arrive
 * as EventBus events handled here. Plain and filtered resident results share the residents and
 * residentsMeta streams and keep residentCount in step. They use status code 2 for failure and 3
 * for success, with 1 set when the first load starts. Hometown, profession and interest lists are
 * mapped into SearchSuggestion lists, split between suggestions and topSuggestions, and
 * suggestionsEmpty flags an empty result for a normal query.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import androidx.annotation.NonNull;
import com.selrivo.user.modules.flats.manager.FlatManager;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.apartment.entity.CallResident;
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo;
import com.selrivo.user.modules.apartment.events.engine.GetResidentsWithFilterEngineEvents;
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerFailureEvent;
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerSuccessEvent;
import com.selrivo.user.modules.apartment.events.manager.IGetResidentDetailManagerFailureEvent;
import com.selrivo.user.modules.apartment.events.manager.IGetResidentDetailManagerSuccessEvent;
import com.selrivo.user.modules.apartment.manager.ApartmentManager;
import com.selrivo.user.modules.flats.entity.Hometown;
import com.selrivo.user.modules.flats.entity.Interest;
import com.selrivo.user.modules.flats.entity.Profession;
import com.selrivo.user.modules.flats.entity.SearchSuggestion;
import com.selrivo.user.modules.flats.events.engine.GetHometownListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ResDirDetailViewModel extends BaseViewModel {

    /**
     * Number of residents from the last resident result. It is the list size for a plain load, the
     * event's own count for a filtered one, and 0 after either kind of failure.
     */
    public int residentCount = 0;
    public final MutableLiveData<String> queryText = new MutableLiveData<>();
    public final MutableLiveData<List<SearchSuggestion>> topSuggestions = new MutableLiveData<>();
    public final MutableLiveData<List<SearchSuggestion>> suggestions = new MutableLiveData<>();
    public final MutableLiveData<Boolean> suggestionsEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasUserAdded = new MutableLiveData<>();
    public final MutableLiveData<List<FlatApartmentPojo>> residents = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> residentsMeta = new MutableLiveData<>();
    public final MutableLiveData<ListMetaLiveData> callMeta = new MutableLiveData<>();
    public final MutableLiveData<CallResident> callResult = new MutableLiveData<>();

    public List<FlatApartmentPojo> residentList = new ArrayList<>();

    public ResDirDetailViewModel(@NonNull EventbusImpl eventbus, @NonNull BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @NonNull
    public final MutableLiveData<ListMetaLiveData> getCallMeta() {
        return callMeta;
    }

    public final void loadResidents(@Nullable String userId, @NonNull String flatId) {
        // Passes userId, possibly null, and flatId to the manager; the result arrives through the
        // resident detail handlers below, which ResDirCatalogViewModel also subscribes to.
        executor.execute(() -> ApartmentManager.instance.getResidentDetail(userId, flatId));
        // Code 1 is set on the main thread only before the first resident list arrives, so reloads
        // keep showing the current list.
        if (residents.getValue() == null) {
            residentsMeta.setValue(new ListMetaLiveData(1, null));
        }
    }

    /**
     * Asks the flat engine for suggestions of the given filter type; the list handlers below
     * publish them.
     */
    public final void handleAutoCompleteSuggestions(@NonNull String filterType, @Nullable String query) {
        executor.execute(() -> {
            FlatManager manager = FlatManager.instance;
            // Matching is exact and case-sensitive, and any other filter type does nothing and
            // produces no event. Hometown lookups are keyed by the user id, while profession and
            // interest lookups need the active flat's society id, so an active flat must be set
            // for them.
            switch (filterType) {
                case "Hometown":
                    manager.engine.getHomeTownList(manager.userProfile.getUserid(), query);
                    break;
                case "Profession":
                    manager.engine.getProfessionList(manager.activeFlat.getSocietyid(), query);
                    break;
                case "Interest":
                    manager.engine.getInterestList(manager.activeFlat.getSocietyid(), query);
                    break;
                default:
                    break;
            }
        });
    }

    @Subscribe
    public void callResidentManagerFailure(@NonNull ICallResidentManagerFailureEvent iCallResidentManagerFailureEvent) {
        Log.debug("ResDirDetailViewModel", "callResidentManagerFailure");
        // Only failures reach callMeta; a successful call is reported solely through callResult.
        callMeta.postValue(new ListMetaLiveData(2, iCallResidentManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void callResidentManagerSuccess(@NonNull ICallResidentManagerSuccessEvent iCallResidentManagerSuccessEvent) {
        Log.debug("ResDirDetailViewModel", "callResidentManagerSuccess");
        callResult.postValue(iCallResidentManagerSuccessEvent.callResident());
    }

    @Subscribe
    public void onGetResidentDetailListFailure(@NonNull IGetResidentDetailManagerFailureEvent iGetResidentDetailManagerFailureEvent) {
        Log.debug("ResDirDetailViewModel", "onGetResidentDetailListFailure");
        // The count drops to 0 but residents keeps its previous list; only the status changes to
        // 2.
        residentCount = 0;
        residentsMeta.postValue(new ListMetaLiveData(2, iGetResidentDetailManagerFailureEvent.getMessage()));
    }

    @Subscribe
    public void onGetResidentDetailListSuccess(@NonNull IGetResidentDetailManagerSuccessEvent iGetResidentDetailManagerSuccessEvent) {
        Log.debug("ResDirDetailViewModel", "onGetResidentDetailListSuccess");
        List<FlatApartmentPojo> residentDetail = iGetResidentDetailManagerSuccessEvent.getResidentDetail();
        // Counts the delivered list, so three residents give a residentCount of 3; the list must
        // be non-null.
        int size = residentDetail.size();
        residentCount = size;
        residents.postValue(residentDetail);
        residentsMeta.postValue(new ListMetaLiveData(3, null));
    }

    @Subscribe
    public void onGetResidentDetailWithFilterListFailure(@NonNull GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterFailureEngineEvent iGetResidentsWithFilterFailureEngineEvent) {
        Log.debug("ResDirDetailViewModel", "onGetResidentDetailWithFilterListSuccess");
        residentCount = 0;
        residentsMeta.postValue(new ListMetaLiveData(2, iGetResidentsWithFilterFailureEngineEvent.getMessage()));
    }

    @Subscribe
    public void onGetResidentDetailWithFilterListSuccess(@NonNull GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterSuccessEngineEvent iGetResidentsWithFilterSuccessEngineEvent) {
        Log.debug("ResDirDetailViewModel", "onGetResidentDetailWithFilterListSuccess");
        // Filtered results also report whether the user has been added. They take residentCount
        // from the event instead of the list size, so the count and the list length can differ.
        hasUserAdded.postValue(iGetResidentsWithFilterSuccessEngineEvent.hasUserAdded());
        residentCount = iGetResidentsWithFilterSuccessEngineEvent.getResidentsCount();
        residents.postValue(iGetResidentsWithFilterSuccessEngineEvent.getResidentsList());
        residentsMeta.postValue(new ListMetaLiveData(3, null));
    }

    @Subscribe
    public void onHometownListFailure(@NonNull GetHometownListEngineEvents.IGetHomeTownListFailureEngineEvent iGetHomeTownListFailureEngineEvent) {
        // Hometown failures are only logged; suggestions and suggestionsEmpty keep their previous
        // values.
        Log.error("ResDirDetailViewModel", "onHometownListFailure: " + iGetHomeTownListFailureEngineEvent.getMessage());
    }

    @Subscribe
    public void onHometownListSuccess(@NonNull GetHometownListEngineEvents.IGetHometownListSuccessEngineEvent iGetHometownListSuccessEngineEvent) {
        Log.debug("ResDirDetailViewModel", "onHometownListSuccess");
        List<Hometown> homeTownList = iGetHometownListSuccessEngineEvent.getHomeTownList();
        // An empty list only raises suggestionsEmpty; the previous suggestions stay posted.
        if (homeTownList.isEmpty()) {
            suggestionsEmpty.postValue(true);
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (Hometown hometown : homeTownList) {
            // Each hometown becomes a suggestion of its trimmed rank, followed by the trimmed
            // location in both remaining fields, so a location of " North Town " yields "North
            // Town" twice.
            String trim = hometown.getLocation().trim();
            arrayList.add(new SearchSuggestion(hometown.getRank().trim(), trim, trim));
        }
        Log.info("ResDirDetailViewModel", "onHometownListSuccess: suggestions=" + arrayList);
        // Hometown results always go to suggestions, since this list has no top-suggestion branch.
        suggestions.postValue(arrayList);
        suggestionsEmpty.postValue(false);
    }

    @Subscribe
    public void onInterestsListFailure(@NonNull GetInterestListEngineEvents.IGetInterestListFailureEngineEvent iGetInterestListFailureEngineEvent) {
        // Interest failures are only logged, leaving both suggestion streams unchanged.
        Log.error("ResDirDetailViewModel", "onInterestsListFailure: " + iGetInterestListFailureEngineEvent.getMessage());
    }

    @Subscribe
    public void onInterestsListSuccess(@NonNull GetInterestListEngineEvents.IGetInterestListSuccessEngineEvent iGetInterestListSuccessEngineEvent) {
        Log.debug("ResDirDetailViewModel", "onInterestsListSuccess: " + iGetInterestListSuccessEngineEvent.getInterestList());
        List<Interest> interestList = iGetInterestListSuccessEngineEvent.getInterestList();
        boolean isTopSuggestions = iGetInterestListSuccessEngineEvent.isTopSuggestions();
        // An empty list counts as empty only for a normal query. An empty top-suggestion result
        // still clears suggestionsEmpty and posts an empty list to topSuggestions.
        if (interestList.isEmpty() && !isTopSuggestions) {
            suggestionsEmpty.postValue(true);
            return;
        }
        ArrayList<SearchSuggestion> arrayList = new ArrayList<>();
        for (Interest interest : interestList) {
            // Interest suggestions keep separate trimmed display text and text after the trimmed
            // serial number.
            arrayList.add(new SearchSuggestion(interest.getSerialNumber().trim(), interest.getDisplayText().trim(), interest.getText().trim()));
        }
        suggestionsEmpty.postValue(false);
        // Top suggestions and query suggestions have separate streams, so one kind never replaces
        // the other.
        if (isTopSuggestions) {
            topSuggestions.postValue(arrayList);
        } else {
            suggestions.postValue(arrayList);
        }
    }

    @Subscribe
    public void onProfessionListFailure(@NonNull GetProfessionListEngineEvents.IGetProfessionListFailureEngineEvent iGetProfessionListFailureEngineEvent) {
        // Profession failures are logged at warning level only, with no LiveData change.
        Log.warn("ResDirDetailViewModel", "onProfessionListFailure: " + iGetProfessionListFailureEngineEvent.getMessage());
    }

    @Subscribe
    public void onProfessionListSuccess(@NonNull GetProfessionListEngineEvents.IGetProfessionListSuccessEngineEvent iGetProfessionListSuccessEngineEvent) {
        Log.debug("ResDirDetailViewModel", "onProfessionListSuccess");
        List<Profession> professionList = iGetProfessionListSuccessEngineEvent.getProfessionList();
        boolean isTopSuggestions = iGetProfessionListSuccessEngineEvent.isTopSuggestions();
        // Same empty rule as for interests: only an empty normal query sets suggestionsEmpty.
        if (professionList.isEmpty() && !isTopSuggestions) {
            suggestionsEmpty.postValue(true);
            return;
        }
        ArrayList<SearchSuggestion> arrayList = new ArrayList<>();
        for (Profession profession : professionList) {
            // Profession suggestions use the trimmed profession for both the second and third
            // fields, after the trimmed serial number.
            String trim = profession.getProfession().trim();
            arrayList.add(new SearchSuggestion(profession.getSerialNumber().trim(), trim, trim));
        }
        suggestionsEmpty.postValue(false);
        if (isTopSuggestions) {
            topSuggestions.postValue(arrayList);
        } else {
            suggestions.postValue(arrayList);
        }
    }
}
