/*
 * Moves a snow sprite down under a constant pull on each update until it reaches the ground
 * height, then pins it there and clears its motion.
 */
package org.raldetix;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Rock
{
	public static final float kGroundY = 32.0f;
	
	CCSprite rock;
	CGPoint velocity;
	boolean falling;
	
	
	public Rock(CGPoint points)
	{
		rock = CCSprite.sprite("img/snow.png");
		rock.setPosition(points.x, points.y);
		velocity = CGPoint.zero();
		falling = false;			
	}
	
	
	public void update(float dt)
	{
		if (rock.getPosition().y > kGroundY)
		{
			// Speed grows by 20 per second of dt, but the whole velocity is added to the position
			// once per call, so the cap of 30 is a per-call step; e.g. a dt of 0.5 first moves it
			// down 10.
			velocity = CGPoint.ccpAdd(velocity, CGPoint.ccp(0, -20 * dt));
			// limit velocity
			if ( velocity.y < -30.0f)
				velocity = CGPoint.ccp(0, -30.0f);
			
			CGPoint rockPos = CGPoint.ccpAdd(rock.getPosition(), velocity);
			rock.setPosition(rockPos.x, rockPos.y);
		}
		else
		if (rock.getPosition().y < kGroundY)
		{
			rock.setPosition(rock.getPosition().x, kGroundY);
			falling = false;
			// reset force
			velocity = CGPoint.zero();
		}
	}
}
