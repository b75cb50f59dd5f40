// Stand-in for the cocos2d-android engine (not the real engine): fades its node out, opacity 255 to 0.
package org.cocos2d.actions.interval;

public class CCFadeOut extends CCIntervalAction {

	private CCFadeOut(float duration) {
		super(duration);
	}

	public static CCFadeOut action_3(float duration) {
		return new CCFadeOut(duration);
	}

	@Override
	public void update(float t) {
		target.setOpacity((int) (255 * (1 - t)));
	}
}
