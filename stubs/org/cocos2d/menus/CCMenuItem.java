// Stand-in for the cocos2d-android engine (not the real engine): a menu item that calls its selector, a
// public method taking the item as sender, on its target.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		anchorPoint.x = anchorPoint.y = 0.5f;
	}

	public void activate() {
		// No enabled check here, unlike the engine, whose items ignore activation while disabled.
		perform(target, selector, new Class<?>[] { Object.class }, this);
	}
}
