// Stand-in for the cocos2d-android engine (not the real engine): a text label that keeps its text. It draws
// nothing, so the font is not loaded.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
	private String string;

	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		CCLabel label = new CCLabel();
		// The font name and size are ignored and the content size stays zero, unlike the engine's
		// label.
		label.anchorPoint.x = label.anchorPoint.y = 0.5f;
		label.string = string;
		return label;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}
}
