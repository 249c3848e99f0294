/*
 * Describes the Flat entity to ObjectBox: its names, entity id, cursor factory, id getter, every
 * stored property and its to-many link to DashboardTabs. Each Property constant ties one Flat
 * field to a slot in __ALL_PROPERTIES and to a property id in the stored model, and query code
 * uses these constants to name fields. The EntityInfo methods at the end only return static
 * constants, so all state is fixed once the class loads. Static fields initialize top to bottom,
 * and that order decides where each declaration may sit.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * One shared instance, __INSTANCE, is passed as the owner to every Property and to the relation,
 * so each of them can report which entity it belongs to.
 */
public final class Flat_ implements EntityInfo<Flat> {

    /**
     * getDbName returns this value and getEntityName returns the equal __ENTITY_NAME, so both
     * report "Flat".
     */
    public static final String __DB_NAME = "Flat";

    /**
     * getEntityId reports this value, and HouseholdEntity_ uses 10, so each entity class carries
     * its own id.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Flat";

    public static final Class<Flat> __ENTITY_CLASS = Flat.class;

    /**
     * Built once at class load; getCursorFactory hands out this one object, and its
     * FlatCursor.Factory type decides which cursor class writes Flat rows.
     */
    public static final CursorFactory<Flat> __CURSOR_FACTORY = new FlatCursor.Factory();

    /**
     * Package-private, so code in this package can reach it directly; FlatIdGetter reads the id
     * through Flat.getId.
     */
    @Internal
    static final FlatIdGetter __ID_GETTER = new FlatIdGetter();

    /**
     * This must stay above the Property fields and dashboardTabsList, because static initializers
     * run in source order and placed later it would be passed to each of them as null.
     */
    public final static Flat_ __INSTANCE = new Flat_();

    /**
     * Arguments are the owner, the ordinal (the index in __ALL_PROPERTIES), the model property id,
     * the Java type and the field name; the extra true and "id" mark this as the id property,
     * stored under the name id.
     */
    public static final Property<Flat> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Flat> flatId = new Property<>(__INSTANCE, 1, 2, String.class, "flatId");

    public static final Property<Flat> flatName = new Property<>(__INSTANCE, 2, 3, String.class, "flatName");

    public static final Property<Flat> occupantt = new Property<>(__INSTANCE, 3, 4, String.class, "occupantt");

    public static final Property<Flat> occupants = new Property<>(__INSTANCE, 4, 5, String.class, "occupants");

    public static final Property<Flat> buildingName = new Property<>(__INSTANCE, 5, 6, String.class, "buildingName");

    public static final Property<Flat> societyName = new Property<>(__INSTANCE, 6, 7, String.class, "societyName");

    public static final Property<Flat> societyImage = new Property<>(__INSTANCE, 7, 8, String.class, "societyImage");

    public static final Property<Flat> address = new Property<>(__INSTANCE, 8, 9, String.class, "address");

    public static final Property<Flat> latitude = new Property<>(__INSTANCE, 9, 10, String.class, "latitude");

    public static final Property<Flat> longitude = new Property<>(__INSTANCE, 10, 11, String.class, "longitude");

    public static final Property<Flat> primaryContactNo = new Property<>(__INSTANCE, 11, 12, String.class, "primaryContactNo");

    public static final Property<Flat> secondaryContactNo = new Property<>(__INSTANCE, 12, 13, String.class, "secondaryContactNo");

    public static final Property<Flat> ufStatus = new Property<>(__INSTANCE, 13, 14, String.class, "ufStatus");

    public static final Property<Flat> preapproval = new Property<>(__INSTANCE, 14, 15, String.class, "preapproval");

    public static final Property<Flat> lockUserProfile = new Property<>(__INSTANCE, 15, 16, String.class, "lockUserProfile");

    public static final Property<Flat> delegateDelivery = new Property<>(__INSTANCE, 16, 17, String.class, "delegateDelivery");

    public static final Property<Flat> secondaryEIntercom = new Property<>(__INSTANCE, 17, 18, String.class, "secondaryEIntercom");

    public static final Property<Flat> publishEIntercom = new Property<>(__INSTANCE, 18, 19, String.class, "publishEIntercom");

