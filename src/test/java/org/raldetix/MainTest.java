/*
 * Robolectric tests of the start and lifecycle around the main menu: the screen scale factors, the
 * menu music, a menu tap, and what pausing, restarting and destroying the activity do to music and
 * the running scene.
 */
package org.raldetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2d.layers.CCScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends GameTestBase {

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void startShowsTheMainMenuWithItsMusic() {
		assertNotNull(layerOf(MainMenuLayer.class));
		// With 480x800 dp the width factor is 480/320 and the height factor 800/480, about 1.667.
		assertEquals(1.5f, Global.scaled_width, 0.001f);
		assertEquals(800 / 480.0f, Global.scaled_height, 0.001f);
		assertTrue(Global.playMenu.isPlaying());
		assertTrue(Global.playMenu.isLooping());
	}

	@Test
	public void moreGamesPlaysTheClick() {
		MainMenuLayer menu = layerOf(MainMenuLayer.class);
		// The point is worked out by hand from the menu layout on the default screen: x 80, and y
		// at 0.55 of 470 less 25 scaled heights. It must follow any change to that layout.
		tap(160 - 80, 470 * 0.55f - 25 * Global.scaled_height);
		assertTrue(menu.g_Click.isPlaying());
		assertNotNull(layerOf(MainMenuLayer.class));
	}

	@Test
	public void leavingTheMainMenuStopsItsMusicAndComingBackKeepsIt() {
		// A fresh start has played no level yet.
		Global.playPlay = null;
		// Kept so the test can show that stop and restart leave this same scene running instead of
		// building a new one.
		CCScene menu = runningScene();
		controller.pause();
		assertFalse(Global.playMenu.isPlaying());
		// idle(20) below lets a frame run after the restart before the scene is checked.
		controller.stop().restart().resume();
		idle(20);
		assertSame(menu, runningScene());
		tap(layerOf(MainMenuLayer.class).item_play.getPosition());
		// 1500 ms outlasts the 1.2 s transition, so the level is running afterwards.
		idle(1500);
		assertNotNull(layerOf(PlayScene.class));

		controller.pause().stop().destroy();
		// Destroying the activity must also stop the level music that starting the level put in
		// Global.playPlay.
		assertFalse(Global.playPlay.isPlaying());
	}
}
