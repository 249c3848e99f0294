/*
 * Sits between the dashboard UI and DashboardEngine: callers request data through it, the engine
 * answers with events that the @Subscribe handlers receive, and those handlers cache results
 * through HomeDbController or DashboardDbController, mostly on the BusinessExecutor, and post
 * manager-level events for the screen. onStart must run before anything else, because it binds
 * both database controllers, the event bus and the executor and registers the instance for events;
 * the handlers and request methods dereference those fields. For home static data and section
 * data, a cached copy is posted first and a refresh is scheduled only when it is stale, missing or
 * forced. Shared state is the current userProfile and an in-memory activityFeeds list, both
 * dropped along with both databases in onStop, plus cold and warm start trace flags set through
 * finishTrace.
 */
package com.selrivo.user.modules.dashboard.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.modules.dashboard.engine.DashboardEngine;
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity;
import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.entity.DashboardDbController;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.modules.dashboard.entity.HomeDbController;
import com.selrivo.user.modules.dashboard.entity.HomeStaticData;
import com.selrivo.user.modules.dashboard.entity.HomeStaticDbEntity;
import com.selrivo.user.modules.dashboard.entity.Household;
import com.selrivo.user.modules.dashboard.entity.InAppUpdateInfo;
import com.selrivo.user.modules.dashboard.entity.SectionData;
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest;
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;
import com.selrivo.user.modules.dashboard.entity.StaticData;
import com.selrivo.user.modules.dashboard.entity.UnreadNoticeCountModel;
import com.selrivo.user.modules.dashboard.entity.VisitorsData;
import com.selrivo.user.modules.dashboard.entity.WidgetData;
import com.selrivo.user.modules.dashboard.events.ColdStartTraceState;
import com.selrivo.user.modules.dashboard.events.FirebasePerformanceEvents;
import com.selrivo.user.modules.dashboard.events.IAdminCarouselDataSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.ICarouselDataFailedEngineEvent;
import com.selrivo.user.modules.dashboard.events.ICarouselDataFailedManagerEvent;
import com.selrivo.user.modules.dashboard.events.ICarouselDataSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.ICarouselDataSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.IClearCarouselDataEvent;
import com.selrivo.user.modules.dashboard.events.IClearLaunchPadDataEvent;
import com.selrivo.user.modules.dashboard.events.IEducationCardEngineFailure;
import com.selrivo.user.modules.dashboard.events.IEducationCardEngineSuccess;
import com.selrivo.user.modules.dashboard.events.IEducationCardManagerFailure;
import com.selrivo.user.modules.dashboard.events.IEducationCardManagerSuccess;
import com.selrivo.user.modules.dashboard.events.IExclusionUrlEngineFailureEvent;
import com.selrivo.user.modules.dashboard.events.IExclusionUrlEngineSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IFeedFailureEngineEvent;
import com.selrivo.user.modules.dashboard.events.IFeedFailureEvent;
import com.selrivo.user.modules.dashboard.events.IFeedInUserInfoEvent;
import com.selrivo.user.modules.dashboard.events.IFeedSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IFeedSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataEngineFailureEvent;
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataEngineSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataManagerFailureEvent;
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataManagerSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsFailureEngineEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsFailureManagerEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.IInAppUpdateInfoSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IInAppUpdateInfoSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.ILaunchPadFailedEngineEvent;
import com.selrivo.user.modules.dashboard.events.ILocalServiceCarouselDataSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.IMEFeedSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IMEFeedSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IMeFeedFailureEngineEvent;
import com.selrivo.user.modules.dashboard.events.IMeFeedFailureEvent;
import com.selrivo.user.modules.dashboard.events.ISectionHSEngineEvent;
import com.selrivo.user.modules.dashboard.events.ISectionHSManagerEvent;
import com.selrivo.user.modules.dashboard.events.ISectionHSSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.ISectionHSSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.ISmartAccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.ISmartAccessEvent;
import com.selrivo.user.modules.dashboard.events.IUnreadChatCountAndMissedCallsEngineSuccess;
import com.selrivo.user.modules.dashboard.events.IUnreadChatMissedCallsCountManagerSuccess;
import com.selrivo.user.modules.dashboard.events.IUnreadNoticeCountEngineSuccess;
import com.selrivo.user.modules.dashboard.events.IUnreadNoticeCountManagerSuccess;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataFailedEngineEvent;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataFailedManagerEvent;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.IWidgetDataFailedManagerEvent;
import com.selrivo.user.modules.dashboard.events.IWidgetDataSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IWidgetDataSuccessManagerEvent;
import com.selrivo.user.modules.dashboard.events.TraceType;
import com.selrivo.user.modules.dashboard.events.WarmStartTraceState;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class DashboardManager implements IDashboardManager, IManager {

    /**
     * Shared instance created at class load; its database, bus and executor fields stay null until
     * onStart is called on it.
     */
    public static final DashboardManager INSTANCE = new DashboardManager();
    private static final String TAG = "DashboardManager";
    /**
     * Engine that the request methods call; its answers arrive as the engine events handled below,
     * and onStart starts it only after this manager registers on the bus.
     */
    public final DashboardEngine engine = new DashboardEngine();
    /** The same instance and engine under the names some callers use. */
    public static final DashboardManager instance = INSTANCE;
    public final DashboardEngine networkManager = engine;
    public final DashboardEngine repository = engine;
    /**
     * Feeds cached from the user info response by onActivityFeedInUserInfo; fetchActivityFeed
     * serves them at most once for an unfiltered request and then empties the list, and onStop
     * clears it too.
     */
    public final ArrayList<Feed> activityFeeds = new ArrayList<>();
    /**
     * Both database controllers, the bus and the executor are null until onStart assigns their
     * shared instances.
     */
    public DashboardDbController dbController;
    public HomeDbController homeDbController;
    public BusinessExecutor executor;
    public EventbusImpl eventBus;
    /**
     * Profile of the signed-in user, set by both profile callbacks and cleared in onStop;
     * getHouseholdDetails does nothing while it is null.
     */
    public UserProfile userProfile;

    /**
     * Stores (or clears) the received carousel data and posts the cached result for the matching carousel type.
     */
    public static void handleCarouselData(DashboardManager manager, ICarouselDataSuccessEngineEvent event) {
        // Assigned exactly once on every path, so it is effectively final and the anonymous events
        // below can capture it.
        CarouselData carouselData;
        // Both the payload and its item list must be present to store; a null item list is treated
        // like no data and clears the cache instead.
        if (event.getCarouselData() != null && event.getCarouselData().getItems() != null) {
            // The admin flag is tested before the local services flag, so an event with both set
            // is stored and posted as admin banners.
            if (event.isAdmin()) {
                manager.homeDbController.storeAdminBanners(event.getCarouselData(), event.getFlatId(),
                        event.getSocietyId(), event.getOccupancyStatus());
                // The posted value is read back from the store rather than taken from the event:
                // admin and local services banners by society id, general carousel data by flat
                // id.
                carouselData = manager.homeDbController.getAdminBanners(event.getSocietyId());
            } else if (event.isLocalServices()) {
                manager.homeDbController.storeLocalServicesBanners(event.getCarouselData(), event.getFlatId(),
                        event.getSocietyId(), event.getOccupancyStatus());
                carouselData = manager.homeDbController.getLocalServicesBanners(event.getSocietyId());
            } else {
                manager.homeDbController.storeCarouselData(event.getCarouselData(), event.getFlatId(),
                        event.getSocietyId(), event.getOccupancyStatus());
                carouselData = manager.homeDbController.getCarouselDataByFlatId(event.getFlatId());
            }
        } else {
            // Only admin data is cleared per society; every other event, local services included,
            // clears the carousel data of the flat.
            if (event.isAdmin()) {
                manager.homeDbController.clearAdminBannersOfSociety(event.getSocietyId());
            } else {
                manager.homeDbController.clearCarouselDataOfFlat(event.getFlatId());
            }
            // With nothing stored, subscribers receive an event whose carousel data is null.
            carouselData = null;
        }
        // The event type follows the same flag order as the store step, so each carousel kind
        // reaches its own subscribers.
        if (event.isAdmin()) {
            manager.eventBus.postDirect(new IAdminCarouselDataSuccessManagerEvent() {
                @Nullable
                @Override
                public CarouselData getCarouselData() {
                    return carouselData;
                }
            });
        } else if (event.isLocalServices()) {
            manager.eventBus.postDirect(new ILocalServiceCarouselDataSuccessManagerEvent() {
                @Nullable
                @Override
                public CarouselData getCarouselData() {
                    return carouselData;
                }
            });
        } else {
            manager.eventBus.postDirect(new ICarouselDataSuccessManagerEvent() {
                @Nullable
                @Override
                public CarouselData getCarouselData() {
                    return carouselData;
                }
            });
        }
    }

    /**
     * Stores the widget payload, or clears the flat's widgets when there is none, then posts
     * whatever the store now returns for that flat.
     */
    public static void handleWidgetData(DashboardManager manager, IWidgetDataSuccessEngineEvent event) {
        // An empty data list counts as no data: a payload with zero entries clears the flat's
        // widgets rather than storing an empty set.
        if (event.getWidgetData() != null && event.getWidgetData().getData() != null
                && event.getWidgetData().getData().size() > 0) {
            manager.homeDbController.storeWidgetData(event.getWidgetData(), event.getFlatId(), event.getSocietyId(),
                    event.getOccupancyStatus());
        } else {
            manager.homeDbController.clearWidgetDataOfFlat(event.getFlatId());
        }
        // Read back by flat id in both branches, so the posted value reflects the store, not the
        // raw event.
        final WidgetData widgetData = manager.homeDbController.getWidgetData(event.getFlatId());
        manager.eventBus.postDirect(new IWidgetDataSuccessManagerEvent() {
            @Nullable
            @Override
            public WidgetData getWidgetsData() {
                return widgetData;
            }
        });
    }

    /**
     * Posts cached home static data when available and schedules a refresh when it is expired, has no expiry,
     * is missing or a refresh is forced.
     */
    public static void loadHomeStaticData(DashboardManager manager, String key, Boolean forceRefresh) {
        // Cache lookup by the caller's key; the same key is handed to every refresh task below.
        HomeStaticDbEntity homeStaticData = manager.homeDbController.getHomeStaticData(key);
        // forceRefresh is unboxed here, so it must not be null; when it is true the cached copy is
        // neither posted nor checked for expiry.
        if (homeStaticData != null && !forceRefresh) {
            manager.eventBus.post(new IHomeStaticDataManagerSuccessEvent() {
                @Nullable
                @Override
                public List<StaticData> getStaticData() {
                    return homeStaticData.getStaticData();
                }
            });
            // A null expiry takes the else branch and always schedules a refresh; only a present
            // expiry is compared with the clock.
            if (!TextUtils.isEmpty(String.valueOf(homeStaticData.getExpiresOn()))
                    && homeStaticData.getExpiresOn() != null) {
                // Expiry is compared with System.currentTimeMillis directly, so it is kept in
                // milliseconds, unlike the seconds used for section data below.
                long expiresOn = homeStaticData.getExpiresOn();
                // Reaching the expiry exactly already counts as stale: with expiresOn 5000 and a
                // clock of 5000 a refresh is scheduled; a still valid cache schedules nothing.
                if (System.currentTimeMillis() >= expiresOn) {
                    // The three submissions differ only in the last argument, one value per case:
                    // expired cache, cache without expiry, and missing or forced data.
                    manager.executor.submit(new KeyedCallTask(manager, key, 0));
                }
            } else {
                manager.executor.submit(new KeyedCallTask(manager, key, 1));
            }
        } else {
            // Nothing is posted on this path; the caller gets a result only through the scheduled
            // task.
            manager.executor.submit(new KeyedCallTask(manager, key, 2));
        }
    }

    /**
     * Posts cached commerce and payments section data when available and schedules a refresh when it is expired
     * (expiry given in seconds), has no expiry, is missing or a refresh is forced.
     */
    public static void loadSectionData(DashboardManager manager, SectionHSRequest request, Boolean forceRefresh) {
        // Section cache is keyed by the request's flat id.
        SectionData commerceAndPayments = manager.homeDbController.getCommerceAndPayments(request.getFlatId());
        // As with home static data, forceRefresh is unboxed and must be non-null.
        if (commerceAndPayments != null && !forceRefresh) {
            manager.eventBus.post(new ISectionHSSuccessManagerEvent() {
                @Nullable
                @Override
                public SectionData getSectionData() {
                    return commerceAndPayments;
                }
            });
            // A cache hit finishes the warm start trace (cold is false), while engine answers
            // finish the cold start one in the section handlers below.
            manager.finishTrace(false, TraceType.SECTION_API);
            // expiresBy is a numeric string of seconds; a non-numeric value makes Long.parseLong
            // throw NumberFormatException here.
            if (!TextUtils.isEmpty(commerceAndPayments.getExpiresBy())) {
                // Seconds are scaled to milliseconds before comparing: expiresBy "100" becomes
                // 100000 and refreshes once the clock passes it. The test is strict, so an expiry
                // equal to now does not refresh, unlike the home static data check.
                if (Long.parseLong(commerceAndPayments.getExpiresBy()) * 1000L < System.currentTimeMillis()) {
                    manager.executor.submit(new SectionRequestTask(manager, request, 0));
                }
            } else {
                // A missing expiry always schedules a refresh; the last task argument again marks
                // which case applied.
                manager.executor.submit(new SectionRequestTask(manager, request, 1));
            }
        } else {
            // No cache or a forced refresh posts nothing here and leaves the trace to the engine
            // result handlers.
            manager.executor.submit(new SectionRequestTask(manager, request, 2));
        }
    }

    /**
     * Drops all per-user state: the profile, cached feeds and both databases; the controllers must
     * have been set by onStart.
     */
    @Override
    public final void onStop() {
        Log.debug(TAG, "onAuthenticationLost");
        userProfile = null;
        activityFeeds.clear();
        homeDbController.clearAll();
        dbController.clearAll();
    }

    /**
     * App config changes are only logged; nothing in this manager reads the config.
     */
    @Override
    public final void onConfigUpdated(AppConfig appConfig) {
        Log.debug(TAG, "onAppConfigUpdated");
    }

    /**
     * Both profile callbacks only replace the stored profile, which later household requests read.
     */
    @Override
    public final void onUserProfileLoaded(UserProfile userProfile) {
        Log.debug(TAG, "onUserProfileUpdated");
        this.userProfile = userProfile;
    }

    @Override
    public final void onUserProfileUpdated(UserProfile userProfile) {
        Log.debug(TAG, "onAuthenticated");
        this.userProfile = userProfile;
    }

    /**
     * The write runs on the executor, not the caller's thread, and posts no event when it
     * finishes.
     */
    public final void enableSmartAccess(SmartAccessStatus smartAccessStatus) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.enableSmartAccess(smartAccessStatus);
            }
        });
    }

    /**
     * Any filter (card number, last day id, card type or date) empties the cache and asks the
     * engine; with no filter, cached feeds are posted if present, otherwise the engine is asked.
     */
    public final void fetchActivityFeed(FeedRequest feedRequest) {
        if (feedRequest.getCardNumber() != null || feedRequest.getLastDayId() != null ||
                feedRequest.getCardType() != null || feedRequest.getDate() != null) {
            activityFeeds.clear();
            engine.getActivityFeed(feedRequest);
        } else {
            if (activityFeeds.isEmpty()) {
                engine.getActivityFeed(feedRequest);
            } else {
                Log.debug(TAG, "getActivityFeed from cache");
                // Copy first so the list handed to subscribers survives the clear below;
                // afterwards the cache is empty and the next unfiltered call goes to the engine.
                final List<Feed> feedList = new ArrayList<>(activityFeeds);
                activityFeeds.clear();
                eventBus.postDirect(new IFeedSuccessEvent() {

                    @Override
                    public List<Feed> getFeeds() {
                        return feedList;
                    }
                });
            }
        }
    }

    /**
     * Only queues a CarouselLoadTask; its constructor takes the arguments in a different order
     * (flag, society id, first stage flag, flat id, admin flag, then the three class strings), so
     * changes here must keep that mapping.
     */
    public final void requestDashboardData(Boolean isAdmin, String class1, String class2, String class3, String flatId, String societyId, boolean isFirstStageCall, boolean flag) {
        this.executor.execute(new CarouselLoadTask(this, flag, societyId, isFirstStageCall, flatId, isAdmin, class1, class2, class3));
    }

    /**
     * The engine call at the end runs for both values of fromDB; fromDB only adds an earlier post
     * of the stored household, so subscribers may see the database copy and then the engine
     * result.
     */
    public final void getHouseholdDetails(boolean fromDB) {
        Log.debug(TAG, "getHouseholdDetails");
        // Without a signed-in profile nothing is requested or posted.
        if (userProfile == null) return;
        if (fromDB) {
            // Captured so the background read uses the profile of this call even if onStop nulls
            // the field meanwhile.
            final UserProfile profile = userProfile;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final Household household = dbController.getHouseholdData(profile.getActiveFlat());
                    // No stored household means no event from this path; the engine request still
                    // runs.
                    if (household != null) {
                        Log.debug(TAG, "getHouseholdDetails: posting event");
                        eventBus.post(new IHouseholdDetailsSuccessManagerEvent() {
                            @Override
                            public Household getHousehold() {
                                return household;
                            }
                        });
                    }
                }
            });
        }
        // Runs on the calling thread right after queuing the database read, so its result may
        // arrive before the database event.
        engine.getHouseholdDetails(userProfile.getUserid(), userProfile.getActiveFlat());
    }

    /**
     * household must be non-null; it is dereferenced inside the task, so a null fails on the
     * executor thread, not here.
     */
    public final void storeHouseholdData(final Household household) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.storeHouseholdData(household.getFlatid(), household);
            }
        });
    }

    /**
     * Marks one trace step finished on the cold or warm start state and posts that shared state
     * object; trace types other than the three listed change nothing but still post the state.
     */
    public final void finishTrace(boolean cold, TraceType traceType) {
        if (cold) {
            switch (traceType) {
                case SPOTLIGHT:
                    ColdStartTraceState.setSpotLightFinished(true);
                    break;
                case VISITOR:
                    ColdStartTraceState.setVisitorFinished(true);
                    break;
                case SECTION_API:
                    ColdStartTraceState.setPaymentAndCommerceFinished(true);
                    break;
                default:
                    break;
            }
            // The posted event exposes the singleton state, so subscribers see every flag set so
            // far, not only this one.
            eventBus.postDirect(new FirebasePerformanceEvents.IColdStartState() {
                @Override
                public ColdStartTraceState getState() {
                    return ColdStartTraceState.INSTANCE;
                }
            });
        } else {
            switch (traceType) {
                case SPOTLIGHT:
                    WarmStartTraceState.setSpotLightFinished(true);
                    break;
                case VISITOR:
                    WarmStartTraceState.setVisitorFinished(true);
                    break;
                case SECTION_API:
                    WarmStartTraceState.setPaymentAndCommerceFinished(true);
                    break;
                default:
                    break;
            }
            eventBus.postDirect(new FirebasePerformanceEvents.IWarmStartState() {
                @Override
                public WarmStartTraceState getState() {
                    return WarmStartTraceState.INSTANCE;
                }
            });
        }
    }

    /**
     * Replaces, rather than appends to, the cached feeds; getFeeds must return a non-null list for
     * addAll.
     */
    @Subscribe
    public void onActivityFeedInUserInfo(IFeedInUserInfoEvent eventBusEvent) {
        Log.debug(TAG, "onActivityFeedInUserInfo");
        activityFeeds.clear();
        activityFeeds.addAll(eventBusEvent.getFeeds());
    }

    /**
     * Relays the engine failure; the message is read from the engine event each time a subscriber
     * calls getMessage.
     */
    @Subscribe
    public void onActivityFeedManagerFailure(final IFeedFailureEngineEvent eventBusEvent) {
        Log.debug(TAG, "onActivityFeedManagerFailure");
        eventBus.postDirect(new IFeedFailureEvent() {
            @Override
            public String getMessage() {
                return eventBusEvent.getMessage();
            }
        });
    }

    /**
     * Passes the engine's feed list through as is, without touching the activityFeeds cache.
     */
    @Subscribe
    public void onActivityFeedManagerSuccess(final IFeedSuccessEngineEvent eventBusEvent) {
        Log.debug(TAG, "onActivityFeedManagerSuccess");
        eventBus.postDirect(new IFeedSuccessEvent() {
            @Override
            public List<Feed> getFeeds() {
                return eventBusEvent.getFeeds();
            }
        });
    }

    @Subscribe
    public void onCarouselDataFailure(final ICarouselDataFailedEngineEvent eventBusEvent) {
        Log.debug(TAG, "onCardAndNoticeFailure");
        eventBus.postDirect(new ICarouselDataFailedManagerEvent() {
            @NonNull
            @Override
            public String getErrorMessage() {
                return eventBusEvent.getErrorMessage();
            }
        });
    }

    /**
     * Processing is handed to the executor; no manager event is posted directly from this handler.
     */
    @Subscribe
    public void onCarouselDataSuccess(final ICarouselDataSuccessEngineEvent eventBusEvent) {
        Log.debug(TAG, "onCarouselDataSuccess");
        executor.execute(new com.google.common.util.concurrent.SwitchRunnable(24, this, eventBusEvent));
    }

    /**
     * Clearing work runs on the executor; the launch pad handler below queues the same task type
     * with the other argument.
     */
    @Subscribe
    public void onClearCarouselDataEvent(IClearCarouselDataEvent event) {
        Log.debug(TAG, "onClearCarouselDataEvent");
        executor.execute(new DashboardRefreshTask(this, 0));
    }

    @Subscribe
    public void onClearLaunchPadDataEvent(IClearLaunchPadDataEvent event) {
        Log.debug(TAG, "onClearLaunchPadDataEvent");
        executor.execute(new DashboardRefreshTask(this, 1));
    }

    @Subscribe
    public void onEducationCardEngineFailure(final IEducationCardEngineFailure eventBusEvent) {
        Log.debug(TAG, "onEducationCardEngineFailure");
        eventBus.postDirect(new IEducationCardManagerFailure() {
            @Override
            public String getMessage() {
                return eventBusEvent.getMessage();
            }
        });
    }

    /**
     * Forwards the education cards from the engine event unchanged and without caching them.
     */
    @Subscribe
    public void onEducationCardEngineSuccess(final IEducationCardEngineSuccess eventBusEvent) {
        Log.debug(TAG, "onEducationCardEngineSuccess");
        eventBus.postDirect(new IEducationCardManagerSuccess() {
            @Override
            public List<Feed> getEducationCard() {
                return eventBusEvent.getEducationCard();
            }
        });
    }

    /**
     * A failed exclusion list only logs; nothing is posted to subscribers.
     */
    @Subscribe
    public void onExclusionListFailure(final IExclusionUrlEngineFailureEvent eventBusEvent) {
        Log.debug(TAG, "onHomeStaticDataFailure");
    }

    /**
     * Success work runs on the executor and nothing is posted from here.
     */
    @Subscribe
    public void onExclusionListSuccess(final IExclusionUrlEngineSuccessEvent eventBusEvent) {
        Log.debug(TAG, "onHomeStaticDataSuccess");
        executor.execute(new com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable(5, eventBusEvent));
    }

    @Subscribe
    public void onHomeStaticDataFailure(final IHomeStaticDataEngineFailureEvent eventBusEvent) {
        Log.debug(TAG, "onHomeStaticDataFailure");
        this.eventBus.postDirect(new IHomeStaticDataManagerFailureEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return eventBusEvent.getMessage();
            }
        });
    }

    /**
     * The success event is posted right away, while the queued background task may not have run
     * yet.
     */
    @Subscribe
    public void onHomeStaticDataSuccess(final IHomeStaticDataEngineSuccessEvent eventBusEvent) {
        Log.debug(TAG, "onHomeStaticDataSuccess");
        executor.execute(new com.google.common.util.concurrent.SwitchRunnable(22, this, eventBusEvent));
        this.eventBus.postDirect(new IHomeStaticDataManagerSuccessEvent() {
            @Override
            public List<StaticData> getStaticData() {
                // Any failure, including a null payload turned into NullPointerException by
                // requireNonNull, is logged and yields null, so subscribers never get an exception
                // from this getter.
                try {
                    HomeStaticData staticData = eventBusEvent.getStaticData();
                    Objects.requireNonNull(staticData);
                    return staticData.getStaticData();
                } catch (Exception e) {
                    Log.debug(TAG, "getStaticData: ERROR: " + e.getMessage());
                    return null;
                }
            }
        });
    }

    @Subscribe
    public void onHouseholdDetailsManagerFailure(final IHouseholdDetailsFailureEngineEvent engineEvent) {
        Log.debug(TAG, "onHouseholdDetailsManagerFailure");
        eventBus.postDirect(new IHouseholdDetailsFailureManagerEvent() {
            @Override
            public String getMessage() {
                return engineEvent.getMessage();
            }
        });
    }

    /**
     * The database write is queued and the event posted without waiting for it; the household must
     * be non-null for the write.
     */
    @Subscribe
    public void onHouseholdDetailsManagerSuccess(final IHouseholdDetailsSuccessEngineEvent engineEvent) {
        Log.debug(TAG, "onHouseholdDetailsManagerSuccess");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.storeHouseholdData(engineEvent.getHousehold().getFlatid(), engineEvent.getHousehold());
            }
        });
        eventBus.postDirect(new IHouseholdDetailsSuccessManagerEvent() {
            @Override
            public Household getHousehold() {
                return engineEvent.getHousehold();
            }
        });
    }

    @Subscribe
    public void onInAppUpdateInfoSuccess(final IInAppUpdateInfoSuccessEngineEvent engineEvent) {
        Log.debug(TAG, "onInAppUpdateInfoSuccess");
        eventBus.postDirect(new IInAppUpdateInfoSuccessManagerEvent() {
            @Nullable
            @Override
            public InAppUpdateInfo getInAppUpdateInfo() {
                return engineEvent.getInAppUpdateInfo();
            }
        });
    }

    @Subscribe
    public void onMEFeedManagerSuccess(final IMEFeedSuccessEngineEvent eventBusEvent) {
        Log.debug(TAG, "onMEFeedManagerSuccess");
        eventBus.postDirect(new IMEFeedSuccessEvent() {
            @Override
            public List<Feed> getFeeds() {
                return eventBusEvent.getFeeds();
            }
        });
    }

    @Subscribe
    public void onMeActivityFeedManagerFailure(final IMeFeedFailureEngineEvent eventBusEvent) {
        Log.debug(TAG, "onActivityFeedManagerFailure");
        eventBus.postDirect(new IMeFeedFailureEvent() {
            @Override
            public String getMessage() {
                return eventBusEvent.getMessage();
            }
        });
    }

    /**
     * Ends the cold start section trace before the error is forwarded, so a failed call still
     * counts as finished.
     */
    @Subscribe
    public void onSectionHSEngineFailure(final ISectionHSEngineEvent eventBusEvent) {
        finishTrace(true, TraceType.SECTION_API);
        eventBus.postDirect(new ISectionHSManagerEvent() {
            @NonNull
            @Override
            public String getErrorMessage() {
                return eventBusEvent.getErrorMessage();
            }
        });
    }

    /**
     * Queues background work, finishes the cold start section trace and forwards the section data
     * in that order, without waiting for the queued work.
     */
    @Subscribe
    public void onSectionHSEngineSuccess(final ISectionHSSuccessEngineEvent eventBusEvent) {
        executor.execute(new com.google.common.util.concurrent.SwitchRunnable(23, this, eventBusEvent));
        finishTrace(true, TraceType.SECTION_API);
        eventBus.postDirect(new ISectionHSSuccessManagerEvent() {
            @Nullable
            @Override
            public SectionData getSectionData() {
                return eventBusEvent.getSectionData();
            }
        });
    }

    /**
     * Read-modify-write on the executor: the stored status for the flat is loaded, its expiry and
     * uuid replaced from the event, saved, and then posted. getSmartAccessStatus must return a
     * non-null status for that flat.
     */
    @Subscribe
    public void onSmartAccessTokenReceivedEvent(final ISmartAccessEngineEvent smartAccessEngineEvent) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SmartAccessStatus smartAccessStatus = dbController.getSmartAccessStatus(smartAccessEngineEvent.getFlatId());
                smartAccessStatus.setExpireTime(smartAccessEngineEvent.getExpiryTime());
                smartAccessStatus.setUuid(smartAccessEngineEvent.getUuid());
                dbController.storeSmartAccess(smartAccessStatus);
                eventBus.post(new ISmartAccessEvent() {
                    @Override
                    public SmartAccessStatus getSmartAccessStatus() {
                        return smartAccessStatus;
                    }
                });
            }
        });
    }

    /**
     * Fields are assigned before register so that handlers invoked after registration never see
     * null controllers, bus or executor; the engine starts only after this manager is listening.
     */
    @Override
    public final void onStart() {
        Log.debug(TAG, "onStart");
        dbController = DashboardDbController.getInstance();
        homeDbController = HomeDbController.getInstance();
        eventBus = EventbusImpl.INSTANCE;
        executor = BusinessExecutor.INSTANCE;
        eventBus.register(this);
        engine.onStart();
        // Makes sure the device uuid handler is initialised
        DeviceUuidHandler.instance.getClass();
    }

    /**
     * Forwards with post rather than postDirect, like the unread notice count handler below.
     */
    @Subscribe
    public void onUnreadChatCountSuccess(final IUnreadChatCountAndMissedCallsEngineSuccess engineEvent) {
        eventBus.post(new IUnreadChatMissedCallsCountManagerSuccess() {
            @Override
            public ChatAndMissedCallsCountEntity getUnreadChatAndMissedCallsCount() {
                return engineEvent.getUnreadChatAndMissedCallsCount();
            }
        });
    }

    @Subscribe
    public void onUnreadNoticesCountSuccess(final IUnreadNoticeCountEngineSuccess engineEvent) {
        eventBus.post(new IUnreadNoticeCountManagerSuccess() {
            @Override
            public UnreadNoticeCountModel getUnreadNoticesCountModel() {
                return engineEvent.getUnreadNoticesCountModel();
            }
        });
    }

    /**
     * Copies the flats into a new list so the queued task works on its own list; getFlats must be
     * non-null.
     */
    @Subscribe
    public void onUserInfoSuccess(IUserInfoEvent event) {
        Log.debug(TAG, "onUserInfoSuccess");
        ArrayList<com.selrivo.user.modules.flats.entity.Flat> households = new ArrayList<>();
        households.addAll(event.getFlats());
        executor.execute(new com.google.common.util.concurrent.SwitchRunnable(20, this, households));
    }

    /**
     * A failed visitor call still finishes the cold start visitor trace.
     */
    @Subscribe
    public void onVisitorsDataFailure(final IVisitorsDataFailedEngineEvent eventBusEvent) {
        Log.debug(TAG, "onVisitorsDataFailure");
        finishTrace(true, TraceType.VISITOR);
        eventBus.postDirect(new IVisitorsDataFailedManagerEvent() {
            @Override
            public String getErrorMessage() {
                return eventBusEvent.getErrorMessage();
            }
        });
    }

    /**
     * Unlike most handlers, the store or clear runs on the subscriber's thread before the event is
     * posted. The argument orders differ: store takes data, flat id, user id; clear takes user id,
     * flat id.
     */
    @Subscribe
    public void onVisitorsDataSuccess(final IVisitorsDataSuccessEngineEvent eventBusEvent) {
        Log.debug(TAG, "onVisitorsDataSuccess");
        if (eventBusEvent.getVisitorsData() != null) {
            homeDbController.storeVisitorData(eventBusEvent.getVisitorsData(),
                    eventBusEvent.getFlatId(), eventBusEvent.getUserId());
        } else {
            homeDbController.clearVisitorDataOfFlat(eventBusEvent.getUserId(), eventBusEvent.getFlatId());
        }
        finishTrace(true, TraceType.VISITOR);
        eventBus.postDirect(new IVisitorsDataSuccessManagerEvent() {
            @Override
            public VisitorsData getVisitorsData() {
                return eventBusEvent.getVisitorsData();
            }
        });
    }

    /**
     * A failed widget call finishes the cold start spotlight trace before the error is forwarded.
     */
    @Subscribe
    public void onWidgetDataFailure(final ILaunchPadFailedEngineEvent eventBusEvent) {
        Log.debug(TAG, "onWidgetDataFailure");
        finishTrace(true, TraceType.SPOTLIGHT);
        eventBus.postDirect(new IWidgetDataFailedManagerEvent() {
            @NonNull
            @Override
            public String getErrorMessage() {
                return eventBusEvent.getErrorMessage();
            }
        });
    }

    /**
     * The trace is finished right after queuing, before the background task has run; no manager
     * event is posted from here.
     */
    @Subscribe
    public void onWidgetDataSuccess(final IWidgetDataSuccessEngineEvent eventBusEvent) {
        Log.debug(TAG, "onWidgetDataSuccess");
        executor.execute(new com.google.common.util.concurrent.SwitchRunnable(21, this, eventBusEvent));
        finishTrace(true, TraceType.SPOTLIGHT);
    }

}
