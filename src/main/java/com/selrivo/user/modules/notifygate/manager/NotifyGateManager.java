/*
 * Sits between the notify-gate UI and NotifyGateEngine. Request methods either hand work to the
 * engine or run NotifyGateDbController reads and writes on the BusinessExecutor, and the
 * @Subscribe handlers turn each engine success or failure event into a manager event for the UI.
 * Security contacts and visiting-help data use a cache-then-network pattern: the cached copy is
 * posted first, the engine is then asked, and its answer replaces the cache. onStart must run
 * before the other request and handler methods, since it sets the event bus, executor and database
 * controller they use. The user profile is shared state that the profile callbacks replace and
 * onAuthenticationLost clears.
 */
package com.selrivo.user.modules.notifygate.manager;

import androidx.annotation.NonNull;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.events.IGetCompanyListFailureEngineEvent;
import com.selrivo.user.common.events.IGetCompanyListFailureManagerEvent;
import com.selrivo.user.common.events.IGetCompanyListSuccessEngineEvent;
import com.selrivo.user.common.events.IGetCompanyListSuccessManagerEvent;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.modules.notifygate.engine.NotifyGateEngine;
import com.selrivo.user.modules.notifygate.entity.CompanyRecentSearchItem;
import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo;
import com.selrivo.user.modules.notifygate.entity.NotifyGateDbController;
import com.selrivo.user.modules.notifygate.entity.VHCategoryEntity;
import com.selrivo.user.modules.notifygate.entity.VHelpCompany;
import com.selrivo.user.modules.notifygate.entity.VHelpOtherCategory;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCompanyNameEntity;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpOtherCategoryEntity;
import com.selrivo.user.modules.notifygate.entity.VisitorHelpEngineData;
import com.selrivo.user.modules.notifygate.events.engine.ICaptureEventEngineFailure;
import com.selrivo.user.modules.notifygate.events.engine.ICaptureEventEngineSuccess;
import com.selrivo.user.modules.notifygate.events.engine.IFrequentLogDetailFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IFrequentLogDetailSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetHouseHelpListFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetHouseHelpListSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetSecurityContactListFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IGetSecurityContactListSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalInfoFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalInfoSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IPreApprovalSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IResendSmsContactFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IResendSmsContactSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityAlertNotificationFailedEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityAlertNotificationFailueEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityContactDeleteFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityContactDeleteSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityListAddFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISecurityListAddSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISendMessageFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.ISendMessageSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IVisitorPreApprvCancelFailureEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.IVisitorPreApprvCancelSuccessEngineEvent;
import com.selrivo.user.modules.notifygate.events.engine.SecurtityAlertRatingEvents;
import com.selrivo.user.modules.notifygate.events.manager.ICaptureEventManagerFailure;
import com.selrivo.user.modules.notifygate.events.manager.ICaptureEventMangerSuccess;
import com.selrivo.user.modules.notifygate.events.manager.ICompanyRecentSearchSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IFrequentLogDetailSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IFrequentLogDetailfailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetHouseHelpListFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetHouseHelpListSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetSecurityContactListFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IGetSecurityContactListSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalInfoFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IPreApprovalSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IResendSmsContactFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IResendSmsContactSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityContactDeleteFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityContactDeleteSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityListAddFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityListAddSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitingHelpDataEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelSuccessEvent;
import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.visitors.events.engine.ISecurityAlertNotificationSuccessEngineEvent;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NotifyGateManager implements INotifyGateManager, IManager {

    /**
     * Tag passed to every Log.debug call in this class.
     */
    private static final String TAG = "NotifyGateManager";

    /**
     * Shared instance built when the class loads; INSTANCE below points to the same object, so
     * both names reach the same fields and engine.
     */
    public static final NotifyGateManager instance = new NotifyGateManager();
    public static final NotifyGateManager INSTANCE = instance;
    /**
     * Built in the constructor, but it gets its event bus, filter factory and device uuid handler
     * only when onStart runs, so requests should not be sent before that.
     */
    public final NotifyGateEngine engine;
    /**
     * Null until onStart. The executor jobs post through it with post, and every engine-event
     * handler relays through it with postDirect.
     */
    public EventbusImpl eventBus;
    /**
     * Null until onStart. It runs the database work of the load, save and refresh methods and of
     * the pre-approval handlers. clearAll in onAuthenticationLost and deleteContactFromCache in
     * onDeleteContactSuccess run on the calling thread instead.
     */
    public BusinessExecutor businessExecutor;
    /**
     * Supplies the user id and active flat for sendNotification, refreshNotifyGate and resendSms.
     * It is replaced by onUserProfileLoaded and onUserProfileUpdated and set to null by
     * onAuthenticationLost.
     */
    public UserProfile userProfile;
    /**
     * Set in onStart from NotifyGateDbController.getInstance(). It holds the cached security
     * contacts, recent company searches and visiting-help categories, companies and other
     * categories.
     */
    public NotifyGateDbController dbController;
    /**
     * Replaced as a whole on each onAppConfigUpdated call, with no merge of old values.
     */
    public AppConfig appConfig;

    /**
     * Only builds the engine; eventBus, businessExecutor and dbController stay null until onStart,
     * and userProfile until a profile callback runs.
     */
    public NotifyGateManager() {
        engine = new NotifyGateEngine();
    }

    /**
     * Clears the whole module cache and drops the profile. Until a new profile is loaded,
     * sendNotification and refreshNotifyGate have no profile to read and will fail.
     */
    @Override
    public void onAuthenticationLost() {
        Log.debug(TAG, "onAuthenticationLost");
        // Runs on the calling thread, not the executor, and needs dbController, so onStart must
        // have run before authentication is lost.
        dbController.clearAll();
        userProfile = null;
    }

    @Override
    public void onAppConfigUpdated(AppConfig appConfig) {
        Log.debug(TAG, "onAppConfigUpdated");
        this.appConfig = appConfig;
    }

    /**
     * Loaded and updated both overwrite the profile reference with no merge, so the next engine
     * call reads whichever profile arrived last.
     */
    @Override
    public void onUserProfileLoaded(UserProfile profile) {
        Log.debug(TAG, "onUserProfileUpdated");
        userProfile = profile;
    }

    @Override
    public void onUserProfileUpdated(UserProfile profile) {
        Log.debug(TAG, "onAuthenticated");
        userProfile = profile;
    }

    /**
     * Passes the preApproval id and message to engine.cancelPreApproval together with the current
     * user id and active flat; nothing is returned here.
     */
    public void sendNotification(final String preApproval, final String message) {
        engine.cancelPreApproval(userProfile.getUserid(), userProfile.getActiveFlat(), preApproval, message);
    }

    /**
     * Reads the recent company searches on the executor and posts them with post. When the list is
     * empty nothing is posted, so a subscriber gets no event at all in that case, rather than an
     * empty one.
     */
    public void loadCompanyRecentSearchList() {
        Log.debug(TAG, "getCompanyRecentSearchList");

        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Held in a final local so the anonymous event can still return it after run has
                // finished.
                final List<CompanyRecentSearchItem> recentSearchList =
                        dbController.getCompanyRecentRearchItem();
                if (!recentSearchList.isEmpty()) {
                    eventBus.post(new ICompanyRecentSearchSuccessEvent() {
                        @Override
                        public List<CompanyRecentSearchItem> getCompanyRecentSearchItems() {
                            return recentSearchList;
                        }
                    });
                }
            }
        });
    }

    /**
     * Cache-then-network. The executor job queues the cache read, while the engine request starts
     * right away on the calling thread. The cached post and the network result, which comes back
     * through onSecurityContactFetchedSuccess, are therefore not ordered against each other.
     */
    public void loadSecurityAlertContacts(final String userId, final String flatId, final String societyId) {
        Log.debug(TAG, "getSecurityAlertContactList");

        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<SecurityContact> securityAlertContact = dbController.getSecurityAlertContact();
                // Unlike loadCompanyRecentSearchList, an empty cached list is still posted; only a
                // null result keeps the event back.
                if (securityAlertContact != null) {
                    eventBus.post(new IGetSecurityContactListSuccessManagerEvent() {
                        @Override
                        public ContactDataResponse getContactData() {
                            // A new ContactDataResponse is built on each getContactData call, and
                            // each one wraps the same cached list.
                            ContactDataResponse contactDataResponse = new ContactDataResponse();
                            contactDataResponse.setSecurityContactList(securityAlertContact);
                            return contactDataResponse;
                        }
                    });
                }
            }
        });

        // The arguments go in the order society, flat, user, which is the reverse of this method's
        // parameter order.
        engine.getSecurityContactList(societyId, flatId, userId);
    }

    /**
     * Cache-then-network, like loadSecurityAlertContacts. The cached copy is posted only when it
     * has categories. The fresh data always arrives through onPreApprInfoSuccessEvent.
     */
    public void refreshNotifyGate() {
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // All three lists are read, but only the categories decide whether the cached
                // event is posted. Empty or null company and other-category lists travel with it
                // unchanged.
                final List<VHCategoryEntity> categories = dbController.getVHelpCategories();
                final List<VisitingHelpCompanyNameEntity> vhelpCompanies = dbController.getVhelpCompanies();
                final List<VisitingHelpOtherCategoryEntity> vhOtherCategories = dbController.getVhOtherCategories();
                if (categories != null && !categories.isEmpty()) {
                    eventBus.post(new IVisitingHelpDataEvent() {
                        @Override
                        public List<VHCategoryEntity> getVhCategories() {
                            return categories;
                        }

                        @Override
                        public List<VisitingHelpCompanyNameEntity> getVhCompanies() {
                            return vhelpCompanies;
                        }

                        @Override
                        public List<VisitingHelpOtherCategoryEntity> getVhOtherCategories() {
                            return vhOtherCategories;
                        }
                    });
                }
            }
        });
        // Called on the calling thread right after the executor job is queued, so the request does
        // not wait for the cache read.
        engine.getPreApprovalInfo(userProfile.getUserid(), userProfile.getActiveFlat());
    }

    /**
     * Returns silently when there is no profile or no user id. The engine is not called and no
     * failure event is posted, so the UI gets no reply in that case.
     */
    public void resendSms(final String flatId, final String societyId, final SecurityContact contact) {
        Log.debug(TAG, "resendSms");
        UserProfile profile = this.userProfile;
        if (profile != null && profile.getUserid() != null) {
            engine.resendSms(this.userProfile.getUserid(), flatId, societyId, contact);
        }
    }

    /**
     * Fire-and-forget write on the executor; no event confirms that the item was stored.
     */
    public void saveCompanyRecentSearchItem(final CompanyRecentSearchItem item) {
        Log.debug(TAG, "saveCompanyRecentSearchItem");

        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.storeRecentSearchItem(item);
            }
        });
    }

    /**
     * Both the company and the category go to one controller call on the executor; no event
     * reports the result.
     */
    public void saveVisitingHelpRecentItem(final VHelpCompany vHelpCompany, final VHelpOtherCategory category) {
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.saveVisitingHelpRecentItems(vHelpCompany, category);
            }
        });
    }

    /**
     * Each engine-event handler below wraps the engine event in the matching manager interface.
     * The wrapper reads the engine event each time a subscriber calls its getter, rather than
     * copying the value when it is posted.
     */
    @Subscribe
    public void onCaptureEventEngineFailure(final ICaptureEventEngineFailure event) {
        Log.debug(TAG, "onCaptureEventEngineFailure");
        eventBus.postDirect(new ICaptureEventManagerFailure() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onCaptureEventEngineSuccess(final ICaptureEventEngineSuccess event) {
        Log.debug(TAG, "onCaptureEventEngineSuccess");
        eventBus.postDirect(new ICaptureEventMangerSuccess() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * The failure message is passed through unchanged; the company list success handler below does
     * the same with the engine's list.
     */
    @Subscribe
    public void onCompanyListFailureEvent(final IGetCompanyListFailureEngineEvent event) {
        Log.debug(TAG, "onCompanyListFailureEvent");

        eventBus.postDirect(new IGetCompanyListFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onCompanyListSuccessEvent(final IGetCompanyListSuccessEngineEvent event) {
        Log.debug(TAG, "onCompanyListSuccessEvent");
        // The manager event returns the same ArrayList the engine event holds, so a subscriber
        // that changes it changes the engine event's list too.
        eventBus.postDirect(new IGetCompanyListSuccessManagerEvent() {
            @Override
            public ArrayList<Company> getCompanyList() {
                return event.getCompanyList();
            }
        });
    }

    /**
     * Relays the delete failure without logging, unlike most handlers here.
     */
    @Subscribe
    public void onDeleteContactFailure(final ISecurityContactDeleteFailureEngineEvent event) {
        eventBus.postDirect(new ISecurityContactDeleteFailureManagerEvent() {
            @Override
            public String getErrorMessage() {
                return event.getErrorMessage();
            }
        });
    }

    /**
     * Subscribers are told first. Then the event's message is passed to deleteContactFromCache, on
     * the subscriber's thread rather than the executor.
     */
    @Subscribe
    public void onDeleteContactSuccess(final ISecurityContactDeleteSuccessEngineEvent event) {
        eventBus.postDirect(new ISecurityContactDeleteSuccessManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
        final String message = event.getMessage();
        dbController.deleteContactFromCache(message);
    }

    @Subscribe
    public void onFrequentLogFailureEvent(final IFrequentLogDetailFailureEngineEvent event) {
        Log.debug(TAG, "onFrequentLogFailureEvent");
        eventBus.postDirect(new IFrequentLogDetailfailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onFrequentLogSuccessEvent(final IFrequentLogDetailSuccessEngineEvent event) {
        Log.debug(TAG, "onFrequentLogSuccessEvent");
        eventBus.postDirect(new IFrequentLogDetailSuccessEvent() {
            @Override
            public FrequentEntryLogDetail getFrequentLogDetails() {
                return event.getFrequentLogDetails();
            }
        });
    }

    /**
     * Takes IGetHouseHelpListFailureEngineEvent and posts the failure manager event. The bus
     * routes by parameter type, so the method name plays no part in which events arrive here.
     */
    @Subscribe
    public void IGetHouseHelpListSuccessManagerEvent(final IGetHouseHelpListFailureEngineEvent event) {
        Log.debug(TAG, "onHouseHelpListFailureEvent");

        eventBus.postDirect(new IGetHouseHelpListFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Relays the engine's house-help list as it is; nothing is cached for house help in this
     * class.
     */
    @Subscribe
    public void onHouseHelpListSuccessEvent(final IGetHouseHelpListSuccessEngineEvent event) {
        Log.debug(TAG, "onHousehelpListSuccessEvent");

        eventBus.postDirect(new IGetHouseHelpListSuccessManagerEvent() {
            @Override
            public ArrayList<HouseHelpListPojo> getHouseHelpList() {
                return event.getHouseHelpList();
            }
        });
    }

    /**
     * A network failure is reported only when there are no cached categories. With a usable cache,
     * the failure is dropped and the UI keeps the data posted by refreshNotifyGate.
     */
    @Subscribe
    public void onPreApprInfoFailureEvent(final IPreApprovalInfoFailureEngineEvent event) {
        Log.debug(TAG, "preApprInfoFailure");
        // The cache check runs on the executor because it is a database read. The engine message
        // is read only when the failure is actually posted.
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<VHCategoryEntity> categories = dbController.getVHelpCategories();
                if (categories == null || categories.isEmpty()) {
                    eventBus.post(new IPreApprovalInfoFailureManagerEvent() {
                        @Override
                        public String getMessage() {
                            return event.getMessage();
                        }
                    });
                }
            }
        });
    }

    /**
     * All work, including the database write, runs on the executor. The engine event is read only
     * inside run, so the subscriber thread is not held up by the save.
     */
    @Subscribe
    public void onPreApprInfoSuccessEvent(final IPreApprovalInfoSuccessEngineEvent event) {

        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final VisitorHelpEngineData data = event.getData();
                // Categories are stored and posted exactly as received from the engine. Only the
                // company names and other categories are turned into entities.
                final ArrayList<VHCategoryEntity> categories = data.getCategories();
                final ArrayList<VisitingHelpCompanyNameEntity> vhelpCompanies = new ArrayList<>();
                final ArrayList<VisitingHelpOtherCategoryEntity> vhOtherCategories = new ArrayList<>();

                final List<String> companyNames = data.getCompanyNames();
                // Each company name becomes an entity with type 1. For example, names "A" and "B"
                // give two company entities, both with type 1. A null list leaves vhelpCompanies
                // empty, and the save below still runs.
                if (companyNames != null) {
                    for (String name : companyNames) {
                        final VisitingHelpCompanyNameEntity name_entity = new VisitingHelpCompanyNameEntity();
                        name_entity.setCompanyName(name);
                        name_entity.setType(1);
                        vhelpCompanies.add(name_entity);
                    }
                }

                // Same mapping as the company names: each other category becomes an entity with
                // type 1. A null list leaves vhOtherCategories empty, and the save still runs.
                final List<String> otherCategories = data.getOtherCategories();
                if (otherCategories != null) {
                    for (String category : otherCategories) {
                        final VisitingHelpOtherCategoryEntity category_entity = new VisitingHelpOtherCategoryEntity();
                        category_entity.setOtherCategoryName(category);
                        category_entity.setType(1);
                        vhOtherCategories.add(category_entity);
                    }
                }
                // After the save, companies and other categories are read back from the
                // controller, so the event carries what the database now holds for them, not only
                // the names built above. Categories, by contrast, are the list the engine sent.
                dbController.saveVisitingHelpData(categories, vhelpCompanies, vhOtherCategories);
                final List<VisitingHelpCompanyNameEntity> vhelpCompaniesList = dbController.getVhelpCompanies();
                final List<VisitingHelpOtherCategoryEntity> vhOtherCategoriesList = dbController.getVhOtherCategories();
                // Posted with post from the executor thread, like the cached copy in
                // refreshNotifyGate, so subscribers get the same event type from both the cache
                // and the network.
                eventBus.post(new IVisitingHelpDataEvent() {
                    @Override
                    public List<VHCategoryEntity> getVhCategories() {
                        return categories;
                    }

                    @Override
                    public List<VisitingHelpCompanyNameEntity> getVhCompanies() {
                        return vhelpCompaniesList;
                    }

                    @Override
                    public List<VisitingHelpOtherCategoryEntity> getVhOtherCategories() {
                        return vhOtherCategoriesList;
                    }
                });
            }
        });
    }

    @Subscribe
    public void onPreApprovalFailureEvent(final IPreApprovalFailureEngineEvent event) {
        Log.debug(TAG, "onPreApprovalFailureEvent");
        eventBus.postDirect(new IPreApprovalFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Success carries no data, so the manager event is an empty anonymous implementation.
     */
    @Subscribe
    public void onPreApprovalSuccessEvent(final IPreApprovalSuccessEngineEvent event) {
        Log.debug(TAG, "onPreApprovalSuccessEvent");
        eventBus.postDirect(new IPreApprovalSuccessEvent() {
        });
    }

    /**
     * Relays the resend failure message without logging.
     */
    @Subscribe
    public void onResendSmsFailure(final IResendSmsContactFailureEngineEvent event) {
        eventBus.postDirect(new IResendSmsContactFailureManagerEvent() {
            @Override
            @NonNull
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Resend success carries no payload, so an empty manager event is posted.
     */
    @Subscribe
    public void onResendSmsSuccess(final IResendSmsContactSuccessEngineEvent event) {
        eventBus.postDirect(new IResendSmsContactSuccessManagerEvent() {
        });
    }

    /**
     * Takes ISecurityAlertNotificationFailedEngineEvent, while
     * onSecurityAlertNotificationResponseFailure takes ISecurityAlertNotificationFailueEngineEvent,
     * so each engine failure posts one ISecurityAlertNotificationFailureManagerEvent.
     */
    @Subscribe
    public void onSecurityAlertNotficationFailed(final ISecurityAlertNotificationFailedEngineEvent event) {
        eventBus.postDirect(new ISecurityAlertNotificationFailureManagerEvent() {
            @Override
            public String getErrorMessage() {
                return event.getErrorMessage();
            }
        });
    }

    /**
     * Takes the success event type imported from the visitors engine package.
     * onSecurityAlertNotificationResponseSuccess takes the notifygate one, and both post the same
     * ISecurityAlertNotificationSuccessManagerEvent type, reading the response through different
     * accessors.
     */
    @Subscribe
    public void onSecurityAlertNotficationSuceess(final ISecurityAlertNotificationSuccessEngineEvent event) {
        eventBus.postDirect(new ISecurityAlertNotificationSuccessManagerEvent() {
            @Override
            public SecurityAlertNotificationResponse getSecurityAlertNotificationResponse() {
                return event.SecurityAlertNotification();
            }
        });
    }

    /**
     * Posts the same manager event type as onSecurityAlertNotficationFailed, with a debug log
     * added.
     */
    @Subscribe
    public void onSecurityAlertNotificationResponseFailure(final ISecurityAlertNotificationFailueEngineEvent event) {
        Log.debug(TAG, "onSecurityAlertNotificationResponseFailure");
        eventBus.postDirect(new ISecurityAlertNotificationFailureManagerEvent() {
            @Override
            public String getErrorMessage() {
                return event.getErrorMessage();
            }
        });
    }

    /**
     * Written fully qualified because the simple name ISecurityAlertNotificationSuccessEngineEvent
     * is already imported from the visitors package.
     */
    @Subscribe
    public void onSecurityAlertNotificationResponseSuccess(final com.selrivo.user.modules.notifygate.events.engine.ISecurityAlertNotificationSuccessEngineEvent event) {
        Log.debug(TAG, "onSecurityAlertNotificationResponseSuccess");
        eventBus.postDirect(new ISecurityAlertNotificationSuccessManagerEvent() {
            @Override
            public SecurityAlertNotificationResponse getSecurityAlertNotificationResponse() {
                return event.getSecurityAlertNotificationData();
            }
        });
    }

    /**
     * Relays the add-to-list failure engine event as ISecurityListAddFailureManagerEvent; the
     * contact cache is not touched.
     */
    @Subscribe
    public void onSecurityContactFetchedFailed(final ISecurityListAddFailureEngineEvent event) {
        eventBus.postDirect(new ISecurityListAddFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * A failed list fetch leaves the cached contacts as they are; only the error message is
     * relayed.
     */
    @Subscribe
    public void onSecurityContactFetchedFailure(final IGetSecurityContactListFailureEngineEvent event) {
        eventBus.postDirect(new IGetSecurityContactListFailureManagerEvent() {
            @Override
            public String getErrorMessage() {
                return event.getErrorMessage();
            }
        });
    }

    /**
     * getContactData is called twice and must not return null. Subscribers see the network result
     * first. The cache is then replaced on the executor, so the next loadSecurityAlertContacts
     * answers from this data.
     */
    @Subscribe
    public void onSecurityContactFetchedSuccess(final IGetSecurityContactListSuccessEngineEvent event) {
        eventBus.postDirect(new IGetSecurityContactListSuccessManagerEvent() {
            @Override
            public ContactDataResponse getContactData() {
                return event.getContactData();
            }
        });

        // Read on the subscriber thread, so the executor job stores the same list that subscribers
        // were given.
        final List<SecurityContact> list = event.getContactData().getSecurityContactList();
        Log.debug(TAG, "saveSecurityAlertContactList");

        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.storeSecurityAlertContact(list);
            }
        });
    }

    @Subscribe
    public void onSendMessageFailure(final ISendMessageFailureEngineEvent event) {
        Log.debug(TAG, "onSendMessageFailure");
        eventBus.postDirect(new ISendMessageFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    @Subscribe
    public void onSendMessageSuccess(final ISendMessageSuccessEngineEvent event) {
        Log.debug(TAG, "onSendMessageSuccess");
        eventBus.postDirect(new ISendMessageSuccessEvent() {
        });
    }

    /**
     * eventBus and businessExecutor are set before register and before engine.onStart, which gets
     * the same bus; dbController is set last.
     */
    @Override
    public void onStart() {
        Log.debug(TAG, "onStart");
        eventBus = EventbusImpl.instance;
        businessExecutor = BusinessExecutor.instance;
        eventBus.register(this);
        engine.onStart(eventBus, FilterFactory.instance, DeviceUuidHandler.instance);
        dbController = NotifyGateDbController.getInstance();
    }

    /**
     * Rating events are nested types of SecurtityAlertRatingEvents; the failure message is relayed
     * unchanged.
     */
    @Subscribe
    public void onSubmitRatingFailure(final SecurtityAlertRatingEvents.IRateSecurityAlertFailureEngineEvent event) {
        Log.debug(TAG, "onSubmitRatingFailure");
        eventBus.postDirect(new SecurtityAlertRatingEvents.IRateSecurityAlertFailureManagerEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Rating success carries no payload, so an empty manager event is posted.
     */
    @Subscribe
    public void onSubmitRatingSuccess(final SecurtityAlertRatingEvents.IRateSecurityAlertSuccessEngineEvent event) {
        Log.debug(TAG, "onSubmitRatingSuccess");
        eventBus.postDirect(new SecurtityAlertRatingEvents.IRateSecurityAlertSuccessManagerEvent() {

        });
    }

    /**
     * Relays a failed pre-approval cancel from the engine with its message.
     */
    @Subscribe
    public void onVisitorPreApprCancelFailure(final IVisitorPreApprvCancelFailureEngineEvent event) {
        Log.debug(TAG, "onVisitorPreApprCancelFailure");
        eventBus.postDirect(new IVisitorPreApprvCancelFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        });
    }

    /**
     * Cancel success carries no payload, so an empty manager event is posted.
     */
    @Subscribe
    public void onVisitorPreApprCancelSuccess(final IVisitorPreApprvCancelSuccessEngineEvent event) {
        Log.debug(TAG, "onVisitorPreApprCancelSuccess");
        eventBus.postDirect(new IVisitorPreApprvCancelSuccessEvent() {
        });
    }

    /**
     * A second overload of onSecurityContactFetchedSuccess, told apart by the bus through its
     * parameter type. It relays the add-contact success and, unlike the list fetch, does not write
     * the contact cache.
     */
    @Subscribe
    public void onSecurityContactFetchedSuccess(final ISecurityListAddSuccessEngineEvent event) {
        eventBus.postDirect(new ISecurityListAddSuccessManagerEvent() {
            @Override
            public ContactDataResponse contactData() {
                return event.contactData();
            }
        });
    }
}
