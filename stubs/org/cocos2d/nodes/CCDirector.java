// Stand-in for the cocos2d-android engine (not the real engine): runs one scene at a time and advances its
// actions and schedules on the frames that its view posts. It draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.transitions.CCTransitionScene;
import org.cocos2d.types.CGPoint;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();
	private CCGLSurfaceView view;
	private CCScene runningScene;

	public static CCDirector sharedDirector() {
		return shared;
	}

	public void attachInView(CCGLSurfaceView view) {
		if (this.view != null)
			this.view.stopFrames();
		this.view = view;
		view.startFrames();
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * The pushed scene replaces the running one, which leaves. The engine keeps the running scene
	 * on a stack for popScene to restore.
	 */
	public void pushScene(CCScene scene) {
		replaceScene(scene);
	}

	public void replaceScene(CCScene scene) {
		// The scene that a transition replaces leaves when the transition does.
		if (runningScene != null && !(scene instanceof CCTransitionScene))
			runningScene.onExit();
		runningScene = scene;
		scene.onEnter();
	}

	public void pause() {
		view.stopFrames();
	}

	public void resume() {
		view.startFrames();
	}

	/** Turns a point of the view (y down) into the game's (y up). */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x, view.getHeight() - p.y);
	}

	/** One frame of the running scene, dt seconds after the last. */
	public void drawScene(float dt) {
		if (runningScene == null)
			return;
		List<CCNode> nodes = new ArrayList<CCNode>();
		((CCNode) runningScene).collect(nodes);
		for (CCNode node : nodes)
			node.tick(dt);
	}
}
