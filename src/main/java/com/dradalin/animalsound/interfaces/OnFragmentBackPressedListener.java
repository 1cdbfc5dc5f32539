/*
 * Callback contract for delivering a back-button press to an implementer.
 */
package com.dradalin.animalsound.interfaces;

public interface OnFragmentBackPressedListener {
	public void onBackPressed();
}
