// Stand-in for the cocos2d-android engine (not the real engine): fades its node in, opacity 0 to 255.
package org.cocos2d.actions.interval;

public class CCFadeIn extends CCIntervalAction {

	private CCFadeIn(float duration) {
		super(duration);
	}

	public static CCFadeIn action_3(float duration) {
		return new CCFadeIn(duration);
	}

	@Override
	public void update(float t) {
		target.setOpacity((int) (255 * t));
	}
}
