// Stand-in for an obfuscated class in the androidx package (decompiler name kept): called members only.
package androidx.fragment.app;

public class z_2 {
}
