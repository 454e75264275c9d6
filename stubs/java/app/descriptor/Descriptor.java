// Stand-in for an SDK descriptor type (a type only here).
package app.descriptor;

public interface Descriptor {
}
