// Stand-in for ZXing's Data Matrix EncoderContext (obfuscated y6.d) as the copied
// app.util.CommonUtils uses it: the message a, the position f, the new mode g, writing a codeword
// (e) and reading the current char (b).
package y6;

public class d {
    public final String a;
    public int f;
    public int g = -1;
    private final StringBuilder codewords = new StringBuilder();

    public d(String message) {
        a = message;
    }

    public char b() {
        return a.charAt(f);
    }

    public void e(char codeword) {
        codewords.append(codeword);
    }
}
