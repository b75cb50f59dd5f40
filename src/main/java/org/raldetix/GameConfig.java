/*
 * Holds the settings for scene changes: how long a change lasts and which transition classes may
 * be built. All three entries are CCTransitionScene, so every pick gives the same transition.
 */
package org.raldetix;

import org.cocos2d.transitions.CCTransitionScene;

public class GameConfig {

	/**
	 * Seconds that a scene change takes.
	 */
	public static final float TRANSITION_DURATION = 1.2f;

	/**
	 * Picked by main.nSceneIdx; each needs a public (float, CCScene) constructor for main.newScene.
	 */
	public static Class<?>[] transitions = {
		CCTransitionScene.class,
		CCTransitionScene.class,
		CCTransitionScene.class,
	};
}
