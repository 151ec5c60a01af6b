/*
 * Holds a count, a level and a label behind plain getters. Each setter stores its value and then
 * calls refresh, whose returned string is discarded. The other static helpers return fixed values,
 * and reset does nothing.
 */
package app.state;

public class StateHolder {
	private int count;
	private int level;
	private String label;
	
	public int getCount() {
		return count;
	}
	
	public int getLevel() {
		return level;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setCount(int value) {
		this.count = value;
		refresh();
	}
	
	public void setLabel(String value) {
		this.label = value;
		refresh();
	}
	
	public void setLevel(int value) {
		this.level = value;
		refresh();
	}
	
	public static float scale() {
		return 0.016632915f;
	}
	
	public static void reset() {
	}
	
	public static String refresh() {
		return "obpk";
	}
	
	public static String label() {
		return "lyux";
	}
}
