// Stand-in for the cocos2d-android engine (not the real engine): the game's view. It has no renderer; it
// posts a frame to the main looper about 60 times a second while started, and hands its touches to
// CCTouchDispatcher.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends GLSurfaceView implements Runnable {
	private static final long FRAME_MILLIS = 16;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;

	public CCGLSurfaceView(Context context) {
		super(context);
	}

	public void startFrames() {
		handler.removeCallbacks(this);
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(this, FRAME_MILLIS);
	}

	public void stopFrames() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		// Frames run on the main looper, not on a GL render thread as in the engine, so scene code
		// runs on the UI thread.
		long now = SystemClock.uptimeMillis();
		handler.postDelayed(this, FRAME_MILLIS);
		CCDirector.sharedDirector().drawScene((now - lastFrame) / 1000.0f);
		lastFrame = now;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCTouchDispatcher.sharedDispatcher().touches(event);
		return true;
	}
}
