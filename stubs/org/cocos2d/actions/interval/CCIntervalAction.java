// Stand-in for the cocos2d-android engine (not the real engine): an action that lasts a while.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public abstract class CCIntervalAction extends CCFiniteTimeAction {

	protected CCIntervalAction(float duration) {
		super(duration);
	}
}
