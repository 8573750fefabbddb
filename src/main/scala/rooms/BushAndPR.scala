/*
 * Immutable pairing of a ds.Bush with a PosAndRot.
 */
package rooms

class BushAndPR(val b:ds.Bush, val p:PosAndRot)
