// Stand-in for a renamed library internal (a dependency-injection component registration).
package components;

public interface Component {
}
