/*
 * Gson type token for ArrayList<String>, used to parse the stored stun list.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StunServerListType extends TypeToken<ArrayList<String>> {
}
