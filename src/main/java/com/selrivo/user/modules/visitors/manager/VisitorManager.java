/*
 * Singleton that turns visitor requests from the app into VisitorEngine calls and relays the
 * engine's invite, invite-edit and visitor-details results to other subscribers as manager-level
 * events. onStart must run before the other methods: it fetches the shared event bus and executor,
 * registers this object so its @Subscribe handlers receive engine events, starts the engine and
 * obtains the database controller. The authentication callbacks keep the current UserProfile, and
 * the request methods read its user id and active flat, so they need an authenticated profile.
 * Recent contacts are read from and stored to the database on the executor rather than on the
 * caller's thread.
 */
package com.selrivo.user.modules.visitors.manager;

import android.text.TextUtils;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.visitors.engine.VisitorEngine;
import com.selrivo.user.modules.visitors.entity.ContactsItem;
import com.selrivo.user.modules.visitors.entity.ContactsPojo;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.entity.VisitorDbController;
import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineFailure;
import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineSuccess;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteSuccessEngineEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorDetailsManagerFailure;
import com.selrivo.user.modules.visitors.events.manager.IVisitorDetailsManagerSuccess;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditSuccessEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteSuccessEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/*
* This Class is Design to provide APIs for Network call and Database Call for All Visitor Rest API
* */

public class VisitorManager implements IVisitorManager,IManager{

    /**
     * Eagerly built single instance; INSTANCE and getInstance() return this same object, so state
     * set through any of them is shared.
     */
    public static final VisitorManager instance = new VisitorManager();
    public static final VisitorManager INSTANCE = instance;

    public static VisitorManager getInstance() {
        return instance;
    }
    /**
     * Set by onAuthenticated and onUserProfileUpdated and cleared on authentication loss;
     * requestVisitorDetails and sendInvite read the user id and active flat from it.
     */
    public UserProfile userProfile;
    /**
     * Assigned in onStart and null before then, so the relay handlers and the recent-contacts
     * loader depend on onStart having run.
     */
    public EventbusImpl eventBus;

    /**
     * Drops the profile and wipes the stored visitor data through the controller, which onStart
     * must already have assigned.
     */
    @Override
    public void onAuthenticationLost() {
        Log.debug("VisitorManager","onAuthenticationLost");
        userProfile = null;
        visitorDbController.clearAll();
    }
    @Override
    public void onAuthenticated(UserProfile userProfile) {
        Log.debug("VisitorManager","onAuthenticated");
        this.userProfile = userProfile;
    }


    @Override
    public void onAppConfigUpdated(AppConfig appConfig) {
        Log.debug("VisitorManager","onAppConfigUpdated");
    }

    /**
     * Replaces the profile, so later requests use the user id and active flat of the updated
     * profile.
     */
    @Override
    public void onUserProfileUpdated(UserProfile userProfile) {
        Log.debug("VisitorManager","onUserProfileUpdated");
        this.userProfile = userProfile;
    }

    /*
     * VisitorEngine provide All Network services for VisitorAPIs
     * */
    public final VisitorEngine engine = new VisitorEngine();
    /**
     * Alias of engine; both names refer to the same VisitorEngine object.
     */
    public final VisitorEngine service = engine;
    /**
     * Assigned in onStart; runs the database reads and writes for recent contacts off the caller's
     * thread.
     */
    public BusinessExecutor executor;

    // Cancels an invite for the active flat of the current user
    public void requestVisitorDetails(String visitorId, String type) {
        // Needs a non-null userProfile; the visitor id and type go to the engine unchanged.
        engine.cancelInvitation(userProfile.getUserid(), userProfile.getActiveFlat(), visitorId, type);
    }

