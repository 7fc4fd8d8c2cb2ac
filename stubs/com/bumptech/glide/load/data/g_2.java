// Stand-in for the image library's data rewinder (obfuscated com.bumptech.glide.load.data.g_2).
package com.bumptech.glide.load.data;

public interface g_2
{
    /** Rewinds and returns the data. */
    Object a();

    /** Releases the data. */
    void b();
}
