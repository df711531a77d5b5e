/*
 * Mutable holder of three float components with no behavior.
 */
package waterdrop;

public final class Vector3 {
    public float x;
    public float y;
    public float z;
}
