package com.selrivo.user.common.ui.tooltip;

/**
 * A {@link CoachMark} implementation that is constructed using builders.
 */
public abstract class InternallyAnchoredCoachMark extends CoachMark {


    /**
     * Abstract builder base for subclasses. It declares nothing beyond CoachMarkBuilder.
     */
    public static abstract class InternallyAnchoredCoachMarkBuilder extends CoachMarkBuilder {


    }
}
