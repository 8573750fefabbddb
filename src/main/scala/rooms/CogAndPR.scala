/*
 * Immutable pairing of a ds.Cog with a PosAndRot.
 */
package rooms

class CogAndPR(val c:ds.Cog, val p:PosAndRot)
