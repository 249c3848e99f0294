package com.selrivo.user.modules;

import com.selrivo.user.modules.apartment.entity.Buildings_;
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel_;
import com.selrivo.user.modules.apartment.entity.CommunityItem_;
import com.selrivo.user.modules.apartment.entity.EmergencyContacts_;
import com.selrivo.user.modules.communication.entity.P2PConfigData_;
import com.selrivo.user.modules.dashboard.entity.CommerceAndPaymentsEntity_;
import com.selrivo.user.modules.dashboard.entity.HomeDbEntity_;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequestEntity_;
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus_;
import com.selrivo.user.modules.dashboard.entity.SpotLightEntity_;
import com.selrivo.user.modules.dashboard.entity.VisitorsDataEntity_;
import com.selrivo.user.modules.flats.entity.DashboardTabs_;
import com.selrivo.user.modules.flats.entity.Flat_;
import com.selrivo.user.modules.flats.entity.HouseholdEntity_;
import com.selrivo.user.modules.flats.entity.NetworkLog_;
import com.selrivo.user.modules.helpservices.entity.PaymentEntityItem_;
import com.selrivo.user.modules.helpservices.entity.UpiIds_;
import com.selrivo.user.modules.metrics.entity.MetricDbEntity_;
import com.selrivo.user.modules.metrics.entity.MetricSessionEntity_;
import com.selrivo.user.modules.moveinmoveout.entity.local.MoveInOutEntity_;
import com.selrivo.user.modules.notifications.entity.AdvertisementDbEntity_;
import com.selrivo.user.modules.notifications.ui.remindercaching.ReminderDbEntity_;
import com.selrivo.user.modules.notifygate.entity.CompanyRecentSearchItem_;
import com.selrivo.user.modules.notifygate.entity.VHCategoryEntity_;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCompanyNameEntity_;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpOtherCategoryEntity_;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact_;
import com.selrivo.user.modules.search.entity.RecentSearchKeyWords_;
import com.selrivo.user.modules.userprofile.entity.CommunityProfileEntity_;
import com.selrivo.user.modules.visitors.entity.ContactsItem_;

import helpers.ModelHelper;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model of the app's entities and registers their entity infos.
 */
public class MyObjectBox {

