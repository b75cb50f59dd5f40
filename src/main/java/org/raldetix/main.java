/*
 * Android activity that hosts the cocos2d view. onCreate makes a full-screen GL surface and stores
 * the context in Global; onStart computes screen scale factors and runs a scene holding the main
 * menu layer, only when no scene exists yet. Pause and destroy halt the director or its actions
 * and stop any menu or play audio, and resume restarts the director. newScene builds a transition
 * by reflection from GameConfig.transitions at the shared index.
 */
package org.raldetix;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.transitions.CCTransitionScene;

public class main extends Activity {

	private CCGLSurfaceView mGLSurfaceView;
	private CCScene scene;

	public static main m_main;
	public static int nSceneIdx = 0;

	public static float camera_width = 0;
	public static float camera_height = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);

		Global.m_Context = this;
	}

	public void onStart() {
		super.onStart();

		// Coming back from the background keeps the scene that is already running.
		if (scene != null)
			return;

		// Runs before any layer is built, so code created later, such as Star's constructor, sees
		// the scale factors.
		getScaledCoordinate();

		m_main = this;

		// The director must be attached to the GL view before runWithScene is called.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		// This resets the index so every new start picks the first transition class.
		nSceneIdx = 0;

		scene = CCScene.node_2();

		scene.addChild(new MainMenuLayer());

		CCDirector.sharedDirector().runWithScene(scene);
	}

	@Override
	public void onPause() {
		super.onPause();
		CCDirector.sharedDirector().pause();
		if (Global.playMenu != null) Global.playMenu.stop();
		if (Global.playPlay != null) Global.playPlay.stop();
	}

	@Override
	public void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CCActionManager.sharedManager().removeAllActions();
		if (Global.playMenu != null) Global.playMenu.stop();
		if (Global.playPlay != null) Global.playPlay.stop();
	}

	static CCTransitionScene newScene(float d, CCScene s) {
		CCTransitionScene scene = null;
		try {
			// create the transition scene
			Class<?> c = GameConfig.transitions[nSceneIdx];
			// getConstructor matches exact parameter types, so the class needs a constructor
			// taking a float and the runtime class of s itself.
			Constructor<?> ctor = c.getConstructor(float.class, s.getClass());
			scene = (CCTransitionScene) ctor.newInstance(d, s);
		} catch (Exception e) {
			// on failure no transition is returned
		}
		// Returns null when anything fails, including an index past the end of the array.
		return scene;
	}

	private void getScaledCoordinate() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		camera_width = displayMetrics.widthPixels;
		camera_height = displayMetrics.heightPixels;

		// Ratios to a 320 by 480 reference layout; e.g. a 480 by 800 screen gives 1.5 and about
		// 1.67.
		Global.scaled_width = camera_width / 320.0f;
		Global.scaled_height = camera_height / 480.0f;
	}
}
