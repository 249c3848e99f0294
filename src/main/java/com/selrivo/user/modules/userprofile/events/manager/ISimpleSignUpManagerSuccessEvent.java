/*
 * Event contract that hands over a UserProfile entity when sign-up succeeds.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.selrivo.user.modules.userprofile.entity.UserProfile;

public interface ISimpleSignUpManagerSuccessEvent {
    UserProfile getUserProfile();
}
