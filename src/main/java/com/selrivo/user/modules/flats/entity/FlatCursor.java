/*
 * Writes a Flat object into an ObjectBox store as one record and returns its ID. The store gets
 * cursors through the nested factory, passing the transaction, a native cursor handle and the
 * store. Every cursor shares the property ids that the class caches once from the Flat_ metadata.
 * A put reads each property, pairs a null value with id 0 so that slot is skipped, and passes the
 * values through a fixed chain of collect calls. That chain starts with the first-record flag and
 * ends with the completing call. The ID from the final call is set back on the entity, which is
 * then bound to the store before pending dashboard-tab relation changes are applied.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "flat".
 */
public final class FlatCursor extends Cursor<Flat> {

    /**
     * Builds a FlatCursor for each transaction the store opens. It holds no state of its own, so
     * the store can create cursors from it without any setup beyond constructing it.
     */
    @Internal
    public static final class Factory implements CursorFactory<Flat> {
        @Override
        public Cursor<Flat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Passes the store through unchanged. The base class keeps it as boxStoreForEntities,
            // which attachEntity later puts on each written entity.
            return new FlatCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads the ID field of a Flat the way the Flat_ metadata defines it. getId delegates to this
     * getter instead of calling the entity directly.
     */
    private static final Flat_.FlatIdGetter ID_GETTER = Flat_.__ID_GETTER;

