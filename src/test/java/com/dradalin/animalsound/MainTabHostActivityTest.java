/*
 * Starts the launcher activity from the manifest's intent and drives its tabs, grid cells and
 * options menu. It checks the five labelled tabs with their icons and the names and thumbnails in
 * the first group's grid. Other tests cover tab changes, sound playback on tap, and a selection
 * mode that toggles the toolbar and check buttons and outlasts the activity. The check, select-all
 * and play buttons, and opening the gallery from a cell, are covered as well. Grid cells appear
 * only after layout, so every read goes through waitFor.
 */
package com.dradalin.animalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dradalin.animalsound.helpers.AnimalDb;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabHostActivityTest extends AppTestBase {
	private ActivityController<MainTabHostActivity> controller;
	private MainTabHostActivity activity;

	/** Starts the activity that the manifest's launcher intent names. */
	private void launch() {
		// The package manager's launch intent makes the test fail if the manifest names no
		// launcher activity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		controller = Robolectric.buildActivity(MainTabHostActivity.class, intent).setup();
		activity = controller.get();
	}

	private GridView grid() {
		// Each tab's fragment has its own grid, so the one in the current tab is used.
		return (GridView) activity.getCurrentFragment().getView().findViewById(R.id.gvGallery);
	}

	private View cell(int position) {
		waitFor(() -> grid().getChildCount() > position);
		return grid().getChildAt(position);
	}

	private List<String> gridNames() {
		// Names are read only once every adapter item has a cell, so a partial layout cannot pass.
		waitFor(() -> grid().getChildCount() == grid().getAdapter().getCount());
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < grid().getChildCount(); i++)
			names.add(((TextView) cell(i).findViewById(R.id.txtPhotoTitle)).getText().toString());
		return names;
	}

	private Menu menu() {
		return shadowOf(activity).getOptionsMenu();
	}

	private int checkImage(int position) {
		ImageButton check = (ImageButton) cell(position).findViewById(R.id.btnSelectPhoto);
		// The resource the check button's drawable came from tells the checked state apart from
		// the unchecked one.
		return shadowOf(check.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startShowsFiveTabsWithIconsAndTheFirstGroupsThumbnails() {
		launch();
		assertTrue(ImageLoader.getInstance().isInited());
		TabWidget tabs = ((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget();
		String[] labels = { "Amphibians", "Birds", "Insects", "Mammals", "Reptiles" };
		int[] icons = { R.drawable.ic_action_amphibians, R.drawable.ic_action_birds, R.drawable.ic_action_insects,
				R.drawable.ic_action_mammals, R.drawable.ic_action_reptiles };
		assertEquals(labels.length, tabs.getTabCount());
		for (int i = 0; i < labels.length; i++) {
			TextView tab = (TextView) tabs.getChildTabViewAt(i);
			assertEquals(labels[i], tab.getText().toString());
			// Index 1 of the compound drawables is the top one, where the tab indicator puts its
			// icon above the label.
			assertEquals(icons[i], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
		}
		assertEquals(Arrays.asList("Frogs", "Spring Peeper"), gridNames());
		for (int i = 0; i < 2; i++) {
			ImageView thumbnail = (ImageView) cell(i).findViewById(R.id.imgGridPhoto);
			int drawableId = AnimalDb.getThumbnailDrawable(activity, 0, i);
			// Thumbnails come from the image loader's threads, so each is waited for.
			waitFor(() -> shows(thumbnail, drawableId));
		}
	}

	@Test
	public void changingTabShowsThatGroupsGrid() {
		launch();
		View amphibians = activity.getCurrentFragment().getView();
		((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
		assertEquals(Arrays.asList("Alligator", "Cobra", "Crocodile", "Rattlesnake", "Snake"), gridNames());
		// Changing tabs hides the old fragment, and a hidden fragment's view is GONE.
		assertEquals(View.GONE, amphibians.getVisibility());
	}

	@Test
	public void tappingAThumbnailPlaysItsSound() {
		launch();
		cell(1).findViewById(R.id.imgGridPhoto).performClick();
		waitFor(() -> soundPool().wasResourcePlayed(R.raw.amphibians_spring_peeper));
		assertFalse(soundPool().wasResourcePlayed(R.raw.amphibians_frogs));
	}

	@Test
	public void selectionModeShowsToolbarAndChecksAndOutlivesTheActivity() {
		launch();
		View toolbar = activity.findViewById(R.id.layoutGalleryToolbar);
		assertEquals(View.GONE, toolbar.getVisibility());
		// INVISIBLE rather than GONE, so the check button still takes up its space in basic mode.
		assertEquals(View.INVISIBLE, cell(0).findViewById(R.id.btnSelectPhoto).getVisibility());
		assertFalse(menu().findItem(R.id.action_basic_mode).isVisible());

		assertTrue(menu().performIdentifierAction(R.id.action_selection_mode, 0));
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		waitFor(() -> cell(0).findViewById(R.id.btnSelectPhoto).getVisibility() == View.VISIBLE);
		assertTrue(menu().findItem(R.id.action_basic_mode).isVisible());
		assertFalse(menu().findItem(R.id.action_selection_mode).isVisible());

		// A fully destroyed activity followed by a fresh launch is expected to reopen in selection
		// mode.
		controller.pause().stop().destroy();
		launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutGalleryToolbar).getVisibility());
		waitFor(() -> cell(1).findViewById(R.id.btnSelectPhoto).getVisibility() == View.VISIBLE);
		assertTrue(menu().findItem(R.id.action_basic_mode).isVisible());

		assertTrue(menu().performIdentifierAction(R.id.action_basic_mode, 0));
		assertEquals(View.GONE, activity.findViewById(R.id.layoutGalleryToolbar).getVisibility());
		waitFor(() -> cell(1).findViewById(R.id.btnSelectPhoto).getVisibility() == View.INVISIBLE);
	}

	@Test
	public void checkButtonsSelectAllAndPlayTheCheckedSounds() {
		launch();
		menu().performIdentifierAction(R.id.action_selection_mode, 0);
		View selectAll = activity.findViewById(R.id.btnSelectAll);
		View play = activity.findViewById(R.id.btnPlaySound);

		// With nothing checked, play neither plays nor loads a sound.
		waitFor(() -> positionSoundIds().size() == animalCount());
		Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>(positionSoundIds());
		play.performClick();
		// An unchanged copy shows that no sound was loaded, since a load would give a position a
		// new id.
		assertEquals(soundIds, positionSoundIds());

		cell(0).findViewById(R.id.btnSelectPhoto).performClick();
		assertEquals(R.drawable.btn_check_on, checkImage(0));
		assertEquals(R.drawable.btn_check_off, checkImage(1));
		cell(0).findViewById(R.id.btnSelectPhoto).performClick();
		assertEquals(R.drawable.btn_check_off, checkImage(0));

		cell(1).findViewById(R.id.btnSelectPhoto).performClick();
		// With only the second cell checked, select-all checks both, so it checks every cell
		// rather than toggling each.
		selectAll.performClick();
		waitFor(() -> checkImage(0) == R.drawable.btn_check_on && checkImage(1) == R.drawable.btn_check_on);
		play.performClick();
		waitFor(() -> soundPool().wasResourcePlayed(R.raw.amphibians_frogs)
				&& soundPool().wasResourcePlayed(R.raw.amphibians_spring_peeper));

		// A second press, with every cell checked, clears them all.
		selectAll.performClick();
		waitFor(() -> checkImage(0) == R.drawable.btn_check_off && checkImage(1) == R.drawable.btn_check_off);
	}

	@Test
	public void showPhotoButtonOpensTheGalleryOnThatAnimal() {
		launch();
		((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		cell(1).findViewById(R.id.btnShowPhoto).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("group_index", -1));
		assertEquals(1, started.getIntExtra("animal_index", -1));
	}
}
