/*
 * Event contract that hands over a newly generated UserProfile entity.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.selrivo.user.modules.userprofile.entity.UserProfile;

public interface IUserProfileGeneratedEvent {
    UserProfile getUserProfile();
}
