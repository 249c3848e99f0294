/*
 * Stands between a HelpServicesEngine and the rest of the app for the help-services module. Once
 * onStart registers it on the shared event bus, each engine result event, success or failure, is
 * wrapped in a matching manager event and re-posted with postDirect. Each wrapper's getters
 * delegate back to the engine event. A few request methods forward to the engine using the current
 * userProfile, which the profile callbacks set and onStop clears. Local cache work for recent UPI
 * ids and transactions runs on the business executor against HelpServicesDbController, and the two
 * cache reads announce their results with eventBus.post. onStart must run before any request,
 * cache call or relay, because the bus, executor and database controller fields stay null until
 * then.
 */
package com.selrivo.user.modules.helpservices.manager;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.common.interfaces.business.IManager;
import com.selrivo.user.modules.helpservices.engine.HelpServicesEngine;
import com.selrivo.user.modules.helpservices.engine.ReportReviewMessageEvent;
import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.HelpServicesDbController;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.entity.PaymentEntityItem;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.entity.UpiIds;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.entity.VisitLog;
import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IAuthOtpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthOtpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent;
import com.selrivo.user.modules.helpservices.events.ICovidDataFailureManagerEvent;
import com.selrivo.user.modules.helpservices.events.ICovidDataSuccessEngineEvent;
import com.selrivo.user.modules.helpservices.events.ICovidDataSuccessManagerEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureManagerEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressSuccessEngineEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressSuccessManagerEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IEditRatingEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IEditRatingManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IEditRatingManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetAllTransManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetAllTransManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetInItPaymentEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetInItPaymentManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetInitPaymentEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetInitPaymentManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetRecentTransactionsSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetRecentUpiIdsSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureManagerEvent;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessEngineEvent;
import com.selrivo.user.modules.helpservices.events.INumberIsCorrectSuccessManagerEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureManagerEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessEngineEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateNumberSuccessManagerEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.ui.SetAddressData;
import com.selrivo.user.modules.helpservices.ui.TemperatureRecordData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HelpServicesManager implements IHelpServicesManager, IManager {

    /**
     * Log tag passed to every Log.debug call in this class.
     */
    private static final String TAG =  "HelpServicesManager";

    /**
     * Shared instance created when the class loads. INSTANCE is a second name for this same
     * object, so state set through one name is visible through the other.
     */
    public static final HelpServicesManager instance = new HelpServicesManager();
    public static final HelpServicesManager INSTANCE = instance;


    /**
     * Created once in the constructor and never replaced. onStart passes it the bus and the filter
     * factory, and the engine event types handled below are what this class relays.
     */
    public final HelpServicesEngine engine;
    /** The same engine, under the names the view models and tasks use. */
    public final HelpServicesEngine networkManager;
    /**
     * Third name for engine. engine, networkManager and staffV2Engine are final and all hold one
     * object, so requests through any of them share that engine's state.
     */
    public final HelpServicesEngine staffV2Engine;
    /**
     * Null until onStart assigns EventbusImpl.instance. Every relay handler and both cache reads
     * post through it.
     */
    public EventbusImpl eventBus;
    /**
     * Null until onStart. The cache methods queue their work on it, so calling them earlier throws
     * NullPointerException on the caller's thread.
     */
    public BusinessExecutor businessExecutor;
    /**
     * Assigned last in onStart. The cache methods use it only inside tasks queued on
     * businessExecutor, while clearAll in onStop runs on the caller's thread.
     */
    public HelpServicesDbController dbController;
    /**
     * Current user, set by onUserProfileLoaded and onUserProfileUpdated and cleared by onStop.
     * hireDailyHelp and setDailyHelpAddress dereference it with no null check, and editRating
     * hands it to the engine as is.
     */
    public UserProfile userProfile;

    /**
     * The constructor is public, so code may still build further managers, each with its own
     * engine and none registered on the bus until its own onStart runs.
     */
    public HelpServicesManager() {
        engine = new HelpServicesEngine();
        // The engine fields are final, so they must be assigned here. Both aliases take the same
        // reference instead of creating new engines.
        networkManager = engine;
        staffV2Engine = engine;
    }

    /**
     * Wires the manager up for one lifecycle: shared singletons first, then bus registration, then
     * engine start, then the database controller.
     */
    @Override
    public final void onStart() {
        Log.debug(TAG, "onStart");
        // The bus and executor are assigned before register and engine.onStart, since both of
        // those use eventBus. Reversing the order would hand the engine a null bus.
        eventBus = EventbusImpl.instance;
        businessExecutor = BusinessExecutor.instance;
        // Registering makes every @Subscribe method below live. From here on, engine events posted
        // on this bus reach the relay handlers.
        eventBus.register(this);
        // The engine receives the same bus this manager listens on, together with the shared
        // FilterFactory instance.
        engine.onStart(eventBus, FilterFactory.instance);
        // Fetched last, so if the engine's start throws, dbController is the one field still null
        // and onStop's clearAll would fail.
        dbController = HelpServicesDbController.getInstance();
    }

    /**
     * Relays a loaded help profile. The wrapper calls event.getHelpProile() each time
     * getHelpProfile() is read, so it reflects the engine event at read time and adds no
     * processing of its own.
     */
    @Subscribe
    public void onGetHelpProfileEngineSuccess(IGetHelpProfileEngineSuccessEvent event) {
        Log.debug(TAG, "onGetHelpProfileEngineSuccess");
        IGetHelpProfileManagerSuccessEvent successEvent = new IGetHelpProfileManagerSuccessEvent() {
            @Override
            public HelpProfilePojo getHelpProfile() {
                return event.getHelpProile();
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * Failure relay for the profile request. The message is read from the engine event whenever a
     * subscriber calls getMessage().
     */
    @Subscribe
    public void onGetHelpProfileEngineFailure(IGetHelpProfileEngineFailureEvent event) {
        Log.debug(TAG, "onGetHelpProfileEngineFailure");
        IGetHelpProfileManagerFailureEvent failureEvent = new IGetHelpProfileManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }


    /**
     * Expands each VisitDetail's in and out times into separate VisitLog entries before relaying.
     * The Attendance object itself is passed through untouched.
     */
    @Subscribe
    public void onGetHelpAttendanceEngineSuccess(IGetHelpAttendanceEngineSuccessEvent event) {
        Log.debug(TAG, "onGetHelpAttendanceEngineSuccess");
        // Built once and returned by the wrapper on every call, so all subscribers share this one
        // list. A null getCurrentVisitDetails() leaves the list empty, but the success event is
        // still posted.
        final List<VisitLog> visitLogs = new ArrayList<>();
        if (event.getCurrentVisitDetails() != null) {
            for (VisitDetail visitDetail : event.getCurrentVisitDetails()) {
                // An in time becomes a log with inout 1, and an out time one with inout 0. A
                // detail with both yields two entries, in first. Example: inTime "900" and outTime
                // "1500" give [inout 1, 900] then [inout 0, 1500]; with outTime null only the
                // first is added.
                if (visitDetail.getInTime() != null){
                    VisitLog visitLog = new VisitLog();
                    visitLog.setInout(1);
                    // Long.parseLong throws NumberFormatException on a non-numeric or empty
                    // string. That aborts the handler before any success event is posted.
                    visitLog.setTimestamp(Long.parseLong(visitDetail.getInTime()));
                    visitLogs.add(visitLog);
                }
                // Checked independently of the in time, so a detail with only an out time still
                // yields a single log with inout 0.
                if (visitDetail.getOutTime() != null){
                    VisitLog visitLog = new VisitLog();
                    visitLog.setInout(0);
                    visitLog.setTimestamp(Long.parseLong(visitDetail.getOutTime()));
                    visitLogs.add(visitLog);
                }
            }
        }
        IGetHelpAttendanceManagerSuccessEvent successEvent = new IGetHelpAttendanceManagerSuccessEvent() {
            @Override
            public Attendance getAttendance() {
                return event.getAttendance();
            }

            @Override
            public List<VisitLog> getCurrentVisitDetails() {
                return visitLogs;
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * On this engine event type the failure text comes from getString() rather than getMessage(),
     * and the wrapper exposes it as getMessage().
     */
    @Subscribe
    public void onGetHelpAttendanceEngineFailure(IGetHelpAttendanceEngineFailureEvent event) {
        Log.debug(TAG, "onGetHelpAttendanceEngineFailure");
        IGetHelpAttendanceManagerFailureEvent failureEvent = new IGetHelpAttendanceManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getString();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Needs a non-null userProfile; the user id and active flat are taken from it at call time.
     * The request goes to engine.hireDailyHelp, which sends date as dhdate and dailyHelpId under
     * the field named idField.
     */
    public final void hireDailyHelp(String date, String dailyHelpId, String idField) {
        Log.debug(TAG, "getHelpProfile");
        // userProfile is dereferenced twice before the engine sees anything. A missing profile
        // therefore fails on the caller's thread, and no hire failure event is posted for it.
        engine.hireDailyHelp(userProfile.getUserid(),
                              userProfile.getActiveFlat(),
                              date, dailyHelpId, idField);
    }

    /**
     * The empty anonymous body compiles only because the manager success interface declares no
     * abstract methods. The relayed event carries nothing from the engine event beyond the fact of
     * success.
     */
    @Subscribe
    public void onHireDailyHelpEngineSuccess(IHireDailyHelpEngineSuccessEvent event) {
        Log.debug(TAG, "onGetHelpProfileEngineSuccess");
        IHireDailyHelpManagerSuccessEvent successEvent = new IHireDailyHelpManagerSuccessEvent() {
        };
        eventBus.postDirect(successEvent);
    }

    @Subscribe
    public void onHireDailyHelpEngineFailure(IHireDailyHelpEngineFailureEvent event) {
        Log.debug(TAG, "onGetHelpProfileEngineFailure");
        IHireDailyHelpManagerFailureEvent failureEvent = new IHireDailyHelpManagerFailureEvent() {
            @Override
            public String getMessage() {
                // Logged on every getMessage() call, so a subscriber that reads the message twice
                // also logs it twice.
                Log.debug(TAG, "messaeg: " + event.getMessage());
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Empty relay like hire success: subscribers learn only that deactivation succeeded.
     */
    @Subscribe
    public void onDeactivateDailyHelpServiceEngineSuccess(IDeactivateDailyHelpEngineSuccessEvent event) {
        Log.debug(TAG, "onDeactivateDailyHelpServiceEngineSuccess");
        IDeactivateDailyHelpManagerSuccessEvent successEvent = new IDeactivateDailyHelpManagerSuccessEvent() {
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * Relays a deactivation failure. The message is read from the engine event on each call.
     */
    @Subscribe
    public void onDeactivateDailyHelpServiceEngineFailure(IDeactivateDailyHelpEngineFailureEvent event) {
        Log.debug(TAG, "onDeactivateDailyHelpServiceEngineFailure");
        IDeactivateDailyHelpManagerFailureEvent successEvent = new IDeactivateDailyHelpManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * Unlike hireDailyHelp, the whole userProfile object goes to the engine without being read
     * here. A null profile is therefore handled, or not, inside HelpServicesEngine.editRating. The
     * four int ratings keep the order in which they arrive.
     */
    public final void editRating( String comment,  String rate,  String dailyHelpId, int punctualRating, int regularRating, int serviceRating, int attitudeRating) {
        Log.debug(TAG, "editRating");
        engine.editRating(comment, rate, dailyHelpId, userProfile, punctualRating, regularRating, serviceRating, attitudeRating);
    }

    /**
     * Empty relay: no rating data comes back to subscribers, only the success signal.
     */
    @Subscribe
    public void onEditRatingEngineSuccess(IEditRatingEngineSuccessEvent event) {
        Log.debug(TAG, "onEditRatingEngineSuccess");
        IEditRatingManagerSuccessEvent successEvent = new IEditRatingManagerSuccessEvent() {
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * The failure text comes from getString() on this engine event type.
     */
    @Subscribe
    public void onEditRatingEngineFailure(IEditRatingEngineFailureEvent event) {
        Log.debug(TAG, "onEditRatingEngineFailure");
        IEditRatingManagerFailureEvent failureEvent = new IEditRatingManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getString();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Relays the full transaction list with no filtering. The wrapper calls event.getAllTrans()
     * each time its own getAllTrans() is read.
     */
    @Subscribe
    public void getAllTransSuccessEvent(IGetAllTransEngineSuccessEvent event) {
        Log.debug(TAG, "getAllTransSuccessEvent");
        IGetAllTransManagerSuccessEvent successEvent = new IGetAllTransManagerSuccessEvent() {
            @Override
            public List<PaymentItem> getAllTrans() {
                return event.getAllTrans();
            }
        };
        eventBus.postDirect(successEvent);
    }

    @Subscribe
    public void getAllTransFailureEvent(IGetAllTransEngineFailureEvent event) {
        Log.debug(TAG, "getAllTransFailureEvent");
        IGetAllTransManagerFailureEvent failureEvent = new IGetAllTransManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Daily transactions use the same PaymentItem list and the same getter name, getAllTrans(), as
     * the all-transactions relay. Subscribers can tell the two apart only by event type.
     */
    @Subscribe
    public void getDailyTransSuccessEvent(IGetDailyTransEngineSuccessEvent event) {
        Log.debug(TAG, "getDailyTransSuccessEvent");
        IGetDailyTransManagerSuccessEvent successEvent = new IGetDailyTransManagerSuccessEvent() {
            @Override
            public List<PaymentItem> getAllTrans() {
                return event.getAllTrans();
            }
        };
        eventBus.postDirect(successEvent);
    }

    @Subscribe
    public void getDailyTransFailureEvent(IGetDailyTransEngineFailureEvent event) {
        Log.debug(TAG, "getDailyTransFailureEvent");
        IGetDailyTransManagerFailureEvent failureEvent = new IGetDailyTransManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Runs the query off the caller's thread on businessExecutor and passes hint through to the
     * database controller. Whenever the query returns, it posts IGetRecentUpiIdsSuccessEvent with
     * that list. There is no failure event, so an exception in the query produces no event at all.
     */
    public final void getRecentUpiIds(final String hint) {
        Log.debug(TAG, "getRecentUpiIdList");
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<UpiIds> upiIdsList =  dbController.getRecentUpiIds(hint);
                // Uses post rather than postDirect, unlike the relay handlers. The list is held in
                // a final local so the anonymous event can return it.
                eventBus.post( new IGetRecentUpiIdsSuccessEvent() {
                    @Override
                    public  List<UpiIds> getRecentUpiIds() {
                        return upiIdsList;
                    }
                });
            }
        });

    }

    /**
     * Looks up a single cached PaymentEntityItem on the executor thread and answers through the
     * bus, not through a return value.
     */
    public final void getRecentTransaction() {
        Log.debug(TAG, "getRecentTransaction");
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final PaymentEntityItem recentTransactions =  dbController.getRecentTransaction();
                // No event is posted when nothing is cached. A caller waiting for
                // IGetRecentTransactionsSuccessEvent therefore gets no answer at all for an empty
                // cache.
                if (recentTransactions !=null) {
                    eventBus.post (new IGetRecentTransactionsSuccessEvent() {
                        @Override
                        public PaymentEntityItem getRecentTransactions() {
                            return recentTransactions;
                        }
                    });
                }
            }
        });

    }

    /**
     * Removes cached rows for uuid on the executor. This method itself posts nothing; the
     * IDeleteTransStatus handlers below relay engine events instead.
     */
    public final void deleteTransactions(final String uuid) {
        Log.debug(TAG, "deleteTransactions: ");
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.deleteTransactions(uuid);
            }
        });

    }

    /**
     * Relays the id of the transaction that the engine event reports.
     */
    @Subscribe
    public void deleteTransSuccessEvent(IDeleteTransStatusEngineSuccessEvent event) {
        Log.debug(TAG, "deleteTransSuccessEvent: ");
        IDeleteTransStatusManagerSuccessEvent setSuccessEvent = new IDeleteTransStatusManagerSuccessEvent() {
            @Override
            public String transactionId() {
                return event.transactionId();
            }
        };
        eventBus.postDirect(setSuccessEvent);
    }

    @Subscribe
    public void deleteTransFailureEvent(IDeleteTransStatusEngineFailureEvent event) {
        Log.debug(TAG, "deleteTransFailureEvent");
        IDeleteTransStatusManagerFailureEvent setFailureEvent = new IDeleteTransStatusManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(setFailureEvent);
    }

    /**
     * Fire-and-forget write on the executor with no success or failure event. The upiIds object is
     * read when the task runs, so changes the caller makes to it in the meantime can end up
     * stored.
     */
    public final void saveRecentUpiIds(final UpiIds upiIds) {
        Log.debug(TAG, "saveRecentUpiIds");
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.storeRecentUpiIds(upiIds);
            }
        });
    }

    /**
     * Same fire-and-forget pattern for a transaction cache entry. Whether it lands before a later
     * getRecentTransaction query depends on how businessExecutor orders its tasks, which this
     * class does not control.
     */
    public final void saveTransactions(final PaymentEntityItem cacheData) {
        Log.debug(TAG, "saveTrasactions: ");
        businessExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dbController.storeTransactions( cacheData);
            }
        });
    }

    /**
     * Relays the PaymentItem from payment initialisation under the getter name getEvent().
     */
    @Subscribe
    public void initPaymentSuccessEvent(IGetInItPaymentEngineSuccessEvent event) {
        Log.debug(TAG, "initPaymentSuccessEvent: ");
        IGetInItPaymentManagerSuccessEvent setSuccessEvent = new IGetInItPaymentManagerSuccessEvent() {
            @Override
            public PaymentItem getEvent() {
                return event.getEvent();
            }
        };
        eventBus.postDirect(setSuccessEvent);
    }

    /**
     * Failure relay for payment initialisation. The message is read from the engine event on each
     * call.
     */
    @Subscribe
    public void initPaymentFailureEvent(IGetInitPaymentEngineFailureEvent event) {
        Log.debug(TAG, "initPaymentFailureEvent");
        IGetInitPaymentManagerFailureEvent setFailureEvent = new IGetInitPaymentManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(setFailureEvent);
    }

    /**
     * Empty relay: a status update reports only success, with no data.
     */
    @Subscribe
    public void updateTransStatusSuccessEvent(IUpdateTransStatusEngineSuccessEvent event) {
        Log.debug(TAG, "updateTransStatusSuccessEvent: ");
        IUpdateTransStatusManagerSuccessEvent setSuccessEvent = new IUpdateTransStatusManagerSuccessEvent() {

        };
        eventBus.postDirect(setSuccessEvent);
    }

    /**
     * Failure relay for the status update, passing the engine message through.
     */
    @Subscribe
    public void updateTransStatusFailureEvent(IUpdateTransStatusEngineFailureEvent event) {
        Log.debug(TAG, "updateTransStatusFailureEvent");
        IUpdateTransStatusManagerFailureEvent setFailureEvent = new IUpdateTransStatusManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(setFailureEvent);
    }

    /**
     * Only logs. Configuration changes have no effect on this manager.
     */
    @Override
    public final void onAppConfigUpdated(AppConfig appConfig) {
        Log.debug(TAG, "onAppConfigUpdated");

    }

    /**
     * After this runs, userProfile is null, so hireDailyHelp, editRating and
     * setDailyHelpAddress throw NullPointerException until onUserProfileLoaded or
     * onUserProfileUpdated sets it again. The manager stays registered on the bus, so engine
     * events arriving later are still relayed. Cache tasks already queued on the executor may run
     * after clearAll().
     */
    @Override
    public final void onStop() {
        Log.debug(TAG, "onAuthenticationLost");
        userProfile = null;
        // clearAll runs directly on the calling thread, unlike the cache reads and writes that go
        // through businessExecutor. It also relies on onStart having set dbController.
        dbController.clearAll();
    }

    /**
     * Replaces the profile reference with no null check. Passing null has the same effect on
     * requests as onStop, but without clearing the cache.
     */
    @Override
    public final void onUserProfileUpdated(UserProfile userProfile) {
        Log.debug(TAG, "onUserProfileUpdated");
        this.userProfile =  userProfile;
    }

    /**
     * Same assignment as onUserProfileUpdated. The two callbacks differ only in their log text.
     */
    @Override
    public final void onUserProfileLoaded(UserProfile userProfile)  {
        Log.debug(TAG, "onAuthenticated");
        this.userProfile = userProfile;
    }

    /**
     * For a ReportReviewMessageEvent, code 1 is the one value relayed as success, so this failure
     * handler drops it. Any other failure event type is relayed every time.
     */
    @Subscribe
    public void onReportReviewFailure(IReportReviewEngineFailureEvent event) {
        if (event instanceof ReportReviewMessageEvent && ((ReportReviewMessageEvent) event).code == 1) {
            return;
        }
        IReportReviewManagerFailureEvent eventLocal =  new IReportReviewManagerFailureEvent() {
            @NonNull
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Mirror of the failure filter: a ReportReviewMessageEvent is relayed here only when its code
     * is 1. Example: code 1 posts a manager success and is ignored by the failure handler, while
     * code 0 does the reverse. An object that reaches both handlers therefore yields exactly one
     * manager event.
     */
    @Subscribe
    public void onReportReviewSuccess(IReportReviewEngineSuccessEvent event) {
        if (event instanceof ReportReviewMessageEvent && ((ReportReviewMessageEvent) event).code != 1) {
            return;
        }
        IReportReviewManagerSuccessEvent eventLocal =  new IReportReviewManagerSuccessEvent() {
            @NonNull
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Sends the new contact and address details to engine.verifyNewContactOtp2, together with the
     * user id and active flat. Unlike the other requests it logs nothing, and a null userProfile
     * throws before the engine is reached.
     */
    public final void setDailyHelpAddress(String name, String mobileNumber, String address, String building, String houseNumber, String residenceItemId) {
        engine.verifyNewContactOtp2(userProfile.getUserid(), userProfile.getActiveFlat(), name, mobileNumber, address, building, houseNumber, residenceItemId);
    }

    @Subscribe
    public void onSetDailyHelpAddressFailure(IDailyHelpSetAddressFailureEngineEvent event) {
        IDailyHelpSetAddressFailureManagerEvent eventLocal =  new IDailyHelpSetAddressFailureManagerEvent() {
            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Passes the engine's SetAddressData through unchanged.
     */
    @Subscribe
    public void onSetDailyHelpAddressSuccess(IDailyHelpSetAddressSuccessEngineEvent event) {
        IDailyHelpSetAddressSuccessManagerEvent eventLocal =  new IDailyHelpSetAddressSuccessManagerEvent() {
            @Override
            public SetAddressData getDailyHelpSetAddressDetails() {
                return event.getDailyHelpSetAddressDetails();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * On this failure path getBaseResponseModel() returns a String, while the matching success
     * relay returns a BaseResponseModel. Subscribers must not treat the two getters alike.
     */
    @Subscribe
    public void onupdateTimeSlotsFailure(IUpdateTimeSlotEngineFailureEvent event) {
        IUpdateTimeSlotManagerFailureEvent eventLocal =  new IUpdateTimeSlotManagerFailureEvent() {
            @Override
            public String getBaseResponseModel() {
                return event.getBaseResponseModel();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Passes the engine's BaseResponseModel for a time-slot update straight through.
     */
    @Subscribe
    public void onupdateTimeSlotsSuccess(IUpdateTimeSlotEngineSuccessEvent event) {
        IUpdateTimeSlotManagerSuccessEvent eventLocal =  new IUpdateTimeSlotManagerSuccessEvent() {
            @Override
            public BaseResponseModel getBaseResponseModel() {
                return event.getBaseResponseModel();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Same String-versus-BaseResponseModel split as the time-slot relays, here for number
     * verification.
     */
    @Subscribe
    public void onVerifyNumberIsCorrectFailure(INumberIsCorrectFailureEngineEvent event) {
        INumberIsCorrectFailureManagerEvent eventLocal =  new INumberIsCorrectFailureManagerEvent() {
            @Override
            public String getBaseResponseModel() {
                return event.getBaseResponseModel();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Success side of number verification, relaying the BaseResponseModel unchanged.
     */
    @Subscribe
    public void onVerifyNumberIsCorrectSuccess(INumberIsCorrectSuccessEngineEvent event) {
        INumberIsCorrectSuccessManagerEvent eventLocal =  new INumberIsCorrectSuccessManagerEvent() {
            @Override
            public BaseResponseModel getBaseResponseModel() {
                return event.getBaseResponseModel();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Same split for number updates: the failure getter yields a String.
     */
    @Subscribe
    public void onUpdateNumberFailure(IUpdateNumberFailureEngineEvent event) {
        IUpdateNumberFailureManagerEvent eventLocal =  new IUpdateNumberFailureManagerEvent() {
            @Override
            public String getBaseResponseModel() {
                return event.getBaseResponseModel();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * Success side of number updates, passing the BaseResponseModel through.
     */
    @Subscribe
    public void onUpdateNumberSuccess(IUpdateNumberSuccessEngineEvent event) {
        IUpdateNumberSuccessManagerEvent eventLocal =  new IUpdateNumberSuccessManagerEvent() {
            @Override
            public BaseResponseModel getBaseResponseModel() {
                return event.getBaseResponseModel();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    @Subscribe
    public void onCovidDetailFailure(ICovidDataFailureEngineEvent event) {
        ICovidDataFailureManagerEvent eventLocal =  new ICovidDataFailureManagerEvent() {

            @Nullable
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    @Subscribe
    public void onCovidDataSuccess(ICovidDataSuccessEngineEvent event) {
        ICovidDataSuccessManagerEvent eventLocal =  new ICovidDataSuccessManagerEvent() {
            @NotNull
            @Override
            public TemperatureRecordData getCovidDetails() {
                return event.getCovidDetails();
            }
        };
        eventBus.postDirect(eventLocal);
    }

    /**
     * String concatenation calls the event's toString(), so the logged text is whatever the engine
     * event type prints.
     */
    @Subscribe
    public void authOtpFailureEvent(IAuthOtpEngineFailureEvent event) {
        Log.debug(TAG, "authOtpFailureEvent() called with: event = [" + event + "]");
        IAuthOtpManagerFailureEvent failureEvent = new IAuthOtpManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);

    }

    /**
     * Relays the EditProfileAuthResponse for the OTP path unchanged.
     */
    @Subscribe
    public void authOtpSuccessEvent(IAuthOtpEngineSuccessEvent event) {
        Log.debug(TAG, "authOtpSuccessEvent() called with: event = [" + event + "]");
        IAuthOtpManagerSuccessEvent successEvent = new IAuthOtpManagerSuccessEvent() {
            @Override
            public EditProfileAuthResponse getResponse() {
                return event.getResponse();
            }
        };
        eventBus.postDirect(successEvent);

    }

    /**
     * Passcode failure, with the same relay pattern as the OTP failure.
     */
    @Subscribe
    public void authPasscodeFailureEvent(IAuthPasscodeEngineFailureEvent event) {
        Log.debug(TAG, "authPasscodeFailureEvent() called with: event = [" + event + "]");
        IAuthPasscodeManagerFailureEvent failureEvent = new IAuthPasscodeManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);

    }

    /**
     * Returns the same EditProfileAuthResponse type as the OTP success relay. Subscribers tell OTP
     * and passcode results apart only by event type.
     */
    @Subscribe
    public void authPasscodeSuccessEvent(IAuthPasscodeEngineSuccessEvent event) {
        Log.debug(TAG, "authPasscodeFailureEvent() called with: event = [" + event + "]");
        IAuthPasscodeManagerSuccessEvent successEvent = new IAuthPasscodeManagerSuccessEvent() {
            @Override
            public EditProfileAuthResponse getResponse() {
                return event.getResponse();
            }
        };
        eventBus.postDirect(successEvent);

    }

    /**
     * Converts visit details to VisitLogs like the attendance relay, but stops silently when the
     * event or its list is null. In that case no manager event is posted, where the attendance
     * relay would post an empty list.
     */
    @Subscribe
    public void onVisitDetailsEngineSuccess(IDailyHelpVisitDetailsEngineSuccessEvent event) {
        Log.debug(TAG, "onVisitDetailsEngineSuccess");
        // A null event or a null list ends the handler here, before any list is built or event
        // posted.
        if(event == null) return;
        if(event.getVisitDetails() == null)return;
        final List<VisitLog> visitLogs = new ArrayList<>();
        // Same in/out expansion as the attendance handler: inout 1 for an in time and 0 for an out
        // time, in before out within each detail. A Long.parseLong failure aborts the handler
        // before posting.
        for (VisitDetail visitDetail : event.getVisitDetails()) {
            if (visitDetail.getInTime() != null){
                VisitLog visitLog = new VisitLog();
                visitLog.setInout(1);
                visitLog.setTimestamp(Long.parseLong(visitDetail.getInTime()));
                visitLogs.add(visitLog);
            }
            if (visitDetail.getOutTime() != null){
                VisitLog visitLog = new VisitLog();
                visitLog.setInout(0);
                visitLog.setTimestamp(Long.parseLong(visitDetail.getOutTime()));
                visitLogs.add(visitLog);
            }
        }
        // The help id and day timestamp are read from the engine event on each call, while the log
        // list is the one built above.
        IDailyHelpVisitDetailsManagerSuccessEvent successEvent = new IDailyHelpVisitDetailsManagerSuccessEvent() {
            @Override
            public String getDailyHelpId() {
                return event.getDailyHelpId();
            }

            @Override
            public long getDayTimestamp() {
                return event.getDayTimestamp();
            }

            @Override
            public List<VisitLog> getVisitLogs() {
                return visitLogs;
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * Failure relay for visit details, passing the engine message through.
     */
    @Subscribe
    public void onVisitDetialsEngineFailure(IDailyHelpVisitDetailsEngineFailureEvent event) {
        Log.debug(TAG, "onVisitDetialsEngineFailure");
        IDailyHelpVisitDetailsManagerFailureEvent failureEvent = new IDailyHelpVisitDetailsManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }


    /**
     * Empty relay: attendance updates report only success.
     */
    @Subscribe
    public void updateAttendanceSuccessEvent(IUpdateAttendanceEngineSuccessEvent event) {
        Log.debug(TAG, "updateAttendanceSuccessEvent: ");
        IUpdateAttendanceManagerSuccessEvent setSuccessEvent = new IUpdateAttendanceManagerSuccessEvent() {

        };
        eventBus.postDirect(setSuccessEvent);
    }

    /**
     * Failure relay for attendance updates; the message comes from the engine event on each call.
     */
    @Subscribe
    public void updateAttendanceFailureEvent(IUpdateAttendanceEngineFailureEvent event) {
        Log.debug(TAG, "updateTransStatusFailureEvent");
        IUpdateAttendanceManagerFailureEvent setFailureEvent = new IUpdateAttendanceManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(setFailureEvent);
    }

    /**
     * Failure relay for the local services list.
     */
    @Subscribe
    public void onGetLocalServicesListEngineFailure(IGetLocalServicesListEngineFailureEvent event) {
        Log.debug(TAG,"onGetLocalServicesListEngineFailure");
        IGetLocalServicesListManagerFailureEvent failureEvent = new IGetLocalServicesListManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Passes the LocalServicePojo through unchanged.
     */
    @Subscribe
    public void onGetLocalServicesListEngineSuccess(IGetLocalServicesListEngineSuccessEvent event) {
        Log.debug(TAG,"onGetLocalServicesListEngineSuccess");
        IGetLocalServicesListManagerSuccessEvent successEvent = new IGetLocalServicesListManagerSuccessEvent() {
            @Override
            public LocalServicePojo getLocalServicesList() {
                return event.getLocalServicesList();
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * Failure relay for the local helps list.
     */
    @Subscribe
    public void onGetLocalHelpsListEngineFailure(IGetLocalHelpsListEngineFailureEvent event) {
        Log.debug(TAG,"onGetLocalHelpsListEngineFailure");
        IGetLocalHelpsListManagerFailureEvent failureEvent = new IGetLocalHelpsListManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Passes the list of LocalHelpsPojo through unchanged.
     */
    @Subscribe
    public void onGetLocalHelpsListEngineSuccess(IGetLocalHelpsListEngineSuccessEvent event) {
        Log.debug(TAG,"onGetLocalHelpsListEngineSuccess");
        IGetLocalHelpsListManagerSuccessEvent successEvent = new IGetLocalHelpsListManagerSuccessEvent() {
            @Override
            public List<LocalHelpsPojo> getLocalHelps() {
                return event.getLocalHelps();
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * The daily local help relays log nothing, unlike the neighbouring list relays.
     */
    @Subscribe
    public void onGetDailyLocalHelpsListEngineFailure(IGetDailyLocalHelpsListEngineFailureEvent event) {
        IGetDailyLocalHelpsListManagerFailureEvent failureEvent = new IGetDailyLocalHelpsListManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    @Subscribe
    public void onGetDailyLocalHelpsListEngineSuccess(IGetDailyLocalHelpsListEngineSuccessEvent event) {
        IGetDailyLocalHelpsListManagerSuccessEvent successEvent = new IGetDailyLocalHelpsListManagerSuccessEvent() {
            @NonNull
            @Override
            public DailyLocalHelp getDailyLocalHelp() {
                return event.getDailyLocalHelp();
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * Uses getErrorMessage() rather than getMessage(), matching the engine event's getter name.
     */
    @Subscribe
    public void onGatepassHistoryEngineFailure(IGatepassHistoryEngineFailureEvent event) {
        Log.debug(TAG,"onGatepassHistoryEngineFailureEvent");
        IGatepassHistoryManagerFailureEvent failureEvent = new IGatepassHistoryManagerFailureEvent() {
            @Override
            public String getErrorMessage() {
                return event.getErrorMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

    /**
     * Passes GatepassHistory through unchanged.
     */
    @Subscribe
    public void onGatepassHistoryEngineSuccess(IGatepassHistoryEngineSuccessEvent event) {
        Log.debug(TAG,"onGatepassHistoryEngineSuccessEvent");
        IGatepassHistoryManagerSuccessEvent successEvent = new IGatepassHistoryManagerSuccessEvent() {
            @Override
            public GatepassHistory getGatepassHistory() {
                return event.getGatepassHistory();
            }
        };
        eventBus.postDirect(successEvent);
    }

    /**
     * The engine getter getDhelp() is exposed to subscribers as dhelp().
     */
    @Subscribe
    public void onsetDailyHelpsNotificationStatusEngineSuccess(ISetDailyHelpNotificationStatusEngineSuccessEvent event) {
        Log.debug(TAG, "onsetDailyHelpsNotificationStatusEngineSuccess");
        ISetDailyHelpNotificationStatusManagerSuccessEvent successEvent = new ISetDailyHelpNotificationStatusManagerSuccessEvent() {
            @Override
            public Dhelp dhelp() {
                return event.getDhelp();
            }
        };
        eventBus.postDirect(successEvent);
    }


    /**
     * Failure relay for the notification status change, passing the engine message through.
     */
    @Subscribe
    public void onsetDailyHelpsNotificationStatusEngineFailure(ISetDailyHelpNotificationStatusEngineFailureEvent event) {
        Log.debug(TAG, "onsetDailyHelpsNotificationStatusEngineFailure");
        ISetDailyHelpNotificationStatusManagerFailureEvent failureEvent = new ISetDailyHelpNotificationStatusManagerFailureEvent() {
            @Override
            public String getMessage() {
                return event.getMessage();
            }
        };
        eventBus.postDirect(failureEvent);
    }

}
