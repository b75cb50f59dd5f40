/*
 * Holds a star sprite placed at a given point and scaled by the screen ratios in Global, with a
 * flag for whether it was collected.
 */
package org.raldetix;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Star
{
	CCSprite star;
	boolean collected;
	
	public Star(CGPoint points)
	{
		this.star = CCSprite.sprite("img/star.png");		
		this.star.setPosition(points.x, points.y);		
		this.star.setScaleX(Global.scaled_width);
		this.star.setScaleY(Global.scaled_height);		
		this.collected = false;
	}
}