    /**
     * The property ids are read from Flat_ once, when the class loads, and reused by every put. In
     * put, a slot gets one of these ids when its value is present, or 0 when it is null. An id of
     * 0 tells the collect call to leave that slot out of the record.
     */
    private static final int __ID_flatId = Flat_.flatId.id;
    private static final int __ID_flatName = Flat_.flatName.id;
    private static final int __ID_occupantt = Flat_.occupantt.id;
    private static final int __ID_occupants = Flat_.occupants.id;
    private static final int __ID_buildingName = Flat_.buildingName.id;
    private static final int __ID_societyName = Flat_.societyName.id;
    private static final int __ID_societyImage = Flat_.societyImage.id;
    private static final int __ID_address = Flat_.address.id;
    private static final int __ID_latitude = Flat_.latitude.id;
    private static final int __ID_longitude = Flat_.longitude.id;
    private static final int __ID_primaryContactNo = Flat_.primaryContactNo.id;
    private static final int __ID_secondaryContactNo = Flat_.secondaryContactNo.id;
    private static final int __ID_ufStatus = Flat_.ufStatus.id;
    private static final int __ID_preapproval = Flat_.preapproval.id;
    private static final int __ID_lockUserProfile = Flat_.lockUserProfile.id;
    private static final int __ID_delegateDelivery = Flat_.delegateDelivery.id;
    private static final int __ID_secondaryEIntercom = Flat_.secondaryEIntercom.id;
    private static final int __ID_publishEIntercom = Flat_.publishEIntercom.id;
    private static final int __ID_verificationMode = Flat_.verificationMode.id;
    /**
     * roleId and multitenant are Integer fields. They therefore go to the int slots of
     * collect313311 instead of the string slots that hold most properties.
     */
    private static final int __ID_roleId = Flat_.roleId.id;
    private static final int __ID_userImage = Flat_.userImage.id;
    private static final int __ID_multitenant = Flat_.multitenant.id;
    private static final int __ID_societyid = Flat_.societyid.id;
    private static final int __ID_type = Flat_.type.id;
    private static final int __ID_passcode = Flat_.passcode.id;
    private static final int __ID_kidCheckout = Flat_.kidCheckout.id;
    private static final int __ID_preApprovalShow = Flat_.preApprovalShow.id;
    private static final int __ID_settingProfileLock = Flat_.settingProfileLock.id;
    private static final int __ID_residentToGuardCalling = Flat_.residentToGuardCalling.id;
    private static final int __ID_myVehicles = Flat_.myVehicles.id;
    private static final int __ID_vehicleInOut = Flat_.vehicleInOut.id;
    private static final int __ID_lockVehicleEdit = Flat_.lockVehicleEdit.id;
    private static final int __ID_uiConfigRestrict = Flat_.uiConfigRestrict.id;
    private static final int __ID_ecomFlow = Flat_.ecomFlow.id;
    private static final int __ID_allCabsEnabled = Flat_.allCabsEnabled.id;
    private static final int __ID_allDeliveryEnabled = Flat_.allDeliveryEnabled.id;
    private static final int __ID_notifysp = Flat_.notifysp.id;
    private static final int __ID_notifysg = Flat_.notifysg.id;
    private static final int __ID_notifysd = Flat_.notifysd.id;
    private static final int __ID_notify = Flat_.notify.id;
    private static final int __ID_notificationSound = Flat_.notificationSound.id;
    private static final int __ID_activeFilters = Flat_.activeFilters.id;
    private static final int __ID_builderPic = Flat_.builderPic.id;
    /**
     * unreadNotices, unreadNotifications and sessionLength are never null-checked in put. They
     * always go through the long slots of collect313311 with these ids.
     */
    private static final int __ID_unreadNotices = Flat_.unreadNotices.id;
    private static final int __ID_unreadNotifications = Flat_.unreadNotifications.id;
    private static final int __ID_tempFlatId = Flat_.tempFlatId.id;
    private static final int __ID_ecomOptStatus = Flat_.ecomOptStatus.id;
    private static final int __ID_visitingPreApprEnabled = Flat_.visitingPreApprEnabled.id;
    private static final int __ID_r2rnumber = Flat_.r2rnumber.id;
    private static final int __ID_r2rStatus = Flat_.r2rStatus.id;
    private static final int __ID_r2rCallStatus = Flat_.r2rCallStatus.id;
    private static final int __ID_societyType = Flat_.societyType.id;
    private static final int __ID_mainGateSecurityNum = Flat_.mainGateSecurityNum.id;
    private static final int __ID_guestNumberOptional = Flat_.guestNumberOptional.id;
    private static final int __ID_dataAccessLogs = Flat_.dataAccessLogs.id;
    private static final int __ID_dailyHelpEditEnabled = Flat_.dailyHelpEditEnabled.id;
    private static final int __ID_status = Flat_.status.id;
    private static final int __ID_moveStatus = Flat_.moveStatus.id;
    private static final int __ID_moveInId = Flat_.moveInId.id;
    private static final int __ID_moveOutEnabled = Flat_.moveOutEnabled.id;
    private static final int __ID_covidProviderAddressEnabled = Flat_.covidProviderAddressEnabled.id;
    private static final int __ID_isPassportEnabled = Flat_.isPassportEnabled.id;
    private static final int __ID_erpDocUrl = Flat_.erpDocUrl.id;
    /**
     * enable_kairo is written to an int slot of collect313311 with this id on every put, without a
     * null check.
     */
    private static final int __ID_enable_kairo = Flat_.enable_kairo.id;
    private static final int __ID_serliazedUserinfo = Flat_.serliazedUserinfo.id;
    private static final int __ID_newCommunityTabEnabled = Flat_.newCommunityTabEnabled.id;
    /**
     * isPreapprovalConsumed, newCommunityTabEnabled and approvalRequestTime are written only by
     * the final collect004000 call. They always use these ids.
     */
    private static final int __ID_isPreapprovalConsumed = Flat_.isPreapprovalConsumed.id;
    private static final int __ID_valueAddedServicesSetting = Flat_.valueAddedServicesSetting.id;
    private static final int __ID_productPackage = Flat_.productPackage.id;
    private static final int __ID_countryId = Flat_.countryId.id;
    private static final int __ID_ownerUserStatus = Flat_.ownerUserStatus.id;
    /**
     * The stored form of societyPlan is the converter's output, which put passes in a string slot.
     * The SocietyPlan object itself is never written directly.
     */
    private static final int __ID_societyPlan = Flat_.societyPlan.id;
    private static final int __ID_sessionLength = Flat_.sessionLength.id;
    private static final int __ID_city_name = Flat_.city_name.id;
    private static final int __ID_homePageEnableAdSdk = Flat_.homePageEnableAdSdk.id;
    private static final int __ID_notificationEnableAdSdk = Flat_.notificationEnableAdSdk.id;
    private static final int __ID_cityId = Flat_.cityId.id;
    private static final int __ID_approvalRequestTime = Flat_.approvalRequestTime.id;


