// Stand-in for the cocos2d-android engine (not the real engine): a sprite whose content size is the size of
// its image in the app's assets. It draws nothing.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {

	public static CCSprite sprite(String path) {
		CCSprite sprite = new CCSprite();
		sprite.anchorPoint.x = sprite.anchorPoint.y = 0.5f;
		// Only the image bounds are decoded and no texture is made, unlike the engine's sprite.
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new RuntimeException("missing image " + path, e);
		}
		if (bounds.outWidth <= 0)
			throw new RuntimeException("unreadable image " + path);
		sprite.contentSize = new CGSize(bounds.outWidth, bounds.outHeight);
		return sprite;
	}
}
