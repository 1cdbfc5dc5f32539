/*
 * Loads animal sounds into a SoundManager on whatever thread runs it, either for one group or for
 * every group in AnimalDb. For each animal it asks the listener whether that key already has a
 * sound; if not, it loads the raw resource and reports the new sound id. It signals completion
 * after the loop. Calling stop() from another thread ends the work at the next animal.
 */
package com.dradalin.animalsound.helpers;

import android.content.Context;
import android.util.Log;

public class SoundLoadingRunnable implements Runnable {

	private static final String LOG_TAG = SoundLoadingRunnable.class.getName();

	private Context context;
	private SoundManager soundManager ;

	/**
	 * -1 means load every group.
	 */
	private int groupIndex = -1;

	private SoundManager.OnSoundLoadingListener onSoundLoadingListener = null;
	/**
	 * Cleared by stop() from another thread, so it is volatile for the loop to see the change.
	 */
	private volatile boolean lRunning = true;

	public SoundLoadingRunnable(Context context, SoundManager soundManager) {
		this(context, soundManager, -1);
	}

	public SoundLoadingRunnable(Context context, SoundManager soundManager,
			int groupIndex) {
		super();
		this.context = context;
		this.soundManager = soundManager;
		this.groupIndex = groupIndex;
	}

	public void setOnSoundLoadingListener(
			SoundManager.OnSoundLoadingListener onSoundLoadingListener) {
		this.onSoundLoadingListener = onSoundLoadingListener;
	}

	public void stop() {
		lRunning = false;
	}

	@Override
	public void run() {

		if (this.groupIndex == -1) {
			// The loop condition also checks lRunning, so a stop between groups skips the
			// remaining groups.
			for (int groupNo = 0; groupNo < AnimalDb.GROUP_NAMES.length
					&& lRunning; groupNo++) {
				loadSoundGroup(groupNo);
			}
		} else {
			loadSoundGroup(this.groupIndex);
		}

		// Also reached after stop(), so this call alone does not show whether every sound was
		// loaded.
		if (onSoundLoadingListener != null)
			onSoundLoadingListener.onAllSoundAdded();

	}

	private void loadSoundGroup(int groupIndex) {

		for (int position = 0; position < AnimalDb.ANIMALS[groupIndex].length; position++) {
			Log.v(LOG_TAG, "Loading ... " + AnimalDb.GROUP_NAMES[groupIndex]
					+ " : " + AnimalDb.ANIMALS[groupIndex][position]);

			// Checked before each animal, so at most the current load finishes after stop().
			if (!lRunning)
				break;

			boolean exists = false;
			if (onSoundLoadingListener != null) {

				// The key packs group and position, so group 3, position 16 gives 3016; keys stay
				// distinct while no group holds 1000 or more animals.
				exists = onSoundLoadingListener.soundExists(groupIndex * 1000
						+ position);
			}

			// Without a listener, exists stays false and every sound in the group is loaded.
			if (!exists) {

				int resId = AnimalDb.getSoundResId(groupIndex, position);
				// Returns a sample id at once; the sample can play only after SoundManager reports
				// onLoadingComplete for it.
				int soundId = soundManager.load(resId);

				if (onSoundLoadingListener != null)
					onSoundLoadingListener.onSoundAdded(groupIndex * 1000
							+ position, soundId);
			}
		}

	}

}
