// Stand-in for the cocos2d-android engine (not the real engine): a 2D point with the vector helpers the game calls.
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public CGPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static CGPoint ccp(float x, float y) {
		return new CGPoint(x, y);
	}

	public static CGPoint make(float x, float y) {
		return new CGPoint(x, y);
	}

	public static CGPoint zero() {
		return new CGPoint(0, 0);
	}

	public static CGPoint ccpAdd(CGPoint a, CGPoint b) {
		return new CGPoint(a.x + b.x, a.y + b.y);
	}

	public static CGPoint ccpSub(CGPoint a, CGPoint b) {
		return new CGPoint(a.x - b.x, a.y - b.y);
	}

	public static CGPoint ccpMult(CGPoint a, float s) {
		return new CGPoint(a.x * s, a.y * s);
	}

	public static CGPoint ccpNeg(CGPoint a) {
		return new CGPoint(-a.x, -a.y);
	}

	public static float ccpLength(CGPoint a) {
		return (float) Math.hypot(a.x, a.y);
	}

	public static CGPoint ccpNormalize(CGPoint a) {
		return ccpMult(a, 1.0f / ccpLength(a));
	}

	public static float ccpDistance(CGPoint a, CGPoint b) {
		return ccpLength(ccpSub(a, b));
	}
}
