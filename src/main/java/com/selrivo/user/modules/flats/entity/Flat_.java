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
 * Store metadata for Flat: names, ids, the cursor factory and one Property per stored field.
 * Cursors and queries find fields through these constants, so they must stay in step with the
 * fields of Flat.
 */
public final class Flat_ implements EntityInfo<Flat> {

    public static final String __DB_NAME = "Flat";

    /**
     * Id of this entity in the store model; HouseholdEntity_ uses 10. It must match the id this
     * entity has in the model the store was built with.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Flat";

    public static final Class<Flat> __ENTITY_CLASS = Flat.class;

    /**
     * One shared factory; every cursor on Flat is built through it.
     */
    public static final CursorFactory<Flat> __CURSOR_FACTORY = new FlatCursor.Factory();

    /**
     * One stateless instance, reused for every id lookup.
     */
    @Internal
    static final FlatIdGetter __ID_GETTER = new FlatIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in source order, so if this
     * moved below them, each Property would receive a null entity.
     */
    public final static Flat_ __INSTANCE = new Flat_();

    /**
     * The second argument is the ordinal, the position in __ALL_PROPERTIES. The third is the
     * property id in the store model. The id property is the only one built without a name.
     */
    public static final Property<Flat> id = new Property<>(__INSTANCE, 0, 1);

    public static final Property<Flat> flatId = new Property<>(__INSTANCE, 1, 2, "flatId");

    public static final Property<Flat> flatName = new Property<>(__INSTANCE, 2, 3, "flatName");

    public static final Property<Flat> occupantt = new Property<>(__INSTANCE, 3, 4, "occupantt");

    public static final Property<Flat> occupants = new Property<>(__INSTANCE, 4, 5, "occupants");

    public static final Property<Flat> buildingName = new Property<>(__INSTANCE, 5, 6, "buildingName");

    public static final Property<Flat> societyName = new Property<>(__INSTANCE, 6, 7, "societyName");

    public static final Property<Flat> societyImage = new Property<>(__INSTANCE, 7, 8, "societyImage");

    public static final Property<Flat> address = new Property<>(__INSTANCE, 8, 9, "address");

    public static final Property<Flat> latitude = new Property<>(__INSTANCE, 9, 10, "latitude");

    public static final Property<Flat> longitude = new Property<>(__INSTANCE, 10, 11, "longitude");

    public static final Property<Flat> primaryContactNo = new Property<>(__INSTANCE, 11, 12, "primaryContactNo");

    public static final Property<Flat> secondaryContactNo = new Property<>(__INSTANCE, 12, 13, "secondaryContactNo");

    public static final Property<Flat> ufStatus = new Property<>(__INSTANCE, 13, 14, "ufStatus");

    public static final Property<Flat> preapproval = new Property<>(__INSTANCE, 14, 15, "preapproval");

    public static final Property<Flat> lockUserProfile = new Property<>(__INSTANCE, 15, 16, "lockUserProfile");

    public static final Property<Flat> delegateDelivery = new Property<>(__INSTANCE, 16, 17, "delegateDelivery");

    public static final Property<Flat> secondaryEIntercom = new Property<>(__INSTANCE, 17, 18, "secondaryEIntercom");

    public static final Property<Flat> publishEIntercom = new Property<>(__INSTANCE, 18, 19, "publishEIntercom");

    /**
     * The property id (46) is far from the ordinal (19). Ids keep their own values and do not
     * follow field order, so never assume that ordinal and id are equal or differ by one.
     */
    public static final Property<Flat> verificationMode = new Property<>(__INSTANCE, 19, 46, "verificationMode");

    public static final Property<Flat> roleId = new Property<>(__INSTANCE, 20, 21, "roleId");

    public static final Property<Flat> userImage = new Property<>(__INSTANCE, 21, 22, "userImage");

    public static final Property<Flat> multitenant = new Property<>(__INSTANCE, 22, 23, "multitenant");

    public static final Property<Flat> societyid = new Property<>(__INSTANCE, 23, 27, "societyid");

