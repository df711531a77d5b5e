// Stand-in for the Facebook SDK's obfuscated GraphRequest (s0.c0_2) whose Callback b_2 the copied
// app.anr.AnrUploadCallback implements.
package s0;

public class c0_2 {
    public interface b_2 {
        void b(h0_2 response);
    }
}
