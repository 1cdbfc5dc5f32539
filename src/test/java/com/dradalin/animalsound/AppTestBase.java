package com.dradalin.animalsound;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.ImageView;

import com.dradalin.animalsound.helpers.AnimalDb;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Robolectric keeps one class loader for the whole run, so AnimalSoundApp's static sound maps
 * would carry over from test to test; a new process starts with them empty. The application is
 * therefore created lazily, after they are emptied, and each test lets its loading thread finish.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestBase {
	static int animalCount() {
		int count = 0;
		for (String[] group : AnimalDb.ANIMALS)
			count += group.length;
		return count;
	}

	static Map<Integer, Integer> positionSoundIds() {
		// The private fields are read by name, so renaming them breaks these tests only at run
		// time.
		return ReflectionHelpers.getStaticField(AnimalSoundApp.class, "positionSoundIdMaps");
	}

	@Before
	public void emptySoundMaps() {
		// The maps are emptied before the application exists, so its loading thread fills them
		// from nothing.
		for (String name : new String[] { "loadedPositions", "streamIds" })
			((Collection<?>) ReflectionHelpers.getStaticField(AnimalSoundApp.class, name)).clear();
		positionSoundIds().clear();
	}

	@After
	public void letSoundLoadingFinish() {
		// A loading thread still running would write into the maps that the next test empties.
		// Every test must therefore create the application, or this wait times out after 10
		// seconds.
		waitFor(() -> positionSoundIds().size() == animalCount());
	}

	/** The pool of the application's SoundManager. */
	static ShadowSoundPool soundPool() {
		return soundPool(ReflectionHelpers.getStaticField(AnimalSoundApp.class, "soundManager"));
	}

	static ShadowSoundPool soundPool(Object soundManager) {
		// sndPool is SoundManager's private pool field, read by name.
		SoundPool pool = ReflectionHelpers.getField(soundManager, "sndPool");
		return shadowOf(pool);
	}

	/** Runs the main looper, where image loads and views post their work, until the condition holds. */
	static void waitFor(BooleanSupplier condition) {
		// Ten seconds in all, after which the assertion fails.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// idleFor advances the main looper's clock and runs what is due. The sleep below lets
			// background loader threads progress in real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** True when the view shows a bitmap whose centre has the drawable's centre colour. */
	static boolean shows(ImageView view, int drawableId) {
		Drawable shown = view.getDrawable();
		if (!(shown instanceof BitmapDrawable))
			return false;
		Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
		Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawableId);
		// Only the centre pixel is compared, so a scaled copy of a different size still matches.
		int a = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		int b = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
		// Shifts 0, 8 and 16 cover blue, green and red, and alpha is skipped. Each channel may
		// differ by up to 8, so 0x80 against 0x88 passes and 0x80 against 0x89 fails.
		for (int shift = 0; shift < 24; shift += 8)
			if (Math.abs((a >> shift & 0xff) - (b >> shift & 0xff)) > 8)
				return false;
		return true;
	}
}
