/*
 * Immutable triple of doubles x, y and k.
 */
package rooms

class PosAndRot(val x:Double, val y:Double, val k:Double)