    /**
     * One converter per cursor turns a SocietyPlan into the value stored for it. put calls it only
     * when the entity's plan is non-null.
     */
    private final SocietyPlan societyPlanConverter = new SocietyPlan();

    /**
     * Binds the cursor to the Flat_ entity metadata, so the base class knows which entity type and
     * property set it serves.
     */
    public FlatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Flat_.__INSTANCE, boxStore);
    }

    /**
     * Gives the entity a reference to the store this cursor writes to. put calls it only after the
     * ID has been assigned.
     */
    private void attachEntity(Flat entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public long getId(Flat entity) {
        // Reads the ID through the cached getter rather than through the entity's own getId
        // method, which put uses when it passes the current ID to collect004000.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public long put(Flat entity) {
        // Each property is read once into a local and paired with its id, so the null check and
        // the written value are the same reference. For example, if occupantt is null, __id3 is 0,
        // the third slot of the first call is ignored, and this put stores no occupantt value.
        String flatId = entity.flatId;
        int __id1 = flatId != null ? __ID_flatId : 0;
        String flatName = entity.flatName;
        int __id2 = flatName != null ? __ID_flatName : 0;
        String occupantt = entity.occupantt;
        int __id3 = occupantt != null ? __ID_occupantt : 0;
        String occupants = entity.occupants;
        int __id4 = occupants != null ? __ID_occupants : 0;

        // A put is split across several collect calls that fill one record. Only this first call
        // carries PUT_FLAG_FIRST, the calls in between pass flag 0, and only the final
        // collect004000 completes the record. Keep that order when adding or moving properties.
        // Every Flat_ property id must appear in exactly one call, or that field is silently never
        // written. Here 68 string properties fill 17 calls of 4 slots (__id1 to __id68), one more
        // string and 6 numeric ones go to collect313311 and 3 to collect004000, which covers the 78
        // ids cached above.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, flatId, __id2, flatName, __id3, occupantt, __id4, occupants);
        // Each later group of four repeats the same pattern. These calls pass record ID 0 and flag
        // 0, so they only add values to the record the first call opened.
        String buildingName = entity.buildingName;
        int __id5 = buildingName != null ? __ID_buildingName : 0;
        String societyName = entity.societyName;
        int __id6 = societyName != null ? __ID_societyName : 0;
        String societyImage = entity.societyImage;
        int __id7 = societyImage != null ? __ID_societyImage : 0;
        String address = entity.address;
        int __id8 = address != null ? __ID_address : 0;

        collect400000(cursor, 0, 0, __id5, buildingName, __id6, societyName, __id7, societyImage, __id8, address);
        String latitude = entity.latitude;
        int __id9 = latitude != null ? __ID_latitude : 0;
        String longitude = entity.longitude;
        int __id10 = longitude != null ? __ID_longitude : 0;
        String primaryContactNo = entity.primaryContactNo;
        int __id11 = primaryContactNo != null ? __ID_primaryContactNo : 0;
        String secondaryContactNo = entity.secondaryContactNo;
        int __id12 = secondaryContactNo != null ? __ID_secondaryContactNo : 0;

        // Coordinates and contact numbers are stored as strings here. A null latitude or longitude
        // gives id 0 and is skipped, just like any other string.
        collect400000(cursor, 0, 0, __id9, latitude, __id10, longitude, __id11, primaryContactNo, __id12, secondaryContactNo);
        String ufStatus = entity.ufStatus;
        int __id13 = ufStatus != null ? __ID_ufStatus : 0;
        String preapproval = entity.preapproval;
        int __id14 = preapproval != null ? __ID_preapproval : 0;
        String lockUserProfile = entity.lockUserProfile;
        int __id15 = lockUserProfile != null ? __ID_lockUserProfile : 0;
        String delegateDelivery = entity.delegateDelivery;
        int __id16 = delegateDelivery != null ? __ID_delegateDelivery : 0;

        collect400000(cursor, 0, 0, __id13, ufStatus, __id14, preapproval, __id15, lockUserProfile, __id16, delegateDelivery);
        String secondaryEIntercom = entity.secondaryEIntercom;
        int __id17 = secondaryEIntercom != null ? __ID_secondaryEIntercom : 0;
        String publishEIntercom = entity.publishEIntercom;
        int __id18 = publishEIntercom != null ? __ID_publishEIntercom : 0;
        String verificationMode = entity.verificationMode;
        int __id19 = verificationMode != null ? __ID_verificationMode : 0;
        String userImage = entity.userImage;
        int __id20 = userImage != null ? __ID_userImage : 0;

        collect400000(cursor, 0, 0, __id17, secondaryEIntercom, __id18, publishEIntercom, __id19, verificationMode, __id20, userImage);
        String societyid = entity.societyid;
        int __id21 = societyid != null ? __ID_societyid : 0;
        String type = entity.type;
        int __id22 = type != null ? __ID_type : 0;
        String passcode = entity.passcode;
        int __id23 = passcode != null ? __ID_passcode : 0;
        String kidCheckout = entity.kidCheckout;
        int __id24 = kidCheckout != null ? __ID_kidCheckout : 0;

        collect400000(cursor, 0, 0, __id21, societyid, __id22, type, __id23, passcode, __id24, kidCheckout);
        String preApprovalShow = entity.preApprovalShow;
        int __id25 = preApprovalShow != null ? __ID_preApprovalShow : 0;
        String settingProfileLock = entity.settingProfileLock;
        int __id26 = settingProfileLock != null ? __ID_settingProfileLock : 0;
        String residentToGuardCalling = entity.residentToGuardCalling;
        int __id27 = residentToGuardCalling != null ? __ID_residentToGuardCalling : 0;
        String myVehicles = entity.myVehicles;
        int __id28 = myVehicles != null ? __ID_myVehicles : 0;

        collect400000(cursor, 0, 0, __id25, preApprovalShow, __id26, settingProfileLock, __id27, residentToGuardCalling, __id28, myVehicles);
        String vehicleInOut = entity.vehicleInOut;
        int __id29 = vehicleInOut != null ? __ID_vehicleInOut : 0;
        String lockVehicleEdit = entity.lockVehicleEdit;
        int __id30 = lockVehicleEdit != null ? __ID_lockVehicleEdit : 0;
        String uiConfigRestrict = entity.uiConfigRestrict;
        int __id31 = uiConfigRestrict != null ? __ID_uiConfigRestrict : 0;
        String ecomFlow = entity.ecomFlow;
        int __id32 = ecomFlow != null ? __ID_ecomFlow : 0;

        collect400000(cursor, 0, 0, __id29, vehicleInOut, __id30, lockVehicleEdit, __id31, uiConfigRestrict, __id32, ecomFlow);
        String allCabsEnabled = entity.allCabsEnabled;
        int __id33 = allCabsEnabled != null ? __ID_allCabsEnabled : 0;
        String allDeliveryEnabled = entity.allDeliveryEnabled;
        int __id34 = allDeliveryEnabled != null ? __ID_allDeliveryEnabled : 0;
        // From here on, some values come from getters and others straight from fields. Either way,
        // each is read into a local once, so a null check on one read can't disagree with the
        // value passed on.
        String notifysp = entity.getNotifysp();
        int __id35 = notifysp != null ? __ID_notifysp : 0;
        String notifysg = entity.getNotifysg();
        int __id36 = notifysg != null ? __ID_notifysg : 0;

        collect400000(cursor, 0, 0, __id33, allCabsEnabled, __id34, allDeliveryEnabled, __id35, notifysp, __id36, notifysg);
        String notifysd = entity.getNotifysd();
        int __id37 = notifysd != null ? __ID_notifysd : 0;
        String notify = entity.getNotify();
        int __id38 = notify != null ? __ID_notify : 0;
        String notificationSound = entity.getNotificationSound();
        int __id39 = notificationSound != null ? __ID_notificationSound : 0;
        String activeFilters = entity.activeFilters;
        int __id40 = activeFilters != null ? __ID_activeFilters : 0;

        collect400000(cursor, 0, 0, __id37, notifysd, __id38, notify, __id39, notificationSound, __id40, activeFilters);
        String builderPic = entity.getBuilderPic();
        int __id41 = builderPic != null ? __ID_builderPic : 0;
        String tempFlatId = entity.tempFlatId;
        int __id42 = tempFlatId != null ? __ID_tempFlatId : 0;
        String ecomOptStatus = entity.ecomOptStatus;
        int __id43 = ecomOptStatus != null ? __ID_ecomOptStatus : 0;
        String visitingPreApprEnabled = entity.visitingPreApprEnabled;
        int __id44 = visitingPreApprEnabled != null ? __ID_visitingPreApprEnabled : 0;

        collect400000(cursor, 0, 0, __id41, builderPic, __id42, tempFlatId, __id43, ecomOptStatus, __id44, visitingPreApprEnabled);
        String r2rnumber = entity.r2rnumber;
        int __id45 = r2rnumber != null ? __ID_r2rnumber : 0;
        String r2rStatus = entity.getR2rStatus();
        int __id46 = r2rStatus != null ? __ID_r2rStatus : 0;
        String r2rCallStatus = entity.getR2rCallStatus();
        int __id47 = r2rCallStatus != null ? __ID_r2rCallStatus : 0;
        String societyType = entity.getSocietyType();
        int __id48 = societyType != null ? __ID_societyType : 0;

        // r2rnumber is read from its field, while r2rStatus, r2rCallStatus and societyType come
        // from getters. Whatever a getter returns is what gets stored, null included.
        collect400000(cursor, 0, 0, __id45, r2rnumber, __id46, r2rStatus, __id47, r2rCallStatus, __id48, societyType);
        String mainGateSecurityNum = entity.getMainGateSecurityNum();
        int __id49 = mainGateSecurityNum != null ? __ID_mainGateSecurityNum : 0;
        String guestNumberOptional = entity.getGuestNumberOptional();
        int __id50 = guestNumberOptional != null ? __ID_guestNumberOptional : 0;
        String dataAccessLogs = entity.getDataAccessLogs();
        int __id51 = dataAccessLogs != null ? __ID_dataAccessLogs : 0;
        String dailyHelpEditEnabled = entity.getDailyHelpEditEnabled();
        int __id52 = dailyHelpEditEnabled != null ? __ID_dailyHelpEditEnabled : 0;

        collect400000(cursor, 0, 0, __id49, mainGateSecurityNum, __id50, guestNumberOptional, __id51, dataAccessLogs, __id52, dailyHelpEditEnabled);
        String status = entity.getStatus();
        int __id53 = status != null ? __ID_status : 0;
        String moveStatus = entity.getMoveStatus();
        int __id54 = moveStatus != null ? __ID_moveStatus : 0;
        String moveInId = entity.getMoveInId();
        int __id55 = moveInId != null ? __ID_moveInId : 0;
        String moveOutEnabled = entity.getMoveOutEnabled();
        int __id56 = moveOutEnabled != null ? __ID_moveOutEnabled : 0;

        collect400000(cursor, 0, 0, __id53, status, __id54, moveStatus, __id55, moveInId, __id56, moveOutEnabled);
        String covidProviderAddressEnabled = entity.getCovidProviderAddressEnabled();
        int __id57 = covidProviderAddressEnabled != null ? __ID_covidProviderAddressEnabled : 0;
        String isPassportEnabled = entity.getIsPassportEnabled();
        int __id58 = isPassportEnabled != null ? __ID_isPassportEnabled : 0;
        String erpDocUrl = entity.getErpDocUrl();
        int __id59 = erpDocUrl != null ? __ID_erpDocUrl : 0;
        String serliazedUserinfo = entity.getSerliazedUserinfo();
        int __id60 = serliazedUserinfo != null ? __ID_serliazedUserinfo : 0;

        collect400000(cursor, 0, 0, __id57, covidProviderAddressEnabled, __id58, isPassportEnabled, __id59, erpDocUrl, __id60, serliazedUserinfo);
        String valueAddedServicesSetting = entity.getValueAddedServicesSetting();
        int __id61 = valueAddedServicesSetting != null ? __ID_valueAddedServicesSetting : 0;
        String productPackage = entity.getProductPackage();
        int __id62 = productPackage != null ? __ID_productPackage : 0;
        String countryId = entity.getCountryId();
        int __id63 = countryId != null ? __ID_countryId : 0;
        // societyPlan is the only value in the string groups that isn't a String. Its null check
        // works on the object before it is converted.
        SocietyPlan societyPlan = entity.getSocietyPlan();
        int __id64 = societyPlan != null ? __ID_societyPlan : 0;

        // convertToDatabaseValue runs only when __id64 is non-zero, so the converter never
        // receives null. A null plan passes id 0 with a null value and leaves the slot unwritten.
        collect400000(cursor, 0, 0, __id61, valueAddedServicesSetting, __id62, productPackage, __id63, countryId, __id64, __id64 != 0 ? societyPlanConverter.convertToDatabaseValue(societyPlan) : null);
        String city_name = entity.city_name;
        int __id65 = city_name != null ? __ID_city_name : 0;
        String homePageEnableAdSdk = entity.getHomePageEnableAdSdk();
        int __id66 = homePageEnableAdSdk != null ? __ID_homePageEnableAdSdk : 0;
        String notificationEnableAdSdk = entity.getNotificationEnableAdSdk();
        int __id67 = notificationEnableAdSdk != null ? __ID_notificationEnableAdSdk : 0;
        String cityId = entity.getCityId();
        int __id68 = cityId != null ? __ID_cityId : 0;

        // This is the last of the 17 groups of four string slots. After it, only the mixed-type
        // call and the completing call remain.
        collect400000(cursor, 0, 0, __id65, city_name, __id66, homePageEnableAdSdk, __id67, notificationEnableAdSdk, __id68, cityId);
        Integer roleId = entity.roleId;
        // The boxed values stay unconverted here. Unboxing waits until the collect313311 argument
        // list, where it depends on the id computed on this line.
        int __id69 = roleId != null ? __ID_roleId : 0;
        Integer multitenant = entity.multitenant;
        int __id70 = multitenant != null ? __ID_multitenant : 0;
        String ownerUserStatus = entity.ownerUserStatus;
        int __id71 = ownerUserStatus != null ? __ID_ownerUserStatus : 0;

        // The first string slot carries ownerUserStatus; the other string slots, the byte-array
        // slot and the float and double slots are unused (id 0).
        // The three long slots carry the unread counters and sessionLength, and the three int
        // slots carry roleId, multitenant and enable_kairo. The boxed roleId and multitenant are
        // unboxed only when their id is non-zero, which avoids a NullPointerException on null; the
        // 0 passed in that case is ignored because its id is 0. Values read through getters are
        // always written with their real id, so they are never absent.
        collect313311(cursor, 0, 0, __id71, ownerUserStatus, 0, null, 0, null, 0, null, __ID_unreadNotices, entity.getUnreadNotices(), __ID_unreadNotifications, entity.getUnreadNotifications(), __ID_sessionLength, entity.getSessionLength(), __id69, __id69 != 0 ? roleId.intValue() : 0, __id70, __id70 != 0 ? multitenant.intValue() : 0, __ID_enable_kairo, entity.getEnable_kairo(), 0, 0.0f, 0, 0.0d);
        // The entity's current ID decides between insert and update. ObjectBox treats ID 0 as a
        // new object and assigns a fresh ID, while a non-zero ID overwrites the record with that
        // ID. newCommunityTabEnabled is stored as 1 or 0 in a long slot, and the fourth slot pair
        // (0, 0) is unused. PUT_FLAG_COMPLETE closes the record opened by the PUT_FLAG_FIRST call.
        long __insertedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_approvalRequestTime, entity.getApprovalRequestTime(), __ID_isPreapprovalConsumed, entity.getIsPreapprovalConsumed(), __ID_newCommunityTabEnabled, entity.getNewCommunityTabEnabled() ? 1 : 0, 0, 0);
        // Writing the returned ID back means a later put of the same object updates its record
        // instead of inserting a copy. For a new object this is the freshly assigned ID.
        entity.setId(__insertedId);

        // Runs after setId, so the entity already carries both its ID and its store when the
        // relation step below runs.
        attachEntity(entity);
        // Must follow the insert, because the pending changes in dashboardTabsList are linked to
        // this entity's ID, which only exists now. DashboardTabs.class tells the base cursor the
        // target type of that relation.
        checkApplyToManyToDb(entity.dashboardTabsList, DashboardTabs.class);
        // Returns the ID that was just set on the entity, so callers can use either one.
        return __insertedId;
    }
}
