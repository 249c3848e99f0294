package com.selrivo.user.common.platform.p2pCalling;

/**
 * The audio helper slot of CallAudioManager. The manager keeps the field but calls nothing on it,
 * so the class carries no members.
 */
public class CallAudioHelper {
}
