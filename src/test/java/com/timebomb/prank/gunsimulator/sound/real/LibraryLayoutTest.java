/*
 * Exercises library helpers one by one. MultiComparator, whose integer kind selects one of many
 * orderings, is checked over nodes, byte arrays, keys, intervals, sort keys and files. The other
 * tests cover LayoutNode with its outline and the IntArrays helpers, DataStoreFile's single open
 * store per file, serial descriptors for enums, polymorphic values and triples, a certificate list
 * read from an SSL session, and DrawableCallbackWrapper's forwarding. The data-store test works on
 * DataStoreFile's static activeFiles set and closes its stores so the path is released.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import app.util.DispatchLambda;
import builtins.ElementDescriptors;
import builtins.EnumHolder;
import builtins.StringDescriptor;
import descriptors.DescriptorBuilder;
import serialization.TripleDescriptor;
import certs.CertList;
import core.SortKey;
import datastore.DataStoreError;
import datastore.DataStoreFile;
import descriptors.PolymorphicDescriptor;
import descriptors.PolymorphicSerializer;
import descriptors.SerialDescriptor;
import drawable.DrawableCallbackWrapper;
import entries.NodeEntry;
import entries.NodeItem;
import enums.EnumDescriptor;
import kotlin.jvm.internal.ClassReference;
import items.ItemInfo;
import items.SizedItem;
import items.TimedItem;
import keys.IndexedKey;
import layout.IntArrays;
import layout.LayoutNode;
import layout.LazyProvider;
import layout.MultiComparator;
import layout.OutlineNode;
import layout.TaskWrapper;
import media.Placeable;
import network.CertSource;
import prefs.DataStoreName;
import ranking.RankedItem;
import selection.Interval;
import selection.Range;
import selection.Rule;
import serialization.ContextHolder;
import sorting.SortEntry;
import util.FileEntry;

/** The layout/ library parts and drawable/DrawableCallbackWrapper. */
@RunWith(RobolectricTestRunner.class)
public class LibraryLayoutTest {
    /**
     * A base64 DER X.509 certificate, parsed in descriptorsAndCertificateListAreBuilt so the
     * certificate list has a real certificate to return; it is only compared for equality.
     */
    private static final String CERT = "MIIBbjCCAROgAwIBAgIUFJ72it4HfePzrAnCPcVknropwxMwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAeFw0yNjEyMTYxMzA4NDRaFw0z"
            + "NjEyMTMxMzA4NDRaMAwxCjAIBgNVBAMMAXQwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQa7T+w1BgSsrtoXLc7n0nE1+3LxalBPvZYyv//0zp/"
            + "avOzzW8v2YShw/V3b++HVe/6mgVic5rmWGfttWi9tTHwo1MwUTAdBgNVHQ4EFgQUj1MYCy/dcJnHdYkiimQCQmBBM8owHwYDVR0jBBgwFoAUj1MY"
            + "Cy/dcJnHdYkiimQCQmBBM8owDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNJADBGAiEAz17J55RYN+xbV1HVZFIEChgLKsT0ZkmAzSskUxT3"
            + "6qwCIQDPKsTPNaqP38M1YGBy2NNhZ0zE6040VtjnRPzvIV6sZQ==";

    /**
     * A two-constant enum for the descriptor checks; its names and their order appear in the
     * expected element lists.
     */
    enum Fruit { APPLE, PEAR }

