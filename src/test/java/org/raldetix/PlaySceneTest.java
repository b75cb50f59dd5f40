/*
 * Robolectric tests that play the levels through real touches; each test starts on level 1,
 * reached by tapping Play on the main menu. The helpers take points in the level's own coordinates
 * and add the PlayScene layer's y position, which the camera moves, to get screen touches. Calls
 * to idle let frames, actions and transitions run. The tests cover dragging against the rope,
 * grabbing, falling, stars, finishing and failing a level, the pause dialog, and the release of
 * the music players.
 */
package org.raldetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.raldetix.Hero.HeroState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Plays levels from main's start on the default 320x470 screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaySceneTest extends GameTestBase {
	PlayScene play;
	/**
	 * Saved before Play is tapped, so the tests can check that the menu player ends once the level
	 * starts.
	 */
	MediaPlayer menuMusic;

	@Before
	public void pressPlay() {
		menuMusic = Global.playMenu;
		tap(layerOf(MainMenuLayer.class).item_play.getPosition());
		// Waits past the 1.2 s transition so that PlayScene is a child of the running scene.
		idle(1500);
		play = layerOf(PlayScene.class);
	}

	/** Drags a hero from where it stands to a point of the level and lets it go there. */
	void drag(Hero hero, float x, float y) {
		hold(hero, x, y);
		touch(MotionEvent.ACTION_UP, x, y + play.getPosition().y);
		// Lets a frame run after the release, so a fall or a snap has begun before the caller
		// checks.
		idle(20);
	}

	/**
	 * Presses where the hero stands and moves without lifting, so the hero stays in drag state
	 * until a later up.
	 */
	void hold(Hero hero, float x, float y) {
		float camera = play.getPosition().y;
		touch(MotionEvent.ACTION_DOWN, hero.hero.getPosition().x, hero.hero.getPosition().y + camera);
		touch(MotionEvent.ACTION_MOVE, x, y + camera);
	}

	CGPoint grab(int i) {
		return play.grabs.get(i).grab.getPosition();
	}

	/**
	 * Dropping exactly on a grab's centre must leave the hero hanging there.
	 */
	void dragToGrab(Hero hero, int i) {
		drag(hero, grab(i).x, grab(i).y);
		assertEquals(HeroState.kHeroStateGrab, hero.state);
	}

	/** Level 1: up the grabs, one hero at a time, and both onto the top ground. */
	void climbLevelOne() {
		dragToGrab(play.hero1, 0);
		dragToGrab(play.hero2, 2);
		dragToGrab(play.hero1, 1);
		idle(2500);
		drag(play.hero2, grab(1).x, play.hero1.topGroundY - 8);
		drag(play.hero1, grab(1).x - 10, play.hero1.topGroundY - 8);
	}

	/**
	 * True only for direct children of the level layer.
	 */
	boolean shown(Object node) {
		return play.getChildren().contains(node);
	}

	@Test
	public void playLoadsLevelOne() {
		assertNotNull(play);
		assertEquals(1, play.currentLevel);
		for (int i = 0; i < 4; i++) {
			// Grab places are scaled from a 768x1024 layout to 320x470, with y measured from the
			// top: x 384 becomes 160, and y 512 becomes 470 - 235 = 235.
			assertEquals(320 * Level1Info.rGrabX[i] / 768, grab(i).x, 0.01f);
			assertEquals(470 - 470 * Level1Info.rGrabY[i] / 1024, grab(i).y, 0.01f);
		}
		// bottom is read by reflection, and its first wall must be centred on the 320-wide screen.
		List<CCSprite> walls = ReflectionHelpers.getField(play, "bottom");
		assertEquals(160, walls.get(0).getPosition().x, 0);
		assertEquals("0/3", play.starsCollectedLabel.getString());
		assertTrue(Global.playPlay.isPlaying());
		assertTrue(Global.playPlay.isLooping());
		// Starting the level must release the menu player, not just pause it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(menuMusic).getState());
	}

	@Test
	public void dragIsHeldByTheRopeAndShowsTheSnapRing() {
		// At the start the heroes stand closer than the rope is long, so it sags.
		idle(500);
		VRope rope = play.rope;
		// The middle point hangs more than 5 below hero1, which shows the slack.
		assertTrue(rope.points[rope.numPoints / 2].y < play.hero1.hero.getPosition().y - 5);

		// (320, 400) is out of the rope's reach, so the dragged hero must stop where the rope is
		// exactly ropeLength long.
		hold(play.hero1, 320, 400);
		idle(500);
		CGPoint h1 = play.hero1.hero.getPosition(), h2 = play.hero2.hero.getPosition();
		assertEquals(HeroState.kHeroStateDrag, play.hero1.state);
		assertEquals(play.ropeLength, CGPoint.ccpDistance(h1, h2), 0.01f);
		assertEquals(0, CGPoint.ccpDistance(h1, rope.points[0]), 0.01f);
		assertEquals(0, CGPoint.ccpDistance(h2, rope.points[rope.numPoints - 1]), 0.01f);
		// After the constraint passes, each segment must be within 10% of segmentLength.
		for (int i = 0; i < rope.numPoints - 1; i++)
			assertEquals(rope.segmentLength, CGPoint.ccpDistance(rope.points[i], rope.points[i + 1]), 0.1f * rope.segmentLength);

		assertEquals(0, play.snapFeedback.getOpacity());
		// Five points from a grab's centre is close enough for the snap ring to appear.
		touch(MotionEvent.ACTION_MOVE, grab(0).x + 5, grab(0).y);
		assertTrue(play.snapFeedback.getOpacity() > 0);
	}

	@Test
	public void releaseGrabsFallsOrPullsTheOtherOff() {
		dragToGrab(play.hero1, 0);
		// A drop on a grab snaps the hero to its exact centre.
		assertEquals(0, CGPoint.ccpDistance(grab(0), play.hero1.hero.getPosition()), 0.01f);

		// Let go in the air, the hero falls back to the ground line; the one on the grab stays.
		drag(play.hero2, grab(0).x, 200);
		// A drop at height 200, away from a grab, starts a fall; 2000 ms is enough to reach the
		// ground line at 470/16.
		assertEquals(HeroState.kHeroStateFall, play.hero2.state);
		idle(2000);
		assertEquals(HeroState.kHeroStateIdle, play.hero2.state);
		assertEquals(470 / 16.0f, play.hero2.hero.getPosition().y, 0.01f);
		assertEquals(0, CGPoint.ccpLength(play.hero2.velocity), 0);
		assertEquals(HeroState.kHeroStateGrab, play.hero1.state);

		// Falling out of rope's reach, it pulls the other off; both low, so play goes on.
		drag(play.hero2, 250, 150);
		idle(2000);
		assertEquals(HeroState.kHeroStateIdle, play.hero1.state);
		assertEquals(470 / 16.0f, play.hero1.hero.getPosition().y, 0.01f);
		assertTrue(play.gameInProgress);

		// High on the wall the camera follows the grab, and a pulled-off pair fails the level.
		dragToGrab(play.hero1, 0);
		dragToGrab(play.hero2, 2);
		dragToGrab(play.hero1, 1);
		idle(2500);
		// The camera puts grab 1 at screen y 235, half the 470-high screen.
		assertEquals(235 - grab(1).y, play.getPosition().y, 0.01f);
		// A drop 40 to the left of grab 2 is in the air, so the falling hero pulls the other off
		// from high up, and the level fails.
		drag(play.hero2, grab(2).x - 40, grab(2).y);
		idle(1000);
		assertFalse(play.gameInProgress);
		assertEquals("I'm sorry! Try Again!", play.label.getString());
	}

	@Test
	public void draggedHeroCollectsAStar() {
		dragToGrab(play.hero1, 0);
		dragToGrab(play.hero2, 3);
		// With the heroes on grabs 0 and 3, star 1 is within hero1's reach.
		CGPoint star = play.stars.get(1).star.getPosition();
		drag(play.hero1, star.x, star.y);
		assertTrue(play.stars.get(1).collected);
		assertEquals("1/3", play.starsCollectedLabel.getString());
		assertTrue(play.g_collectstar.isPlaying());
	}

	@Test
	public void bothHeroesOnTheTopGroundCompleteTheLevel() {
		climbLevelOne();
		assertEquals(HeroState.kHeroStateIdle, play.hero1.state);
		assertEquals("Great! You did it!", play.label_great.getString());
		assertEquals("Level 1 completed", play.label_level.getString());
		// After 100 ms the seven-frame fire animation must show exactly one frame at a time.
		idle(100);
		int frames = 0;
		for (int i = 0; i < 7; i++)
			if (play.fire.get(i).getVisible())
				frames++;
		assertEquals(1, frames);

		// A tap anywhere after finishing loads the next level, whose height is rBkHeight scaled by
		// 470/1024.
		tap(160, 200);
		assertEquals(2, play.currentLevel);
		assertEquals(Level2Info.rBkHeight * 470 / 1024, play.levelHeight, 0.01f);
		assertTrue(play.gameInProgress);
	}

	@Test
	public void completingTheLastLevelReturnsToTheMainMenu() {
		// Reuses level 1's layout while making completion take the last-level branch.
		play.currentLevel = PlayScene.kNumLevels;
		climbLevelOne();
		assertEquals("Best job ever!", play.label_great.getString());
		assertEquals("Finally, great job!", play.label_level.getString());
		tap(160, 200);
		assertNotNull(layerOf(MainMenuLayer.class));
		// Going back to the menu must release the level's background player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(play.g_bk).getState());
	}

	@Test
	public void rockFailsTheLevelAndATapRetriesIt() {
		climbLevelOne();
		tap(160, 200);
		// On level 2, 10.6 s is long enough for the rock warning to be running.
		idle(10600);
		assertTrue(play.rockAlert.numberOfRunningActions() > 0);
		float x = play.rockAlert.getPosition().x;
		// Held in the air under the warning, the hero is not idle when the rock comes.
		hold(x < 160 ? play.hero2 : play.hero1, x, 110);
		idle(3000);
		assertTrue(play.rock.falling);
		idle(1500);
		assertFalse(play.gameInProgress);
		assertEquals("I'm sorry! Try Again!", play.label.getString());
		// Releases the held touch, so the retry tap below starts with no touch down.
		touch(MotionEvent.ACTION_UP, x, 110);

		// A retry reloads the same level, removes the failure label and resets the stars.
		tap(160, 200);
		assertEquals(2, play.currentLevel);
		assertTrue(play.gameInProgress);
		assertFalse(shown(play.label));
		assertEquals("0/3", play.starsCollectedLabel.getString());
	}

	@Test
	public void pauseDialogStopsPlayThenResumesOrLeaves() {
		CGPoint pause = play.menuButton.getPosition();
		tap(pause);
		idle(20);
		assertTrue(play.dialog.getVisible());
		assertFalse(play.gameInProgress);
		// While the dialog shows, touches must not move a hero.
		drag(play.hero1, 150, 150);
		assertEquals(HeroState.kHeroStateIdle, play.hero1.state);

		CGPoint centre = play.dialog.getPosition();
		// The resume button sits right of and below the dialog centre; the matching spot on the
		// left, used below, leaves the level.
		tap(centre.x + 50, centre.y - 30);
		idle(20);
		assertFalse(play.dialog.getVisible());
		assertTrue(play.gameInProgress);

		tap(pause);
		idle(20);
		tap(centre.x - 50, centre.y - 30);
		assertFalse(Global.playPlay.isPlaying());
		idle(1500);
		assertNotNull(layerOf(MainMenuLayer.class));
		// Leaving must release all three level players, not only stop the music.
		for (MediaPlayer player : new MediaPlayer[] { play.g_bk, play.g_collectstar, play.g_droprock })
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void leavingALevelPausesItUntilResumed() {
		// Dropped in the air, so hero1 falls; pausing must stop the frames and freeze the fall
		// until resume.
		drag(play.hero1, 100, 130);
		controller.pause();
		assertFalse(Global.playPlay.isPlaying());
		idle(2000);
		assertEquals(HeroState.kHeroStateFall, play.hero1.state);
		controller.resume();
		idle(2000);
		assertEquals(HeroState.kHeroStateIdle, play.hero1.state);

		// The camera move to the grab is still running when the app goes.
		dragToGrab(play.hero1, 0);
		// The camera move started by the grab is still running here; destroying the activity must
		// remove it.
		assertTrue(play.numberOfRunningActions() > 0);
		controller.pause().stop().destroy();
		assertEquals(0, play.numberOfRunningActions());
	}
}
