/*
 * Event contract that hands over a UserProfile entity when login succeeds.
 */
package com.selrivo.user.modules.userprofile.events.engine;

import com.selrivo.user.modules.userprofile.entity.UserProfile;

public interface ILoginEngineSuccessEvent {
    UserProfile getUserProfile();
}
