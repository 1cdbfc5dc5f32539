/*
 * Opens the photo gallery on the reptiles group through the same intent extras a grid cell sends.
 * It pages with the toolbar buttons, reading the "n/5" index label after each click. It checks
 * that each page's photo fills the page's width, that playback plays the animal on show, and that
 * the page survives a recreate. Pages are found by the centre colour of their image, with
 * AppTestBase's shows.
 */
package com.dradalin.animalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.animalsound.helpers.AnimalDb;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class GalleryActivityTest extends AppTestBase {
	/**
	 * Kept so a test can recreate the activity through it.
	 */
	private ActivityController<GalleryActivity> controller;
	private GalleryActivity activity;

	/** Opens the gallery on the reptiles (five animals) as a cell's show-photo button does. */
	private void open(int animalIndex) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
		intent.putExtra("group_index", 4);
		intent.putExtra("animal_index", animalIndex);
		// As in a new process, no photo is cached yet: each arrives after its page is laid out.
		ImageLoader.getInstance().clearMemoryCache();
		// setup takes the activity through create, start and resume, so the first page is laid out
		// on return.
		controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
		activity = controller.get();
	}

	private String index() {
		return ((TextView) activity.findViewById(R.id.lblPhotoIndex)).getText().toString();
	}

	/**
	 * The label is checked right after the click, so paging must update it without a wait.
	 */
	private void click(int buttonId, String expectedIndex) {
		activity.findViewById(buttonId).performClick();
		assertEquals(expectedIndex, index());
	}

	/** The page's image view that shows the animal's photo, or null while none does. */
	private ImageView photoView(int animalIndex) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		int photo = AnimalDb.getPhotoDrawable(activity, 4, animalIndex);
		// The pager holds the current page and its neighbours, so each child page is searched.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView view = (ImageView) pager.getChildAt(i).findViewById(R.id.image);
			if (shows(view, photo))
				return view;
		}
		return null;
	}

	private boolean showsPhoto(int animalIndex) {
		return photoView(animalIndex) != null;
	}

	/** The photo's width, as the page's image matrix draws it, is the page's width. */
	private void assertFitted(int animalIndex) {
		ImageView view = photoView(animalIndex);
		float[] matrix = new float[9];
		view.getImageMatrix().getValues(matrix);
		// A horizontal scale times the photo's own width gives its drawn width, allowed to be off
		// by one pixel.
		assertEquals(view.getWidth(), matrix[Matrix.MSCALE_X] * view.getDrawable().getIntrinsicWidth(), 1);
	}

	@Test
	public void showsThePhotoAndPagesToTheEndsAndNoFurther() {
		open(2);
		// The label counts from one: animal index 2 of five shows "3/5".
		assertEquals("3/5", index());
		// The neighbouring page also has its photo loaded and laid out.
		waitFor(() -> showsPhoto(1) && showsPhoto(2));
		assertFitted(2);
		assertFitted(1);
		click(R.id.btnGalleryPrevious, "2/5");
		click(R.id.btnGalleryFirst, "1/5");
		// Previous on the first page stays on "1/5", and Next on the last stays on "5/5".
		click(R.id.btnGalleryPrevious, "1/5");
		click(R.id.btnGalleryLast, "5/5");
		click(R.id.btnGalleryNext, "5/5");
		waitFor(() -> showsPhoto(4));
		click(R.id.btnGalleryPrevious, "4/5");
		click(R.id.btnGalleryNext, "5/5");
	}

	@Test
	public void playbackPlaysTheShownAnimalsSound() {
		open(0);
		// From the alligator at index 0, Next moves to the cobra, whose sound alone must play.
		activity.findViewById(R.id.btnGalleryNext).performClick();
		activity.findViewById(R.id.btnGalleryPlayback).performClick();
		waitFor(() -> soundPool().wasResourcePlayed(R.raw.reptiles_cobra));
		assertFalse(soundPool().wasResourcePlayed(R.raw.reptiles_alligator));
	}

	@Test
	public void pageSurvivesARestart() {
		open(1);
		activity.findViewById(R.id.btnGalleryNext).performClick();
		// Index 1 plus one Next is item 2, which must come back after the activity is recreated.
		activity = controller.recreate().get();
		assertEquals("3/5", index());
		assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void backCloses() {
		open(0);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
