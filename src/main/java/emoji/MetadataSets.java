/*
 * Returns the set of int arrays supplied by xa.b_2.p().
 */
package emoji;

import java.util.Set;

public abstract class MetadataSets {

	public static Set<int[]> loadSets() {
	return xa.b_2.p();
	}
}
