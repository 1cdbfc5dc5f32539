package com.dradalin.animalsound;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric the way Android does: Robolectric creates the Application that the
 * manifest names, then this starts the activity of the manifest's launcher intent. It prints the
 * tab labels and the shown grid's animals and saves the screen as target/screen.png. It asserts
 * nothing and is no test; run it with: mvn -q test -Dtest=AppLauncher
 */
public class AppLauncher extends AppTestBase {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This is null if the manifest declares no launcher activity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume, as a real launch does.
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		View screen = activity.getWindow().getDecorView();
		// The loop waits until layout is done, so the tab and grid children exist before they are
		// read.
		waitFor(() -> !screen.isLayoutRequested());

		TabWidget tabs = (TabWidget) activity.findViewById(android.R.id.tabs);
		for (int i = 0; i < tabs.getTabCount(); i++)
			System.out.println("Tab: " + ((TextView) tabs.getChildTabViewAt(i)).getText());
		GridView grid = (GridView) activity.findViewById(R.id.gvGallery);
		// Only cells that were laid out are children, so a group longer than the screen prints
		// just its visible animals.
		for (int i = 0; i < grid.getChildCount(); i++)
			System.out.println("  Animal: " + ((TextView) grid.getChildAt(i).findViewById(R.id.txtPhotoTitle)).getText());

		// Gives the image loader's threads time to show the thumbnails.
		long end = System.currentTimeMillis() + 2000;
		// The wait is a fixed one with no condition: the looper keeps running for two seconds
		// whether or not every image has arrived.
		waitFor(() -> System.currentTimeMillis() > end);
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, which Maven sets to the project root,
		// where target/ exists.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved as target/screen.png");
	}
}