    public static final Property<Flat> type = new Property<>(__INSTANCE, 24, 28, "type");

    public static final Property<Flat> passcode = new Property<>(__INSTANCE, 25, 29, "passcode");

    public static final Property<Flat> kidCheckout = new Property<>(__INSTANCE, 26, 30, "kidCheckout");

    public static final Property<Flat> preApprovalShow = new Property<>(__INSTANCE, 27, 31, "preApprovalShow");

    public static final Property<Flat> settingProfileLock = new Property<>(__INSTANCE, 28, 32, "settingProfileLock");

    /**
     * No property here uses ids 20, 24–26, 38, 58, 60, 63–65 or 78–80, and the highest id is 91.
     * With 78 properties, a new id cannot be derived from the property count.
     */
    public static final Property<Flat> residentToGuardCalling = new Property<>(__INSTANCE, 29, 82, "residentToGuardCalling");

    public static final Property<Flat> myVehicles = new Property<>(__INSTANCE, 30, 33, "myVehicles");

    public static final Property<Flat> vehicleInOut = new Property<>(__INSTANCE, 31, 34, "vehicleInOut");

    public static final Property<Flat> lockVehicleEdit = new Property<>(__INSTANCE, 32, 35, "lockVehicleEdit");

    public static final Property<Flat> uiConfigRestrict = new Property<>(__INSTANCE, 33, 36, "uiConfigRestrict");

    public static final Property<Flat> ecomFlow = new Property<>(__INSTANCE, 34, 37, "ecomFlow");

    public static final Property<Flat> allCabsEnabled = new Property<>(__INSTANCE, 35, 39, "allCabsEnabled");

    public static final Property<Flat> allDeliveryEnabled = new Property<>(__INSTANCE, 36, 40, "allDeliveryEnabled");

    public static final Property<Flat> notifysp = new Property<>(__INSTANCE, 37, 41, "notifysp");

    public static final Property<Flat> notifysg = new Property<>(__INSTANCE, 38, 42, "notifysg");

    public static final Property<Flat> notifysd = new Property<>(__INSTANCE, 39, 43, "notifysd");

    public static final Property<Flat> notify = new Property<>(__INSTANCE, 40, 44, "notify");

    public static final Property<Flat> notificationSound = new Property<>(__INSTANCE, 41, 45, "notificationSound");

    public static final Property<Flat> activeFilters = new Property<>(__INSTANCE, 42, 47, "activeFilters");

    public static final Property<Flat> builderPic = new Property<>(__INSTANCE, 43, 48, "builderPic");

    public static final Property<Flat> unreadNotices = new Property<>(__INSTANCE, 44, 49, "unreadNotices");

    public static final Property<Flat> unreadNotifications = new Property<>(__INSTANCE, 45, 50, "unreadNotifications");

    public static final Property<Flat> tempFlatId = new Property<>(__INSTANCE, 46, 51, "tempFlatId");

    public static final Property<Flat> ecomOptStatus = new Property<>(__INSTANCE, 47, 52, "ecomOptStatus");

    public static final Property<Flat> visitingPreApprEnabled = new Property<>(__INSTANCE, 48, 53, "visitingPreApprEnabled");

    public static final Property<Flat> r2rnumber = new Property<>(__INSTANCE, 49, 54, "r2rnumber");

    public static final Property<Flat> r2rStatus = new Property<>(__INSTANCE, 50, 55, "r2rStatus");

    public static final Property<Flat> r2rCallStatus = new Property<>(__INSTANCE, 51, 74, "r2rCallStatus");

    public static final Property<Flat> societyType = new Property<>(__INSTANCE, 52, 56, "societyType");

    public static final Property<Flat> mainGateSecurityNum = new Property<>(__INSTANCE, 53, 57, "mainGateSecurityNum");

    public static final Property<Flat> guestNumberOptional = new Property<>(__INSTANCE, 54, 68, "guestNumberOptional");

    public static final Property<Flat> dataAccessLogs = new Property<>(__INSTANCE, 55, 69, "dataAccessLogs");

