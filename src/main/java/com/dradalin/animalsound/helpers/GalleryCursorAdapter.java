/*
 * A cursor-backed grid adapter that inflates gallery cells, tags each one with a
 * GalleryViewHolder, and wires the photo image to the owning fragment for clicks and context
 * menus. newView finds the child views once and stores them in the tag. bindView reads that tag
 * back, so every view passed to bindView must come from newView. The operation mode is kept as a
 * precomputed button visibility. Image display options are built once, in the constructor.
 */
package com.dradalin.animalsound.helpers;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dradalin.animalsound.MainTabHostActivity;
import com.dradalin.animalsound.R;
import com.dradalin.animalsound.common.CommonImageGridFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GalleryCursorAdapter extends CursorAdapter implements View.OnClickListener {

	private final LayoutInflater mInflater;
	/**
	 * Kept in addition to the cursor that the superclass manages.
	 */
	private Cursor mCursor;

	DisplayImageOptions options;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	private MainTabHostActivity.OperationMode operationMode = MainTabHostActivity.OperationMode.BasicMode;
	private int selectionVisibility = ImageButton.INVISIBLE;
	private CommonImageGridFragment mFragment;

	public GalleryCursorAdapter(Context context, CommonImageGridFragment fragment, Cursor c, int flags, MainTabHostActivity.OperationMode operationMode) {
		super(context, c, flags);
		mFragment = fragment;
		mCursor=c;
		mInflater = LayoutInflater.from(context);
		this.operationMode = operationMode;
		// Selection mode shows the check button, and every other mode hides it.
		this.selectionVisibility = (operationMode == MainTabHostActivity.OperationMode.SelectionMode)
				? ImageButton.VISIBLE
				: ImageButton.INVISIBLE;
		
		// Stub, empty and error drawables stand in while an image loads, when its URI is empty and
		// when loading fails. Bitmaps are cached in memory and on disk and decoded as RGB_565,
		// which takes two bytes per pixel instead of four.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_stub)          // Display Stub Image
		.showImageForEmptyUri(R.drawable.ic_empty)  // If Empty image found
		.showImageOnFail(R.drawable.ic_error)       // If Fail to load image
		.cacheInMemory(true)                        // Cache image in MEMORY?
		.cacheOnDisc(true) 	                        // Cache image on Disc?
		.bitmapConfig(Bitmap.Config.RGB_565) 
		.build();
	}

	/**
	 * Only stores the new state; nothing here redraws cells that are already on screen.
	 */
	public void setOperationMode(MainTabHostActivity.OperationMode operationMode) {
		this.operationMode = operationMode;
		this.selectionVisibility = (operationMode == MainTabHostActivity.OperationMode.SelectionMode)
				? ImageButton.VISIBLE
				: ImageButton.INVISIBLE;
	}


	@Override
	public void bindView(View cellView, Context context, Cursor cursor) {

		// Relies on newView having set the tag; a view without a GalleryViewHolder tag fails this
		// cast.
		GalleryViewHolder holder = (GalleryViewHolder) cellView.getTag();
		// Photo clicks go to the fragment, which must be a View.OnClickListener for this call to
		// compile.
		holder.imgPhoto.setOnClickListener(mFragment);
	}

	private void setSelected(ImageButton btn, boolean state) {
		btn.setImageResource(state ? R.drawable.btn_check_on : R.drawable.btn_check_off);
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public Object getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		// Inflated without a parent, so the grid supplies the layout parameters when it adds the
		// view.
		View row = mInflater.inflate(R.layout.grid_entry_gallery, null);
		// Child views are looked up once here and reused through the tag on every later bind.
		GalleryViewHolder holder = new GalleryViewHolder(row);

		// Register
		mFragment.registerForContextMenu(holder.imgPhoto);
		// Clicks on the cell as a whole come to this adapter, while clicks on the photo are sent
		// to the fragment in bindView.
		row.setOnClickListener(this);

		row.setTag(holder);

		return row;
	}
	
	@Override
	public void onClick(View v) {
	}

}
