// Stand-in for the cocos2d-android engine (not the real engine): runs its actions together.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;

	private CCSpawn(float duration, CCFiniteTimeAction[] actions) {
		super(duration);
		this.actions = actions;
	}

	public static CCSpawn actions(CCFiniteTimeAction... actions) {
		float duration = 0;
		for (CCFiniteTimeAction a : actions)
			duration = Math.max(duration, a.getDuration());
		return new CCSpawn(duration, actions);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		for (CCFiniteTimeAction a : actions)
			a.start(target);
	}

	@Override
	public void update(float t) {
		for (CCFiniteTimeAction a : actions)
			a.updateAtTime(t * duration);
	}
}
