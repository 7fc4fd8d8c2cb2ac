// Stand-in for the analytics library's flag group interface (obfuscated d8_2).
package com.google.android.gms.internal.measurement

interface d8_2
