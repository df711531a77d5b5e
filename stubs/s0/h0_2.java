// Stand-in for the Facebook SDK's obfuscated GraphResponse (s0.h0_2) that the copied
// app.anr.AnrUploadCallback reads: c_3 the error, d the JSON body.
package s0;

import org.json.JSONObject;

public class h0_2 {
    public Object c_3;
    public JSONObject d;
}