    /**
     * Ordinals run from 0 to 78 with no gaps, but model ids do not follow them: this property has
     * ordinal 19 and id 46, while its neighbours use ids 19 and 21. The two numbers must not be
     * swapped or renumbered together.
     */
    public static final Property<Flat> verificationMode = new Property<>(__INSTANCE, 19, 46, String.class, "verificationMode");

    /**
     * Declared as boxed Integer, as multitenant is, so the field can hold null, unlike the
     * primitive int used for enable_kairo and isPreapprovalConsumed.
     */
    public static final Property<Flat> roleId = new Property<>(__INSTANCE, 20, 21, Integer.class, "roleId");

    public static final Property<Flat> userImage = new Property<>(__INSTANCE, 21, 22, String.class, "userImage");

    public static final Property<Flat> multitenant = new Property<>(__INSTANCE, 22, 23, Integer.class, "multitenant");

    public static final Property<Flat> societyid = new Property<>(__INSTANCE, 23, 27, String.class, "societyid");

    public static final Property<Flat> type = new Property<>(__INSTANCE, 24, 28, String.class, "type");

    public static final Property<Flat> passcode = new Property<>(__INSTANCE, 25, 29, String.class, "passcode");

    public static final Property<Flat> kidCheckout = new Property<>(__INSTANCE, 26, 30, String.class, "kidCheckout");

    public static final Property<Flat> preApprovalShow = new Property<>(__INSTANCE, 27, 31, String.class, "preApprovalShow");

    public static final Property<Flat> settingProfileLock = new Property<>(__INSTANCE, 28, 32, String.class, "settingProfileLock");

    /**
     * Another out-of-order id: ordinal 29 but model id 82, sitting between properties with ids 32
     * and 33.
     */
    public static final Property<Flat> residentToGuardCalling = new Property<>(__INSTANCE, 29, 82, String.class, "residentToGuardCalling");

    public static final Property<Flat> myVehicles = new Property<>(__INSTANCE, 30, 33, String.class, "myVehicles");

    public static final Property<Flat> vehicleInOut = new Property<>(__INSTANCE, 31, 34, String.class, "vehicleInOut");

    public static final Property<Flat> lockVehicleEdit = new Property<>(__INSTANCE, 32, 35, String.class, "lockVehicleEdit");

    public static final Property<Flat> uiConfigRestrict = new Property<>(__INSTANCE, 33, 36, String.class, "uiConfigRestrict");

    public static final Property<Flat> ecomFlow = new Property<>(__INSTANCE, 34, 37, String.class, "ecomFlow");

    public static final Property<Flat> allCabsEnabled = new Property<>(__INSTANCE, 35, 39, String.class, "allCabsEnabled");

    public static final Property<Flat> allDeliveryEnabled = new Property<>(__INSTANCE, 36, 40, String.class, "allDeliveryEnabled");

    public static final Property<Flat> notifysp = new Property<>(__INSTANCE, 37, 41, String.class, "notifysp");

    public static final Property<Flat> notifysg = new Property<>(__INSTANCE, 38, 42, String.class, "notifysg");

    public static final Property<Flat> notifysd = new Property<>(__INSTANCE, 39, 43, String.class, "notifysd");

    public static final Property<Flat> notify = new Property<>(__INSTANCE, 40, 44, String.class, "notify");

    public static final Property<Flat> notificationSound = new Property<>(__INSTANCE, 41, 45, String.class, "notificationSound");

    public static final Property<Flat> activeFilters = new Property<>(__INSTANCE, 42, 47, String.class, "activeFilters");

    public static final Property<Flat> builderPic = new Property<>(__INSTANCE, 43, 48, String.class, "builderPic");

    /**
     * The unread counters, sessionLength and approvalRequestTime use primitive long, so the field
     * has no null state.
     */
    public static final Property<Flat> unreadNotices = new Property<>(__INSTANCE, 44, 49, long.class, "unreadNotices");

    public static final Property<Flat> unreadNotifications = new Property<>(__INSTANCE, 45, 50, long.class, "unreadNotifications");

    public static final Property<Flat> tempFlatId = new Property<>(__INSTANCE, 46, 51, String.class, "tempFlatId");

