/*
 * Set-address success event exposing its result as SetAddressData through a getter marked
 * nullable; getDailyHelpSetAddressDetails returns null here, so subscribers must check the value
 * before using it.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressSuccessEngineEvent;
import com.selrivo.user.modules.helpservices.ui.SetAddressData;

class DailyHelpSetAddressSuccessEngineEvent implements IDailyHelpSetAddressSuccessEngineEvent {
            public DailyHelpSetAddressSuccessEngineEvent() {
                throw null;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressSuccessEngineEvent
            @Nullable
            public SetAddressData getDailyHelpSetAddressDetails() {
                return null;
            }
        }
