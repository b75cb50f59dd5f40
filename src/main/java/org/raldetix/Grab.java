/*
 * Wraps one pin sprite, placed at the given point and scaled by the Global factors as they stand
 * at construction, so factors still at zero give a zero-size sprite.
 */
package org.raldetix;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Grab {
	
	CCSprite grab = CCSprite.sprite("img/pin.png");
	
	public Grab( CGPoint points ) {
		grab.setPosition( points.x, points.y ) ;
		grab.setScaleX( Global.scaled_width );
		grab.setScaleY( Global.scaled_height );		
	}
}
