// Stand-in for the cocos2d-android engine (not the real engine): a plain transition. It shows nothing, takes
// no touches and, after its duration, has the director run the incoming scene; the outgoing scene leaves then.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCTransitionScene extends CCScene {
	private final float duration;
	private final CCScene inScene;
	private final CCScene outScene = CCDirector.sharedDirector().getRunningScene();

	public CCTransitionScene(float duration, CCScene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	@Override
	public void onEnter() {
		// The incoming scene's onEnter is not called here, unlike the engine's transition, which
		// enters it at the start.
		super.onEnter();
		schedule("finish", duration);
	}

	public void finish(float dt) {
		CCDirector.sharedDirector().replaceScene(inScene);
	}

	@Override
	public void onExit() {
		super.onExit();
		outScene.onExit();
	}
}
