/*
 * Mutable triple of doubles x, y and z.
 */
package rooms

class Pos3(var x:Double, var y:Double, var z:Double)
