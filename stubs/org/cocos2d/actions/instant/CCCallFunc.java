// Stand-in for the cocos2d-android engine (not the real engine): calls a public no-argument method by name.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCFiniteTimeAction {
	private final Object receiver;
	private final String selector;

	private CCCallFunc(Object target, String selector) {
		super(0);
		this.receiver = target;
		this.selector = selector;
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public void update(float t) {
		CCNode.perform(receiver, selector, new Class<?>[0]);
	}
}
