/*
 * Callback contract carrying the fragment that a refresh applies to.
 */
package com.dradalin.animalsound.interfaces;

import android.support.v4.app.Fragment;

public interface OnRefreshListener {
	public void onRefresh(Fragment fragment);
}
