/*
 * Checks AnimalSoundApp's static services. These are the start-up sound loading and the choice
 * between playing a loaded sound and reloading one, the preference and photo-filter storage, and
 * the page title per tab-host mode. Also checked are the large-layout flag, the thumbnail file
 * layout and scaling, and fetching a static map through a local HTTP proxy. Sound state is read
 * through AppTestBase's reflective view of the position-to-sound-id map, and every wait runs the
 * main looper through waitFor.
 */
package com.dradalin.animalsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradalin.animalsound.helpers.AnimalDb;
import com.dradalin.animalsound.helpers.PhotoFilter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimalSoundAppTest extends AppTestBase {
	@Test
	public void startUpThreadLoadsEveryAnimalsSound() throws Exception {
		// Getting the application creates it, and with it the thread that loads the sounds.
		Application app = RuntimeEnvironment.getApplication();
		// One map entry per animal in every group means the thread has finished.
		waitFor(() -> positionSoundIds().size() == animalCount());
		for (int group = 0; group < AnimalDb.ANIMALS.length; group++) {
			for (int position = 0; position < AnimalDb.ANIMALS[group].length; position++) {
				int resId = AnimalDb.getSoundResId(group, position);
				app.getResources().openRawResource(resId).close();
				// Throws unless the start-up thread loaded that resource into the pool.
				soundPool().notifyResourceLoaded(resId, true);
			}
		}
	}

	@Test
	public void loadedSoundPlaysAtOnceAndAnUnloadedOneIsLoadedAndPlayed() {
		// Called only to create the application and start its loading.
		RuntimeEnvironment.getApplication();
		waitFor(() -> positionSoundIds().size() == animalCount());
		// The map is keyed as group * 1000 + position, so 4004 is group 4, position 4, the animal
		// that playSound(4, 4) plays.
		int snakeId = positionSoundIds().get(4004);
		int rattlesnakeId = positionSoundIds().get(4003);
		// Only the snake's resource is marked loaded, so the rattlesnake still counts as unloaded.
		soundPool().notifyResourceLoaded(R.raw.reptiles_snake, true);

		// A loaded sound plays at once, with the id it already had, and that id stays in the map.
		AnimalSoundApp.playSound(4, 4);
		List<ShadowSoundPool.Playback> played = soundPool().getResourcePlaybacks(R.raw.reptiles_snake);
		assertEquals(1, played.size());
		assertEquals(snakeId, played.get(0).soundId);
		assertEquals(snakeId, (int) positionSoundIds().get(4004));

		// An unloaded one plays only after a fresh load, which puts a new id in the map.
		AnimalSoundApp.playSound(4, 3);
		waitFor(() -> soundPool().wasResourcePlayed(R.raw.reptiles_rattlesnake));
		assertNotEquals(rattlesnakeId, (int) positionSoundIds().get(4003));
	}

	@Test
	public void preferencesKeepTheVisitFlagAndValues() {
		Application app = RuntimeEnvironment.getApplication();
		// The first read reports no earlier visit and records one, so the second read sees it.
		assertFalse(AnimalSoundApp.getVisited(app));
		assertTrue(AnimalSoundApp.getVisited(app));

		// The default comes back while the key was never saved.
		assertEquals(7, AnimalSoundApp.restorePrefInt(app, "count", 7));
		AnimalSoundApp.savePrefInt(app, "count", 3);
		assertEquals(3, AnimalSoundApp.restorePrefInt(app, "count", 7));
		assertEquals("none", AnimalSoundApp.restorePref(app, "name", "none"));
		assertTrue(AnimalSoundApp.restorePref(app, "flag", true));
	}

	@Test
	public void photoFilterIsSavedReadBackAndReset() {
		Application app = RuntimeEnvironment.getApplication();
		PhotoFilter filter = new PhotoFilter();
		filter.startDate = "2026-01-01";
		filter.endDate = "2026-02-01";
		filter.isAllSelected = false;
		filter.selectedList.addAll(Arrays.asList("a", "b"));
		AnimalSoundApp.updatePhotoFilter(app, filter);

		PhotoFilter read = AnimalSoundApp.getPhotoFilter(app);
		assertEquals("2026-01-01", read.startDate);
		assertEquals("2026-02-01", read.endDate);
		assertFalse(read.isAllSelected);
		assertEquals(Arrays.asList("a", "b"), read.selectedList);

		// After a reset the filter is empty again: no dates, everything selected and no names in
		// the list.
		AnimalSoundApp.resetPhotoFilter(app);
		read = AnimalSoundApp.getPhotoFilter(app);
		assertEquals("", read.startDate);
		assertEquals("", read.endDate);
		assertTrue(read.isAllSelected);
		assertTrue(read.selectedList.isEmpty());
	}

	@Test
	public void pageTitleFollowsTheTabHostMode() {
		Activity activity = Robolectric.setupActivity(MainTabHostActivity.class);
		try {
			// In App mode the given title is ignored and the app's name stays.
			AnimalSoundApp.updatePageTitle(activity, "Trip");
			assertEquals("Animal Sounds", activity.getTitle().toString());
			AnimalSoundApp.setTabHostMode(AnimalSoundApp.TabHostMode.Journey);
			AnimalSoundApp.updatePageTitle(activity, "Trip");
			assertEquals("Trip", activity.getTitle().toString());
		} finally {
			// The mode is static, so it is put back even when an assertion fails, or later tests
			// would start in Journey mode.
			AnimalSoundApp.setTabHostMode(AnimalSoundApp.TabHostMode.App);
		}
	}

	@Test
	public void largeLayoutFlagFollowsTheScreenSize() {
		Application app = RuntimeEnvironment.getApplication();
		assertFalse(AnimalSoundApp.isLargeLayout(app));
		// The same application object answers differently once the configuration reports a large
		// screen.
		RuntimeEnvironment.setQualifiers("large");
		assertTrue(AnimalSoundApp.isLargeLayout(app));
	}

	@Test
	public void thumbnailGoesUnderTheNamesLastCharacterAndIsMadeThere() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File files = app.getFilesDir();
		// Eight digits, an underscore, then six digits, between "IMG_" and ".jpg".
		String name = AnimalSoundApp.generateTargetPhotoFileName();
		assertTrue(name, name.matches("IMG_\\d{8}_\\d{6}\\.jpg"));
		// The subfolder is the character just before ".jpg". For "IMG_20260101_123456.jpg" that is
		// '6', giving thumbnails/6/.
		assertEquals(new File(files, "thumbnails/" + name.charAt(name.length() - 5) + "/" + name),
				AnimalSoundApp.getThumbnailFile(app, 1, 7, name));
		// With -1 as the second argument the file sits straight under thumbnails, with no
		// subfolder.
		assertEquals(new File(files, "thumbnails/IMG_1234.jpg"), AnimalSoundApp.getThumbnailFile(app, 1, -1, "IMG_1234.jpg"));

		File photo = new File(files, "IMG_1234.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// "IMG_1234.jpg" ends in '4' before the extension, so the thumbnail is expected under
		// thumbnails/4.
		AnimalSoundApp.createThumbnail(files, 7, photo);
		Bitmap thumbnail = BitmapFactory.decodeFile(new File(files, "thumbnails/4/IMG_1234.jpg").getPath());
		// 800 x 600 becomes 512 x 384: both sides scaled by 0.64, keeping the 4:3 shape.
		assertEquals(512, thumbnail.getWidth());
		assertEquals(384, thumbnail.getHeight());
	}

	@Test
	public void saveMapFetchesTheStaticMapThenSavesAndShowsIt() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// The server's handler thread adds to the list while the test thread reads it.
		List<String> asked = new CopyOnWriteArrayList<String>();
		// The map service's host is reached through the JVM's proxy setting, here a server of this test's own.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		// Plain HTTP requests now go to the local server, which receives the full request URL.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			Activity activity = Robolectric.setupActivity(MainTabHostActivity.class);
			ImageView view = new ImageView(activity);
			activity.addContentView(view, new ViewGroup.LayoutParams(100, 100));
			((AnimalSoundApp) activity.getApplication()).saveMap(activity, 51.5, -0.125, 13.6f, "map.png", view);
			waitFor(() -> view.getDrawable() != null);

			assertEquals(1, asked.size());
			// The zoom of 13.6 is expected as 14 in the URL, so it is rounded, not cut off.
			assertTrue(asked.get(0), asked.get(0).startsWith("http://maps.googleapis.com/maps/api/staticmap?center=51.5,-0.125&zoom=14&"));
			assertArrayEquals(png.toByteArray(), Files.readAllBytes(new File(activity.getFilesDir(), "map.png").toPath()));
		} finally {
			// The proxy properties are JVM-wide, so they are cleared for the tests that follow.
			server.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
