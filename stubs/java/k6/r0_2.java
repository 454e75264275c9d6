// Stand-in for the UMP consent SDK's provider: g() gives the object it stands for.
package k6;

public interface r0_2 {
    Object g();
}