    public static final Property<Flat> ecomOptStatus = new Property<>(__INSTANCE, 47, 52, String.class, "ecomOptStatus");

    public static final Property<Flat> visitingPreApprEnabled = new Property<>(__INSTANCE, 48, 53, String.class, "visitingPreApprEnabled");

    public static final Property<Flat> r2rnumber = new Property<>(__INSTANCE, 49, 54, String.class, "r2rnumber");

    public static final Property<Flat> r2rStatus = new Property<>(__INSTANCE, 50, 55, String.class, "r2rStatus");

    public static final Property<Flat> r2rCallStatus = new Property<>(__INSTANCE, 51, 74, String.class, "r2rCallStatus");

    public static final Property<Flat> societyType = new Property<>(__INSTANCE, 52, 56, String.class, "societyType");

    public static final Property<Flat> mainGateSecurityNum = new Property<>(__INSTANCE, 53, 57, String.class, "mainGateSecurityNum");

    public static final Property<Flat> guestNumberOptional = new Property<>(__INSTANCE, 54, 68, String.class, "guestNumberOptional");

    public static final Property<Flat> dataAccessLogs = new Property<>(__INSTANCE, 55, 69, String.class, "dataAccessLogs");

    public static final Property<Flat> dailyHelpEditEnabled = new Property<>(__INSTANCE, 56, 59, String.class, "dailyHelpEditEnabled");

    public static final Property<Flat> status = new Property<>(__INSTANCE, 57, 61, String.class, "status");

    public static final Property<Flat> moveStatus = new Property<>(__INSTANCE, 58, 62, String.class, "moveStatus");

    public static final Property<Flat> moveInId = new Property<>(__INSTANCE, 59, 66, String.class, "moveInId");

    public static final Property<Flat> moveOutEnabled = new Property<>(__INSTANCE, 60, 67, String.class, "moveOutEnabled");

    public static final Property<Flat> covidProviderAddressEnabled = new Property<>(__INSTANCE, 61, 71, String.class, "covidProviderAddressEnabled");

    public static final Property<Flat> isPassportEnabled = new Property<>(__INSTANCE, 62, 73, String.class, "isPassportEnabled");

    public static final Property<Flat> erpDocUrl = new Property<>(__INSTANCE, 63, 72, String.class, "erpDocUrl");

    public static final Property<Flat> enable_kairo = new Property<>(__INSTANCE, 64, 88, int.class, "enable_kairo");

    public static final Property<Flat> serliazedUserinfo = new Property<>(__INSTANCE, 65, 89, String.class, "serliazedUserinfo");

    /**
     * The only boolean property; all the others are strings or numbers.
     */
    public static final Property<Flat> newCommunityTabEnabled = new Property<>(__INSTANCE, 66, 91, boolean.class, "newCommunityTabEnabled");

    public static final Property<Flat> isPreapprovalConsumed = new Property<>(__INSTANCE, 67, 70, int.class, "isPreapprovalConsumed");

    public static final Property<Flat> valueAddedServicesSetting = new Property<>(__INSTANCE, 68, 75, String.class, "valueAddedServicesSetting");

    public static final Property<Flat> productPackage = new Property<>(__INSTANCE, 69, 76, String.class, "productPackage");

    public static final Property<Flat> countryId = new Property<>(__INSTANCE, 70, 77, String.class, "countryId");

    /**
     * The trailing SocietyPlan.class arguments give a converter class and a custom type, so the
     * Flat field holds a SocietyPlan object while the store keeps it as a String.
     */
    public static final Property<Flat> societyPlan = new Property<>(__INSTANCE, 71, 81, String.class, "societyPlan", false, "societyPlan", SocietyPlan.class, SocietyPlan.class);

    public static final Property<Flat> sessionLength = new Property<>(__INSTANCE, 72, 83, long.class, "sessionLength");

    public static final Property<Flat> city_name = new Property<>(__INSTANCE, 73, 84, String.class, "city_name");

    public static final Property<Flat> homePageEnableAdSdk = new Property<>(__INSTANCE, 74, 85, String.class, "homePageEnableAdSdk");

