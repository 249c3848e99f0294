/*
 * Concrete coach mark with a no-argument builder; neither adds anything to its parent class.
 */
package com.selrivo.user.common.ui.tooltip;

public class BubbleCoachMark extends InternallyAnchoredCoachMark {

    public static class BubbleCoachMarkBuilder extends InternallyAnchoredCoachMarkBuilder {

        public BubbleCoachMarkBuilder() {
        }

    }
}
