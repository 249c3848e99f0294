package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;

import java.util.List;

/**
 * Keeps List<LocalHelpsPojo> as a runtime Type so Gson can build typed elements.
 */
class HelpServicesEngine$9$1 extends TypeToken<List<LocalHelpsPojo>> {
    public HelpServicesEngine$9$1() {
    }
}
