/*
 * Wraps one SoundPool with up to 16 simultaneous streams on the music stream. It loads raw
 * resources, plays them with shared volume, balance and speed settings, and forwards
 * load-completion events to a listener. Master volume and balance are stored and turned into the
 * left and right volumes that every play call uses. Until setVolume or setBalance runs, both sides
 * play at 1.
 */
package com.dradalin.animalsound.helpers;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager implements
		android.media.SoundPool.OnLoadCompleteListener {

	public Context pContext;
	private float rate = 1, masterVolume = 1, leftVolume = 1, rightVolume = 1,
			balance = 0.5f;
	private boolean loaded = false;

	private OnSoundLoadingListener onLoadingCompleteListener = null;
	private android.media.SoundPool sndPool = new android.media.SoundPool(16,
			AudioManager.STREAM_MUSIC, 0);

	public SoundManager(Context appContext) {
		sndPool.setOnLoadCompleteListener(this);
		pContext = appContext;
	}

	public void setOnLoadingCompleteListener(
			OnSoundLoadingListener onLoadingCompleteListener) {
		this.onLoadingCompleteListener = onLoadingCompleteListener;
	}

	public int load(int resId) {
		// Priority 1; the returned sample id is valid before decoding finishes.
		return sndPool.load(pContext, resId, 1);
	}

	/**
	 * The status is not passed on, so the listener hears about failed loads as well as successful
	 * ones.
	 */
	public void onLoadComplete(android.media.SoundPool soundPool,
			int sampleId, int status) {
		if (onLoadingCompleteListener != null)
			onLoadingCompleteListener.onLoadingComplete(sampleId);

	}

	public int play(int sound_id) {
		// Priority 1 and loop 0, so the sound plays once at the current rate; returns a stream id
		// for stop().
		return sndPool.play(sound_id, leftVolume, rightVolume, 1, 0, rate);
	}

	public void stop(int stream_id) {
		sndPool.stop(stream_id);
	}

	/**
	 * Below a balance of 1, left stays at full volume and right is scaled by the balance; at 1 or
	 * above, right is full and left gets 2 minus the balance. With volume 0.8, a balance of 0.5
	 * gives left 0.8 and right 0.4, and a balance of 1.5 gives right 0.8 and left 0.4.
	 */
	public void setVolume(float vol) {
		this.masterVolume = vol;
		
		if (this.balance < 1) {
			this.leftVolume = this.masterVolume;
			this.rightVolume = this.masterVolume * this.balance;
		} else {
			this.rightVolume = this.masterVolume;
			this.leftVolume = this.masterVolume * (2.0f - this.balance);
		}
	}

	public void setSpeed(float speed) {
		// Clamped to the range 0.01 to 2.
		rate = speed;
		if (rate < 0.01f)
			rate = 0.01f;
		if (rate > 2f)
			rate = 2f;
	}

	public void setBalance(float balVal) {
		balance = balVal;
		// Reapplies the current master volume so the new balance reaches the left and right levels
		// used by the next play.
		setVolume(masterVolume);
	}

	public void unloadAll() {
		// Releases the pool; loading or playing on it afterwards does not work.
		sndPool.release();
	}

	/**
	 * Keys are the group * 1000 + position values built by SoundLoadingRunnable.
	 */
	public interface OnSoundLoadingListener {
		public void onLoadingComplete(int sampleId);
		public boolean soundExists(int key);
		public void onSoundAdded(int key, int soundId);
		public void onAllSoundAdded();
	}

}
