// Stand-in for a coroutines callback interface (obfuscated td.g_2).
package td

interface g_2
