/*
 * Immutable pairing of a ds.Disk with a PosAndRot.
 */
package rooms

class DiskAndPR(val d:ds.Disk, val p:PosAndRot)
