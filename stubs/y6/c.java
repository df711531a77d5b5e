// Stand-in for ZXing's Data Matrix Encoder interface (obfuscated y6.c) that the copied
// app.util.CommonUtils implements (the ASCII encoder's encode, here f).
package y6;

public interface c {
    void f(d context);
}