    /*
    ** method works only Invite Visitor Requests
    *  preparing complete requests model for VisitorEngine
    */
    public void sendInvite(ArrayList<Invitation> invitationInfo, final long startTime, final long endTime, String approvalFor,int recurring,String servicetype) {

        // One ContactsPojo per invitation, kept in the same order as invitationInfo.
        ArrayList<ContactsPojo> contactInfo = new ArrayList<ContactsPojo>();

        for (int i=0;i<invitationInfo.size();i++){
            ContactsPojo contact = new ContactsPojo();
            Invitation invitation = invitationInfo.get(i);
            // TextUtils.isEmpty is true for both null and empty strings, so such contacts are sent
            // without a mobile; the name is copied either way.
            if (!TextUtils.isEmpty(invitation.getPhone())) {
                contact.setMobile(invitation.getPhone());
            }

            contact.setName(invitation.getName());
            contactInfo.add(contact);
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userid", userProfile.getUserid());
        paramMap.put("flatid", userProfile.getActiveFlat());
        // Fixed invite type that this method sends with every invite.
        paramMap.put("invitetype", "1213");
        SharedHelpers.logWithTag("inviteId: ",approvalFor,"VisitorManager");
        // inviteid is sent only when approvalFor is given; otherwise the map holds just userid,
        // flatid and invitetype.
        if(approvalFor != null)
            paramMap.put("inviteid",approvalFor);

        Log.debug("VisitorManager","sendInvite");
        // Recurring invites end at the last second of the end date
        if(recurring == 1){
            // Calendar uses the device's default time zone, so the end of day is local time;
            // milliseconds are not reset, e.g. an endTime of 10:15:30.250 becomes 23:59:59.250 on
            // the same date. Any other recurring value sends endTime as given.
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(endTime);
            calendar.set(Calendar.HOUR_OF_DAY,23);
            calendar.set(Calendar.MINUTE,59);
            calendar.set(Calendar.SECOND,59);

            engine.sendInvite(paramMap, startTime, calendar.getTimeInMillis(), recurring, contactInfo,servicetype);

        }else
            engine.sendInvite(paramMap, startTime, endTime, recurring, contactInfo,servicetype);

    }


    /*
     * Forwards the engine's invite success to manager subscribers
     * */
    @Subscribe
    public void onVisitorInviteSuccess(final IVisitorInviteSuccessEngineEvent event) {

        Log.debug("VisitorManager","onVisitorInviteSuccess");
        // The wrapper's getter reads the engine event on each call, so subscribers get whatever
        // the engine event returns at that moment.
        eventBus.postDirect(new IVisitorInviteSuccessEvent() {


            @Override
            public ArrayList<Invitation> getInviteInfoList() {
                return event.getInviteInfoList();
            }
        });
    }

    /*
     * Forwards the engine's invite failure to manager subscribers
     * */
    @Subscribe
    public void onVisitorInviteFailure(final IVisitorInviteFailureEngineEvent event) {

        Log.debug("VisitorManager","onVisitorInviteFailure");
        eventBus.postDirect(new IVisitorInviteFailureEvent() {


            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Relays an invite edit success, passing the edit type, id and invitations through from the
     * engine event unchanged.
     */
    @Subscribe
    public void onEditInvitationSuccess(final IVisitorInviteEditSuccessEngineEvent event) {

        Log.debug("VisitorManager","onEditInvitationSuccess");
        eventBus.postDirect(new IVisitorInviteEditSuccessEvent() {


            @Override
            public int getEditType() {
                return event.getEditType();
            }

            @Override
            public String getId() {
                return event.getId();
            }

            @Override
            public ArrayList<Invitation> getInvitation() {
                return event.getInvitation();
            }
        });
    }

    /**
     * Relays an invite edit failure with the engine's message.
     */
    @Subscribe
    public void onEditInvitationFailure(final IVisitorInviteEditFailureEngineEvent event) {
        Log.debug("VisitorManager","onEditInvitationFailure");
        eventBus.postDirect(new IVisitorInviteEditFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }


    /**
     * Assigned in onStart; onAuthenticationLost and the recent-contact tasks use it, so they need
     * onStart to have run first.
     */
    public VisitorDbController visitorDbController;

    @Override
    public void onStart(){
        Log.debug("VisitorManager","onStart");
        // The bus and executor are fetched before registering, so they are already set by the time
        // any @Subscribe method runs; registering is what makes those methods receive engine
        // events.
        eventBus = EventbusImpl.instance;
        executor = BusinessExecutor.instance;
        eventBus.register(this);
        engine.onStart();
        visitorDbController = VisitorDbController.getInstance();
    }

    /*
     * Forwards visitor details loaded by the engine to manager subscribers
     * */
    @Subscribe
    public void onVisitorDetailsEngineSuccess(final IVisitorDetailsEngineSuccess event) {
        eventBus.postDirect(new IVisitorDetailsManagerSuccess() {
            @Override
            public Feed getVisitorDetails(){ return event.getVisitorDetails();}

        });
    }

    /*
     * Forwards a visitor details failure from the engine to manager subscribers
     * */
    @Subscribe
    public void onVisitorDetailsEngineFailure(final IVisitorDetailsEngineFailure event) {
        eventBus.postDirect(new IVisitorDetailsManagerFailure() {
            @Override
            public String getMessage(){ return event.getMessage();}
        });
    }

    /*
     * Loads the recent contacts from the database in the background and posts them on the event bus
     * */
    public void getCompanyRecentSearchList(){
        Log.debug("VisitorManager","getCompanyRecentSearchList");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread; the list is fetched before posting, so every
                // subscriber gets the same list reference.
                final List<ContactsItem> recentContactsItems = visitorDbController.getRecentContactsItem();
                // Uses post rather than the postDirect used by the relay handlers; the getter logs
                // each time it is called.
                eventBus.post(new IRecentContactsSuccessEvent() {
                    @Override
                    public List<ContactsItem> getRecentContactsItems() {
                        Log.debug("VisitorManager","getCompanyRecentSearchList");
                        return recentContactsItems;
                    }
                });
            }
        });
    }

    /**
     * Stores the contact for the given flat on the executor; the method returns before the write
     * finishes and posts no event.
     */
    public void saveRecentContactsItem(final ContactsItem contactsItem, final Flat thisflat) {
        Log.debug("VisitorManager","saveRecentContactsItem");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                visitorDbController.storeRecentContactsItem(contactsItem, thisflat);
            }
        });

    }
}
