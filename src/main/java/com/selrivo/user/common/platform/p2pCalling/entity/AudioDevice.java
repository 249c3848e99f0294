/*
 * Defines the three audio route names as string constants; @StringDef lets lint check that
 * annotated strings hold one of them.
 */
package com.selrivo.user.common.platform.p2pCalling.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({AudioDevice.Earpiece, AudioDevice.SpeakerPhone, AudioDevice.WiredHeadset})
public @interface AudioDevice {
    String Earpiece = "Earpiece";
    String SpeakerPhone = "SpeakerPhone";
    String WiredHeadset = "WiredHeadset";
}