    public static final Property<Flat> dailyHelpEditEnabled = new Property<>(__INSTANCE, 56, 59, "dailyHelpEditEnabled");

    public static final Property<Flat> status = new Property<>(__INSTANCE, 57, 61, "status");

    public static final Property<Flat> moveStatus = new Property<>(__INSTANCE, 58, 62, "moveStatus");

    public static final Property<Flat> moveInId = new Property<>(__INSTANCE, 59, 66, "moveInId");

    public static final Property<Flat> moveOutEnabled = new Property<>(__INSTANCE, 60, 67, "moveOutEnabled");

    public static final Property<Flat> covidProviderAddressEnabled = new Property<>(__INSTANCE, 61, 71, "covidProviderAddressEnabled");

    public static final Property<Flat> isPassportEnabled = new Property<>(__INSTANCE, 62, 73, "isPassportEnabled");

    public static final Property<Flat> erpDocUrl = new Property<>(__INSTANCE, 63, 72, "erpDocUrl");

    public static final Property<Flat> enable_kairo = new Property<>(__INSTANCE, 64, 88, "enable_kairo");

    public static final Property<Flat> serliazedUserinfo = new Property<>(__INSTANCE, 65, 89, "serliazedUserinfo");

    public static final Property<Flat> newCommunityTabEnabled = new Property<>(__INSTANCE, 66, 91, "newCommunityTabEnabled");

    public static final Property<Flat> isPreapprovalConsumed = new Property<>(__INSTANCE, 67, 70, "isPreapprovalConsumed");

    public static final Property<Flat> valueAddedServicesSetting = new Property<>(__INSTANCE, 68, 75, "valueAddedServicesSetting");

    public static final Property<Flat> productPackage = new Property<>(__INSTANCE, 69, 76, "productPackage");

    public static final Property<Flat> countryId = new Property<>(__INSTANCE, 70, 77, "countryId");

    /**
     * The only property built with the long form: a flag, its store name, and SocietyPlan given as
     * both converter and custom type. This field is stored through a conversion rather than as a
     * plain value.
     */
    public static final Property<Flat> societyPlan = new Property<>(__INSTANCE, 71, 81, "societyPlan", false, "societyPlan", SocietyPlan.class, SocietyPlan.class);

    public static final Property<Flat> sessionLength = new Property<>(__INSTANCE, 72, 83, "sessionLength");

    public static final Property<Flat> city_name = new Property<>(__INSTANCE, 73, 84, "city_name");

    public static final Property<Flat> homePageEnableAdSdk = new Property<>(__INSTANCE, 74, 85, "homePageEnableAdSdk");

    public static final Property<Flat> notificationEnableAdSdk = new Property<>(__INSTANCE, 75, 86, "notificationEnableAdSdk");

    public static final Property<Flat> cityId = new Property<>(__INSTANCE, 76, 87, "cityId");

    public static final Property<Flat> approvalRequestTime = new Property<>(__INSTANCE, 77, 90, "approvalRequestTime");

    /**
     * Array order must equal each property's ordinal, from id at 0 to approvalRequestTime at 77.
     * The array must also come after every Property field, because placed earlier it would capture
     * nulls.
     */
    public static final Property<Flat>[] __ALL_PROPERTIES = {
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
        approvalRequestTime
    };

    /**
     * Declared after id so that it is not null when it is initialized.
     */
    public static final Property<Flat> __ID_PROPERTY = id;

    /**
     * To-many relation from Flat to DashboardTabs, linked through DashboardTabs_.flatId. The
     * getters return the live Flat.dashboardTabsList and DashboardTabs.flat fields, so both must
     * remain fields that this class can read.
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
     * Reads the id through getId(). A null Flat throws NullPointerException.
     */
    @Internal
    public static final class FlatIdGetter implements IdGetter<Flat> {
        @Override
        public long getId(Flat object) {
            return object.getId();
        }
    }

    /**
     * Returns the shared array itself, not a copy. Writing into it changes the metadata for every
     * caller.
     */
    @Override
    public Property<Flat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Flat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Flat> getIdGetter() {
        return __ID_GETTER;
    }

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