    @Test
    public void everyMultiComparatorKindOrdersItsItems() throws Exception {
        // Real temp files with set modification times feed kind 24, which orders the newer file
        // first.
        File old = File.createTempFile("old", ".log"), recent = File.createTempFile("new", ".log");
        // setLastModified returns false when it cannot set the time, so its result is asserted
        // instead of letting kind 24 compare unset times.
        assertTrue(old.setLastModified(1_000_000L) && recent.setLastModified(9_000_000L));
        // Kind 12 trace: best has top preference 5 and the three-item list 4, so best compares
        // greater (1). {(5,9)} ties best on 5 but is shorter, so -1. The two-item lists tie on 5
        // and size, then best quality 1 against 2 gives -1.
        List<Interval> best = Arrays.asList(new Interval(5, 0), new Interval(1, 0));
        // {kind, first, second, sign of the comparison}
        Object[][] cases = {
            {0, new LayoutNode(), new LayoutNode(), 0},
            {1, new byte[] {1, 2}, new byte[] {1, 3}, -1}, {1, new byte[] {4}, new byte[] {4}, 0}, {1, new byte[] {9, 9}, new byte[] {9}, 1},
            {3, new IndexedKey(1, "z"), new IndexedKey(2, "a"), -1}, {3, new IndexedKey(1, "b"), new IndexedKey(1, "a"), 1},
            {4, new NodeEntry(new NodeItem(1)), new NodeEntry(new NodeItem(2)), -1},
            {5, new RankedItem(1), new RankedItem(2), 1},
            {6, new SizedItem(new ItemInfo(1)), new SizedItem(new ItemInfo(2)), -1},
            {7, new TimedItem(1), new TimedItem(2), -1},
            {8, new Placeable(1), new Placeable(2), 1},
            {9, Arrays.asList(new Rule(1)), Arrays.asList(new Rule(2)), -1},
            // -1 sorts first (10); kind 11 ties everything
            {10, -1, 5, -1}, {10, 5, -1, 1}, {10, -1, -1, 0}, {10, 3, 5, -1}, {11, 3, 5, 0},
            // best preference, then list size, then best quality
            {12, best, Arrays.asList(new Interval(4, 9), new Interval(1, 9), new Interval(0, 9)), 1},
            {12, Arrays.asList(new Interval(5, 9)), best, -1},
            {12, Arrays.asList(new Interval(5, 1), new Interval(0, 1)), Arrays.asList(new Interval(5, 2), new Interval(0, 0)), -1},
            {13, Arrays.asList(new Range(1), new Range(3)), Arrays.asList(new Range(4)), -1},
            {14, new Interval(2, 0), new Interval(1, 5), 1}, {15, new Interval(2, 0), new Interval(1, 5), 1},
            {16, new Interval(2, 0), new Interval(1, 5), 1}, {17, new Interval(2, 0), new Interval(1, 5), -1},
            {18, new Interval(2, 0), new Interval(1, 5), -1}, {19, new Interval(2, 0), new Interval(1, 5), -1},
            // higher score first, then names (20); higher rank first, then names reversed (21)
            {20, new SortKey(5, 0, "b", "b"), new SortKey(1, 0, "a", "a"), -1},
            {20, new SortKey(1, 0, "a", "b"), new SortKey(1, 0, "a", "c"), -1},
            {21, new SortKey(0, 5, "a", "a"), new SortKey(0, 1, "b", "b"), -1},
            {21, new SortKey(0, 1, "a", "a"), new SortKey(0, 1, "b", "a"), 1},
            {22, new SortEntry(1, 9f), new SortEntry(2, 0f), -1}, {23, new SortEntry(1, 9f), new SortEntry(2, 0f), 1},
            {25, new FileEntry("a"), new FileEntry("b"), -1},
            // files: newest first (24), by 15-character prefix (26), by name descending (the rest)
            {24, recent, old, -1},
            {26, new File("event0000000001_a"), new File("event0000000001_b"), 0},
            {26, new File("event0000000001_z"), new File("event0000000002_a"), -1},
            {2, new File("a"), new File("b"), 1},
        };
        // Only the sign of each comparison is checked, so a kind may return any magnitude, and the
        // kind in the message names the failing row. For example, kind 26 looks only at the first
        // 15 characters, "event" plus ten digits, so event0000000001_a and _b tie while _z still
        // sorts before event0000000002_a.
        for (Object[] c : cases) {
            // c[3] is a boxed Integer, so assertEquals compares it with the boxed signum as
            // objects.
            assertEquals("kind " + c[0], c[3], Integer.signum(new MultiComparator((Integer) c[0]).compare(c[1], c[2])));
        }
    }

