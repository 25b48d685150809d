/*
 * Tests a group of small utilities. ObjectHashSet is an open-addressing set with linear probing
 * from a hashed home slot, and its growth and shift-back deletion are checked through its table,
 * mask and threshold fields. Other tests cover the error and complete notification values and
 * SparseIntSet, kept as an upper and a lower 64-bit word above an offset plus an overflow array,
 * with its withElementOne. Several DispatchLambda kinds are also run, each chosen by an integer
 * and handed a captured object. The home and find helpers repeat the set's slot rule, so the tests
 * can see where each key sits.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.CancellationTokenSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.DispatchLambda;
import app.util.ObserverRegistry;
import app.util.PendingRegistration;
import app.util.SparseIntSet;
import internals.TypeReference;
import json.Node;
import jsontree.NodeBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import reflection.TypeProjection;
import streams.StreamState;
import util.CompleteNotification;
import util.ErrorNotification;
import util.NoFurtherException;
import util.ObjectHashSet;

/** The util/ and app/util/ library parts: the hash set, notifications, SparseIntSet and DispatchLambda. */
@RunWith(RobolectricTestRunner.class)
public class LibraryUtilTest {

    private static int home(int hash, int mask) {
        // Multiplies the hash by a fixed odd constant and folds the high 16 bits into the low ones
        // before masking, so small integer keys spread over the table.
        int h = hash * -1640531527;
        return (h ^ h >>> 16) & mask;
    }

    /** Looks a value up the way the set places it: from its home slot along the probe chain. */
    private static int find(ObjectHashSet set, Object value) {
        // Probing stops at the first empty slot, so an absent key gives -1 and a lookup only works
        // while no gap splits its chain.
        int i = home(value.hashCode(), set.mask);
        while (set.table[i] != null && !set.table[i].equals(value)) {
            i = (i + 1) & set.mask;
        }
        return set.table[i] == null ? -1 : i;
    }

    @Test
    public void objectHashSetAddsGrowsAndDeletesKeepingProbeChains() {
        ObjectHashSet set = new ObjectHashSet();
        // Twelve adds with 3 repeated leave 11 members, and 16 slots still hold them.
        for (int i : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 3}) {
            set.add(i);
        }
        assertEquals(Arrays.asList(11, 16), Arrays.asList(set.size, set.table.length));
        // The twelfth distinct key doubles the table to 32 slots with a threshold of 24, three
        // quarters of the new size.
        set.add(11);
        assertEquals(Arrays.asList(12, 32, 24), Arrays.asList(set.size, set.table.length, set.threshold));
        for (int i = 0; i < 12; i++) {
            // After the rehash, every key must still be reachable from its new home slot.
            assertTrue("lost " + i, find(set, i) >= 0);
        }
        assertEquals(-1, find(set, 12));

