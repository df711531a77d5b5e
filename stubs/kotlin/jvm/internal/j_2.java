// Stand-in for Guava's obfuscated Preconditions (j_2.g = checkPositionIndex) that the copied
// text.matcher.CharMatcher calls.
package kotlin.jvm.internal;

public final class j_2 {
    private j_2() {
    }

    public static int g(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }
}
