/*
 * Caches dashboard data per flat, society and user in four ObjectBox boxes. Each payload is stored
 * as a Gson JSON string and turned back into its model type on read. onStart is the only place the
 * boxes are assigned, so it must run before any other method; until then every call throws a
 * NullPointerException. Home rows share one box and are told apart by a type string, so each store
 * method deletes the earlier row of the same type and key and then puts one new row. Widget rows
 * are one per widget and are rebuilt as a whole set, each with a value from findIsNewValue over
 * the previous rows.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.text.TextUtils;

import androidx.media3.common.CommonHelpers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.PropertyQuery;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class HomeDbController implements IHomeDbController, IDatabase {

    private static final String TAG = "HomeDbController";
    /**
     * Created when the class loads, so getInstance never returns null, but the boxes inside it
     * stay null until onStart runs.
     */
    private static HomeDbController sInstance = new HomeDbController();
    /**
     * Holds every HomeDbEntity row. The type column (ADMIN_CONSOLE_BANNERS, CAROUSEL_TYPE,
     * CARD_NOTICES_TYPE, STATIC_DATA_TYPE, LOCAL_SERVICES_CONSOLE_BANNERS or WIDGET_TYPE) tells
     * which model serializedData holds.
     */
    private Box<HomeDbEntity> homeScreenBoxStore;
    private Box<CommerceAndPaymentsEntity> commerceAndPaymentsDataBox;
    private Box<VisitorsDataEntity> visitorsDataBoxStore;
    private Box<SpotLightEntity> spotLightBoxStore;

    public static HomeDbController getInstance() {
        return sInstance;
    }

    @Override
    public void clearAdminBannersOfSociety(String societyId) {
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.societyId, societyId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // The builder is narrowed to the society first, and findAllEqual is then given the type,
        // so only this society's admin banner rows are matched; rows of other types for the
        // society stay.
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(query, HomeDbEntity_.type, "ADMIN_CONSOLE_BANNERS", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntityList != null && homeDbEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous admin banners data");
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearAll() {
        // Empties all four boxes, dropping the rows of every flat, society and user at once.
        Log.debug(TAG, "clearAll");
        homeScreenBoxStore.removeAll();
        visitorsDataBoxStore.removeAll();
        commerceAndPaymentsDataBox.removeAll();
        spotLightBoxStore.removeAll();
    }

    @Override
    public void clearAllCarouselData() {
        Log.debug(TAG, "clearAllCarouselData");
        // No flat or society condition is added, so the carousel rows of every flat are removed.
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(homeScreenBoxStore.query(), HomeDbEntity_.type, "CAROUSEL_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);

        if (homeDbEntityList.size() > 0) {
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearAllLaunchPadData() {
        Log.debug(TAG, "clearAllLaunchPadData");
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(homeScreenBoxStore.query(), HomeDbEntity_.type, "WIDGET_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);

        if (homeDbEntityList.size() > 0) {
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearCarouselDataOfFlat(String flatId) {
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(query, HomeDbEntity_.type, "CAROUSEL_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntityList != null && homeDbEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous carousel data");
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearForParticularFlat(String flatId) {
        Log.debug(TAG, "clearForParticularFlat");
        // Removes home rows of every type saved under this flatId, static data and banners
        // included, then the visitor rows of every user of the flat; commerce and widget rows are
        // left in place.
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(homeScreenBoxStore.query(), HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntityList.size() > 0) {
            homeScreenBoxStore.remove(homeDbEntityList);
        }
        List<VisitorsDataEntity> visitorsDataList = CommonHelpers.findAllEqual(visitorsDataBoxStore.query(), VisitorsDataEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (visitorsDataList.size() > 0) {
            visitorsDataBoxStore.remove(visitorsDataList);
        }
    }

    @Override
    public void clearHomeScreenDataOfFlat(String flatId) {
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(query, HomeDbEntity_.type, "CARD_NOTICES_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous home screen data");
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearLocalServicesBannersOfSociety(String societyId) {
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.societyId, societyId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(query, HomeDbEntity_.type, "LOCAL_SERVICES_CONSOLE_BANNERS", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntityList != null && homeDbEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous Local Services banners data");
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearSectionDataOfFlat(String flatId) {
        // Every commerce row of the flat is removed, with no size check before the remove.
        List<CommerceAndPaymentsEntity> commerceAndPaymentsEntityList = CommonHelpers.findAllEqual(commerceAndPaymentsDataBox.query(), CommerceAndPaymentsEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        commerceAndPaymentsDataBox.remove(commerceAndPaymentsEntityList);
    }

    @Override
    public void clearStaticHomeData(String flatId) {
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        List<HomeDbEntity> homeDbEntityList = CommonHelpers.findAllEqual(query, HomeDbEntity_.type,
                "STATIC_DATA_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous Static data");
            homeScreenBoxStore.remove(homeDbEntityList);
        }
    }

    @Override
    public void clearVisitorDataOfFlat(String flatId, String userId) {
        QueryBuilder<VisitorsDataEntity> query = visitorsDataBoxStore.query();
        query.equal(VisitorsDataEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Rows are keyed by both flat and user, so other users' visitor data in the same flat is
        // kept.
        List<VisitorsDataEntity> visitorsDataEntityList = CommonHelpers.findAllEqual(query, VisitorsDataEntity_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (visitorsDataEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous Visitors data");
            visitorsDataBoxStore.remove(visitorsDataEntityList);
        }
    }

    @Override
    public void clearWidgetDataOfFlat(String flatId) {
        // Widget rows live in the spotlight box, so this uses the private helper that
        // storeWidgetData also calls.
        clearSpotListDataOfFlat(flatId);
    }

    @Override
    public CarouselData getAdminBanners(String societyId) {
        Log.debug(TAG, "getAdminBanners");
        return getCarouselDataBySocietyId(societyId, "ADMIN_CONSOLE_BANNERS");
    }

    @Override
    public String[] getAllFlatIds() {
        Log.debug(TAG, "getAllFlatIds");
        Query<HomeDbEntity> query = homeScreenBoxStore.query().build();
        // distinct() lists each flatId once, even though a flat can hold several typed rows. The
        // query spans all types, so a flat that has only banner or static rows is listed as well.
        PropertyQuery propertyQuery = query.property(HomeDbEntity_.flatId).distinct();
        return propertyQuery.findStrings();
    }

    @Override
    public CarouselData getCarouselDataByFlatId(String flatId) {
        Log.debug(TAG, "getCarouselData");
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        CarouselData data = null;
        // Only the first carousel row is read; storeCarouselData keeps one per flat. Malformed
        // JSON lets the Gson exception reach the caller, unlike getHomeScreenData, which catches
        // it.
        HomeDbEntity homeDbEntity = (HomeDbEntity) CommonHelpers.findFirstEqual(query, HomeDbEntity_.type, "CAROUSEL_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntity != null && homeDbEntity.getSerializedData() != null)
            return new Gson().fromJson(homeDbEntity.getSerializedData(), CarouselData.class);
        return data;
    }

    @Override
    public SectionData getCommerceAndPayments(String flatId) {
        CommerceAndPaymentsEntity commerceAndPaymentsEntity = (CommerceAndPaymentsEntity) CommonHelpers.findFirstEqual(commerceAndPaymentsDataBox.query(), CommerceAndPaymentsEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        Log.debug(TAG, flatId + " : commerceAndPaymentsEntity: " + commerceAndPaymentsEntity);
        if (commerceAndPaymentsEntity != null) {
            ArrayList<SectionCategoryData> sectionCategoryData = new ArrayList<>();
            Gson gson = new Gson();
            // When no JSON is stored, the empty list is kept, so a found row always yields a
            // SectionData rather than null.
            if (commerceAndPaymentsEntity.getCommerceAndPayments() != null)
                sectionCategoryData = gson.fromJson(commerceAndPaymentsEntity.getCommerceAndPayments(), new TypeToken<List<SectionCategoryData>>() {
                }.getType());
            return new SectionData(sectionCategoryData, commerceAndPaymentsEntity.getFlatId(), commerceAndPaymentsEntity.getExpires_by());
        }
        return null;
    }

    @Override
    public HomeScreenData getHomeScreenData(String flatId) {
        Log.debug(TAG, "getHomeScreenData");
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        HomeScreenData data = null;
        HomeDbEntity homeDbEntity = (HomeDbEntity) CommonHelpers.findFirstEqual(query, HomeDbEntity_.type, "CARD_NOTICES_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntity != null && homeDbEntity.getSerializedData() != null) {
            // A parse failure is logged and null is returned, the same result as when no row
            // exists.
            try {
                data = new Gson().fromJson(homeDbEntity.getSerializedData(), HomeScreenData.class);
            } catch (Exception e) {
                Log.error(TAG, e.getMessage());
            }
        }
        return data;
    }

    @Override
    public HomeStaticDbEntity getHomeStaticData(String flatId) {
        Log.debug(TAG, "getHomeStaticData");
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        HomeStaticDbEntity data = null;
        HomeDbEntity homeDbEntity = (HomeDbEntity) CommonHelpers.findFirstEqual(query, HomeDbEntity_.type,
                "STATIC_DATA_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntity != null && homeDbEntity.getSerializedData() != null) {
            try {
                Gson gson = new Gson();
                List<StaticData> staticDataList = new ArrayList<>();
                // The JSON is a bare array written from getStaticData(), so it is read back
                // through a TypeToken list type. The expiry comes from the row's column, not from
                // the JSON.
                if (homeDbEntity.getSerializedData() != null)
                    staticDataList = gson.fromJson(homeDbEntity.getSerializedData(), new TypeToken<List<StaticData>>() {
                    }.getType());
                return new HomeStaticDbEntity(staticDataList, homeDbEntity.getExpiresOn());
            } catch (Exception e) {
                Log.error(TAG, e.getMessage());
            }
        }
        return null;
    }

    @Override
    public CarouselData getLocalServicesBanners(String societyId) {
        Log.debug(TAG, "getLocalServicesBanners");
        return getCarouselDataBySocietyId(societyId, "LOCAL_SERVICES_CONSOLE_BANNERS");
    }

    @Override
    public VisitorsData getVisitorData(String flatId, String userId) {
        Log.debug(TAG, "getHomeScreenData");
        QueryBuilder<VisitorsDataEntity> query = visitorsDataBoxStore.query();
        query.equal(VisitorsDataEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        VisitorsData data = null;
        // Matches the same flat and user pair that storeVisitorData writes and
        // clearVisitorDataOfFlat deletes.
        VisitorsDataEntity homeDbEntity = (VisitorsDataEntity) CommonHelpers.findFirstEqual(query, VisitorsDataEntity_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeDbEntity != null && homeDbEntity.getVisitorData() != null) {
            try {
                data = new Gson().fromJson(homeDbEntity.getVisitorData(), VisitorsData.class);
            } catch (Exception e) {
                Log.error(TAG, e.getMessage());
            }
        }
        return data;
    }

    @Override
    public WidgetData getWidgetData(String flatId) {
        Log.debug(TAG, "getWidgetData");
        QueryBuilder<SpotLightEntity> queryBuilder = spotLightBoxStore.query();
        List<SpotLightEntity> spotLightEntityList = CommonHelpers.findAllEqual(queryBuilder, SpotLightEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // An empty result gives null rather than a WidgetData with an empty list.
        if (spotLightEntityList != null && spotLightEntityList.size() > 0) {
            ArrayList<HomeScreenWidget> widgetCards = new ArrayList<>();
            for (int i = 0; i < spotLightEntityList.size(); i++) {
                SpotLightEntity spotLightEntity = spotLightEntityList.get(i);
                // Each column was written by convertObjToString. A part that was null was saved as
                // an empty string, which Gson.fromJson turns back into null, so missing parts come
                // back as null fields.
                WidgetSpecification widgetSpecification = new Gson().fromJson(spotLightEntity.getWidgetSpecification(), WidgetSpecification.class);
                WidgetAction widgetAction = new Gson().fromJson(spotLightEntity.getWidgetAction(), WidgetAction.class);
                JsonElement payload = new Gson().fromJson(spotLightEntity.getPayload(), JsonElement.class);
                List<SpotLightTrackers> trackers = new Gson().fromJson(spotLightEntity.getTrackers(), new TypeToken<List<SpotLightTrackers>>() {
                }.getType());
                HomeScreenWidget homeScreenWidget = new HomeScreenWidget(widgetSpecification, widgetAction, spotLightEntity.getWidgetId(),
                        spotLightEntity.getImpressionTracking(), trackers, payload,
                        spotLightEntity.getShouldAnimate(), spotLightEntity.getStartEndAnimation(),
                        spotLightEntity.getViewCount(), spotLightEntity.isNew());
                widgetCards.add(homeScreenWidget);
            }
            // Only the widget list is filled in; the first three WidgetData arguments are null.
            return new WidgetData(null, null, null, widgetCards);
        }
        return null;
    }

    @Override
    public boolean hasSameOccupancyStored(String flatId, String occupancyType) {
        Log.debug(TAG, "hasSameOccupancyStored");
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        // Static rows are left out because storeHomeStaticData saves them with an empty occupancy
        // string. Against an argument such as "A", that row would otherwise make the check fail.
        query.notEqual(HomeDbEntity_.type, "STATIC_DATA_TYPE", QueryBuilder.StringOrder.CASE_SENSITIVE);
        List<HomeDbEntity> homeScreenDataList = CommonHelpers.findAllEqual(query, HomeDbEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (homeScreenDataList.size() > 0) {
            for (HomeDbEntity homeDbEntity : homeScreenDataList) {
                // Example: stored "A" against argument "B" returns false; stored null against "B"
                // returns false; stored "A" against a null argument also returns false, since
                // equals(null) is false. Stored null against null, or no rows at all, gives true.
                if (homeDbEntity.getOccupancyType() != null && !homeDbEntity.getOccupancyType().equals(occupancyType)) {
                    return false;
                } else if (homeDbEntity.getOccupancyType() == null && occupancyType != null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onStart(BoxStore store) {
        Log.debug(TAG, "onStart");
        // The only place the four box references are set; calling any other method before this
        // throws a NullPointerException.
        homeScreenBoxStore = store.boxFor(HomeDbEntity.class);
        commerceAndPaymentsDataBox = store.boxFor(CommerceAndPaymentsEntity.class);
        visitorsDataBoxStore = store.boxFor(VisitorsDataEntity.class);
        spotLightBoxStore = store.boxFor(SpotLightEntity.class);
    }

    @Override
    public void storeAdminBanners(CarouselData data, String flatId, String societyId, String occupancyType) {
        // Clearing runs before the null check, so passing null data deletes the society's admin
        // banners and stores nothing.
        clearAdminBannersOfSociety(societyId);
        if (data == null)
            return;
        String string = new Gson().toJson(data);
        // expires_on is a string of milliseconds: null or empty gives 0, and "5000" gives 5000.
        // Text that is not a number makes Long.parseLong throw NumberFormatException after the old
        // rows were already deleted.
        long expireMills = TextUtils.isEmpty(data.getExpires_on()) ? 0 : Long.parseLong(data.getExpires_on());
        homeScreenBoxStore.put(new HomeDbEntity(flatId, societyId, "ADMIN_CONSOLE_BANNERS", occupancyType, expireMills, string));
    }

    @Override
    public void storeCarouselData(CarouselData data, String flatId, String societyId, String occupancyType) {
        // Replaces by flat, whereas the banner store methods replace by society.
        clearCarouselDataOfFlat(flatId);
        String string = new Gson().toJson(data);
        long expireMills = TextUtils.isEmpty(data.getExpires_on()) ? 0 : Long.parseLong(data.getExpires_on());
        homeScreenBoxStore.put(new HomeDbEntity(flatId, societyId, "CAROUSEL_TYPE", occupancyType, expireMills, string));
    }

    @Override
    public void storeHomeScreenData(HomeScreenData data, String flatId, String societyId, String occupancyType) {
        clearHomeScreenDataOfFlat(flatId);
        String string = new Gson().toJson(data);
        // Reads getExpires_by instead of getExpires_on, with the same rule that empty means 0.
        long expireMills = TextUtils.isEmpty(data.getExpires_by()) ? 0 : Long.parseLong(data.getExpires_by());
        homeScreenBoxStore.put(new HomeDbEntity(flatId, societyId, "CARD_NOTICES_TYPE", occupancyType, expireMills, string));
    }

    @Override
    public void storeHomeStaticData(HomeStaticData data, String flatId) {
        // When the static list is null nothing changes, so the previous static row stays.
        if (data.getStaticData() != null) {
            clearStaticHomeData(flatId);
            String string = new Gson().toJson(data.getStaticData());
            // The expiry is set locally to now plus 24*60*60*1000 = 86,400,000 ms. That product
            // fits in an int, so it does not overflow before it is added to the long.
            long expireMills = System.currentTimeMillis() + (24 * 60 * 60 * 1000);
            // Society and occupancy are stored as empty strings, which is why
            // hasSameOccupancyStored skips STATIC_DATA_TYPE rows.
            homeScreenBoxStore.put(new HomeDbEntity(flatId, "",
                    "STATIC_DATA_TYPE", "", expireMills, string));
        }
    }

    @Override
    public void storeLocalServicesBanners(CarouselData data, String flatId, String societyId, String occupancyType) {
        clearLocalServicesBannersOfSociety(societyId);
        if (data == null)
            return;
        String string = new Gson().toJson(data);
        long expireMills = TextUtils.isEmpty(data.getExpires_on()) ? 0 : Long.parseLong(data.getExpires_on());
        homeScreenBoxStore.put(new HomeDbEntity(flatId, societyId, "LOCAL_SERVICES_CONSOLE_BANNERS", occupancyType, expireMills, string));
    }

    @Override
    public void storeSectionData(SectionData sectionData, String flatId) {
        // Only the first existing row for the flat is found and removed before the new one is put.
        CommerceAndPaymentsEntity commerceAndPaymentsEntity = (CommerceAndPaymentsEntity) CommonHelpers.findFirstEqual(commerceAndPaymentsDataBox.query(), CommerceAndPaymentsEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (commerceAndPaymentsEntity != null) {
            commerceAndPaymentsDataBox.remove(commerceAndPaymentsEntity);
        }
        String commerceAndPayments = new Gson().toJson(sectionData.getSectionCategoryList());
        // The lookup uses the flatId argument, but the new row is keyed by
        // sectionData.getFlatId(). The two must agree for the next call to find and replace this
        // row.
        commerceAndPaymentsDataBox.put(new CommerceAndPaymentsEntity(commerceAndPayments, sectionData.getFlatId(), sectionData.getExpiresBy()));
    }

    @Override
    public void storeVisitorData(VisitorsData visitorsData, String flatId, String userId) {
        // Replaces only the row of this flat and user pair; the rows of other users stay.
        clearVisitorDataOfFlat(flatId, userId);
        String string = new Gson().toJson(visitorsData);
        visitorsDataBoxStore.put(new VisitorsDataEntity(string, flatId, userId));
    }

    @Override
    public void storeWidgetData(WidgetData widgetData, String flatId, String societyId, String occupancyType) {
        Log.debug(TAG, "storeWidgetData");
        // A null payload or a null list returns before anything is cleared, so the existing widget
        // rows are kept.
        if (widgetData == null || widgetData.getData() == null)
            return;
        ArrayList<SpotLightEntity> spotDbEntityList = new ArrayList<>();
        ArrayList<HomeScreenWidget> widgets = new ArrayList<>(widgetData.getData());
        // The previous rows are read before clearSpotListDataOfFlat runs, because findIsNewValue
        // is given them together with each widget id. Clearing first would leave it nothing to
        // look at.
        List<SpotLightEntity> previousData = CommonHelpers.findAllEqual(spotLightBoxStore.query(), SpotLightEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (previousData != null && !previousData.isEmpty()) {
            for (HomeScreenWidget card : widgets) {
                SpotLightEntity spotLightEntity = new SpotLightEntity(flatId, societyId, 0L,
                        convertObjToString(card.getWidgetSpecification()), convertObjToString(card.getWidgetAction()),
                        card.getWidgetId(), card.getImpressionTracking(),
                        convertObjToString(card.getTrackers()), convertObjToString(card.getPayload()),
                        false, false, 0,
                        HomeScreenEnumsKt.findIsNewValue(previousData, card.getWidgetId(), flatId));
                spotDbEntityList.add(spotLightEntity);
            }
        } else {
            // With no previous rows, false is passed where findIsNewValue would otherwise supply
            // the value.
            for (HomeScreenWidget card : widgets) {
                SpotLightEntity spotLightEntity = new SpotLightEntity(flatId, societyId, 0L,
                        convertObjToString(card.getWidgetSpecification()), convertObjToString(card.getWidgetAction()),
                        card.getWidgetId(), card.getImpressionTracking(),
                        convertObjToString(card.getTrackers()), convertObjToString(card.getPayload()),
                        false, false, 0, false);
                spotDbEntityList.add(spotLightEntity);
            }
        }
        // Delete then put replaces the flat's whole widget set, so widgets missing from the new
        // list are gone afterwards.
        clearSpotListDataOfFlat(flatId);
        spotLightBoxStore.put(spotDbEntityList);
    }

    /**
     * Removes every spotlight row of the flat; it is shared by clearWidgetDataOfFlat and
     * storeWidgetData.
     */
    private void clearSpotListDataOfFlat(String flatId) {
        List<SpotLightEntity> spotLightEntityList = CommonHelpers.findAllEqual(spotLightBoxStore.query(), SpotLightEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (spotLightEntityList.size() > 0) {
            Log.debug(TAG, "deleting previous widget data");
            spotLightBoxStore.remove(spotLightEntityList);
        }
    }

    /**
     * Looks rows up by society rather than flat, so every flat of a society reads the same
     * banners. The society match is case-sensitive but the type match is CASE_INSENSITIVE. Only
     * the first match is parsed, and a null serializedData makes Gson return null.
     */
    private CarouselData getCarouselDataBySocietyId(String societyId, String type) {
        SharedHelpers.logWithTag("getCarouselDataBySocietyId", societyId, TAG);
        QueryBuilder<HomeDbEntity> query = homeScreenBoxStore.query();
        query.equal(HomeDbEntity_.societyId, societyId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        HomeDbEntity homeDbEntity = (HomeDbEntity) CommonHelpers.findFirstEqual(query, HomeDbEntity_.type, type, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        if (homeDbEntity != null) {
            CarouselData data = new Gson().fromJson(homeDbEntity.getSerializedData(), CarouselData.class);
            return data;
        }
        return null;
    }

    /**
     * Returns an empty string for null so the entity column is never null; any other object
     * becomes its Gson JSON.
     */
    private String convertObjToString(Object object) {
        String serializedData = "";
        if (object == null)
            return serializedData;
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    @Override
    public void updateWidgetData(HomeScreenWidget homeScreenWidget, String flatId) {
        QueryBuilder<SpotLightEntity> queryBuilder = spotLightBoxStore.query();
        queryBuilder.equal(SpotLightEntity_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Both conditions on one builder must hold together, so only this widget's row in this
        // flat is found.
        queryBuilder.equal(SpotLightEntity_.widgetId, homeScreenWidget.getWidgetId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        Query fetchQuery = queryBuilder.build();
        SpotLightEntity spotLightEntity = (SpotLightEntity) fetchQuery.findFirst();
        if (spotLightEntity != null) {
            // Only the isNew flag is copied. Putting a row that already has an id overwrites that
            // row instead of adding a new one.
            spotLightEntity.setNew(homeScreenWidget.isNew());
            spotLightBoxStore.put(spotLightEntity);
        }
    }
}