        // Three keys sharing the last home slot wrap round; deleting the first pulls the others back.
        ObjectHashSet chain = new ObjectHashSet();
        List<Integer> keys = new ArrayList<>();
        // Searches ascending ints for three keys whose home in a 16-slot table is 15 and a fourth
        // whose home is 1; mask 15 matches the 16 slots a fresh set starts with, as the first test
        // shows.
        for (int k = 0; keys.size() < 4; k++) {
            if (home(k, 15) == (keys.size() < 3 ? 15 : 1)) {
                keys.add(k);
            }
        }
        // Added in order, the three take slots 15, 0 and 1, wrapping past the table's end.
        for (int k : keys.subList(0, 3)) {
            chain.add(k);
        }
        // Deleting at 15 shifts each later chain member back towards its home: the second key
        // moves to 15, the third to 0, and slot 1 is left empty.
        chain.shiftDelete(find(chain, keys.get(0)), chain.mask, chain.table);
        assertEquals(2, chain.size);
        assertEquals(Arrays.asList(-1, 15, 0), Arrays.asList(find(chain, keys.get(0)), find(chain, keys.get(1)), find(chain, keys.get(2))));
        assertNull(chain.table[1]);
        // A key at its own home slot stays put.
        chain.add(keys.get(3));
        // The scan after slot 0 reaches the fourth key at its home, slot 1; moving it to 0 would
        // put it before its home, where lookups from 1 would miss it.
        chain.shiftDelete(find(chain, keys.get(2)), chain.mask, chain.table);
        assertEquals(1, find(chain, keys.get(3)));
    }

    @Test
    public void notificationsCompareAndPrint() {
        IOException error = new IOException("disk");
        // Equal wrapped throwables make equal notifications, and two null errors are equal too. A
        // new IOException with the same message does not, because Throwable keeps identity
        // equality, and the raw throwable is not equal to its notification.
        assertEquals(new ErrorNotification(error), new ErrorNotification(error));
        assertEquals(new ErrorNotification(null), new ErrorNotification(null));
        assertNotEquals(new ErrorNotification(error), new ErrorNotification(new IOException("disk")));
        assertNotEquals(new ErrorNotification(error), error);
        // The hash is the wrapped throwable's own.
        assertEquals(error.hashCode(), new ErrorNotification(error).hashCode());
        assertEquals("NotificationLite.Error[java.io.IOException: disk]", new ErrorNotification(error).toString());
        assertEquals("NotificationLite.Complete", CompleteNotification.COMPLETE.toString());
        assertEquals("No further exceptions", new NoFurtherException().getMessage());
        // Every NoFurtherException has the same message and an empty stack trace.
        assertEquals(0, new NoFurtherException().getStackTrace().length);
    }

    private static List<Integer> members(SparseIntSet set) {
        // Kotlin's toList walks the set as an Iterable, so the lists below show its iteration
        // order, which is ascending.
        return kotlin.collections.CollectionsKt.toList(set);
    }

    @Test
    public void sparseIntSetContainsAddsOneInEveryRangeAndIterates() {
        // The first argument is the upper word and the second the lower, both counted from offset
        // 10. Bit 6 of the upper stands for 10 + 64 + 6 = 80 and bit 2 of the lower for 10 + 2 =
        // 12, while -4 and 3 lie below the offset in overflow.
        SparseIntSet set = new SparseIntSet(1L << 6, 1L << 2, 10, new int[] {-4, 3});
        assertTrue(set.contains(12) && set.contains(80) && set.contains(-4) && set.contains(3));
        // 13 and 81 are clear bits next to set ones, 200 lies past both words, and 0 is below the
        // offset but not in overflow.
        assertFalse(set.contains(13) || set.contains(81) || set.contains(200) || set.contains(0));
        assertEquals(Arrays.asList(-4, 3, 12, 80), members(set));
        // toString ends with the members in brackets, in iteration order.
        assertTrue(set.toString().endsWith(" [-4, 3, 12, 80]"));

        // 1 below the offset goes into the ascending overflow list.
        assertEquals(Arrays.asList(-4, 1, 3, 12, 80), members(set.withElementOne()));
        assertEquals(Arrays.asList(1), members(SparseIntSet.EMPTY.withElementOne()));
        // 1 inside the low word, inside the high word, and already there.
        SparseIntSet high = new SparseIntSet(0L, 0L, -63, null).withElementOne();
        assertEquals(1L, high.high);
        assertTrue(high.contains(1));
        SparseIntSet one = SparseIntSet.EMPTY.withElementOne();
        // Adding 1 to a set that already holds it returns that same instance.
        assertSame(one, one.withElementOne());
        // 1 past both words: the words move into overflow first.
        SparseIntSet far = new SparseIntSet(1L << 10, 1L, -150, null).withElementOne();
        // Offset -150 with bit 10 of the upper word and bit 0 of the lower gives -76 and -150. 1
        // is 151 above the offset, past both words, so both words move into overflow and the
        // offset becomes 0.
        assertEquals(Arrays.asList(-150, -76, 1), members(far));
        assertEquals(0, far.offset);
    }

    @Test
    public void dispatchLambdaKindsDoTheirWork() {
        // kind 0: every observer gets the state in order; PendingRegistration only builds it.
        List<Object> seen = new ArrayList<>();
        Function1<Object, Unit> first = s -> { seen.add("a" + s); return Unit.INSTANCE; };
        Function1<Object, Unit> second = s -> { seen.add("b" + s); return Unit.INSTANCE; };
        // observers is shared static state, so the test changes it only inside
        // ObserverRegistry.lock.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers.add(first);
            ObserverRegistry.observers.add(second);
        }
        try {
            new PendingRegistration();
            assertTrue(seen.isEmpty());
        } finally {
            // Cleared in finally so these observers do not carry over into other tests.
            ObserverRegistry.observers.clear();
        }
        // Kind 0 calls each observer in its own captured list with the argument, in list order,
        // and returns Unit.
        assertSame(Unit.INSTANCE, new DispatchLambda(Arrays.asList(first, second), 0).invoke(7));
        assertEquals(Arrays.asList("a7", "b7"), seen);

        // kind 3 always fails; kind 8 prints a collection's element; 10 prefixes; 11 cuts; 23 returns its capture.
        try {
            new DispatchLambda(null, 3).invoke("x");
            fail();
        } catch (NullPointerException expected) {
        }
        // An empty Kotlin AbstractCollection is enough for kind 8, which prints a single element
        // of a collection.
        kotlin.collections.AbstractCollection<Object> coll = new kotlin.collections.AbstractCollection<Object>() {
            @Override public int getSize() { return 0; }
            @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }
        };
        // Passing the collection itself prints "(this Collection)" rather than its own toString;
        // any other element prints as its string.
        assertEquals("(this Collection)", new DispatchLambda(coll, 8).invoke(coll));
        assertEquals("5", new DispatchLambda(coll, 8).invoke(5));
        assertEquals("> line", new DispatchLambda("> ", 10).invoke("line"));
        // IntRange(1, 3) is inclusive, so "hello" gives characters 1 to 3, "ell".
        assertEquals("ell", new DispatchLambda("hello", 11).invoke(new IntRange(1, 3)));
        builtins.EnumHolder serializer = new builtins.EnumHolder("E", new Enum[0], null);
        assertSame(serializer, new DispatchLambda(serializer, 23).invoke(Collections.emptyList()));

        // kind 9 through TypeReference: star, invariant, in and out projections.
        TypeReference str = new TypeReference(String.class, Collections.emptyList(), false);
        // The projection's first argument picks the variance: 0 prints as *, 1 plain, 2 with in
        // and 3 with out; the true flag on map adds the trailing question mark.
        TypeReference map = new TypeReference(java.util.Map.class, Arrays.asList(new TypeProjection(0, null),
                new TypeProjection(1, str), new TypeProjection(2, str), new TypeProjection(3, str)), true);
        assertEquals("java.util.Map<*, java.lang.String, in java.lang.String, out java.lang.String>?", map.asString(true));

        // kind 12: a copy is kept only with the same message; a failing factory gives null.
        IllegalStateException original = new IllegalStateException("boom");
        Function1<Throwable, Throwable> same = t -> new IllegalStateException(t.getMessage());
        Function1<Throwable, Throwable> other = t -> new IllegalStateException("other");
        Function1<Throwable, Throwable> asText = t -> new IllegalStateException(t.toString());
        Function1<Throwable, Throwable> broken = t -> { throw new RuntimeException(); };
        assertEquals("boom", ((Throwable) new DispatchLambda(same, 12).invoke(original)).getMessage());
        assertNull(new DispatchLambda(other, 12).invoke(original));
        // asText's copy carries "java.lang.IllegalStateException: boom", the original's toString,
        // and is kept too.
        assertEquals(original.toString(), ((Throwable) new DispatchLambda(asText, 12).invoke(original)).getMessage());
        // When the factory throws, kind 12 gives null instead of passing the exception on.
        assertNull(new DispatchLambda(broken, 12).invoke(original));

        // kinds 13 and 14 cancel; 21 stores the node under the last tag; 22 fills the ref; others flag IO errors.
        AtomicBoolean cancelled = new AtomicBoolean();
        // Kind 13 calls cancel on the CancellableTask it captures.
        new DispatchLambda((tasks.CancellableTask) () -> cancelled.set(true), 13).invoke(null);
        assertTrue(cancelled.get());
        CancellationTokenSource source = new CancellationTokenSource();
        // Kind 14 cancels a CancellationTokenSource, which shows on its token.
        new DispatchLambda(source, 14).invoke(null);
        assertTrue(source.getToken().isCancellationRequested());
        NodeBuilder builder = new NodeBuilder();
        builder.tags.addAll(Arrays.asList("outer", "inner"));
        Node node = new Node(4);
        // With tags outer then inner, kind 21 stores the node under the last tag, inner, and adds
        // nothing for outer.
        new DispatchLambda(builder, 21).invoke(node);
        assertSame(node, builder.content.get("inner"));
        assertEquals(1, builder.content.size());
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        // Kind 22 stores the argument into the captured reference's element.
        new DispatchLambda(ref, 22).invoke(node);
        assertSame(node, ref.element);
        StreamState state = new StreamState();
        // Kind 1 given an IOException sets hasErrors on the captured stream state.
        new DispatchLambda(state, 1).invoke(new IOException());
        assertTrue(state.hasErrors);
    }
}
