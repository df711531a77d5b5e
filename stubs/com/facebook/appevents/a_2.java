// Stand-in for the Facebook SDK's obfuscated AccessTokenAppIdPair (com.facebook.appevents.a_2)
// that the library branch of the merged class com.applovin.exoplayer2.b.c0_2 keys events by.
package com.facebook.appevents;

public class a_2 {
}
