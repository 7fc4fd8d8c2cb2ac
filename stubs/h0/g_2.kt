// Stand-in for the UI runtime's persistent set interface (obfuscated h0.g_2).
package h0

interface g_2