    /**
     * Creates a store builder from the bytes of getModel and registers one entity info per entity.
     * The thirty registrations mirror the thirty entities defined in getModel, and both lists are
     * in alphabetical order. An entity added to the model needs its registration here as well.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.c(AdvertisementDbEntity_.__INSTANCE);
        builder.c(Buildings_.__INSTANCE);
        builder.c(CommerceAndPaymentsEntity_.__INSTANCE);
        builder.c(CommunityCategoryModel_.__INSTANCE);
        builder.c(CommunityItem_.__INSTANCE);
        builder.c(CommunityProfileEntity_.__INSTANCE);
        builder.c(CompanyRecentSearchItem_.__INSTANCE);
        builder.c(ContactsItem_.__INSTANCE);
        builder.c(DashboardTabs_.__INSTANCE);
        builder.c(EmergencyContacts_.__INSTANCE);
        builder.c(Flat_.__INSTANCE);
        builder.c(HomeDbEntity_.__INSTANCE);
        builder.c(HouseholdEntity_.__INSTANCE);
        builder.c(MetricDbEntity_.__INSTANCE);
        builder.c(MetricSessionEntity_.__INSTANCE);
        builder.c(MoveInOutEntity_.__INSTANCE);
        builder.c(NetworkLog_.__INSTANCE);
        builder.c(P2PConfigData_.__INSTANCE);
        builder.c(PaymentEntityItem_.__INSTANCE);
        builder.c(RecentSearchKeyWords_.__INSTANCE);
        // ReminderDbEntity_ and SecurityContact_ expose their info as INSTANCE and entityInfo, not
        // as __INSTANCE like the rest, so keep the field names those classes declare.
        builder.c(ReminderDbEntity_.INSTANCE);
        builder.c(SecurityContact_.entityInfo);
        builder.c(SmartAccessMetricRequestEntity_.__INSTANCE);
        builder.c(SmartAccessStatus_.__INSTANCE);
        builder.c(SpotLightEntity_.__INSTANCE);
        builder.c(UpiIds_.__INSTANCE);
        builder.c(VHCategoryEntity_.__INSTANCE);
        builder.c(VisitingHelpCompanyNameEntity_.__INSTANCE);
        builder.c(VisitingHelpOtherCategoryEntity_.__INSTANCE);
        builder.c(VisitorsDataEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Returns the model bytes that builder() hands to BoxStoreBuilder. Every entity and every
     * property carries a number and a long. Within an entity the numbers follow no declaration
     * order and leave gaps, so a property's position in its list says nothing about its number.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // 41 and this long are the number and long of CommunityCategoryModel, the highest entity
        // number in this model. The others lie between 1 and 40 with gaps. An entity with a higher
        // number would need both values set to its own pair.
        modelBuilder.c = 41;
        modelBuilder.d = 5206267006544504666L;
        // 4 and this long are the same pair that CommunityItem's categoryId relation below sets as
        // its i and j, so a change to one pair means a change to the other.
        modelBuilder.e = 4;
        modelBuilder.f = 5909519779015241239L;
        modelBuilder.g = 2;
        modelBuilder.h = 7296964419373022568L;

        // In every entity here, the pair given to f repeats the number and long of that entity's
        // highest-numbered property, here flatId (6). A property added with a higher number means
        // updating this pair too.
        ModelBuilder.EntityBuilder advertisementEntity = ModelHelper.newEntity(modelBuilder, "AdvertisementDbEntity", 32, 6833755735500599246L);
        advertisementEntity.f(6, 7005685414626573345L);
        advertisementEntity.d();
        ModelBuilder.PropertyBuilder advertisementId = advertisementEntity.g(6, "id", null, null);
        advertisementId.c(1, 2109124695518544324L);
        advertisementId.b(1);
        advertisementEntity.g(9, "userId", null, null).c(2, 4336396960328774886L);
        advertisementEntity.g(9, "type", null, null).c(3, 8693675675459849653L);
        advertisementEntity.g(9, "flatId", null, null).c(6, 7005685414626573345L);
        advertisementEntity.g(6, "expiresOn", null, null).c(4, 2332740240775484914L);
        advertisementEntity.g(9, "serializedData", null, null).c(5, 8644776309655288660L);
        advertisementEntity.c();

        ModelBuilder.EntityBuilder buildingsEntity = ModelHelper.newEntity(modelBuilder, "Buildings", 6, 6162297026534342914L);
        buildingsEntity.f(4, 1624117977472299044L);
        buildingsEntity.d();
        ModelBuilder.PropertyBuilder buildingsId = buildingsEntity.g(6, "id", null, null);
        buildingsId.c(1, 1870139162837407L);
        buildingsId.b(1);
        buildingsEntity.g(9, "buildingId", null, null).c(2, 6693373558744559209L);
        buildingsEntity.g(9, "buildingName", null, null).c(3, 3160064679600480226L);
        buildingsEntity.g(9, "societyId", null, null).c(4, 1624117977472299044L);
        buildingsEntity.c();

        ModelBuilder.EntityBuilder commerceEntity = ModelHelper.newEntity(modelBuilder, "CommerceAndPaymentsEntity", 30, 5435891740165536970L);
        // 5 comes from expires_by. The id here is declared last and is numbered 3.
        commerceEntity.f(5, 3794779946094667843L);
        commerceEntity.g(9, "commerceAndPayments", null, null).c(1, 2088496083868629630L);
        commerceEntity.g(9, "flatId", null, null).c(2, 4241228869088255362L);
        commerceEntity.g(9, "expires_by", null, null).c(5, 3794779946094667843L);
        ModelBuilder.PropertyBuilder commerceId = commerceEntity.g(6, "id", null, null);
        commerceId.c(3, 3899351624190373550L);
        commerceId.b(1);
        commerceEntity.c();

        // This entity is created with the nested EntityBuilder constructor, so its number and long
        // go through e rather than through ModelHelper.newEntity. CommunityProfileEntity,
        // EmergencyContacts, Flat, MetricSessionEntity and SmartAccessStatus are created the same
        // way.
        ModelBuilder.EntityBuilder categoryEntity = modelBuilder.new EntityBuilder("CommunityCategoryModel");
        // 41 and this long match modelBuilder.c and modelBuilder.d at the top.
        categoryEntity.e(41, 5206267006544504666L);
        categoryEntity.f(3, 17826376986930267L);
        ModelBuilder.PropertyBuilder categoryEntityId = categoryEntity.g(6, "id", null, null);
        categoryEntityId.c(1, 6043167049065097671L);
        categoryEntityId.b(1);
        categoryEntity.g(9, "categoryTitle", null, null).c(2, 5454673022043936817L);
        categoryEntity.g(9, "flatID", null, null).c(3, 17826376986930267L);
        categoryEntity.c();

        ModelBuilder.EntityBuilder communityItemEntity = ModelHelper.newEntity(modelBuilder, "CommunityItem", 9, 6728802301566727284L);
        // 18 comes from communityAction, the highest-numbered property, even though it is declared
        // in the middle of the list.
        communityItemEntity.f(18, 7841742716672416093L);
        communityItemEntity.d();
        ModelBuilder.PropertyBuilder communityItemId = communityItemEntity.g(6, "id", null, null);
        communityItemId.c(1, 4468629691261375573L);
        communityItemId.b(1);
        communityItemEntity.g(9, "blockName", null, null).c(2, 1526733541527821519L);
        communityItemEntity.g(5, "isEnabled", null, null).c(3, 7400049706397720842L);
        communityItemEntity.g(9, "disableText", null, null).c(4, 2402664831455294467L);
        communityItemEntity.g(5, "priority", null, null).c(5, 6111942507347611259L);
        communityItemEntity.g(9, "societyTpLoginEp", null, null).c(6, 3925729438358732994L);
        communityItemEntity.g(9, "autherisation", null, null).c(7, 4510592828575011697L);
        communityItemEntity.g(9, "type", null, null).c(8, 4188784409553078533L);
        communityItemEntity.g(9, "imagePath", null, null).c(10, 3720495245186129176L);
        communityItemEntity.g(9, "subTitle", null, null).c(12, 1129040496935570114L);
        ModelBuilder.PropertyBuilder communityAction = communityItemEntity.g(9, "communityAction", null, null);
        communityAction.c(18, 7841742716672416093L);
        communityAction.b(2);
        communityItemEntity.g(9, "itemType", null, null).c(16, 2575550059885847686L);
        communityItemEntity.g(9, "flatId", null, null).c(9, 323020686982618534L);
        // To-one relation to CommunityCategoryModel, stored with an index
        ModelBuilder.PropertyBuilder categoryId = communityItemEntity.g(11, "categoryId", "CommunityCategoryModel", "category");
        // 17 is categoryId's own property number. The i and j set below are not property values:
        // they equal modelBuilder.e and modelBuilder.f.
        categoryId.c(17, 1054641334609566815L);
        categoryId.a();
        categoryId.f = 1544;
        categoryId.a();
        categoryId.i = 4;
        categoryId.j = 5909519779015241239L;
        communityItemEntity.c();

        ModelBuilder.EntityBuilder communityProfileEntity = modelBuilder.new EntityBuilder("CommunityProfileEntity");
        communityProfileEntity.e(34, 9000840914573281159L);
        communityProfileEntity.f(3, 8300085044960860574L);
        ModelBuilder.PropertyBuilder communityProfileId = communityProfileEntity.g(6, "id", null, null);
        communityProfileId.c(1, 2723029440179081074L);
        communityProfileId.b(1);
        communityProfileEntity.g(9, "staticType", null, null).c(2, 9204974370967016640L);
        communityProfileEntity.g(9, "staticItemList", null, null).c(3, 8300085044960860574L);
        communityProfileEntity.c();

        ModelBuilder.EntityBuilder companySearchEntity = ModelHelper.newEntity(modelBuilder, "CompanyRecentSearchItem", 12, 6899737390224996654L);
        companySearchEntity.f(7, 2598771249511422882L);
        companySearchEntity.d();
        ModelBuilder.PropertyBuilder companySearchId = companySearchEntity.g(6, "id", null, null);
        companySearchId.c(1, 2885550731824182321L);
        companySearchId.b(1);
        companySearchEntity.g(9, "companyId", null, null).c(2, 1860631616812421036L);
        companySearchEntity.g(9, "companyName", null, null).c(3, 4197901696211536574L);
        companySearchEntity.g(9, "dpGroup", null, null).c(4, 6175543846241028701L);
        companySearchEntity.g(9, "dpLogo", null, null).c(6, 7596038877280843395L);
        companySearchEntity.g(9, "dateSaved", null, null).c(5, 104332321020853981L);
        companySearchEntity.g(1, "isRecentSearchItem", null, null).c(7, 2598771249511422882L);
        companySearchEntity.c();

        ModelBuilder.EntityBuilder contactsEntity = ModelHelper.newEntity(modelBuilder, "ContactsItem", 13, 4389437085851068523L);
        contactsEntity.f(5, 8318685700558825132L);
        contactsEntity.d();
        ModelBuilder.PropertyBuilder contactsId = contactsEntity.g(6, "id", null, null);
        contactsId.c(1, 4257050430062172992L);
        contactsId.b(1);
        contactsEntity.g(6, "mid", null, null).c(2, 2715420615188906496L);
        contactsEntity.g(9, "name", null, null).c(3, 287459150926507778L);
        contactsEntity.g(9, "phoneNumber", null, null).c(4, 4956464995327900593L);
        contactsEntity.g(6, "dateSaved", null, null).c(5, 8318685700558825132L);
        contactsEntity.c();

        ModelBuilder.EntityBuilder dashboardTabsEntity = ModelHelper.newEntity(modelBuilder, "DashboardTabs", 8, 8484713960862102054L);
        // 12 comes from tabId. The id of this entity is property 11, not 1.
        dashboardTabsEntity.f(12, 2295435515664387282L);
        dashboardTabsEntity.d();
        ModelBuilder.PropertyBuilder dashboardTabsId = dashboardTabsEntity.g(6, "id", null, null);
        dashboardTabsId.c(11, 3766311048105846061L);
        dashboardTabsId.b(1);
        dashboardTabsEntity.g(5, "tabId", null, null).c(12, 2295435515664387282L);
        dashboardTabsEntity.g(9, "title", null, null).c(2, 4562688839099326018L);
        dashboardTabsEntity.g(9, "url", null, null).c(8, 3313883771059860638L);
        dashboardTabsEntity.g(9, "isEnabled", null, null).c(3, 8074729578282785808L);
        dashboardTabsEntity.g(5, "tabNo", null, null).c(4, 4004986413004024005L);
        dashboardTabsEntity.g(9, "tabType", null, null).c(5, 1391793897819422459L);
        // To-one relation to Flat, stored with an index
        ModelBuilder.PropertyBuilder dashboardFlatId = dashboardTabsEntity.g(11, "flatId", "Flat", "flat");
        dashboardFlatId.c(6, 2034181919766659647L);
        dashboardFlatId.a();
        dashboardFlatId.f = 1544;
        dashboardFlatId.a();
        // 2 equals the value given to modelBuilder.g at the top.
        dashboardFlatId.i = 2;
        dashboardFlatId.j = 3961907053091083346L;
        dashboardTabsEntity.c();

        ModelBuilder.EntityBuilder emergencyEntity = modelBuilder.new EntityBuilder("EmergencyContacts");
        emergencyEntity.e(7, 1760315752206375772L);
        // id is declared last as property 10, which is also the highest number, so f takes 10.
        emergencyEntity.f(10, 1878731201731898214L);
        emergencyEntity.d();
        emergencyEntity.g(9, "cid", null, null).c(1, 1665932719140357753L);
        emergencyEntity.g(9, "cname", null, null).c(2, 7159532765871451275L);
        emergencyEntity.g(9, "ctypeid", null, null).c(3, 8954427808805167591L);
        emergencyEntity.g(9, "ctypename", null, null).c(4, 5334439304598754248L);
        emergencyEntity.g(9, "cimgurl", null, null).c(5, 5180143295393341306L);
        emergencyEntity.g(9, "ctypemobile", null, null).c(6, 8304493257505252650L);
        emergencyEntity.g(9, "fname", null, null).c(7, 8023699414353166430L);
        emergencyEntity.g(9, "bname", null, null).c(8, 1058991942802340459L);
        emergencyEntity.g(9, "flatId", null, null).c(9, 113739204478455296L);
        ModelBuilder.PropertyBuilder emergencyId = emergencyEntity.g(6, "id", null, null);
        emergencyId.c(10, 1878731201731898214L);
        emergencyId.b(1);
        emergencyEntity.c();

        ModelBuilder.EntityBuilder flatEntity = modelBuilder.new EntityBuilder("Flat");
        flatEntity.e(1, 2169991573265843750L);
        // 91 belongs to newCommunityTabEnabled, which is declared near the end rather than last.
        // The numbers in this entity run up to 91 with gaps, for example 20, 24 to 26, 38 and 58.
        // A number already used in this list would give two properties the same number.
        flatEntity.f(91, 7436579191624922241L);
        flatEntity.d();
        ModelBuilder.PropertyBuilder flatEntityId = flatEntity.g(6, "id", null, null);
        flatEntityId.c(1, 8303391893457796657L);
        flatEntityId.b(1);
        flatEntity.g(9, "flatId", null, null).c(2, 6966798579759358104L);
        flatEntity.g(9, "flatName", null, null).c(3, 1846537860017662793L);
        // occupantt and occupants are two separate properties, numbered 4 and 5.
        flatEntity.g(9, "occupantt", null, null).c(4, 846202531678103686L);
        flatEntity.g(9, "occupants", null, null).c(5, 8950775128321536499L);
        flatEntity.g(9, "buildingName", null, null).c(6, 7386679098904747736L);
        flatEntity.g(9, "societyName", null, null).c(7, 8992230670356156013L);
        flatEntity.g(9, "societyImage", null, null).c(8, 4270370626264827466L);
        flatEntity.g(9, "address", null, null).c(9, 5850173243929299089L);
        flatEntity.g(9, "latitude", null, null).c(10, 3418503063426333664L);
        flatEntity.g(9, "longitude", null, null).c(11, 7124237576140087786L);
        flatEntity.g(9, "primaryContactNo", null, null).c(12, 3998392269629709956L);
        flatEntity.g(9, "secondaryContactNo", null, null).c(13, 6813910021804873849L);
        flatEntity.g(9, "ufStatus", null, null).c(14, 4583322442343161013L);
        flatEntity.g(9, "preapproval", null, null).c(15, 5802949040193128884L);
        flatEntity.g(9, "lockUserProfile", null, null).c(16, 5144265711619010099L);
        flatEntity.g(9, "delegateDelivery", null, null).c(17, 2378711662409158436L);
        flatEntity.g(9, "secondaryEIntercom", null, null).c(18, 949127850777942642L);
        flatEntity.g(9, "publishEIntercom", null, null).c(19, 8452894058704473682L);
        flatEntity.g(9, "verificationMode", null, null).c(46, 632348146169514401L);
        ModelBuilder.PropertyBuilder roleId = flatEntity.g(5, "roleId", null, null);
        roleId.c(21, 3629178580911781862L);
        roleId.b(2);
        flatEntity.g(9, "userImage", null, null).c(22, 5066272350408782027L);
        ModelBuilder.PropertyBuilder multitenant = flatEntity.g(5, "multitenant", null, null);
        multitenant.c(23, 2270555353869459508L);
        multitenant.b(2);
        flatEntity.g(9, "societyid", null, null).c(27, 1321276966597223441L);
        flatEntity.g(9, "type", null, null).c(28, 3458358051671793862L);
        flatEntity.g(9, "passcode", null, null).c(29, 791876002158304393L);
        flatEntity.g(9, "kidCheckout", null, null).c(30, 3006129228552348919L);
        flatEntity.g(9, "preApprovalShow", null, null).c(31, 8900372795483503599L);
        flatEntity.g(9, "settingProfileLock", null, null).c(32, 5306153914552475944L);
        flatEntity.g(9, "residentToGuardCalling", null, null).c(82, 6263110929680277929L);
        flatEntity.g(9, "myVehicles", null, null).c(33, 4964408639869447973L);
        flatEntity.g(9, "vehicleInOut", null, null).c(34, 9079441883702110465L);
        flatEntity.g(9, "lockVehicleEdit", null, null).c(35, 2113874130147481787L);
        flatEntity.g(9, "uiConfigRestrict", null, null).c(36, 5867528097726992777L);
        flatEntity.g(9, "ecomFlow", null, null).c(37, 7053857170140082828L);
        flatEntity.g(9, "allCabsEnabled", null, null).c(39, 2888440011866258062L);
        flatEntity.g(9, "allDeliveryEnabled", null, null).c(40, 4436782966946629674L);
        flatEntity.g(9, "notifysp", null, null).c(41, 4537342382452100867L);
        flatEntity.g(9, "notifysg", null, null).c(42, 8277422082540794197L);
        flatEntity.g(9, "notifysd", null, null).c(43, 3598795303661344744L);
        flatEntity.g(9, "notify", null, null).c(44, 115188019155358897L);
        flatEntity.g(9, "notificationSound", null, null).c(45, 2369401788107978705L);
        flatEntity.g(9, "activeFilters", null, null).c(47, 3497204988094218390L);
        flatEntity.g(9, "builderPic", null, null).c(48, 3377859477331030295L);
        flatEntity.g(6, "unreadNotices", null, null).c(49, 3613677132802904956L);
        flatEntity.g(6, "unreadNotifications", null, null).c(50, 2970834547848914855L);
        flatEntity.g(9, "tempFlatId", null, null).c(51, 3819979856402040645L);
        flatEntity.g(9, "ecomOptStatus", null, null).c(52, 520096622318370788L);
        flatEntity.g(9, "visitingPreApprEnabled", null, null).c(53, 8528320113648353559L);
        flatEntity.g(9, "r2rnumber", null, null).c(54, 5382139733949560418L);
        flatEntity.g(9, "r2rStatus", null, null).c(55, 8247832459587477767L);
        flatEntity.g(9, "r2rCallStatus", null, null).c(74, 5293811967540536081L);
        flatEntity.g(9, "societyType", null, null).c(56, 2237917259694097479L);
        flatEntity.g(9, "mainGateSecurityNum", null, null).c(57, 7007890148132045792L);
        flatEntity.g(9, "guestNumberOptional", null, null).c(68, 5615172106810078185L);
        flatEntity.g(9, "dataAccessLogs", null, null).c(69, 7237272463521855902L);
        flatEntity.g(9, "dailyHelpEditEnabled", null, null).c(59, 7230520831119142656L);
        flatEntity.g(9, "status", null, null).c(61, 8638258343618316373L);
        flatEntity.g(9, "moveStatus", null, null).c(62, 4453199577643007522L);
        flatEntity.g(9, "moveInId", null, null).c(66, 6689495671104241589L);
        flatEntity.g(9, "moveOutEnabled", null, null).c(67, 417907085247472164L);
        flatEntity.g(9, "covidProviderAddressEnabled", null, null).c(71, 4379421327084751902L);
        flatEntity.g(9, "isPassportEnabled", null, null).c(73, 662280981434079434L);
        flatEntity.g(9, "erpDocUrl", null, null).c(72, 56770337601817573L);
        flatEntity.g(5, "enable_kairo", null, null).c(88, 3223584177766637695L);
        flatEntity.g(9, "serliazedUserinfo", null, null).c(89, 6808340881045079020L);
        flatEntity.g(1, "newCommunityTabEnabled", null, null).c(91, 7436579191624922241L);
        flatEntity.g(5, "isPreapprovalConsumed", null, null).c(70, 2253487115425456688L);
        flatEntity.g(9, "valueAddedServicesSetting", null, null).c(75, 6152582818856041065L);
        flatEntity.g(9, "productPackage", null, null).c(76, 515645570247551469L);
        flatEntity.g(9, "countryId", null, null).c(77, 4189033631800815954L);
        ModelBuilder.PropertyBuilder societyPlan = flatEntity.g(9, "societyPlan", null, null);
        societyPlan.c(81, 1754056352510297867L);
        societyPlan.b(2);
        flatEntity.g(6, "sessionLength", null, null).c(83, 7752064534379018056L);
        flatEntity.g(9, "city_name", null, null).c(84, 1889260926926893311L);
        flatEntity.g(9, "homePageEnableAdSdk", null, null).c(85, 4469268549631050616L);
        flatEntity.g(9, "notificationEnableAdSdk", null, null).c(86, 4275190208904686484L);
        flatEntity.g(9, "cityId", null, null).c(87, 140436455061484967L);
        flatEntity.g(6, "approvalRequestTime", null, null).c(90, 4240129871204398867L);
        flatEntity.c();

        ModelBuilder.EntityBuilder homeEntity = ModelHelper.newEntity(modelBuilder, "HomeDbEntity", 21, 5460190403291806538L);
        // societyId is declared second but is numbered 7, the highest, so f takes 7.
        homeEntity.f(7, 8160203122427814876L);
        homeEntity.d();
        ModelBuilder.PropertyBuilder homeId = homeEntity.g(6, "id", null, null);
        homeId.c(1, 125388373583539183L);
        homeId.b(1);
        homeEntity.g(9, "flatId", null, null).c(2, 8434917204841897170L);
        homeEntity.g(9, "societyId", null, null).c(7, 8160203122427814876L);
        homeEntity.g(9, "type", null, null).c(3, 3657117754521383019L);
        homeEntity.g(9, "occupancyType", null, null).c(4, 1917255712076691048L);
        homeEntity.g(6, "expiresOn", null, null).c(5, 3050668674938489398L);
        homeEntity.g(9, "serializedData", null, null).c(6, 7097794752542849798L);
        homeEntity.c();

        ModelBuilder.EntityBuilder householdEntity = ModelHelper.newEntity(modelBuilder, "HouseholdEntity", 10, 8166607702398085654L);
        householdEntity.f(3, 1087962385566140312L);
        householdEntity.d();
        ModelBuilder.PropertyBuilder householdId = householdEntity.g(6, "id", null, null);
        householdId.c(1, 962726207430630029L);
        householdId.b(1);
        householdEntity.g(9, "flatId", null, null).c(2, 6625586913654736297L);
        householdEntity.g(9, "serializedData", null, null).c(3, 1087962385566140312L);
        householdEntity.c();

        // This entity, like CommerceAndPaymentsEntity, CommunityCategoryModel,
        // CommunityProfileEntity, MetricSessionEntity, P2PConfigData, RecentSearchKeyWords,
        // ReminderDbEntity, SmartAccessMetricRequestEntity, SpotLightEntity and
        // VisitorsDataEntity, gets no d() call. The other entities do get one.
        ModelBuilder.EntityBuilder metricEntity = ModelHelper.newEntity(modelBuilder, "MetricDbEntity", 39, 6707033727955383034L);
        metricEntity.f(4, 5768368341740538604L);
        ModelBuilder.PropertyBuilder metricId = metricEntity.g(6, "id", null, null);
        metricId.c(1, 9134216163077155880L);
        metricId.b(1);
        metricEntity.g(9, "data", null, null).c(2, 6381082383001184692L);
        metricEntity.g(5, "retryCount", null, null).c(3, 4604237233109070473L);
        ModelBuilder.PropertyBuilder lastApiCallTimeStamp = metricEntity.g(6, "lastApiCallTimeStamp", null, null);
        lastApiCallTimeStamp.c(4, 5768368341740538604L);
        lastApiCallTimeStamp.b(2);
        metricEntity.c();

        ModelBuilder.EntityBuilder metricSessionEntity = modelBuilder.new EntityBuilder("MetricSessionEntity");
        metricSessionEntity.e(38, 6842288150942286857L);
        metricSessionEntity.f(6, 202831158818417873L);
        ModelBuilder.PropertyBuilder metricSessionId = metricSessionEntity.g(6, "id", null, null);
        metricSessionId.c(1, 2714242607240577307L);
        metricSessionId.b(1);
        metricSessionEntity.g(9, "action", null, null).c(2, 3337141967364987499L);
        metricSessionEntity.g(9, "mapData", null, null).c(3, 8219289867615741878L);
        metricSessionEntity.g(9, "eventType", null, null).c(4, 1682765307066664508L);
        metricSessionEntity.g(9, "namesSpace", null, null).c(5, 3560409831643723199L);
        metricSessionEntity.g(9, "commonDimensions", null, null).c(6, 202831158818417873L);
        metricSessionEntity.c();

        ModelBuilder.EntityBuilder moveInOutEntity = ModelHelper.newEntity(modelBuilder, "MoveInOutEntity", 20, 8176548865888540329L);
        moveInOutEntity.f(4, 3462845562313592801L);
        moveInOutEntity.d();
        ModelBuilder.PropertyBuilder moveInOutId = moveInOutEntity.g(6, "id", null, null);
        moveInOutId.c(1, 6896374488038156925L);
        moveInOutId.b(1);
        moveInOutEntity.g(9, "applicationId", null, null).c(2, 3859564206546880443L);
        moveInOutEntity.g(9, "checklistId", null, null).c(3, 5774310455248250396L);
        moveInOutEntity.g(1, "status", null, null).c(4, 3462845562313592801L);
        moveInOutEntity.c();

        ModelBuilder.EntityBuilder networkLogEntity = ModelHelper.newEntity(modelBuilder, "NetworkLog", 11, 4664441414944373479L);
        // 9 comes from requestStartTime, declared fourth, while the later properties run from 4 to
        // 8.
        networkLogEntity.f(9, 6266380031044674683L);
        networkLogEntity.d();
        ModelBuilder.PropertyBuilder networkLogId = networkLogEntity.g(6, "id", null, null);
        networkLogId.c(1, 4279803705913048933L);
        networkLogId.b(1);
        networkLogEntity.g(9, "operatorName", null, null).c(2, 3435275199778553961L);
        networkLogEntity.g(9, "networkType", null, null).c(3, 4711853498981068656L);
        networkLogEntity.g(6, "requestStartTime", null, null).c(9, 6266380031044674683L);
        networkLogEntity.g(6, "rawResponseTime", null, null).c(4, 6889107075444234478L);
        networkLogEntity.g(6, "bodyResponseTime", null, null).c(5, 2932476831798390233L);
        networkLogEntity.g(9, "url", null, null).c(6, 6676642596119896940L);
        networkLogEntity.g(6, "createTimeStamp", null, null).c(7, 7299393599069770580L);
        networkLogEntity.g(9, "userId", null, null).c(8, 5957748022396639781L);
        networkLogEntity.c();

        ModelBuilder.EntityBuilder p2pConfigEntity = ModelHelper.newEntity(modelBuilder, "P2PConfigData", 26, 2171080737473217783L);
        p2pConfigEntity.f(5, 544461059164167589L);
        ModelBuilder.PropertyBuilder p2pConfigId = p2pConfigEntity.g(6, "id", null, null);
        p2pConfigId.c(1, 2676426809984936361L);
        p2pConfigId.b(1);
        p2pConfigEntity.g(9, "flatId", null, null).c(2, 4604695424351742233L);
        p2pConfigEntity.g(9, "configData", null, null).c(3, 1118173365915180568L);
        p2pConfigEntity.g(9, "expires_by", null, null).c(4, 6969705268781098952L);
        p2pConfigEntity.g(9, "p2pUserName", null, null).c(5, 544461059164167589L);
        p2pConfigEntity.c();

        ModelBuilder.EntityBuilder paymentEntity = ModelHelper.newEntity(modelBuilder, "PaymentEntityItem", 17, 2263689610606299312L);
        paymentEntity.f(10, 5751725361913100322L);
        paymentEntity.d();
        ModelBuilder.PropertyBuilder paymentId = paymentEntity.g(6, "id", null, null);
        paymentId.c(1, 6262713789926404746L);
        paymentId.b(1);
        paymentEntity.g(9, "amount", null, null).c(2, 7084139688505456067L);
        paymentEntity.g(9, "payment_id", null, null).c(3, 4604934632588117631L);
        paymentEntity.g(6, "date", null, null).c(4, 2727199384087225441L);
        paymentEntity.g(6, "time", null, null).c(5, 2869061128387559657L);
        paymentEntity.g(9, "payment_status", null, null).c(6, 8255148762236691287L);
        paymentEntity.g(9, "payment_mode", null, null).c(7, 7927042842643449731L);
        paymentEntity.g(9, "comments", null, null).c(8, 3098962263885392588L);
        paymentEntity.g(9, "dhName", null, null).c(9, 9167616377811461072L);
        paymentEntity.g(9, "dhId", null, null).c(10, 5751725361913100322L);
        paymentEntity.c();

        ModelBuilder.EntityBuilder recentSearchEntity = ModelHelper.newEntity(modelBuilder, "RecentSearchKeyWords", 36, 1241664487049446246L);
        recentSearchEntity.f(3, 5655704300630997968L);
        ModelBuilder.PropertyBuilder recentSearchId = recentSearchEntity.g(6, "id", null, null);
        recentSearchId.c(1, 2339598362124036580L);
        recentSearchId.b(1);
        recentSearchEntity.g(9, "keyword", null, null).c(2, 5820345838778965869L);
        recentSearchEntity.g(6, "expiresOn", null, null).c(3, 5655704300630997968L);
        recentSearchEntity.c();

        ModelBuilder.EntityBuilder reminderEntity = ModelHelper.newEntity(modelBuilder, "ReminderDbEntity", 40, 7112155557110379570L);
        // 8 comes from dailyLimit, declared fifth. The numbers here do not follow the declaration
        // order: count is 6 and reminderData is 7.
        reminderEntity.f(8, 5890983685500287252L);
        ModelBuilder.PropertyBuilder reminderId = reminderEntity.g(6, "id", null, null);
        reminderId.c(1, 7465152680703215857L);
        // This id passes 3 to b, where every other id in this model passes 1.
        reminderId.b(3);
        reminderEntity.g(9, "flatId", null, null).c(2, 4342132181113032237L);
        reminderEntity.g(9, "placementId", null, null).c(3, 4077842335155260214L);
        ModelBuilder.PropertyBuilder expiry = reminderEntity.g(6, "expiry", null, null);
        expiry.c(4, 4970039961961150184L);
        expiry.b(2);
        ModelBuilder.PropertyBuilder dailyLimit = reminderEntity.g(5, "dailyLimit", null, null);
        dailyLimit.c(8, 5890983685500287252L);
        dailyLimit.b(2);
        ModelBuilder.PropertyBuilder count = reminderEntity.g(5, "count", null, null);
        count.c(6, 2837333741225296685L);
        count.b(2);
        reminderEntity.g(9, "reminderData", null, null).c(7, 8413228959039045008L);
        reminderEntity.c();

        ModelBuilder.EntityBuilder securityContactEntity = ModelHelper.newEntity(modelBuilder, "SecurityContact", 23, 6960026911372994168L);
        // 11 comes from recordType, which is declared before checked (10).
        securityContactEntity.f(11, 4418856038945597670L);
        securityContactEntity.d();
        ModelBuilder.PropertyBuilder securityContactId = securityContactEntity.g(6, "id", null, null);
        securityContactId.c(1, 9107546094874678182L);
        securityContactId.b(1);
        securityContactEntity.g(9, "name", null, null).c(2, 8643175253202013756L);
        securityContactEntity.g(9, "mobile", null, null).c(3, 6640216188526948086L);
        securityContactEntity.g(9, "contactid", null, null).c(4, 2488672741081826080L);
        securityContactEntity.g(9, "timestamp", null, null).c(5, 8025397184770723716L);
        securityContactEntity.g(9, "status", null, null).c(6, 7854816453752142451L);
        securityContactEntity.g(9, "note", null, null).c(7, 1088985750685338260L);
        securityContactEntity.g(6, "resendTime", null, null).c(8, 2822460549943066197L);
        securityContactEntity.g(9, "contactStatus", null, null).c(9, 9156656389972207096L);
        securityContactEntity.g(9, "recordType", null, null).c(11, 4418856038945597670L);
        securityContactEntity.g(1, "checked", null, null).c(10, 5862166370765708645L);
        securityContactEntity.c();

        ModelBuilder.EntityBuilder smartAccessMetricEntity = ModelHelper.newEntity(modelBuilder, "SmartAccessMetricRequestEntity", 33,
                4859746444297350515L);
        // id is declared last and is property 4, the highest, so f takes its pair.
        smartAccessMetricEntity.f(4, 4192356668166794862L);
        smartAccessMetricEntity.g(9, "userId", null, null).c(1, 8524108019594222086L);
        smartAccessMetricEntity.g(9, "flatId", null, null).c(2, 7299065075112725097L);
        smartAccessMetricEntity.g(5, "smartAccessStatus", null, null).c(3, 3003973883151275517L);
        ModelBuilder.PropertyBuilder smartAccessMetricId = smartAccessMetricEntity.g(6, "id", null, null);
        smartAccessMetricId.c(4, 4192356668166794862L);
        smartAccessMetricId.b(1);
        smartAccessMetricEntity.c();

        ModelBuilder.EntityBuilder smartAccessStatusEntity = modelBuilder.new EntityBuilder("SmartAccessStatus");
        smartAccessStatusEntity.e(24, 4453130717629078415L);
        smartAccessStatusEntity.f(5, 8886942358350008061L);
        smartAccessStatusEntity.d();
        ModelBuilder.PropertyBuilder smartAccessStatusId = smartAccessStatusEntity.g(6, "id", null, null);
        smartAccessStatusId.c(1, 5220346999429149122L);
        smartAccessStatusId.b(1);
        smartAccessStatusEntity.g(9, "flatId", null, null).c(2, 4612017598432960226L);
        smartAccessStatusEntity.g(1, "isEnabled", null, null).c(3, 4268706112869847409L);
        smartAccessStatusEntity.g(9, "uuid", null, null).c(4, 5323947090953775996L);
        smartAccessStatusEntity.g(6, "expireTime", null, null).c(5, 8886942358350008061L);
        smartAccessStatusEntity.c();

        // The last six entities are added by the public define methods below, each on this same
        // modelBuilder, before the bytes are taken from a(). Calling them in this order keeps the
        // whole list alphabetical.
        defineSpotLightEntity(modelBuilder);
        defineUpiIdsEntity(modelBuilder);
        defineVHCategoryEntity(modelBuilder);
        defineVisitingHelpCompanyNameEntity(modelBuilder);
        defineVisitingHelpOtherCategoryEntity(modelBuilder);
        defineVisitorsDataEntity(modelBuilder);
        // a() yields the byte array that builder() passes to the BoxStoreBuilder constructor.
        return modelBuilder.a();
    }

    /**
     * Adds SpotLightEntity (number 37) to the given builder. id is property 1 but is declared
     * last, and isNew (14) is the highest number, which is why f receives 14.
     */
    public static void defineSpotLightEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = ModelHelper.newEntity(modelBuilder, "SpotLightEntity", 37, 4561443426911910984L);
        entity.f(14, 7653177174853270252L);
        entity.g(9, "flatId", null, null).c(2, 5858040723612861583L);
        entity.g(9, "societyId", null, null).c(3, 6361031744043071255L);
        ModelBuilder.PropertyBuilder expiresOn = entity.g(6, "expiresOn", null, null);
        expiresOn.c(4, 8296900585625505999L);
        expiresOn.b(2);
        entity.g(9, "widgetSpecification", null, null).c(5, 5555773346823956020L);
        entity.g(9, "widgetAction", null, null).c(6, 5800787927270005723L);
        entity.g(9, "widgetId", null, null).c(7, 7536564373854670600L);
        ModelBuilder.PropertyBuilder impressionTracking = entity.g(1, "impressionTracking", null, null);
        impressionTracking.c(8, 5091709174984838910L);
        impressionTracking.b(2);
        entity.g(9, "trackers", null, null).c(9, 8226420223622657731L);
        entity.g(9, "payload", null, null).c(10, 3603463638059510504L);
        entity.g(1, "shouldAnimate", null, null).c(11, 4297961541775446954L);
        entity.g(1, "startEndAnimation", null, null).c(12, 4897104631378863512L);
        entity.g(5, "viewCount", null, null).c(13, 6000733486828448084L);
        ModelBuilder.PropertyBuilder isNew = entity.g(1, "isNew", null, null);
        isNew.c(14, 7653177174853270252L);
        isNew.b(2);
        ModelBuilder.PropertyBuilder id = entity.g(6, "id", null, null);
        id.c(1, 3998510506133530371L);
        id.b(1);
        entity.c();
    }

    /**
     * Adds UpiIds (number 18). dhId is declared second but is numbered 5, the highest, so f takes
     * its pair.
     */
    public static void defineUpiIdsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = ModelHelper.newEntity(modelBuilder, "UpiIds", 18, 5317417976523326004L);
        entity.f(5, 6764951301944761154L);
        entity.d();
        ModelBuilder.PropertyBuilder id = entity.g(6, "id", null, null);
        id.c(1, 5564554525971064936L);
        id.b(1);
        entity.g(9, "name", null, null).c(2, 6884076349985658424L);
        entity.g(9, "dhId", null, null).c(5, 6764951301944761154L);
        entity.g(6, "dateSaved", null, null).c(3, 8868606301008730016L);
        entity.g(1, "isSelected", null, null).c(4, 2580024261745194517L);
        entity.c();
    }

    /**
     * Adds VHCategoryEntity (number 16). typeId (4) is both the last declared and the
     * highest-numbered property.
     */
    public static void defineVHCategoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = ModelHelper.newEntity(modelBuilder, "VHCategoryEntity", 16, 3796951143574034633L);
        entity.f(4, 626127199383199000L);
        entity.d();
        ModelBuilder.PropertyBuilder id = entity.g(6, "id", null, null);
        id.c(1, 9032001837930016320L);
        id.b(1);
        entity.g(9, "displayName", null, null).c(2, 8699960861395067144L);
        entity.g(5, "displayRank", null, null).c(3, 4697271373567635654L);
        entity.g(9, "typeId", null, null).c(4, 626127199383199000L);
        entity.c();
    }

    /**
     * Adds VisitingHelpCompanyNameEntity (number 14). dateSaved (4) is the highest-numbered
     * property, so its pair goes to f.
     */
    public static void defineVisitingHelpCompanyNameEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = ModelHelper.newEntity(modelBuilder, "VisitingHelpCompanyNameEntity", 14, 359761008591323618L);
        entity.f(4, 552513963280217561L);
        entity.d();
        ModelBuilder.PropertyBuilder id = entity.g(6, "id", null, null);
        id.c(1, 6982830550774970651L);
        id.b(1);
        entity.g(9, "companyName", null, null).c(2, 3079198695440298640L);
        entity.g(5, "type", null, null).c(3, 1096184417519776288L);
        entity.g(6, "dateSaved", null, null).c(4, 552513963280217561L);
        entity.c();
    }

    /**
     * Adds VisitingHelpOtherCategoryEntity (number 15). dateSaved (4) is the highest-numbered
     * property, so its pair goes to f.
     */
    public static void defineVisitingHelpOtherCategoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = ModelHelper.newEntity(modelBuilder, "VisitingHelpOtherCategoryEntity", 15,
                7584008783309539498L);
        entity.f(4, 6397361243566393281L);
        entity.d();
        ModelBuilder.PropertyBuilder id = entity.g(6, "id", null, null);
        id.c(1, 2246764473351257589L);
        id.b(1);
        entity.g(9, "otherCategoryName", null, null).c(2, 4268223819656754650L);
        entity.g(5, "type", null, null).c(3, 151672042179575627L);
        entity.g(6, "dateSaved", null, null).c(4, 6397361243566393281L);
        entity.c();
    }

    /**
     * Adds VisitorsDataEntity (number 31). userId (4) is the highest-numbered property, and id is
     * declared last as property 3.
     */
    public static void defineVisitorsDataEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = ModelHelper.newEntity(modelBuilder, "VisitorsDataEntity", 31, 1272290212406878041L);
        entity.f(4, 3068826624992651628L);
        entity.g(9, "visitorData", null, null).c(1, 5947954587668323896L);
        entity.g(9, "flatId", null, null).c(2, 1863824820447684132L);
        entity.g(9, "userId", null, null).c(4, 3068826624992651628L);
        ModelBuilder.PropertyBuilder id = entity.g(6, "id", null, null);
        id.c(3, 2808991184553113894L);
        id.b(1);
        entity.c();
    }
}
