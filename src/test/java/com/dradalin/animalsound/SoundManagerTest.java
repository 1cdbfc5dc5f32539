/*
 * Checks the values SoundManager hands to the pool when playing: left and right volumes taken from
 * the volume and balance, and a playback rate held within limits.
 */
package com.dradalin.animalsound;

import static org.junit.Assert.assertEquals;

import com.dradalin.animalsound.helpers.SoundManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;

public class SoundManagerTest extends AppTestBase {
	@Test
	public void playPassesTheVolumeBalanceAndClampedSpeed() {
		SoundManager manager = new SoundManager(RuntimeEnvironment.getApplication());
		int soundId = manager.load(R.raw.birds_owl);

		manager.setVolume(0.8f);
		manager.setBalance(0.5f);
		manager.setSpeed(5f);
		manager.play(soundId);
		manager.setBalance(1.5f);
		manager.setSpeed(0f);
		manager.play(soundId);

		List<ShadowSoundPool.Playback> played = soundPool(manager).getResourcePlaybacks(R.raw.birds_owl);
		// Volume 0.8 at balance 0.5 plays at 0.8 left and 0.4 right, with priority 1 and no loop;
		// speed 5 is held to 2.
		assertEquals(new ShadowSoundPool.Playback(soundId, 0.8f, 0.4f, 1, 0, 2f), played.get(0));
		// Balance 1.5 swaps the sides to 0.4 and 0.8, and speed 0 is raised to 0.01.
		assertEquals(new ShadowSoundPool.Playback(soundId, 0.4f, 0.8f, 1, 0, 0.01f), played.get(1));
	}
}
