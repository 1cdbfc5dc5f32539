/*
 * Starts a background thread that calls SoundManager.play until it returns a nonzero stream id or
 * the retries run out, then reports that id. The listener is the manager's pContext cast to
 * OnSoundPlaybackListener, so a non-null context that doesn't implement it throws
 * ClassCastException.
 */
package com.dradalin.animalsound;

import android.os.SystemClock;

import com.dradalin.animalsound.helpers.SoundManager;

public class SoundPlaybackRunnable implements Runnable {
	private SoundManager soundManager;
	private int soundId;
	private OnSoundPlaybackListener onSoundPlaybackListener = null;

	public SoundPlaybackRunnable(SoundManager sndMgr, int soundId) {
		this.soundManager = sndMgr;
		this.soundId = soundId;
		this.onSoundPlaybackListener = (OnSoundPlaybackListener) sndMgr.pContext;
	}

	@Override
	public void run() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// 3000 retries at 10 ms is about 30 seconds of waiting; after that streamId stays
				// 0 and is still reported.
				int maxRetry = 3000;
				int retry = 0;
				int streamId = 0;
				int retryDelay = 10;

				// play() returns 0 while the sound is not loaded yet, so retry
				while (true) {
					streamId = soundManager.play(soundId);
					if (streamId == 0 && retry < maxRetry) {
						retry++;
						SystemClock.sleep(retryDelay);
					} else {
						break;
					}
				}

				if (onSoundPlaybackListener != null) {
					// Called on the background thread, not the UI thread.
					onSoundPlaybackListener.onPlayback(streamId);
				}
			}
		});
		t.start();
	}

	public interface OnSoundPlaybackListener {
		void onPlayback(int streamId);
	}
}
