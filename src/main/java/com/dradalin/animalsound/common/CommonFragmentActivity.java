package com.dradalin.animalsound.common;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's activities that are not tab hosts.
 */
public class CommonFragmentActivity extends FragmentActivity {
}
