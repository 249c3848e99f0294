/*
 * Builds the WebRTC ICE server list from the stun and turn JSON stored through
 * SharedPreferenceManager. Stun entries are added first as bare URLs, then turn entries with their
 * credentials. A list that is missing, or that Gson reads as null, adds nothing, so the result can
 * be empty but is never null.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.selrivo.user.common.platform.p2pCalling.entity.Turn;
import com.selrivo.user.utilities.CommonUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.webrtc.PeerConnection;

public class WebRtcUtils {

    public static ArrayList getIceServers() {
        ArrayList iceServers = new ArrayList<PeerConnection.IceServer>();

        String stunsJson = SharedPreferenceManager.instance.getString(Constants.STUN_LIST);
        Type token = new StunServerListType().getType();
        // getString returns "" for a missing key, and Gson gives null for empty input, so a
        // missing stun list becomes null here.
        List<String> stunServerList = new Gson().fromJson(stunsJson, token);
        Log.d("WebRtcUtils", stunServerList == null ? "stunServers is empty" : stunServerList.toString());

        String trimOrEmpty = CommonUtility.trimOrEmpty(SharedPreferenceManager.instance.getString(Constants.TURN_LIST));
        Type turntype = new TurnServerListType().getType();
        List<Turn> turnServerList = new Gson().fromJson(trimOrEmpty, turntype);
        if (turnServerList == null) {
            Log.d("WebRtcUtils", "turnServerList is empty");
        } else {
            for (Turn turn : turnServerList) {
                Log.d("WebRtcUtils", turn.getUrl());
            }
        }

        // Stun servers go in before turn servers, and each becomes an IceServer carrying only its
        // URL.
        if (stunServerList != null) {
            for (String stunServer : stunServerList) {
                iceServers.add(PeerConnection.IceServer.builder(stunServer)
                        .createIceServer());
            }
        }

        if (turnServerList != null) {
            // Each turn entry passes its own username and password into its IceServer, so servers
            // with different credentials can coexist in one list.
            for (Turn turnServer : turnServerList) {
                iceServers.add(PeerConnection.IceServer.builder(turnServer.getUrl())
                        .setUsername(turnServer.getUsername())
                        .setPassword(turnServer.getPassword())
                        .createIceServer());
            }
        }
        return iceServers;
    }

}
