// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.e.b.c names (AppLovin's bundled ExoPlayer FLAC stream metadata):
// a() maps a time in microseconds to its sample number, here at the standard 44.1 kHz rate.
package com.applovin.exoplayer2.e;

public class p_2 {
    public int sampleRate = 44100;

    public long a(long timeUs) {
        return timeUs * sampleRate / 1000000L;
    }
}
