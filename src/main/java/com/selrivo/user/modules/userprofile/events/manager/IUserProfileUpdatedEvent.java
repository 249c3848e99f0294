/*
 * Event contract that hands over an updated UserProfile entity.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.selrivo.user.modules.userprofile.entity.UserProfile;

public interface IUserProfileUpdatedEvent {
    UserProfile getUserProfile();
}
