// Stand-in for the cocos2d-android engine (not the real engine): a node of the scene tree. It keeps what is
// set on it, its children in z order, its running actions and its schedules; it draws nothing.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private int zOrder;
	private int tag = -1;
	private final CGPoint position = CGPoint.zero();
	private float scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true;
	private int opacity = 255;
	private ccColor3B color = new ccColor3B(255, 255, 255);
	protected CGPoint anchorPoint = CGPoint.zero();
	protected CGSize contentSize = new CGSize(0, 0);
	private final List<CCFiniteTimeAction> actions = new ArrayList<CCFiniteTimeAction>();
	/** Each schedule's method name with its interval and the time since it last ran. */
	private final Map<String, float[]> timers = new LinkedHashMap<String, float[]>();

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/**
	 * A child that already has a parent is moved here, and the child's onEnter is never called,
	 * unlike the engine, which calls it when this node is running.
	 */
	public void addChild(CCNode child, int z) {
		if (child.parent != null)
			child.parent.children.remove(child);
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
		child.parent = this;
		child.zOrder = z;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		// The removed child's onExit is never called, unlike the engine, which calls it when this
		// node is running.
		if (child == null || !children.remove(child))
			return;
		child.parent = null;
		if (cleanup) {
			child.actions.clear();
			child.timers.clear();
		}
	}

	public void removeChildByTag(int tag, boolean cleanup) {
		for (CCNode c : children)
			if (c.tag == tag) {
				removeChild(c, cleanup);
				return;
			}
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	public int getTag() {
		return tag;
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setPosition(float x, float y) {
		position.x = x;
		position.y = y;
	}

	public void setScale(float s) {
		scaleX = scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public void setRotation(float r) {
		rotation = r;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int o) {
		opacity = o;
	}

	public void setColor(ccColor3B c) {
		color = c;
	}

	public CGPoint getAnchorPoint() {
		return anchorPoint;
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void runAction(CCFiniteTimeAction action) {
		// The action steps at once, even off-scene; the engine holds it paused until the node is
		// running.
		action.start(this);
		actions.add(action);
	}

	public CCFiniteTimeAction getAction(int tag) {
		for (CCFiniteTimeAction a : actions)
			if (a.tag == tag)
				return a;
		return null;
	}

	public void stopAllActions() {
		actions.clear();
	}

	public int numberOfRunningActions() {
		return actions.size();
	}

	/** Calls the public method name(float dt) every interval while this node is in the running scene. */
	public void schedule(String name, float interval) {
		timers.put(name, new float[] { interval, 0 });
	}

	/**
	 * The call is only passed down: no running flag is kept, and actions and schedules are not
	 * resumed here or paused on exit, as the engine does.
	 */
	public void onEnter() {
		for (CCNode c : new ArrayList<CCNode>(children))
			c.onEnter();
	}

	public void onExit() {
		for (CCNode c : new ArrayList<CCNode>(children))
			c.onExit();
	}

	/** Adds this node and all below it, parents first. */
	void collect(List<CCNode> out) {
		out.add(this);
		for (CCNode c : children)
			c.collect(out);
	}

	/** One frame: steps the running actions, then the schedules that are due. */
	void tick(float dt) {
		for (CCFiniteTimeAction a : new ArrayList<CCFiniteTimeAction>(actions)) {
			a.step(dt);
			if (a.isDone())
				actions.remove(a);
		}
		for (Map.Entry<String, float[]> t : new ArrayList<Map.Entry<String, float[]>>(timers.entrySet())) {
			float[] timer = t.getValue();
			timer[1] += dt;
			if (timer[1] >= timer[0]) {
				float elapsed = timer[1];
				timer[1] = 0;
				perform(this, t.getKey(), new Class<?>[] { float.class }, elapsed);
			}
		}
	}

	/** Calls a public method by its name, as selectors are called. */
	public static void perform(Object target, String name, Class<?>[] types, Object... args) {
		try {
			target.getClass().getMethod(name, types).invoke(target, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
