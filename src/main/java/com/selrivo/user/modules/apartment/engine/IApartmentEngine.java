/*
 * Declares fifteen void operations for community data, contacts and their likes, emergency and
 * committee contacts, resident directory, search and detail, help categories, intercom calls and
 * opt-in, security guards and contact deletion. Most of them take a flat id among their arguments,
 * and none returns a value to the caller.
 */
package com.selrivo.user.modules.apartment.engine;

import com.selrivo.user.modules.apartment.entity.ContactDetails;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

/**
 * The apartment engine's requests; each answers only through events on the bus.
 */
public interface IApartmentEngine {
    void getCommunityDataV2(String userId, String flatId);
    void getCommunityData(String userId, String flatId);
    void saveContact(String fid, String flatId, ContactDetails details);
    void saveLikeImpression(int globalPosition, String fid, String flatid, String rflatid, boolean like);
    void getEmergencyContacts2(String fid, String flatId);
    void getResDirCatalog(String fid, String flatId, String socid);
    void getManagementCommittee(String fid, String flatId);
    void getResidentsWithFilter(String sId, String flatId, String soc, String filter);
    void getResidentDetail(UserProfile userdata, String fid, String flatId);
    void getSocietyHelpListCategory(String userId, String societyId);
    void getSuggestedCategories(String userId, String societyId);
    void callResident(String fid, String fflatId, String tflatId, String socId, String rid, String id);
    void optInInterCom(String name, String fid, String sid, boolean optInStatus);
    void getSecurityGuards(String flatId, String societyId);
    void deleteContact(String userId, String flatId, String mContactId);
}