    @Test
    public void layoutNodeCountsChildrenAndOutlineParts() {
        LayoutNode parent = new LayoutNode();
        parent.children.add(new LayoutNode());
        parent.children.add(new LayoutNode());
        // getChildren() exposes the same list the two nodes were added to; its size is read as a
        // field.
        assertEquals(2, parent.getChildren().size);
        // The text holds the simple class name, the identity hash in hex, the child count and the
        // default policy's own string. The hash varies per run, so a pattern is matched, and the
        // policy text is quoted so its characters count literally.
        assertTrue(parent.toString(), parent.toString().matches(
                "LayoutNode@[0-9a-f]{7,8} children: 2 measurePolicy: " + Pattern.quote(LayoutNode.DEFAULT_POLICY.toString())));
        OutlineNode outline = new OutlineNode(parent);
        // The outline's tail prints as the fixed text <tail>.
        assertEquals("<tail>", outline.tail.toString());
        try {
            // Invoking the outline with null throws NullPointerException; fail() makes a normal
            // return a test failure.
            outline.invoke(null);
            fail();
        } catch (NullPointerException expected) {
        }
        // ordinal(3) gives 2, and copyOfEmpty(n) gives an array of n zeros.
        assertTrue(IntArrays.isSame(3, 3));
        assertFalse(IntArrays.isSame(3, 4));
        assertEquals(2, IntArrays.ordinal(3));
        assertArrayEquals(new int[2], IntArrays.copyOfEmpty(2));
        // Each call must throw one of the two caught types; fail() turns a normal return into a
        // failure, and its AssertionError is neither type, so the catch does not swallow it.
        for (Runnable bad : new Runnable[] {() -> IntArrays.ordinal(0), () -> IntArrays.isSame(0, 0),
                () -> IntArrays.failCast(outline)}) {
            try {
                bad.run();
                fail();
            } catch (NullPointerException | ClassCastException expected) {
            }
        }
    }

