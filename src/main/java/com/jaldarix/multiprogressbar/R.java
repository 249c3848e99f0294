package com.jaldarix.multiprogressbar;

public final class R {
	public static final class attr {
	}

	public static final class id {
	}

	public static final class styleable {
		/**
		 * Attribute ids of a multiProgressBar.
		 */
		public static final int[] multiProgressBar = {2130969710, 2130969711, 2130969712, 2130969713, 2130969714,
				2130969715, 2130969716, 2130969717, 2130969718};
	}
}
