/*
 * A container class whose only member is an empty nested listener interface.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

public class AnimationsHelper {

    public interface AnimationValueUpdateListener {
    }

}
