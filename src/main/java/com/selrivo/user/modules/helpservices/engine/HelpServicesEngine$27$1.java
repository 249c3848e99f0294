package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineSuccessEvent;

/**
 * Success event for the local-services list; subscribers get the same LocalServicePojo it was
 * built with, including null.
 */
class HelpServicesEngine$27$1 implements IGetLocalServicesListEngineSuccessEvent {
            public final LocalServicePojo val$localServicePojo;

            public HelpServicesEngine$27$1(LocalServicePojo localServicePojo) {
                this.val$localServicePojo = localServicePojo;
            }

            @Override
            public LocalServicePojo getLocalServicesList() {
                return this.val$localServicePojo;
            }
        }
