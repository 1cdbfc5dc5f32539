package com.dradalin.animalsound.helpers;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Fades a loaded image in over durationMillis.
 */
public class MyFadeInBitmapDisplayer extends FadeInBitmapDisplayer {
	/**
	 * durationMillis goes unchanged to the library's fade-in displayer.
	 */
	public MyFadeInBitmapDisplayer(int durationMillis) {
		super(durationMillis);
	}
}