    public static final Property<Flat> notificationEnableAdSdk = new Property<>(__INSTANCE, 75, 86, String.class, "notificationEnableAdSdk");

    public static final Property<Flat> cityId = new Property<>(__INSTANCE, 76, 87, String.class, "cityId");

    public static final Property<Flat> approvalRequestTime = new Property<>(__INSTANCE, 77, 90, long.class, "approvalRequestTime");

    public static final Property<Flat> ownerUserStatus = new Property<>(__INSTANCE, 78, 92, String.class, "ownerUserStatus");

    /**
     * Array order must equal each property's ordinal, from id at 0 to ownerUserStatus at 78.
     * The array must also come after every Property field, because placed earlier it would capture
     * nulls.
     */
    public static final Property<Flat>[] __ALL_PROPERTIES = new Property[]{
        id,
        flatId,
        flatName,
        occupantt,
        occupants,
        buildingName,
        societyName,
        societyImage,
        address,
        latitude,
        longitude,
        primaryContactNo,
        secondaryContactNo,
        ufStatus,
        preapproval,
        lockUserProfile,
        delegateDelivery,
        secondaryEIntercom,
        publishEIntercom,
        verificationMode,
        roleId,
        userImage,
        multitenant,
        societyid,
        type,
        passcode,
        kidCheckout,
        preApprovalShow,
        settingProfileLock,
        residentToGuardCalling,
        myVehicles,
        vehicleInOut,
        lockVehicleEdit,
        uiConfigRestrict,
        ecomFlow,
        allCabsEnabled,
        allDeliveryEnabled,
        notifysp,
        notifysg,
        notifysd,
        notify,
        notificationSound,
        activeFilters,
        builderPic,
        unreadNotices,
        unreadNotifications,
        tempFlatId,
        ecomOptStatus,
        visitingPreApprEnabled,
        r2rnumber,
        r2rStatus,
        r2rCallStatus,
        societyType,
        mainGateSecurityNum,
        guestNumberOptional,
        dataAccessLogs,
        dailyHelpEditEnabled,
        status,
        moveStatus,
        moveInId,
        moveOutEnabled,
        covidProviderAddressEnabled,
        isPassportEnabled,
        erpDocUrl,
        enable_kairo,
        serliazedUserinfo,
        newCommunityTabEnabled,
        isPreapprovalConsumed,
        valueAddedServicesSetting,
        productPackage,
        countryId,
        societyPlan,
        sessionLength,
        city_name,
        homePageEnableAdSdk,
        notificationEnableAdSdk,
        cityId,
        approvalRequestTime,
        ownerUserStatus
    };

    /**
     * This is the same object as id and as __ALL_PROPERTIES[0], so getIdProperty and the array
     * agree.
     */
    public static final Property<Flat> __ID_PROPERTY = id;

    /**
     * Links each Flat to many DashboardTabs through the DashboardTabs_.flatId property. The first
     * getter returns the list held on a Flat, and the second returns the ToOne back-reference held
     * on each DashboardTabs, so the store can follow the link from either side.
     */
    public static final RelationInfo<Flat, DashboardTabs> dashboardTabsList = new RelationInfo<>(Flat_.__INSTANCE, DashboardTabs_.__INSTANCE,
        new ToManyGetter<Flat, DashboardTabs>() {
            @Override
            public List<DashboardTabs> getToMany(Flat entity) {
                return entity.dashboardTabsList;
            }
        }, DashboardTabs_.flatId,
        new ToOneGetter<DashboardTabs, Flat>() {
            @Override
            public ToOne<Flat> getToOne(DashboardTabs entity) {
                return entity.flat;
            }
        });

    /**
     * Has no null check, so passing a null Flat throws NullPointerException.
     */
    @Internal
    public static final class FlatIdGetter implements IdGetter<Flat> {
        @Override
        public long getId(Flat object) {
            return object.getId();
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so writing into the result changes it
     * for every caller.
     */
    @Override
    public Property<Flat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the one factory built at class load, so all Flat cursors come from the same factory
     * object.
     */
    @Override
    public io.objectbox.internal.CursorFactory<Flat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Flat> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns id, whose isId flag is true, making it the key the store uses for puts and lookups.
     */
    @Override
    public Property<Flat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Flat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
