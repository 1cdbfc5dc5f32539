package com.dradalin.animalsound;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Registered in robolectric.properties in place of Robolectric's own TabHost shadow, which keeps
 * the tab specs but makes no tab indicators. With no methods of its own, the real TabHost runs.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
	/**
	 * An empty shadow for TabSpec too, so the real spec builds the indicator views.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
