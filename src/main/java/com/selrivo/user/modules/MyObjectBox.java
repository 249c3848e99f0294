/*
 * Builds the app's ObjectBox schema in code and hands it, together with each entity's info object,
 * to a store builder. getModel adds thirty entities to one ModelBuilder, the last six through the
 * public define methods, and returns the finished bytes. builder passes those bytes to a new
 * BoxStoreBuilder and then registers one entity info per entity, in alphabetical order. Each
 * entity block gives a number and long, a lastPropertyId pair, an optional flag, and properties
 * with their own number and long, and is closed by entityDone before the next begins. The
 * model-wide lastEntityId and lastIndexId pairs repeat the highest entity and index pairs used
 * inside.
 */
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

import app.util.CollectionHelper;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;

/**
 * Builds the ObjectBox model of the app's entities and registers their entity infos.
 */
public class MyObjectBox {

    /**
     * Creates a store builder for this schema. The BoxStoreBuilder constructor needs the model
     * bytes, so getModel runs first and the model is rebuilt on every call. The thirty
     * registrations then pair one-to-one, by entity name, with the thirty entities that getModel
     * defines. No store is opened here: the caller still configures the returned builder and
     * builds it.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registrations follow entity names alphabetically, the same order getModel uses, so the
        // two lists can be compared line for line. Adding an entity means a line here and a block
        // in getModel.
        builder.entity(AdvertisementDbEntity_.__INSTANCE);
        builder.entity(Buildings_.__INSTANCE);
        builder.entity(CommerceAndPaymentsEntity_.__INSTANCE);
        builder.entity(CommunityCategoryModel_.__INSTANCE);
        builder.entity(CommunityItem_.__INSTANCE);
        builder.entity(CommunityProfileEntity_.__INSTANCE);
        builder.entity(CompanyRecentSearchItem_.__INSTANCE);
        builder.entity(ContactsItem_.__INSTANCE);
        builder.entity(DashboardTabs_.__INSTANCE);
        builder.entity(EmergencyContacts_.__INSTANCE);
        builder.entity(Flat_.__INSTANCE);
        builder.entity(HomeDbEntity_.__INSTANCE);
        builder.entity(HouseholdEntity_.__INSTANCE);
        builder.entity(MetricDbEntity_.__INSTANCE);
        builder.entity(MetricSessionEntity_.__INSTANCE);
        builder.entity(MoveInOutEntity_.__INSTANCE);
        builder.entity(NetworkLog_.__INSTANCE);
        builder.entity(P2PConfigData_.__INSTANCE);
        builder.entity(PaymentEntityItem_.__INSTANCE);
        builder.entity(RecentSearchKeyWords_.__INSTANCE);
        // ReminderDbEntity_ is read through INSTANCE and, on the next line, SecurityContact_
        // through entityInfo, while every other entity info comes from __INSTANCE. A rename of
        // either field in those classes affects only its own line here.
        builder.entity(ReminderDbEntity_.INSTANCE);
        builder.entity(SecurityContact_.entityInfo);
        builder.entity(SmartAccessMetricRequestEntity_.__INSTANCE);
        builder.entity(SmartAccessStatus_.__INSTANCE);
        builder.entity(SpotLightEntity_.__INSTANCE);
        builder.entity(UpiIds_.__INSTANCE);
        builder.entity(VHCategoryEntity_.__INSTANCE);
        builder.entity(VisitingHelpCompanyNameEntity_.__INSTANCE);
        builder.entity(VisitingHelpOtherCategoryEntity_.__INSTANCE);
        builder.entity(VisitorsDataEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Writes the whole schema into one ModelBuilder and returns its bytes. Every entity block
     * follows the same steps: create the entity with its number and long, give its lastPropertyId
     * pair, optionally set USE_NO_ARG_CONSTRUCTOR, add properties, then call entityDone. ObjectBox
     * uses these number and long pairs to match this model against an existing store, so editing
     * an existing pair is not the same as renaming.
     */
    private static byte[] getModel() {
        // The builder is local, so every call starts from an empty model. The six define methods
        // below receive this same instance and add to it before build.
        ModelBuilder modelBuilder = new ModelBuilder();
        // 41 is the highest entity number used here. The numbers in use run from 1 to 41 with gaps
        // at 2 to 5, 19, 22, 25, 27 to 29 and 35, thirty in all. A new entity that follows this
        // pattern takes 42 and a new long, and this pair moves to it.
        modelBuilder.lastEntityId(41, 5206267006544504666L);
        // 4 and this long are the same pair that CommunityItem's categoryId relation below sets as
        // its index id and uid, so a change to one pair means a change to the other.
        modelBuilder.lastIndexId(4, 5909519779015241239L);
        // No relation id is set anywhere below, and this long appears only here. DashboardTabs'
        // flatId passes the same number 2 to indexId, but with a different long, so the two pairs
        // are unrelated.
        modelBuilder.lastRelationId(2, 7296964419373022568L);

        // In every entity here, the pair given to lastPropertyId repeats the number and long of that entity's
        // highest-numbered property, here flatId (6). A property added with a higher number means
        // updating this pair too.
        ModelBuilder.EntityBuilder advertisementEntity = CollectionHelper.createEntityBuilder(modelBuilder, "AdvertisementDbEntity", 32, 6833755735500599246L);
        advertisementEntity.lastPropertyId(6, 7005685414626573345L);
        // Nineteen of the thirty entities set this flag; the eleven named further down do not.
        advertisementEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The int fourth argument is given per property, and properties with the same name do not
        // share it. isEnabled is 5 in CommunityItem, 9 in DashboardTabs and 1 in
        // SmartAccessStatus, and dateSaved is 9 in CompanyRecentSearchItem but 6 in ContactsItem.
        // Each value holds for that entity only.
        ModelBuilder.PropertyBuilder advertisementId = advertisementEntity.property("id", null, null, 6);
        advertisementId.id(1, 2109124695518544324L);
        // Only id properties get flags(1), and every id gets it except ReminderDbEntity's, which
        // gets 3. The id is usually number 1, but not always: CommerceAndPaymentsEntity uses 3 and
        // DashboardTabs uses 11.
        advertisementId.flags(1);
        // The chained form sets the number and long directly on a new property. A saved
        // PropertyBuilder variable is used only where the property also needs flags or an index
        // id, and each one is finished before the next property call.
        advertisementEntity.property("userId", null, null, 9).id(2, 4336396960328774886L);
        advertisementEntity.property("type", null, null, 9).id(3, 8693675675459849653L);
        advertisementEntity.property("flatId", null, null, 9).id(6, 7005685414626573345L);
        // flatId (6) is declared before expiresOn (4) and serializedData (5). A property is
        // identified by its number and long, not by its position, so these lines can sit in any
        // order while lastPropertyId still follows the highest number.
        advertisementEntity.property("expiresOn", null, null, 6).id(4, 2332740240775484914L);
        advertisementEntity.property("serializedData", null, null, 9).id(5, 8644776309655288660L);
        // Every entity here is closed by exactly one entityDone, after its last property and
        // before modelBuilder starts the next entity.
        advertisementEntity.entityDone();

        // Buildings is number 6. Its four properties run 1 to 4 in declaration order, so
        // societyId, the last declared, also supplies the lastPropertyId pair.
        ModelBuilder.EntityBuilder buildingsEntity = CollectionHelper.createEntityBuilder(modelBuilder, "Buildings", 6, 6162297026534342914L);
        buildingsEntity.lastPropertyId(4, 1624117977472299044L);
        buildingsEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder buildingsId = buildingsEntity.property("id", null, null, 6);
        buildingsId.id(1, 1870139162837407L);
        buildingsId.flags(1);
        buildingsEntity.property("buildingId", null, null, 9).id(2, 6693373558744559209L);
        buildingsEntity.property("buildingName", null, null, 9).id(3, 3160064679600480226L);
        buildingsEntity.property("societyId", null, null, 9).id(4, 1624117977472299044L);
        buildingsEntity.entityDone();

        ModelBuilder.EntityBuilder commerceEntity = CollectionHelper.createEntityBuilder(modelBuilder, "CommerceAndPaymentsEntity", 30, 5435891740165536970L);
        // The numbers here are 1, 2, 3 and 5, and nothing uses 4. expires_by is declared third but
        // carries 5, so it holds the lastPropertyId pair.
        commerceEntity.lastPropertyId(5, 3794779946094667843L);
        commerceEntity.property("commerceAndPayments", null, null, 9).id(1, 2088496083868629630L);
        commerceEntity.property("flatId", null, null, 9).id(2, 4241228869088255362L);
        commerceEntity.property("expires_by", null, null, 9).id(5, 3794779946094667843L);
        // id is declared last and numbered 3. VisitorsDataEntity does the same: its id is also 3
        // and also declared last.
        ModelBuilder.PropertyBuilder commerceId = commerceEntity.property("id", null, null, 6);
        commerceId.id(3, 3899351624190373550L);
        commerceId.flags(1);
        commerceEntity.entityDone();

        // This entity is created with the nested EntityBuilder constructor, so its number and long
        // go through id rather than through CollectionHelper.createEntityBuilder. CommunityProfileEntity,
        // EmergencyContacts, Flat, MetricSessionEntity and SmartAccessStatus are created the same
        // way.
        ModelBuilder.EntityBuilder categoryEntity = modelBuilder.entity("CommunityCategoryModel");
        // 41 and this long match lastEntityId at the top.
        categoryEntity.id(41, 5206267006544504666L);
        // CommunityItem's categoryId names this entity as its target by the string
        // CommunityCategoryModel, so a rename here means changing that argument too. The third
        // property is spelled flatID and is stored under that exact name.
        categoryEntity.lastPropertyId(3, 17826376986930267L);
        ModelBuilder.PropertyBuilder categoryEntityId = categoryEntity.property("id", null, null, 6);
        categoryEntityId.id(1, 6043167049065097671L);
        categoryEntityId.flags(1);
        categoryEntity.property("categoryTitle", null, null, 9).id(2, 5454673022043936817L);
        categoryEntity.property("flatID", null, null, 9).id(3, 17826376986930267L);
        categoryEntity.entityDone();

        ModelBuilder.EntityBuilder communityItemEntity = CollectionHelper.createEntityBuilder(modelBuilder, "CommunityItem", 9, 6728802301566727284L);
        // Numbers here run to 18, with 11 and 13 to 15 unused. communityAction is declared after
        // subTitle and is number 18, so it supplies this pair even though three properties follow
        // it.
        communityItemEntity.lastPropertyId(18, 7841742716672416093L);
        communityItemEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder communityItemId = communityItemEntity.property("id", null, null, 6);
        communityItemId.id(1, 4468629691261375573L);
        communityItemId.flags(1);
        communityItemEntity.property("blockName", null, null, 9).id(2, 1526733541527821519L);
        // isEnabled and priority take 5, where the neighbouring properties take 9.
        communityItemEntity.property("isEnabled", null, null, 5).id(3, 7400049706397720842L);
        communityItemEntity.property("disableText", null, null, 9).id(4, 2402664831455294467L);
        communityItemEntity.property("priority", null, null, 5).id(5, 6111942507347611259L);
        communityItemEntity.property("societyTpLoginEp", null, null, 9).id(6, 3925729438358732994L);
        communityItemEntity.property("autherisation", null, null, 9).id(7, 4510592828575011697L);
        communityItemEntity.property("type", null, null, 9).id(8, 4188784409553078533L);
        communityItemEntity.property("imagePath", null, null, 9).id(10, 3720495245186129176L);
        communityItemEntity.property("subTitle", null, null, 9).id(12, 1129040496935570114L);
        ModelBuilder.PropertyBuilder communityAction = communityItemEntity.property("communityAction", null, null, 9);
        communityAction.id(18, 7841742716672416093L);
        // flags(2) appears on eleven properties across this model, with fourth-argument codes 9,
        // 5, 6 and 1. It is therefore chosen per property and does not follow from the code. Here
        // it is communityAction's only flag.
        communityAction.flags(2);
        communityItemEntity.property("itemType", null, null, 9).id(16, 2575550059885847686L);
        // flatId is declared after itemType but numbered 9, below the 10, 12, 16 and 18 declared
        // before it.
        communityItemEntity.property("flatId", null, null, 9).id(9, 323020686982618534L);
        // To-one relation to CommunityCategoryModel, stored with an index
        ModelBuilder.PropertyBuilder categoryId = communityItemEntity.property("categoryId", "CommunityCategoryModel", "category", 11);
        // 17 is categoryId's own property number. The index id and uid set below are not property values:
        // they equal lastIndexId.
        categoryId.id(17, 1054641334609566815L);
        // Only the two properties that name a target entity get 1544: this one and DashboardTabs'
        // flatId. No other property in the model uses that value.
        categoryId.flags(1544);
        // Index 4 is used only here and index 2 only on DashboardTabs' flatId; no other index
        // numbers appear. A further index that follows this pattern goes above 4, and lastIndexId
        // at the top moves with it.
        categoryId.indexId(4, 5909519779015241239L);
        communityItemEntity.entityDone();

        ModelBuilder.EntityBuilder communityProfileEntity = modelBuilder.entity("CommunityProfileEntity");
        // CommunityProfileEntity is number 34 and gets no flags call. Its three properties run 1
        // to 3 in order, so staticItemList holds the lastPropertyId pair.
        communityProfileEntity.id(34, 9000840914573281159L);
        communityProfileEntity.lastPropertyId(3, 8300085044960860574L);
        ModelBuilder.PropertyBuilder communityProfileId = communityProfileEntity.property("id", null, null, 6);
        communityProfileId.id(1, 2723029440179081074L);
        communityProfileId.flags(1);
        communityProfileEntity.property("staticType", null, null, 9).id(2, 9204974370967016640L);
        communityProfileEntity.property("staticItemList", null, null, 9).id(3, 8300085044960860574L);
        communityProfileEntity.entityDone();

        ModelBuilder.EntityBuilder companySearchEntity = CollectionHelper.createEntityBuilder(modelBuilder, "CompanyRecentSearchItem", 12, 6899737390224996654L);
        companySearchEntity.lastPropertyId(7, 2598771249511422882L);
        companySearchEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder companySearchId = companySearchEntity.property("id", null, null, 6);
        companySearchId.id(1, 2885550731824182321L);
        companySearchId.flags(1);
        companySearchEntity.property("companyId", null, null, 9).id(2, 1860631616812421036L);
        companySearchEntity.property("companyName", null, null, 9).id(3, 4197901696211536574L);
        companySearchEntity.property("dpGroup", null, null, 9).id(4, 6175543846241028701L);
        // Declaration order here is 1 to 4, then 6, 5 and 7. Neither dpLogo nor dateSaved holds
        // the lastPropertyId pair; isRecentSearchItem (7), declared last, does.
        companySearchEntity.property("dpLogo", null, null, 9).id(6, 7596038877280843395L);
        companySearchEntity.property("dateSaved", null, null, 9).id(5, 104332321020853981L);
        companySearchEntity.property("isRecentSearchItem", null, null, 1).id(7, 2598771249511422882L);
        companySearchEntity.entityDone();

        ModelBuilder.EntityBuilder contactsEntity = CollectionHelper.createEntityBuilder(modelBuilder, "ContactsItem", 13, 4389437085851068523L);
        contactsEntity.lastPropertyId(5, 8318685700558825132L);
        contactsEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder contactsId = contactsEntity.property("id", null, null, 6);
        contactsId.id(1, 4257050430062172992L);
        contactsId.flags(1);
        // mid takes the same code as id, 6, but not id's flags(1), so it is stored as an ordinary
        // numbered property.
        contactsEntity.property("mid", null, null, 6).id(2, 2715420615188906496L);
        contactsEntity.property("name", null, null, 9).id(3, 287459150926507778L);
        contactsEntity.property("phoneNumber", null, null, 9).id(4, 4956464995327900593L);
        // dateSaved takes 6 here, while CompanyRecentSearchItem's dateSaved takes 9. Each entity's
        // properties are defined independently.
        contactsEntity.property("dateSaved", null, null, 6).id(5, 8318685700558825132L);
        contactsEntity.entityDone();

        ModelBuilder.EntityBuilder dashboardTabsEntity = CollectionHelper.createEntityBuilder(modelBuilder, "DashboardTabs", 8, 8484713960862102054L);
        // DashboardTabs uses 2 to 6, 8, 11 and 12, leaving 1, 7, 9 and 10 free. tabId is declared
        // second but carries the highest number, 12, so this pair is its own.
        dashboardTabsEntity.lastPropertyId(12, 2295435515664387282L);
        dashboardTabsEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder dashboardTabsId = dashboardTabsEntity.property("id", null, null, 6);
        // id here is number 11, not 1. Like every other id in the model except ReminderDbEntity's,
        // it gets flags(1).
        dashboardTabsId.id(11, 3766311048105846061L);
        dashboardTabsId.flags(1);
        dashboardTabsEntity.property("tabId", null, null, 5).id(12, 2295435515664387282L);
        dashboardTabsEntity.property("title", null, null, 9).id(2, 4562688839099326018L);
        dashboardTabsEntity.property("url", null, null, 9).id(8, 3313883771059860638L);
        dashboardTabsEntity.property("isEnabled", null, null, 9).id(3, 8074729578282785808L);
        dashboardTabsEntity.property("tabNo", null, null, 5).id(4, 4004986413004024005L);
        dashboardTabsEntity.property("tabType", null, null, 9).id(5, 1391793897819422459L);
        // To-one relation to Flat, stored with an index
        ModelBuilder.PropertyBuilder dashboardFlatId = dashboardTabsEntity.property("flatId", "Flat", "flat", 11);
        // The string Flat names the target entity defined below as number 1, so renaming that
        // entity means changing this argument too. The third argument, flat, plays the same part
        // that category plays on CommunityItem's relation.
        dashboardFlatId.id(6, 2034181919766659647L);
        // 1544 matches CommunityItem's categoryId exactly. Both properties that name a target
        // share this value and the same code 11.
        dashboardFlatId.flags(1544);
        // 2 equals the value given to lastRelationId at the top.
        dashboardFlatId.indexId(2, 3961907053091083346L);
        dashboardTabsEntity.entityDone();

        ModelBuilder.EntityBuilder emergencyEntity = modelBuilder.entity("EmergencyContacts");
        // EmergencyContacts is number 7. It is created through modelBuilder.entity and then gets
        // its flag through flags, the same way as the entities created through CollectionHelper.
        emergencyEntity.id(7, 1760315752206375772L);
        // id is declared last as property 10, which is also the highest number, so lastPropertyId takes 10.
        emergencyEntity.lastPropertyId(10, 1878731201731898214L);
        emergencyEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The nine properties before id are numbered 1 to 9 in declaration order, so this entity
        // has no gaps. A new property that follows the pattern takes 11.
        emergencyEntity.property("cid", null, null, 9).id(1, 1665932719140357753L);
        emergencyEntity.property("cname", null, null, 9).id(2, 7159532765871451275L);
        emergencyEntity.property("ctypeid", null, null, 9).id(3, 8954427808805167591L);
        emergencyEntity.property("ctypename", null, null, 9).id(4, 5334439304598754248L);
        emergencyEntity.property("cimgurl", null, null, 9).id(5, 5180143295393341306L);
        emergencyEntity.property("ctypemobile", null, null, 9).id(6, 8304493257505252650L);
        emergencyEntity.property("fname", null, null, 9).id(7, 8023699414353166430L);
        emergencyEntity.property("bname", null, null, 9).id(8, 1058991942802340459L);
        emergencyEntity.property("flatId", null, null, 9).id(9, 113739204478455296L);
        ModelBuilder.PropertyBuilder emergencyId = emergencyEntity.property("id", null, null, 6);
        emergencyId.id(10, 1878731201731898214L);
        emergencyId.flags(1);
        emergencyEntity.entityDone();

        ModelBuilder.EntityBuilder flatEntity = modelBuilder.entity("Flat");
        // Flat is number 1, the lowest entity number in use, and DashboardTabs' flatId names it as
        // its target by string.
        flatEntity.id(1, 2169991573265843750L);
        // 92 belongs to ownerUserStatus, declared last; 91 to newCommunityTabEnabled, declared
        // near the end. The numbers in this entity run up to 92 with gaps, for example 20, 24 to 26,
        // 38 and 58. A number already used in this list would give two properties the same number.
        flatEntity.lastPropertyId(92, 3921846527364018257L);
        flatEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder flatEntityId = flatEntity.property("id", null, null, 6);
        flatEntityId.id(1, 8303391893457796657L);
        flatEntityId.flags(1);
        // Flat's own flatId is property 2 with code 9, separate from its id (1). The flatId
        // properties of other entities are separate properties with their own pairs; only
        // DashboardTabs' flatId names Flat as a target.
        flatEntity.property("flatId", null, null, 9).id(2, 6966798579759358104L);
        flatEntity.property("flatName", null, null, 9).id(3, 1846537860017662793L);
        flatEntity.property("occupantt", null, null, 9).id(4, 846202531678103686L);
        flatEntity.property("occupants", null, null, 9).id(5, 8950775128321536499L);
        flatEntity.property("buildingName", null, null, 9).id(6, 7386679098904747736L);
        flatEntity.property("societyName", null, null, 9).id(7, 8992230670356156013L);
        flatEntity.property("societyImage", null, null, 9).id(8, 4270370626264827466L);
        flatEntity.property("address", null, null, 9).id(9, 5850173243929299089L);
        flatEntity.property("latitude", null, null, 9).id(10, 3418503063426333664L);
        flatEntity.property("longitude", null, null, 9).id(11, 7124237576140087786L);
        flatEntity.property("primaryContactNo", null, null, 9).id(12, 3998392269629709956L);
        flatEntity.property("secondaryContactNo", null, null, 9).id(13, 6813910021804873849L);
        flatEntity.property("ufStatus", null, null, 9).id(14, 4583322442343161013L);
        flatEntity.property("preapproval", null, null, 9).id(15, 5802949040193128884L);
        flatEntity.property("lockUserProfile", null, null, 9).id(16, 5144265711619010099L);
        flatEntity.property("delegateDelivery", null, null, 9).id(17, 2378711662409158436L);
        flatEntity.property("secondaryEIntercom", null, null, 9).id(18, 949127850777942642L);
        flatEntity.property("publishEIntercom", null, null, 9).id(19, 8452894058704473682L);
        // verificationMode is declared among the teens but numbered 46. By number it sits between
        // notificationSound (45) and activeFilters (47).
        flatEntity.property("verificationMode", null, null, 9).id(46, 632348146169514401L);
        // roleId, multitenant and societyPlan are Flat's only properties with flags(2). Each keeps
        // a saved builder just long enough to set its number, long and flag.
        ModelBuilder.PropertyBuilder roleId = flatEntity.property("roleId", null, null, 5);
        roleId.id(21, 3629178580911781862L);
        roleId.flags(2);
        flatEntity.property("userImage", null, null, 9).id(22, 5066272350408782027L);
        ModelBuilder.PropertyBuilder multitenant = flatEntity.property("multitenant", null, null, 5);
        multitenant.id(23, 2270555353869459508L);
        multitenant.flags(2);
        flatEntity.property("societyid", null, null, 9).id(27, 1321276966597223441L);
        flatEntity.property("type", null, null, 9).id(28, 3458358051671793862L);
        flatEntity.property("passcode", null, null, 9).id(29, 791876002158304393L);
        flatEntity.property("kidCheckout", null, null, 9).id(30, 3006129228552348919L);
        flatEntity.property("preApprovalShow", null, null, 9).id(31, 8900372795483503599L);
        flatEntity.property("settingProfileLock", null, null, 9).id(32, 5306153914552475944L);
        // residentToGuardCalling is declared among the low thirties but numbered 82. Declaration
        // order here says nothing about the next free number; lastPropertyId does.
        flatEntity.property("residentToGuardCalling", null, null, 9).id(82, 6263110929680277929L);
        flatEntity.property("myVehicles", null, null, 9).id(33, 4964408639869447973L);
        flatEntity.property("vehicleInOut", null, null, 9).id(34, 9079441883702110465L);
        flatEntity.property("lockVehicleEdit", null, null, 9).id(35, 2113874130147481787L);
        flatEntity.property("uiConfigRestrict", null, null, 9).id(36, 5867528097726992777L);
        flatEntity.property("ecomFlow", null, null, 9).id(37, 7053857170140082828L);
        flatEntity.property("allCabsEnabled", null, null, 9).id(39, 2888440011866258062L);
        flatEntity.property("allDeliveryEnabled", null, null, 9).id(40, 4436782966946629674L);
        flatEntity.property("notifysp", null, null, 9).id(41, 4537342382452100867L);
        flatEntity.property("notifysg", null, null, 9).id(42, 8277422082540794197L);
        flatEntity.property("notifysd", null, null, 9).id(43, 3598795303661344744L);
        flatEntity.property("notify", null, null, 9).id(44, 115188019155358897L);
        flatEntity.property("notificationSound", null, null, 9).id(45, 2369401788107978705L);
        flatEntity.property("activeFilters", null, null, 9).id(47, 3497204988094218390L);
        flatEntity.property("builderPic", null, null, 9).id(48, 3377859477331030295L);
        // unreadNotices and unreadNotifications take code 6, unlike the code-9 settings around
        // them. sessionLength and approvalRequestTime below share that code.
        flatEntity.property("unreadNotices", null, null, 6).id(49, 3613677132802904956L);
        flatEntity.property("unreadNotifications", null, null, 6).id(50, 2970834547848914855L);
        flatEntity.property("tempFlatId", null, null, 9).id(51, 3819979856402040645L);
        flatEntity.property("ecomOptStatus", null, null, 9).id(52, 520096622318370788L);
        flatEntity.property("visitingPreApprEnabled", null, null, 9).id(53, 8528320113648353559L);
        flatEntity.property("r2rnumber", null, null, 9).id(54, 5382139733949560418L);
        flatEntity.property("r2rStatus", null, null, 9).id(55, 8247832459587477767L);
        // r2rCallStatus follows r2rStatus (55) in the list but is numbered 74. The property
        // declared right after it, societyType, takes 56.
        flatEntity.property("r2rCallStatus", null, null, 9).id(74, 5293811967540536081L);
        flatEntity.property("societyType", null, null, 9).id(56, 2237917259694097479L);
        flatEntity.property("mainGateSecurityNum", null, null, 9).id(57, 7007890148132045792L);
        flatEntity.property("guestNumberOptional", null, null, 9).id(68, 5615172106810078185L);
        flatEntity.property("dataAccessLogs", null, null, 9).id(69, 7237272463521855902L);
        flatEntity.property("dailyHelpEditEnabled", null, null, 9).id(59, 7230520831119142656L);
        flatEntity.property("status", null, null, 9).id(61, 8638258343618316373L);
        flatEntity.property("moveStatus", null, null, 9).id(62, 4453199577643007522L);
        flatEntity.property("moveInId", null, null, 9).id(66, 6689495671104241589L);
        flatEntity.property("moveOutEnabled", null, null, 9).id(67, 417907085247472164L);
        flatEntity.property("covidProviderAddressEnabled", null, null, 9).id(71, 4379421327084751902L);
        flatEntity.property("isPassportEnabled", null, null, 9).id(73, 662280981434079434L);
        flatEntity.property("erpDocUrl", null, null, 9).id(72, 56770337601817573L);
        // From here the numbers run 88, 89, 91, 70, then 75 to 77, 81, 83 to 87, 90 and 92, so the
        // list order no longer tracks the numbers.
        flatEntity.property("enable_kairo", null, null, 5).id(88, 3223584177766637695L);
        flatEntity.property("serliazedUserinfo", null, null, 9).id(89, 6808340881045079020L);
        flatEntity.property("newCommunityTabEnabled", null, null, 1).id(91, 7436579191624922241L);
        flatEntity.property("isPreapprovalConsumed", null, null, 5).id(70, 2253487115425456688L);
        flatEntity.property("valueAddedServicesSetting", null, null, 9).id(75, 6152582818856041065L);
        flatEntity.property("productPackage", null, null, 9).id(76, 515645570247551469L);
        flatEntity.property("countryId", null, null, 9).id(77, 4189033631800815954L);
        ModelBuilder.PropertyBuilder societyPlan = flatEntity.property("societyPlan", null, null, 9);
        societyPlan.id(81, 1754056352510297867L);
        societyPlan.flags(2);
        flatEntity.property("sessionLength", null, null, 6).id(83, 7752064534379018056L);
        flatEntity.property("city_name", null, null, 9).id(84, 1889260926926893311L);
        flatEntity.property("homePageEnableAdSdk", null, null, 9).id(85, 4469268549631050616L);
        flatEntity.property("notificationEnableAdSdk", null, null, 9).id(86, 4275190208904686484L);
        flatEntity.property("cityId", null, null, 9).id(87, 140436455061484967L);
        flatEntity.property("approvalRequestTime", null, null, 6).id(90, 4240129871204398867L);
        // A new Flat property that follows the pattern takes 93 with a new long, and the
        // lastPropertyId call at the top of this entity changes to that pair.
        flatEntity.property("ownerUserStatus", null, null, 9).id(92, 3921846527364018257L);
        flatEntity.entityDone();

        ModelBuilder.EntityBuilder homeEntity = CollectionHelper.createEntityBuilder(modelBuilder, "HomeDbEntity", 21, 5460190403291806538L);
        // societyId is declared second but is numbered 7, the highest, so lastPropertyId takes 7.
        homeEntity.lastPropertyId(7, 8160203122427814876L);
        homeEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder homeId = homeEntity.property("id", null, null, 6);
        homeId.id(1, 125388373583539183L);
        homeId.flags(1);
        // expiresOn and serializedData take the same codes, 6 and 9, as the properties with those
        // names in AdvertisementDbEntity, but with their own numbers and longs.
        homeEntity.property("flatId", null, null, 9).id(2, 8434917204841897170L);
        homeEntity.property("societyId", null, null, 9).id(7, 8160203122427814876L);
        homeEntity.property("type", null, null, 9).id(3, 3657117754521383019L);
        homeEntity.property("occupancyType", null, null, 9).id(4, 1917255712076691048L);
        homeEntity.property("expiresOn", null, null, 6).id(5, 3050668674938489398L);
        homeEntity.property("serializedData", null, null, 9).id(6, 7097794752542849798L);
        homeEntity.entityDone();

        ModelBuilder.EntityBuilder householdEntity = CollectionHelper.createEntityBuilder(modelBuilder, "HouseholdEntity", 10, 8166607702398085654L);
        // HouseholdEntity is number 10. Its three properties are numbered in declaration order, so
        // serializedData (3) gives this pair.
        householdEntity.lastPropertyId(3, 1087962385566140312L);
        householdEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder householdId = householdEntity.property("id", null, null, 6);
        householdId.id(1, 962726207430630029L);
        householdId.flags(1);
        householdEntity.property("flatId", null, null, 9).id(2, 6625586913654736297L);
        householdEntity.property("serializedData", null, null, 9).id(3, 1087962385566140312L);
        householdEntity.entityDone();

        // This entity, like CommerceAndPaymentsEntity, CommunityCategoryModel,
        // CommunityProfileEntity, MetricSessionEntity, P2PConfigData, RecentSearchKeyWords,
        // ReminderDbEntity, SmartAccessMetricRequestEntity, SpotLightEntity and
        // VisitorsDataEntity, gets no flags call. The other entities do get one.
        ModelBuilder.EntityBuilder metricEntity = CollectionHelper.createEntityBuilder(modelBuilder, "MetricDbEntity", 39, 6707033727955383034L);
        metricEntity.lastPropertyId(4, 5768368341740538604L);
        ModelBuilder.PropertyBuilder metricId = metricEntity.property("id", null, null, 6);
        metricId.id(1, 9134216163077155880L);
        metricId.flags(1);
        metricEntity.property("data", null, null, 9).id(2, 6381082383001184692L);
        metricEntity.property("retryCount", null, null, 5).id(3, 4604237233109070473L);
        // lastApiCallTimeStamp (4) is both the last declared and the highest numbered. Apart from
        // id, it is the only one of this entity's properties with a flag.
        ModelBuilder.PropertyBuilder lastApiCallTimeStamp = metricEntity.property("lastApiCallTimeStamp", null, null, 6);
        lastApiCallTimeStamp.id(4, 5768368341740538604L);
        lastApiCallTimeStamp.flags(2);
        metricEntity.entityDone();

        ModelBuilder.EntityBuilder metricSessionEntity = modelBuilder.entity("MetricSessionEntity");
        metricSessionEntity.id(38, 6842288150942286857L);
        // MetricSessionEntity is number 38, one below MetricDbEntity's 39. Its six properties are
        // numbered 1 to 6 in order, so commonDimensions gives this pair.
        metricSessionEntity.lastPropertyId(6, 202831158818417873L);
        ModelBuilder.PropertyBuilder metricSessionId = metricSessionEntity.property("id", null, null, 6);
        metricSessionId.id(1, 2714242607240577307L);
        metricSessionId.flags(1);
        metricSessionEntity.property("action", null, null, 9).id(2, 3337141967364987499L);
        metricSessionEntity.property("mapData", null, null, 9).id(3, 8219289867615741878L);
        metricSessionEntity.property("eventType", null, null, 9).id(4, 1682765307066664508L);
        metricSessionEntity.property("namesSpace", null, null, 9).id(5, 3560409831643723199L);
        metricSessionEntity.property("commonDimensions", null, null, 9).id(6, 202831158818417873L);
        metricSessionEntity.entityDone();

        // MoveInOutEntity is number 20. status (4), the last declared, holds the lastPropertyId
        // pair.
        ModelBuilder.EntityBuilder moveInOutEntity = CollectionHelper.createEntityBuilder(modelBuilder, "MoveInOutEntity", 20, 8176548865888540329L);
        moveInOutEntity.lastPropertyId(4, 3462845562313592801L);
        moveInOutEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder moveInOutId = moveInOutEntity.property("id", null, null, 6);
        moveInOutId.id(1, 6896374488038156925L);
        moveInOutId.flags(1);
        moveInOutEntity.property("applicationId", null, null, 9).id(2, 3859564206546880443L);
        moveInOutEntity.property("checklistId", null, null, 9).id(3, 5774310455248250396L);
        moveInOutEntity.property("status", null, null, 1).id(4, 3462845562313592801L);
        moveInOutEntity.entityDone();

        ModelBuilder.EntityBuilder networkLogEntity = CollectionHelper.createEntityBuilder(modelBuilder, "NetworkLog", 11, 4664441414944373479L);
        // requestStartTime is declared fourth but numbered 9, the highest. The remaining
        // properties, 4 to 8, follow it in number order.
        networkLogEntity.lastPropertyId(9, 6266380031044674683L);
        networkLogEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder networkLogId = networkLogEntity.property("id", null, null, 6);
        networkLogId.id(1, 4279803705913048933L);
        networkLogId.flags(1);
        networkLogEntity.property("operatorName", null, null, 9).id(2, 3435275199778553961L);
        networkLogEntity.property("networkType", null, null, 9).id(3, 4711853498981068656L);
        networkLogEntity.property("requestStartTime", null, null, 6).id(9, 6266380031044674683L);
        networkLogEntity.property("rawResponseTime", null, null, 6).id(4, 6889107075444234478L);
        networkLogEntity.property("bodyResponseTime", null, null, 6).id(5, 2932476831798390233L);
        networkLogEntity.property("url", null, null, 9).id(6, 6676642596119896940L);
        networkLogEntity.property("createTimeStamp", null, null, 6).id(7, 7299393599069770580L);
        networkLogEntity.property("userId", null, null, 9).id(8, 5957748022396639781L);
        networkLogEntity.entityDone();

        // P2PConfigData is number 26 and has no flags call. p2pUserName (5), declared last, holds
        // this pair.
        ModelBuilder.EntityBuilder p2pConfigEntity = CollectionHelper.createEntityBuilder(modelBuilder, "P2PConfigData", 26, 2171080737473217783L);
        p2pConfigEntity.lastPropertyId(5, 544461059164167589L);
        ModelBuilder.PropertyBuilder p2pConfigId = p2pConfigEntity.property("id", null, null, 6);
        p2pConfigId.id(1, 2676426809984936361L);
        p2pConfigId.flags(1);
        p2pConfigEntity.property("flatId", null, null, 9).id(2, 4604695424351742233L);
        p2pConfigEntity.property("configData", null, null, 9).id(3, 1118173365915180568L);
        p2pConfigEntity.property("expires_by", null, null, 9).id(4, 6969705268781098952L);
        p2pConfigEntity.property("p2pUserName", null, null, 9).id(5, 544461059164167589L);
        p2pConfigEntity.entityDone();

        ModelBuilder.EntityBuilder paymentEntity = CollectionHelper.createEntityBuilder(modelBuilder, "PaymentEntityItem", 17, 2263689610606299312L);
        // PaymentEntityItem's ten properties are numbered 1 to 10 in declaration order, so dhId,
        // the last, supplies this pair.
        paymentEntity.lastPropertyId(10, 5751725361913100322L);
        paymentEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder paymentId = paymentEntity.property("id", null, null, 6);
        paymentId.id(1, 6262713789926404746L);
        paymentId.flags(1);
        paymentEntity.property("amount", null, null, 9).id(2, 7084139688505456067L);
        paymentEntity.property("payment_id", null, null, 9).id(3, 4604934632588117631L);
        paymentEntity.property("date", null, null, 6).id(4, 2727199384087225441L);
        paymentEntity.property("time", null, null, 6).id(5, 2869061128387559657L);
        paymentEntity.property("payment_status", null, null, 9).id(6, 8255148762236691287L);
        paymentEntity.property("payment_mode", null, null, 9).id(7, 7927042842643449731L);
        paymentEntity.property("comments", null, null, 9).id(8, 3098962263885392588L);
        paymentEntity.property("dhName", null, null, 9).id(9, 9167616377811461072L);
        paymentEntity.property("dhId", null, null, 9).id(10, 5751725361913100322L);
        paymentEntity.entityDone();

        ModelBuilder.EntityBuilder recentSearchEntity = CollectionHelper.createEntityBuilder(modelBuilder, "RecentSearchKeyWords", 36, 1241664487049446246L);
        // RecentSearchKeyWords is number 36 and has no flags call. expiresOn (3) holds the pair.
        recentSearchEntity.lastPropertyId(3, 5655704300630997968L);
        ModelBuilder.PropertyBuilder recentSearchId = recentSearchEntity.property("id", null, null, 6);
        recentSearchId.id(1, 2339598362124036580L);
        recentSearchId.flags(1);
        recentSearchEntity.property("keyword", null, null, 9).id(2, 5820345838778965869L);
        recentSearchEntity.property("expiresOn", null, null, 6).id(3, 5655704300630997968L);
        recentSearchEntity.entityDone();

        ModelBuilder.EntityBuilder reminderEntity = CollectionHelper.createEntityBuilder(modelBuilder, "ReminderDbEntity", 40, 7112155557110379570L);
        // Numbers here are 1 to 4, 6, 7 and 8, with 5 unused. dailyLimit is declared before count
        // (6) and reminderData (7) yet is number 8, so this pair is its own.
        reminderEntity.lastPropertyId(8, 5890983685500287252L);
        ModelBuilder.PropertyBuilder reminderId = reminderEntity.property("id", null, null, 6);
        reminderId.id(1, 7465152680703215857L);
        // This id gets 3, where every other id gets 1. 3 is 1 and 2 combined bitwise, and 2 is
        // also the flag set on expiry, dailyLimit and count in this entity.
        reminderId.flags(3);
        reminderEntity.property("flatId", null, null, 9).id(2, 4342132181113032237L);
        reminderEntity.property("placementId", null, null, 9).id(3, 4077842335155260214L);
        ModelBuilder.PropertyBuilder expiry = reminderEntity.property("expiry", null, null, 6);
        expiry.id(4, 4970039961961150184L);
        expiry.flags(2);
        ModelBuilder.PropertyBuilder dailyLimit = reminderEntity.property("dailyLimit", null, null, 5);
        dailyLimit.id(8, 5890983685500287252L);
        dailyLimit.flags(2);
        ModelBuilder.PropertyBuilder count = reminderEntity.property("count", null, null, 5);
        count.id(6, 2837333741225296685L);
        count.flags(2);
        reminderEntity.property("reminderData", null, null, 9).id(7, 8413228959039045008L);
        reminderEntity.entityDone();

        // SecurityContact is number 23. builder reads its entity info through entityInfo rather
        // than __INSTANCE.
        ModelBuilder.EntityBuilder securityContactEntity = CollectionHelper.createEntityBuilder(modelBuilder, "SecurityContact", 23, 6960026911372994168L);
        securityContactEntity.lastPropertyId(11, 4418856038945597670L);
        securityContactEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder securityContactId = securityContactEntity.property("id", null, null, 6);
        securityContactId.id(1, 9107546094874678182L);
        securityContactId.flags(1);
        securityContactEntity.property("name", null, null, 9).id(2, 8643175253202013756L);
        securityContactEntity.property("mobile", null, null, 9).id(3, 6640216188526948086L);
        securityContactEntity.property("contactid", null, null, 9).id(4, 2488672741081826080L);
        securityContactEntity.property("timestamp", null, null, 9).id(5, 8025397184770723716L);
        securityContactEntity.property("status", null, null, 9).id(6, 7854816453752142451L);
        securityContactEntity.property("note", null, null, 9).id(7, 1088985750685338260L);
        securityContactEntity.property("resendTime", null, null, 6).id(8, 2822460549943066197L);
        securityContactEntity.property("contactStatus", null, null, 9).id(9, 9156656389972207096L);
        // recordType (11) is declared before checked (10), so here the last declared property is
        // not the highest numbered. recordType holds this pair.
        securityContactEntity.property("recordType", null, null, 9).id(11, 4418856038945597670L);
        securityContactEntity.property("checked", null, null, 1).id(10, 5862166370765708645L);
        securityContactEntity.entityDone();

        ModelBuilder.EntityBuilder smartAccessMetricEntity = CollectionHelper.createEntityBuilder(modelBuilder, "SmartAccessMetricRequestEntity", 33,
                4859746444297350515L);
        // id is declared last and is property 4, the highest, so lastPropertyId takes its pair.
        smartAccessMetricEntity.lastPropertyId(4, 4192356668166794862L);
        // The three data properties are numbered 1 to 3 ahead of id, which therefore takes 4.
        smartAccessMetricEntity.property("userId", null, null, 9).id(1, 8524108019594222086L);
        smartAccessMetricEntity.property("flatId", null, null, 9).id(2, 7299065075112725097L);
        smartAccessMetricEntity.property("smartAccessStatus", null, null, 5).id(3, 3003973883151275517L);
        ModelBuilder.PropertyBuilder smartAccessMetricId = smartAccessMetricEntity.property("id", null, null, 6);
        smartAccessMetricId.id(4, 4192356668166794862L);
        smartAccessMetricId.flags(1);
        smartAccessMetricEntity.entityDone();

        ModelBuilder.EntityBuilder smartAccessStatusEntity = modelBuilder.entity("SmartAccessStatus");
        // SmartAccessStatus is number 24 and is created through modelBuilder.entity. Its five
        // properties run 1 to 5 in order, so expireTime gives this pair.
        smartAccessStatusEntity.id(24, 4453130717629078415L);
        smartAccessStatusEntity.lastPropertyId(5, 8886942358350008061L);
        smartAccessStatusEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder smartAccessStatusId = smartAccessStatusEntity.property("id", null, null, 6);
        smartAccessStatusId.id(1, 5220346999429149122L);
        smartAccessStatusId.flags(1);
        smartAccessStatusEntity.property("flatId", null, null, 9).id(2, 4612017598432960226L);
        smartAccessStatusEntity.property("isEnabled", null, null, 1).id(3, 4268706112869847409L);
        smartAccessStatusEntity.property("uuid", null, null, 9).id(4, 5323947090953775996L);
        smartAccessStatusEntity.property("expireTime", null, null, 6).id(5, 8886942358350008061L);
        smartAccessStatusEntity.entityDone();

        // The last six entities are added by the public define methods below, each on this same
        // modelBuilder, before the bytes are taken from build(). Calling them in this order keeps the
        // whole list alphabetical.
        defineSpotLightEntity(modelBuilder);
        defineUpiIdsEntity(modelBuilder);
        defineVHCategoryEntity(modelBuilder);
        defineVisitingHelpCompanyNameEntity(modelBuilder);
        defineVisitingHelpOtherCategoryEntity(modelBuilder);
        defineVisitorsDataEntity(modelBuilder);
        // build() yields the byte array that builder() passes to the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

    /**
     * Adds SpotLightEntity (number 37) to the given builder. id is property 1 but is declared
     * last, and isNew (14) is the highest number, which is why lastPropertyId receives 14.
     */
    public static void defineSpotLightEntity(ModelBuilder modelBuilder) {
        // Adds one closed entity to whichever ModelBuilder is passed in; getModel passes its own
        // builder before build.
        ModelBuilder.EntityBuilder entity = CollectionHelper.createEntityBuilder(modelBuilder, "SpotLightEntity", 37, 4561443426911910984L);
        entity.lastPropertyId(14, 7653177174853270252L);
        // Properties 2 to 14 are declared in number order and id (1) comes last. Its position
        // changes neither its number nor its flags(1).
        entity.property("flatId", null, null, 9).id(2, 5858040723612861583L);
        entity.property("societyId", null, null, 9).id(3, 6361031744043071255L);
        ModelBuilder.PropertyBuilder expiresOn = entity.property("expiresOn", null, null, 6);
        expiresOn.id(4, 8296900585625505999L);
        // expiresOn, impressionTracking and isNew are this entity's flags(2) properties. Each one
        // is set through a saved builder before the next property call.
        expiresOn.flags(2);
        entity.property("widgetSpecification", null, null, 9).id(5, 5555773346823956020L);
        entity.property("widgetAction", null, null, 9).id(6, 5800787927270005723L);
        entity.property("widgetId", null, null, 9).id(7, 7536564373854670600L);
        ModelBuilder.PropertyBuilder impressionTracking = entity.property("impressionTracking", null, null, 1);
        impressionTracking.id(8, 5091709174984838910L);
        impressionTracking.flags(2);
        entity.property("trackers", null, null, 9).id(9, 8226420223622657731L);
        entity.property("payload", null, null, 9).id(10, 3603463638059510504L);
        entity.property("shouldAnimate", null, null, 1).id(11, 4297961541775446954L);
        entity.property("startEndAnimation", null, null, 1).id(12, 4897104631378863512L);
        entity.property("viewCount", null, null, 5).id(13, 6000733486828448084L);
        // isNew carries the highest number, 14, and its long matches the lastPropertyId call
        // above.
        ModelBuilder.PropertyBuilder isNew = entity.property("isNew", null, null, 1);
        isNew.id(14, 7653177174853270252L);
        isNew.flags(2);
        ModelBuilder.PropertyBuilder id = entity.property("id", null, null, 6);
        id.id(1, 3998510506133530371L);
        id.flags(1);
        entity.entityDone();
    }

    /**
     * Adds UpiIds (number 18). dhId is declared second but is numbered 5, the highest, so lastPropertyId takes
     * its pair.
     */
    public static void defineUpiIdsEntity(ModelBuilder modelBuilder) {
        // UpiIds is number 18 and sets USE_NO_ARG_CONSTRUCTOR, unlike SpotLightEntity above.
        ModelBuilder.EntityBuilder entity = CollectionHelper.createEntityBuilder(modelBuilder, "UpiIds", 18, 5317417976523326004L);
        entity.lastPropertyId(5, 6764951301944761154L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder id = entity.property("id", null, null, 6);
        id.id(1, 5564554525971064936L);
        id.flags(1);
        entity.property("name", null, null, 9).id(2, 6884076349985658424L);
        entity.property("dhId", null, null, 9).id(5, 6764951301944761154L);
        entity.property("dateSaved", null, null, 6).id(3, 8868606301008730016L);
        entity.property("isSelected", null, null, 1).id(4, 2580024261745194517L);
        entity.entityDone();
    }

    /**
     * Adds VHCategoryEntity as number 16 to the given builder, with USE_NO_ARG_CONSTRUCTOR. Its
     * four properties are numbered 1 to 4 in declaration order, so typeId (4) supplies the
     * lastPropertyId pair.
     */
    public static void defineVHCategoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = CollectionHelper.createEntityBuilder(modelBuilder, "VHCategoryEntity", 16, 3796951143574034633L);
        entity.lastPropertyId(4, 626127199383199000L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder id = entity.property("id", null, null, 6);
        id.id(1, 9032001837930016320L);
        id.flags(1);
        entity.property("displayName", null, null, 9).id(2, 8699960861395067144L);
        entity.property("displayRank", null, null, 5).id(3, 4697271373567635654L);
        entity.property("typeId", null, null, 9).id(4, 626127199383199000L);
        entity.entityDone();
    }

    /**
     * Adds VisitingHelpCompanyNameEntity (number 14). dateSaved (4) is the highest-numbered
     * property, so its pair goes to lastPropertyId.
     */
    public static void defineVisitingHelpCompanyNameEntity(ModelBuilder modelBuilder) {
        // type takes code 5 here, while dateSaved takes 6, as it does in ContactsItem and UpiIds.
        ModelBuilder.EntityBuilder entity = CollectionHelper.createEntityBuilder(modelBuilder, "VisitingHelpCompanyNameEntity", 14, 359761008591323618L);
        entity.lastPropertyId(4, 552513963280217561L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder id = entity.property("id", null, null, 6);
        id.id(1, 6982830550774970651L);
        id.flags(1);
        entity.property("companyName", null, null, 9).id(2, 3079198695440298640L);
        entity.property("type", null, null, 5).id(3, 1096184417519776288L);
        entity.property("dateSaved", null, null, 6).id(4, 552513963280217561L);
        entity.entityDone();
    }

    /**
     * Adds VisitingHelpOtherCategoryEntity (number 15). dateSaved (4) is the highest-numbered
     * property, so its pair goes to lastPropertyId.
     */
    public static void defineVisitingHelpOtherCategoryEntity(ModelBuilder modelBuilder) {
        // This entity has the same shape as VisitingHelpCompanyNameEntity: id, a name property,
        // type (3) with code 5 and dateSaved (4) with code 6, each with its own longs.
        ModelBuilder.EntityBuilder entity = CollectionHelper.createEntityBuilder(modelBuilder, "VisitingHelpOtherCategoryEntity", 15,
                7584008783309539498L);
        entity.lastPropertyId(4, 6397361243566393281L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder id = entity.property("id", null, null, 6);
        id.id(1, 2246764473351257589L);
        id.flags(1);
        entity.property("otherCategoryName", null, null, 9).id(2, 4268223819656754650L);
        entity.property("type", null, null, 5).id(3, 151672042179575627L);
        entity.property("dateSaved", null, null, 6).id(4, 6397361243566393281L);
        entity.entityDone();
    }

    /**
     * Adds VisitorsDataEntity as number 31, with no flags call. id is declared last as property 3,
     * while userId, declared before it, is 4 and supplies the lastPropertyId pair.
     */
    public static void defineVisitorsDataEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = CollectionHelper.createEntityBuilder(modelBuilder, "VisitorsDataEntity", 31, 1272290212406878041L);
        entity.lastPropertyId(4, 3068826624992651628L);
        entity.property("visitorData", null, null, 9).id(1, 5947954587668323896L);
        entity.property("flatId", null, null, 9).id(2, 1863824820447684132L);
        entity.property("userId", null, null, 9).id(4, 3068826624992651628L);
        ModelBuilder.PropertyBuilder id = entity.property("id", null, null, 6);
        id.id(3, 2808991184553113894L);
        id.flags(1);
        entity.entityDone();
    }
}
