/*
 * Feeds a grid with one cell per animal of a single AnimalDb group. The count, items and titles
 * come from that group's row, and each thumbnail is resolved to a drawable id and loaded through
 * Universal Image Loader. Cells are inflated once and recycled through their GalleryViewHolder
 * tags. The photo, select and show buttons send clicks to the fragment and carry their position as
 * a tag. The adapter also receives image-loading callbacks, which show and hide a progress spinner
 * beside the image. The operation mode sets the select button's visibility, and the fragment
 * supplies each cell's checked state.
 */
package com.dradalin.animalsound.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dradalin.animalsound.MainTabHostActivity;
import com.dradalin.animalsound.R;
import com.dradalin.animalsound.common.CommonImageGridFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class ThumbnailAdapter extends BaseAdapter implements View.OnClickListener,
		ImageLoadingListener {
	public static final boolean NOT_THUMBNAIL_MODE = false;
	public static final boolean THUMBNAIL_MODE = true;
	private static final String LOG_TAG = ThumbnailAdapter.class.getName();
	private Context mContext;
	private CommonImageGridFragment fragment;
	private LayoutInflater inflater;	
	/**
	 * Row of AnimalDb.ANIMALS shown by this adapter; it is fixed at construction.
	 */
	private int groupIndex;
	private DisplayImageOptions options;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	private MainTabHostActivity.OperationMode operationMode = MainTabHostActivity.OperationMode.BasicMode;
	/**
	 * Precomputed from the operation mode and applied to each cell's select button in getView.
	 */
	private int selectionVisibility = ImageButton.INVISIBLE;
	

	public ThumbnailAdapter(Context c, CommonImageGridFragment fragment, int groupIndex,
			MainTabHostActivity.OperationMode operationMode) {
		mContext = c;
		this.fragment = fragment;
		this.groupIndex = groupIndex;

		this.inflater = LayoutInflater.from(c);
		
		// Only sets the mode fields, so calling it before the options are built is fine.
		setOperationMode(operationMode);
		
		
		// Same options as the gallery adapter: stub, empty and error drawables, memory and disk
		// caching, and RGB_565 decoding.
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
	 * Cells already on screen change only when getView runs for them again.
	 */
	public void setOperationMode(MainTabHostActivity.OperationMode operationMode) {
		this.operationMode = operationMode;
		this.selectionVisibility = (operationMode == MainTabHostActivity.OperationMode.SelectionMode)
				? ImageButton.VISIBLE
				: ImageButton.INVISIBLE;
	}

	public int getCount() {
		return AnimalDb.ANIMALS[groupIndex].length;
	}

	public Object getItem(int position) {
		return AnimalDb.ANIMALS[groupIndex][position];
	}

	public long getItemId(int position) {
		// The position also serves as the item id.
		return position;
	}

	// create or reuse a grid entry view for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		GalleryViewHolder holder = null;

		// A ViewHolder keeps references to children views to avoid unneccessary
		// calls
		// to findViewById() on each row.

		// When convertView is not null, we can reuse it directly, there is no
		// need
		// to reinflate it. We only inflate a new View when the convertView
		// supplied
		// by ListView is null.
		if (convertView == null) {
			// The layout must contain the holder's ids, plus a ProgressBar with id loading inside
			// the RelativeLayout that holds the image.
			v = inflater.inflate(R.layout.grid_entry_gallery, null);

			holder = new GalleryViewHolder(v);

			// Listeners and context-menu registration are set only on new views; recycled views
			// keep them, and the position tags set below tell the fragment which item was hit.
			holder.imgPhoto.setOnClickListener(fragment);
			holder.btnSelectPhoto.setOnClickListener(fragment);
			holder.btnShowPhoto.setOnClickListener(fragment);

			// Register
			fragment.registerForContextMenu(holder.imgPhoto);

			v.setOnClickListener(this);

			// Bind the ViewHolder object to the container, which is the RELATIVE LAYOUT root.
			v.setTag(holder);
		}
		else
		{
			v=convertView;
			// Recycled views are ones inflated above, so the tag is always a GalleryViewHolder.
			holder = (GalleryViewHolder) v.getTag();
		}

		// This is 0 when no drawable matches the thumbnail name built by AnimalDb.
		int drawableId = AnimalDb.getThumbnailDrawable(mContext, groupIndex, position);
		
		imageLoader.displayImage("drawable://" + String.valueOf(drawableId), holder.imgPhoto, options,  this);

		// Tags are reset on every call because a recycled cell may have shown a different position
		// before.
		holder.imgPhoto.setTag(Integer.valueOf(position));
		holder.btnSelectPhoto.setTag(Integer.valueOf(position));
		holder.btnSelectPhoto
				.setVisibility(selectionVisibility);
		// The checked state is held by the fragment rather than the view, so it survives
		// recycling.
		setSelected(holder.btnSelectPhoto, fragment.getCheckState(position));
		holder.btnShowPhoto.setTag(Integer.valueOf(position));

		// The title is the raw catalogue name, with the spaces and capitals it has in AnimalDb.
		holder.txtPhotoTitle.setText(AnimalDb.ANIMALS[groupIndex][position]);
		
		return v;
	}

	

	private void setSelected(ImageButton btn, boolean state) {
		btn.setImageResource(state ? R.drawable.btn_check_on
				: R.drawable.btn_check_off);
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// view is the image passed to displayImage; its parent must be a RelativeLayout holding
		// the spinner, or this cast or the lookup fails.
		ProgressBar spinner = (ProgressBar) 
				  ((RelativeLayout)view.getParent()).findViewById(R.id.loading);
		spinner.setVisibility(View.GONE);
		
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		ProgressBar spinner = (ProgressBar)
				  ((RelativeLayout)view.getParent()).findViewById(R.id.loading);
		// Shown here and hidden again on completion or failure.
		spinner.setVisibility(View.VISIBLE);
	}

	@Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		ProgressBar spinner = (ProgressBar)
				  ((RelativeLayout)view.getParent()).findViewById(R.id.loading);
		
		// Every failure type hides the spinner; the loader itself shows the error drawable set in
		// the options.
		switch (failReason.getType()) {
			default:
				spinner.setVisibility(View.GONE);
				return;
		}

    }
	

}
