// Stand-in for the cocos2d-android engine (not the real engine): hands each touch of the view to the
// registered layers, down to ccTouchesBegan, move to ccTouchesMoved and up to ccTouchesEnded, except
// while a transition runs.
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCTransitionScene;

public class CCTouchDispatcher {
	private static final CCTouchDispatcher shared = new CCTouchDispatcher();
	private final List<CCLayer> delegates = new ArrayList<CCLayer>();

	public static CCTouchDispatcher sharedDispatcher() {
		return shared;
	}

	/**
	 * Priority is ignored, so layers get touches in the order they were added; the engine sorts
	 * its handlers by priority.
	 */
	public void addDelegate(CCLayer layer, int priority) {
		if (!delegates.contains(layer))
			delegates.add(layer);
	}

	public void removeDelegate(CCLayer layer) {
		delegates.remove(layer);
	}

	public void touches(MotionEvent event) {
		if (CCDirector.sharedDirector().getRunningScene() instanceof CCTransitionScene)
			return;
		for (CCLayer layer : new ArrayList<CCLayer>(delegates)) {
			if (!delegates.contains(layer))
				continue;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
				layer.ccTouchesEnded(event);
				break;
			}
		}
	}
}
