package com.dradalin.animalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.animalsound.helpers.AnimalDb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class GalleryActivityTest extends AppTestBase {
	private ActivityController<GalleryActivity> controller;
	private GalleryActivity activity;

	/** Opens the gallery on the reptiles (five animals) as a cell's show-photo button does. */
	private void open(int animalIndex) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
		intent.putExtra("group_index", 4);
		intent.putExtra("animal_index", animalIndex);
		controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
		activity = controller.get();
	}

	private String index() {
		return ((TextView) activity.findViewById(R.id.lblPhotoIndex)).getText().toString();
	}

	private void click(int buttonId, String expectedIndex) {
		activity.findViewById(buttonId).performClick();
		assertEquals(expectedIndex, index());
	}

	private boolean showsPhoto(int animalIndex) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		int photo = AnimalDb.getPhotoDrawable(activity, 4, animalIndex);
		for (int i = 0; i < pager.getChildCount(); i++)
			if (shows((ImageView) pager.getChildAt(i).findViewById(R.id.image), photo))
				return true;
		return false;
	}

	@Test
	public void showsThePhotoAndPagesToTheEndsAndNoFurther() {
		open(2);
		assertEquals("3/5", index());
		waitFor(() -> showsPhoto(2));
		click(R.id.btnGalleryPrevious, "2/5");
		click(R.id.btnGalleryFirst, "1/5");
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
		activity.findViewById(R.id.btnGalleryNext).performClick();
		activity.findViewById(R.id.btnGalleryPlayback).performClick();
		waitFor(() -> soundPool().wasResourcePlayed(R.raw.reptiles_cobra));
		assertFalse(soundPool().wasResourcePlayed(R.raw.reptiles_alligator));
	}

	@Test
	public void pageSurvivesARestart() {
		open(1);
		activity.findViewById(R.id.btnGalleryNext).performClick();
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
