// Stand-in for a renamed library internal: maps one long (a time) to another.
package timing;

public interface LongMapper {
    long identityLong(long value);
}
