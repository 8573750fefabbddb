/*
 * Pairs a Sapling with its PosAndRot, kept as fields s and p.
 */
package rooms
import ds._

class SaplingAndPR(sapling:Sapling, pos:PosAndRot) {
	val s = sapling
	val p = pos
}
