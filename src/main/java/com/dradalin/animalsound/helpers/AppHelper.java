/*
 * Static helpers for stripping a file extension, building and showing a two-button confirmation
 * dialog, and resolving the directory that photos are stored in.
 */
package com.dradalin.animalsound.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.dradalin.animalsound.models.PhotoItem;

import java.io.File;

public class AppHelper {

	/**
	 * Cuts only at the last dot, so photo.tar.gz becomes photo.tar, .hidden becomes an empty
	 * string, and a name with no dot comes back unchanged.
	 */
	public static String removeExt(String filename) {
		int dot = filename.lastIndexOf('.');
		return (dot == -1) ? filename : filename.substring(0, dot);
	}

	public static AlertDialog confirm(final Context context, String title,
			String prompt, DialogInterface.OnClickListener dialogClickListener) {
		// Defaults the button captions to Yes and No.
		return confirm(context, title, prompt, dialogClickListener, "Yes", "No");
	}

	public static AlertDialog confirm(final Context context, String title,
			String prompt, DialogInterface.OnClickListener dialogClickListener,
			String posCaption, String negCaption) {

		AlertDialog.Builder ab;
		// One listener serves both buttons and tells them apart by its which argument
		// (BUTTON_POSITIVE or BUTTON_NEGATIVE); the dialog is already showing when it is returned.
		ab = new AlertDialog.Builder(context);

		// set title
		ab.setTitle(title);

		// set dialog message
		ab.setMessage(prompt).setPositiveButton(posCaption, dialogClickListener)
				.setNegativeButton(negCaption, dialogClickListener);

		// create alert dialog
		AlertDialog dialog = ab.create();

		// show it
		dialog.show();

		return dialog;
	}

	public static File getPhotoDir(Context context) {

		// The preference is stored as a string; a non-numeric stored value makes parseInt throw
		// NumberFormatException.
		int storeLocation = Integer.parseInt(PreferenceManager
				.getDefaultSharedPreferences(context).getString(
						"storage_location", "0"));

		File result;
		// Photos go to the public DCIM directory.
		result = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM).getAbsoluteFile();

		// Creates any missing directories; the result is ignored, so an existing directory is not
		// an error.
		result.mkdirs();

		return result;
	}

	public static PhotoItem getPhotoItem(Cursor cursor, int position) {
		return null;
	}

}
