/*
 * Holds one player character: a sprite scaled by Global's screen factors, a state, a velocity and
 * a topGroundY height that this class never sets. update is meant to run every frame; it moves the
 * hero only while it falls and turns it idle again on the ground line.
 */
package org.raldetix;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Hero
{
	public enum HeroState {
		kHeroStateIdle,
		kHeroStateDrag,
		kHeroStateGrab,
		kHeroStateFall,
	}

	CCSprite hero;
	HeroState state;
	/**
	 * Distance in points added to the position on each falling update; dt does not scale it.
	 */
	CGPoint velocity;
	float topGroundY;

	public Hero(CGPoint points)
	{
		hero = CCSprite.sprite("img/hero.png");
		hero.setPosition(points.x, points.y);
		hero.setScaleX(Global.scaled_width);
		hero.setScaleY(Global.scaled_height);
		state = HeroState.kHeroStateIdle;
		velocity = CGPoint.zero();
	}

	/**
	 * Only a falling hero moves: it gains downward speed like a Rock until it stands on the ground
	 * line where the level starts the heroes.
	 */
	public void update(float dt)
	{
		if (state != HeroState.kHeroStateFall)
			return;

		// The ground line is a sixteenth of camera_height: on a 470-high screen it is 29.375.
		float groundY = main.camera_height / 16.0f;
		if (hero.getPosition().y > groundY)
		{
			// Each call adds 20*dt to the downward speed, and the speed is then added whole. At dt
			// = 1/60 that is about 0.33 more per frame, so the -30 cap is reached after 90 frames.
			// The cap also sets x speed to 0.
			velocity = CGPoint.ccpAdd(velocity, CGPoint.ccp(0, -20 * dt));
			// limit velocity
			if (velocity.y < -30.0f)
				velocity = CGPoint.ccp(0, -30.0f);

			CGPoint heroPos = CGPoint.ccpAdd(hero.getPosition(), velocity);
			hero.setPosition(heroPos.x, heroPos.y);
		}
		// Checked again after the move, so a step that overshoots snaps to the line in the same
		// call. A hero that starts falling at or below the line stops at once.
		if (hero.getPosition().y <= groundY)
		{
			hero.setPosition(hero.getPosition().x, groundY);
			state = HeroState.kHeroStateIdle;
			velocity = CGPoint.zero();
		}
	}
}
