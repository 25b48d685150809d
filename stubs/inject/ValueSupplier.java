// Stand-in for a renamed dependency-injection provider (javax.inject.Provider's role): supplies a value.
package inject;

public interface ValueSupplier {
    Object get();
}
