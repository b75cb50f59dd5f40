// Stand-in for the cocos2d-android engine (not the real engine): stops the actions of the running scene.
package org.cocos2d.actions;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCActionManager {
	private static final CCActionManager shared = new CCActionManager();

	public static CCActionManager sharedManager() {
		return shared;
	}

	/**
	 * Stops only nodes in the running scene's tree; the engine clears every target's actions.
	 */
	public void removeAllActions() {
		removeAllActions(CCDirector.sharedDirector().getRunningScene());
	}

	private void removeAllActions(CCNode node) {
		if (node == null)
			return;
		node.stopAllActions();
		for (CCNode child : node.getChildren())
			removeAllActions(child);
	}
}
