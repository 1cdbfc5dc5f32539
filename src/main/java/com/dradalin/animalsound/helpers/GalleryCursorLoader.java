/*
 * A support CursorLoader configured with a journey id, an optional item id and an optional photo
 * filter. The shorter constructors fill in -1 for the missing item id, and either an empty filter
 * or null for the missing filter.
 */
package com.dradalin.animalsound.helpers;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

public class GalleryCursorLoader extends CursorLoader {

	private Context context;
	/**
	 * Defaults are replaced by every constructor, which all pass through the four-argument one.
	 */
	private long journey_id = 0L;
	private long item_id = 0L;
	PhotoFilter filter = null;

	public GalleryCursorLoader(Context context, long journey_id) {
		// Supplies an empty PhotoFilter, whereas the item_id constructor passes null, so a
		// non-null filter cannot be assumed.
		this(context, journey_id, -1, new PhotoFilter());
	}

	public GalleryCursorLoader(Context context, long journey_id,
			PhotoFilter filter) {
		this(context, journey_id, -1, filter);
	}

	public GalleryCursorLoader(Context context, long journey_id, long item_id) {
		this(context, journey_id, item_id, null);
	}

	public GalleryCursorLoader(Context context, long journey_id, long item_id,
			PhotoFilter filter) {
		super(context);
		this.context = context;
		this.journey_id = journey_id;
		this.item_id = item_id;
		this.filter = filter;
	}

	@Override
	public Cursor loadInBackground() {
		return null;
	}

}
