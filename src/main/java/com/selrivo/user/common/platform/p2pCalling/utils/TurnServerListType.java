/*
 * Gson type token for ArrayList<Turn>, letting WebRtcUtils parse the stored turn server JSON.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import com.google.gson.reflect.TypeToken;
import com.selrivo.user.common.platform.p2pCalling.entity.Turn;

import java.util.ArrayList;

class TurnServerListType extends TypeToken<ArrayList<Turn>> {
}
