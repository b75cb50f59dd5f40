// Stand-in for the cocos2d-android engine (not the real engine): an action that changes its node over its
// duration; update gets the part of the duration done, 0 to 1.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCFiniteTimeAction {
	public int tag = -1;
	protected final float duration;
	protected CCNode target;
	private float elapsed;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public void start(CCNode target) {
		this.target = target;
		elapsed = 0;
	}

	public void step(float dt) {
		elapsed += dt;
		updateAtTime(elapsed);
	}

	/** Sets the node as it is the given seconds into this action. */
	public void updateAtTime(float seconds) {
		update(duration == 0 ? 1 : Math.min(1, seconds / duration));
	}

	public boolean isDone() {
		return elapsed >= duration;
	}

	public abstract void update(float t);
}
