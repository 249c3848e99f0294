/*
 * Gson type token that keeps List<VisitDetail> at runtime, so a JSON array parses into visit
 * detail objects.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;

import java.util.List;

class AttendanceVisitDetailListType extends TypeToken<List<VisitDetail>> {
    public AttendanceVisitDetailListType() {
    }
}
