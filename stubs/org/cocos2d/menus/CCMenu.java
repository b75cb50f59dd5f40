// Stand-in for the cocos2d-android engine (not the real engine): a layer of menu items; a touch that goes
// down and up on the same item activates it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	private CCMenuItem selectedItem;

	public static CCMenu menu(CCMenuItem... items) {
		// Never positioned here, while the engine's menu centres itself on the window.
		CCMenu menu = new CCMenu();
		menu.isTouchEnabled_ = true;
		for (CCMenuItem item : items)
			menu.addChild(item);
		return menu;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		selectedItem = itemForTouch(event);
		return selectedItem != null;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CCMenuItem item = selectedItem;
		selectedItem = null;
		if (item == null || item != itemForTouch(event))
			return false;
		item.activate();
		return true;
	}

	private CCMenuItem itemForTouch(MotionEvent event) {
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		for (CCNode n = this; n != null; n = n.getParent())
			p = CGPoint.ccpSub(p, n.getPosition());
		for (CCNode child : getChildren()) {
			float w = child.getContentSize().width * child.getScaleX();
			float h = child.getContentSize().height * child.getScaleY();
			CGPoint pos = child.getPosition();
			CGRect r = CGRect.make(pos.x - w * child.getAnchorPoint().x, pos.y - h * child.getAnchorPoint().y, w, h);
			if (child instanceof CCMenuItem && CGRect.containsPoint(r, p))
				return (CCMenuItem) child;
		}
		return null;
	}
}
