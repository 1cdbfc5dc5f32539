/*
 * Caches the four child views of a gallery grid cell so that adapters look them up once per
 * inflated view and reach them afterwards through the view's tag.
 */
package com.dradalin.animalsound.helpers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.animalsound.R;
import com.dradalin.animalsound.common.CommonViewHolder;

public class GalleryViewHolder extends CommonViewHolder {
	public ImageView imgPhoto = null;
	public TextView txtPhotoTitle = null;
	public ImageButton btnSelectPhoto=null;
	public ImageButton btnShowPhoto=null;

	/**
	 * base must be inflated from a layout that has these ids; any missing id leaves its field
	 * null.
	 */
	GalleryViewHolder(View base) {
		super();
		imgPhoto = (ImageView) base.findViewById(R.id.imgGridPhoto);
		txtPhotoTitle = (TextView) base.findViewById(R.id.txtPhotoTitle);
		btnSelectPhoto = (ImageButton) base.findViewById(R.id.btnSelectPhoto);
		btnShowPhoto = (ImageButton) base.findViewById(R.id.btnShowPhoto);		
	}
}
