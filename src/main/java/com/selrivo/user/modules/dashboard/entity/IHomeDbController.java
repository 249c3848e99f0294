/*
 * Contract for the local cache behind the home screen. It covers per-flat static data, screen
 * data, sections, carousels and widgets, per-resident visitor data, and per-society admin and
 * local-services banners. Several store methods also take a flat type and an occupancy type along
 * with the flat id. Each kind of data has its own clear method by flat or society, beside
 * clearAll, clearAllCarouselData and clearAllLaunchPadData for wider wipes.
 */
package com.selrivo.user.modules.dashboard.entity;

public interface IHomeDbController {
    void storeHomeStaticData(HomeStaticData homeStaticData, String flatId);

    HomeStaticDbEntity getHomeStaticData(String flatId);

    HomeScreenData getHomeScreenData(String flatId);

    SectionData getCommerceAndPayments(String currentSelectedFlatId);

    CarouselData getCarouselDataByFlatId(String flatId);

    /**
     * Visitor data is keyed by both flat id and resident id, unlike the other per-flat reads.
     */
    VisitorsData getVisitorData(String flatId, String residentId);

    WidgetData getWidgetData(String flatId);

    /**
     * Admin banners are looked up by society, not by flat, as are the local-services banners
     * below.
     */
    CarouselData getAdminBanners(String currentSociety);

    boolean hasSameOccupancyStored(String flatId, String occupancyType);

    void clearAll();

    void clearWidgetDataOfFlat(String flatId);

    void clearStaticHomeData(String flatId);

    void clearForParticularFlat(String flatId);

    void clearSectionDataOfFlat(String flatId);

    void clearCarouselDataOfFlat(String flatId);

    void clearAdminBannersOfSociety(String societyId);

    String[] getAllFlatIds();

    void clearAllCarouselData();

    /**
     * Home screen, carousel and widget stores take the flat type and occupancy type along with the
     * flat id; section and visitor stores take only ids.
     */
    void storeHomeScreenData(HomeScreenData homeScreenData, String flatId, String flatType, String occupancyType);

    void storeCarouselData(CarouselData carouselData, String flatId, String flatType, String occupancyType);

    void updateWidgetData(HomeScreenWidget billHomeScreenWidget, String currentSelectedFlatId);

    void storeWidgetData(WidgetData widgetData, String flatId, String type, String occupancyType);

    void storeSectionData(SectionData sectionData, String currentSelectedFlatId);

    void storeVisitorData(VisitorsData currentVisitorsData, String currentSelectedFlatId, String residentId);

    void clearHomeScreenDataOfFlat(String flatId);

    void storeAdminBanners(CarouselData gatePasscode, String type, String occupancyType, String currentSocietyId);

    void clearAllLaunchPadData();

    void clearVisitorDataOfFlat(String currentSelectedFlatId, String residentId);

    CarouselData getLocalServicesBanners(String currentSocietyId);

    void clearLocalServicesBannersOfSociety(String currentSocietyId);

    void storeLocalServicesBanners(CarouselData carouselData, String type, String occupancyType, String currentSocietyId);
}
