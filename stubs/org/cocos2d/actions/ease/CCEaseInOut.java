// Stand-in for the cocos2d-android engine (not the real engine): eases the action it wraps in and out.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCEaseInOut extends CCIntervalAction {
	private final CCIntervalAction inner;
	private final float rate;

	private CCEaseInOut(CCIntervalAction inner, float rate) {
		super(inner.getDuration());
		this.inner = inner;
		this.rate = rate;
	}

	public static CCEaseInOut action_3(CCIntervalAction action, float rate) {
		return new CCEaseInOut(action, rate);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	public void update(float t) {
		t *= 2;
		inner.update(t < 1 ? 0.5f * (float) Math.pow(t, rate) : 1 - 0.5f * (float) Math.pow(2 - t, rate));
	}
}
