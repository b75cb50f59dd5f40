// Stand-in for the cocos2d-android engine (not the real engine): runs its actions one after another; one
// action may stand in it several times.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	/** The action now running, and how many have ended. */
	private int current, ended;

	private CCSequence(float duration, CCFiniteTimeAction[] actions) {
		super(duration);
		this.actions = actions;
	}

	public static CCSequence actions(CCFiniteTimeAction... actions) {
		float duration = 0;
		for (CCFiniteTimeAction a : actions)
			duration += a.getDuration();
		return new CCSequence(duration, actions);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		current = -1;
		ended = 0;
	}

	@Override
	public void update(float t) {
		float time = t * duration, begin = 0;
		for (int i = 0; i < actions.length; i++) {
			CCFiniteTimeAction a = actions[i];
			float end = begin + a.getDuration();
			if (i >= ended) {
				if (time < begin)
					return;
				if (i > current) {
					a.start(target);
					current = i;
				}
				a.updateAtTime(time - begin);
				if (time < end)
					return;
				ended = i + 1;
			}
			begin = end;
		}
	}
}
