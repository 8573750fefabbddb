/*
 * Pairs a Tree with its PosAndRot, kept as fields t and p.
 */
package rooms
import ds._

class TreeAndPR(tree:Tree, pos:PosAndRot) {
	val t = tree
	val p = pos
}
