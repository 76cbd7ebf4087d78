package com.dorrinex.rr.screen;

import com.dorrinex.rr.ActionResolver;

/**
 * Holds the platform hooks through which ads are shown.
 */
public class AdsScreen {

	/**
	 * Package-private, so classes of this package reach the hooks directly.
	 */
	ActionResolver actionResolver;

	public AdsScreen(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}
}
