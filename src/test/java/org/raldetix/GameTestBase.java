/*
 * Shared Robolectric setup for the game tests. Before each test it gives every media source fake
 * info and starts main through its full launch lifecycle. The helpers find layers in the running
 * scene, advance the main looper's clock, and send touches to the content view's first child after
 * turning game coordinates (y up) into view coordinates (y down).
 */
package org.raldetix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts main as the launcher does and plays it with touches on its view. */
public abstract class GameTestBase {
	ActivityController<main> controller;
	main activity;

	@Before
	public void startMain() {
		// Every data source is given a 1000 ms length and no preparation delay, so the game's
		// MediaPlayers can prepare and play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
	}

	void idle(long millis) {
		// Runs what is posted to the main looper during that much clock time, which is how the
		// tests let the game advance.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	CCScene runningScene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	@SuppressWarnings("unchecked")
	<T extends CCNode> T layerOf(Class<T> type) {
		for (CCNode child : runningScene().getChildren())
			if (type.isInstance(child))
				return (T) child;
		return null;
	}

	/** A touch at a point of the game's coordinates (y up), as a user's finger gives it to the view. */
	void touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		long now = SystemClock.uptimeMillis();
		// The view's y runs downward, so y is flipped against the view height; convertToGL in the
		// layers flips it back.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() - y, 0);
		((android.view.ViewGroup) view).getChildAt(0).dispatchTouchEvent(event);
		// Recycled only after dispatch, since the handlers read the event while it is dispatched.
		event.recycle();
	}

	/**
	 * Down and up at the same point, which a CCMenu needs before it activates an item.
	 */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(CGPoint p) {
		tap(p.x, p.y);
	}
}
