/*
 * Public class in the coach-mark package that declares no members.
 */
package com.selrivo.user.common.ui.tooltip;

public class CoachMarkUtils {

}
