// Stand-in for a serialization callback interface (obfuscated oc.v0_2).
package oc

interface v0_2
