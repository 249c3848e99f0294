/*
 * Names the preference files and keys used by the calling code: SharedPreferenceManager opens the
 * two files and reads the user, domain, stun and turn keys.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

public class Constants {
    public static final String P2P_PREFERENCE = "p2p_preference";
    public static final String P2P_ENCRYPTED_PREFERENCE = "p2p_encrypted_preference";
    public static final String USERNAME = "username";
    public static final String XMPP_DOMAIN = "xmppDomain";
    public static final String STUN_LIST = "stuns";
    public static final String TURN_LIST = "turns";

}