    @Test
    public void dataStoreFileLivesUnderDatastoreAndIsHeldOnce() {
        Context context = ApplicationProvider.getApplicationContext();
        // A DataStoreName opens a file named after it under files/datastore with a .preferences_pb
        // suffix.
        DataStoreFile store = new DataStoreName("settings").open(context);
        File expected = new File(context.getFilesDir(), "datastore/settings.preferences_pb");
        assertEquals(expected, store.getFile());
        try {
            // While the first store is active, a second store on the same name throws
            // IllegalStateException when its file is asked for.
            new DataStoreName("settings").open(context).getFile();
            fail("two data stores on one file");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("multiple DataStores"));
        }
        IllegalStateException closing = new IllegalStateException("closed");
        // Closing with an exception publishes a DataStoreError holding that same instance as
        // finalException and frees the path, so the next open of the name succeeds.
        store.close(closing);
        assertSame(closing, ((DataStoreError) store.downstream.getValue()).finalException);
        DataStoreFile again = new DataStoreName("settings").open(context);
        assertEquals(expected, again.getFile());
        again.close(null);
        // A close with null leaves downstream's value null and takes the path out of activeFiles,
        // so later opens of settings are not refused.
        assertEquals(null, again.downstream.getValue());
        assertFalse(DataStoreFile.activeFiles.contains(expected.getAbsolutePath()));
    }

    @Test
    public void descriptorsAndCertificateListAreBuilt() throws Exception {
        // An enum without its own descriptor gets one listing its constants; a given one is kept.
        SerialDescriptor built = new EnumHolder("Fruit", Fruit.values(), null).getDescriptor();
        // The built descriptor lists the constant names in declaration order under the given
        // serial name.
        assertEquals(Arrays.asList("APPLE", "PEAR"), ((EnumDescriptor) built).elementNames);
        assertEquals("Fruit", built.getSerialName());
        // A descriptor passed in is returned as is, even under a different name.
        assertSame(built, new EnumHolder("Other", Fruit.values(), built).getDescriptor());
        EnumHolder annotated = new EnumHolder("Fruit", Fruit.values(), null);
        // LazyProvider kind 0 builds a PolymorphicDescriptor named after the enum, whose
        // annotations are the holder's own list instance.
        PolymorphicDescriptor enumDescriptor = (PolymorphicDescriptor) new LazyProvider(0, "Fruit", annotated).invoke();
        assertEquals("Fruit", enumDescriptor.getSerialName());
        assertSame(annotated.annotations, enumDescriptor.getAnnotations());

        // A polymorphic serializer has a "type" string and a "value" named after its base class.
        PolymorphicSerializer serializer = (PolymorphicSerializer) new ContextHolder(new ClassReference(Fruit.class)).getDescriptor();
        // The original descriptor has two elements: index 0 describes the "type" string and index
        // 1 the "value", named Polymorphic<Fruit>.
        PolymorphicDescriptor poly = serializer.original;
        assertEquals("kotlinx.serialization.Polymorphic", poly.getSerialName());
        assertEquals(Arrays.asList("type", "value"), Arrays.asList(poly.elementNames));
        assertEquals("kotlin.String", poly.elementDescriptors[0].getSerialName());
        assertEquals("kotlinx.serialization.Polymorphic<Fruit>", poly.elementDescriptors[1].getSerialName());
        // toString puts each element name with its descriptor's serial name inside the outer
        // serial name.
        assertEquals("kotlinx.serialization.Polymorphic(type: kotlin.String, value: kotlinx.serialization.Polymorphic<Fruit>)",
                poly.toString());
        // A triple lists its three parts and takes the first part's annotations, or none without it.
        PolymorphicDescriptor triple = (PolymorphicDescriptor) new TripleDescriptor(annotated, annotated, annotated).getDescriptor();
        // All three parts use the same holder, so each prints as Fruit.
        assertEquals("kotlin.Triple(first: Fruit, second: Fruit, third: Fruit)", triple.toString());
        DescriptorBuilder builder = new DescriptorBuilder("t");
        // Set to null first, so the check afterwards shows kind 15 put an empty list there when
        // the triple's first part is null.
        builder.annotations = null;
        new DispatchLambda(new TripleDescriptor(null, annotated, annotated), 15).invoke(builder);
        assertTrue(builder.annotations.isEmpty());
        // ElementDescriptors prints its name and then each element as name: serial name, here one
        // String element.
        assertEquals("P(a: kotlin.String)", new ElementDescriptors("P", new String[] {"a"},
                new SerialDescriptor[] {StringDescriptor.INSTANCE}).toString());
        // TaskWrapper kind 11 returns the array's elements as a list in the same order.
        assertEquals(Arrays.asList(1, 2), new TaskWrapper(new Integer[] {1, 2}, 11).invoke());

        // The certificate list holds the session's peer certificates; an unverified peer gives none.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        // CertList reads the session's peer certificates; wrapped in CertSource and run through
        // TaskWrapper kind 1, they come back as a list.
        List<?> certs = (List<?>) new TaskWrapper(new CertSource(new CertList(session(cert))), 1).invoke();
        assertEquals(Collections.singletonList(cert), certs);
        // A session whose peer is unverified yields an empty list rather than the exception.
        assertTrue(((List<?>) new TaskWrapper(new CertSource(new CertList(session(null))), 1).invoke()).isEmpty());
    }

    /**
     * A dynamic proxy implements SSLSession with one handler for every method: it returns a
     * one-element certificate array, or throws SSLPeerUnverifiedException when cert is null.
     */
    private static SSLSession session(Certificate cert) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> {
                    if (cert == null) {
                        throw new SSLPeerUnverifiedException("unverified");
                    }
                    return new Certificate[] {cert};
                });
    }

    @Test
    public void drawableCallbackWrapperForwardsToItsDrawable() {
        List<String> calls = new ArrayList<>();
        ColorDrawable target = new ColorDrawable();
        // Each callback records its call and whether the drawable it got is target, so the list
        // shows the wrapper passes target in place of the child.
        target.setCallback(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { calls.add("invalidate"); }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { calls.add("schedule " + when + (who == target)); }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { calls.add("unschedule" + (who == target)); }
        });
        DrawableCallbackWrapper wrapper = new DrawableCallbackWrapper(target);
        ColorDrawable child = new ColorDrawable();
        child.setCallback(wrapper);
        child.invalidateSelf();
        child.scheduleSelf(() -> { }, 42L);
        child.unscheduleSelf(() -> { });
        // The order and text show that invalidate, schedule with its time 42 kept, and unschedule
        // each reached target's callback with target as the drawable.
        assertEquals(Arrays.asList("invalidate", "schedule 42true", "unscheduletrue"), calls);
    }
}
