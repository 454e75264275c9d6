// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its short name.
package t9;

public enum a_2 {
    COROUTINE_SUSPENDED
}
