/*
 * Simulates a rope as a chain of points joined by equal segments, with one sprite drawn for each
 * segment. The constructor fixes the segment length from the distance between the first two ends
 * and lays the points in a straight line. Each frame, updateWithPoints pins the ends to the given
 * positions, moves the inner points by Verlet integration and pulls the segments back toward their
 * length; updateSprites then places and turns the sprites. At least one sprite is needed, because
 * the segment count divides the lengths.
 */
package org.raldetix;

import java.util.ArrayList;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * A Verlet rope between two ends, drawn by one sprite per segment.
 */
public class VRope
{
	/**
	 * Acceleration in points per second squared; one update adds kGravity*dt*dt to an inner
	 * point's step, about 0.167 at dt = 1/60.
	 */
	static final float kGravity = 600.0f;
	/**
	 * Number of constraint passes per update; more passes hold the segments closer to
	 * segmentLength.
	 */
	static final int kPasses = 10;

	int numPoints;
	ArrayList<CCSprite> ropeSprites;
	CGPoint[] points;
	/**
	 * Positions from the previous update; the difference from points is each inner point's
	 * velocity.
	 */
	CGPoint[] oldPoints;
	float segmentLength;

	public VRope(CGPoint a, CGPoint b, ArrayList<CCSprite> sprites)
	{
		numPoints = sprites.size() + 1;
		// The subList covers the whole list. The copy keeps later changes to the caller's list
		// away from the sprites this rope moves.
		ropeSprites = new ArrayList<CCSprite>(sprites.subList(0, numPoints - 1));
		points = new CGPoint[numPoints];
		oldPoints = new CGPoint[numPoints];
		// Each segment keeps the length it has now.
		segmentLength = CGPoint.ccpDistance(a, b) / (numPoints - 1);
		// Example: a at (0,0), b at (30,0) and 3 sprites give 4 points and segmentLength 10. The
		// rope starts at rest because oldPoints equals points.
		resetWithPoints(a, b);
	}

	/**
	 * Lays the points evenly from a to b and copies them to oldPoints, so all motion is lost;
	 * segmentLength stays as it was.
	 */
	public void resetWithPoints(CGPoint a, CGPoint b)
	{
		for (int i = 0; i < numPoints; i++) {
			// Point i sits i/(numPoints-1) of the way from a to b: with 4 points, at 0, 1/3, 2/3
			// and 1.
			points[i] = CGPoint.ccpAdd(a, CGPoint.ccpMult(CGPoint.ccpSub(b, a), (float) i / (numPoints - 1)));
			oldPoints[i] = points[i];
		}
	}

	/**
	 * Call once per frame, before updateSprites; the ends follow a and b exactly.
	 */
	public void updateWithPoints(CGPoint a, CGPoint b, float dt)
	{
		points[0] = a;
		points[numPoints - 1] = b;

		// Verlet step of the inner points under gravity.
		for (int i = 1; i < numPoints - 1; i++) {
			CGPoint p = points[i];
			CGPoint step = CGPoint.ccpSub(p, oldPoints[i]);
			// The old position is saved before it is overwritten, so the next update can read this
			// frame's motion.
			oldPoints[i] = p;
			// No damping: the point keeps its whole last step, plus the gravity term.
			points[i] = CGPoint.ccpAdd(CGPoint.ccpAdd(p, step), CGPoint.ccp(0, -kGravity * dt * dt));
		}

		// Pull neighbours back to their rest length; the ends stay on the heroes.
		for (int pass = 0; pass < kPasses; pass++) {
			for (int i = 0; i < numPoints - 1; i++) {
				CGPoint delta = CGPoint.ccpSub(points[i + 1], points[i]);
				float dist = CGPoint.ccpLength(delta);
				// Two points in the same place give no direction to pull along, so the pair is
				// skipped for this pass.
				if (dist == 0)
					continue;
				// fix is the stretch along the segment. With delta 12 long and segmentLength 10,
				// it is delta times 2/12, a vector 2 long.
				CGPoint fix = CGPoint.ccpMult(delta, (dist - segmentLength) / dist);
				boolean firstFree = i > 0, secondFree = i + 1 < numPoints - 1;
				// Two inner points each take half the correction. When one of them is an end, the
				// inner point takes all of it, because the ends never move here.
				float share = firstFree && secondFree ? 0.5f : 1.0f;
				if (firstFree)
					points[i] = CGPoint.ccpAdd(points[i], CGPoint.ccpMult(fix, share));
				if (secondFree)
					points[i + 1] = CGPoint.ccpSub(points[i + 1], CGPoint.ccpMult(fix, share));
			}
		}
	}

	public void updateSprites()
	{
		for (int i = 0; i < numPoints - 1; i++) {
			CGPoint p1 = points[i];
			CGPoint p2 = points[i + 1];
			CCSprite s = ropeSprites.get(i);
			s.setPosition((p1.x + p2.x) / 2.0f, (p1.y + p2.y) / 2.0f);
			// atan2 gives a counter-clockwise angle with y up, and cocos2d rotates clockwise, so
			// the sign is flipped: a segment pointing straight up gets -90.
			s.setRotation((float) -Math.toDegrees(Math.atan2(p2.y - p1.y, p2.x - p1.x)));
		}
	}
}
