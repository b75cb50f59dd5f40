// Stand-in for the cocos2d-android engine (not the real engine): a menu item shown by an image, with another
// image for its pressed state; its size is the first image's.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {

	private CCMenuItemImage(Object target, String selector) {
		super(target, selector);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage(target, selector);
		CCSprite normal = CCSprite.sprite(normalImage);
		CCSprite selected = CCSprite.sprite(selectedImage);
		// This image never shows here; the engine's item shows it while pressed.
		selected.setVisible(false);
		item.addChild(normal);
		item.addChild(selected);
		item.contentSize = normal.getContentSize();
		return item;
	}
}
