// Stand-in for the cocos2d-android engine (not the real engine): scales its node to a scale on both axes.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float end;
	private float beginX, beginY;

	private CCScaleTo(float duration, float end) {
		super(duration);
		this.end = end;
	}

	public static CCScaleTo action(float duration, float scale) {
		return new CCScaleTo(duration, scale);
	}

	@Override
	public void start(CCNode target) {
		super.start(target);
		beginX = target.getScaleX();
		beginY = target.getScaleY();
	}

	@Override
	public void update(float t) {
		target.setScaleX(beginX + (end - beginX) * t);
		target.setScaleY(beginY + (end - beginY) * t);
	}
}
