/*
 * Callback contract reporting changed shared preferences and a newly generated sample record.
 */
package com.dradalin.animalsound.interfaces;

import android.content.SharedPreferences;

public interface OnPreferenceChangedListener {
    void onPreferenceChanged(SharedPreferences sharedPreferences);
	void onSampleRecordGenerated();
}
