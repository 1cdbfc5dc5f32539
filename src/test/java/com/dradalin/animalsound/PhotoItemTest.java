/*
 * Checks the order in which a photo item's URI is chosen: an existing file in its own folder
 * first, then one in the app's photo directory. After that comes its drawable resource, and last
 * the error image. Only the folder, file name and resource id vary between the items built here.
 */
package com.dradalin.animalsound;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dradalin.animalsound.helpers.AppHelper;
import com.dradalin.animalsound.models.PhotoItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class PhotoItemTest extends AppTestBase {
	/**
	 * The other constructor values are fixed, so only folder, file name and resource id change the
	 * URI.
	 */
	private static String uri(String path, String file, int resourceId) {
		return new PhotoItem(1, 1, 1, "", "", path, file, resourceId, "").getPhotoUri(RuntimeEnvironment.getApplication());
	}

	@Test
	public void photoUriPrefersAnExistingFileThenTheResourceThenTheErrorImage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File inFolder = new File(app.getFilesDir(), "in_folder.jpg");
		File inPhotoDir = new File(AppHelper.getPhotoDir(app), "in_photo_dir.jpg");
		// Empty files are enough, since only their existence decides the choice.
		inFolder.createNewFile();
		inPhotoDir.createNewFile();

		assertEquals("file://" + inFolder.getAbsolutePath(), uri(app.getFilesDir().getPath(), "in_folder.jpg", R.drawable.ic_stub));
		// With an empty folder the file is looked for in the photo directory, and a resource id of
		// -1 is never used.
		assertEquals("file://" + inPhotoDir.getAbsolutePath(), uri("", "in_photo_dir.jpg", -1));
		// A missing file falls back to the resource even though a folder was given.
		assertEquals("drawable://" + R.drawable.ic_stub, uri(app.getFilesDir().getPath(), "missing.jpg", R.drawable.ic_stub));
		assertEquals("drawable://" + R.drawable.ic_error, uri("", "", -1));
	}
}
