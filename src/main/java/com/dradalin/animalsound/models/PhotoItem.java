/*
 * Holds one photo row's fields and resolves an image URI for it, preferring an existing file on
 * disk, then a drawable resource, then the error drawable.
 */
package com.dradalin.animalsound.models;

import android.content.Context;

import com.dradalin.animalsound.R;
import com.dradalin.animalsound.helpers.AppHelper;

import java.io.File;

/**
 * Model class for a photos row
 */
public class PhotoItem {
	public long id;
	public long journey_id;
	public long route_id;
	public String photo_date;
	public String description;
	public String path;
	public String image_file;
	public int resource_id;
	public String remark;

	public PhotoItem( long id, long journey_id, long route_id, String photo_date, String description, String path, String image_file, int resource_id, String remark ) {
		this.id = id;
		this.journey_id = journey_id;
		this.route_id = route_id;
		this.photo_date = photo_date;
		this.description = description;
		this.path = path;
		this.image_file = image_file;
		this.resource_id = resource_id;
		this.remark = remark;
	}

	public String getPhotoUri( Context context ) {
		String photo_uri =  "drawable://" + String.valueOf( R.drawable.ic_error );
		boolean photo_found = false;

		// An empty file name skips the disk check, and an empty path means the file is looked up
		// in the app photo directory.
		if( ! "".equals( image_file ) ){
			File image_file_obj;
			if( this.path.equals( "" ) ) {
				image_file_obj = new File( AppHelper.getPhotoDir( context ), this.image_file );
			} else {
				image_file_obj = new File( this.path, this.image_file );
			}
			if( image_file_obj.exists() ){
				photo_uri = "file://" + image_file_obj.getAbsolutePath();
				photo_found = true;
			}

		}

		if( ! photo_found ) {
			if( this.resource_id != -1 ) {
				photo_uri = "drawable://" + String.valueOf( this.resource_id );
			}
		}

		return photo_uri;
	}

}
