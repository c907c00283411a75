package androidx.viewbinding;

/** Marks a generated view binding that keeps only its child views, not a root (R8 name). */
public interface a_2 {
}
