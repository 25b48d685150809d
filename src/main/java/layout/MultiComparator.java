/*
 * A single Comparator whose kind field selects among many unrelated orderings. These cover layout
 * nodes by zIndex, byte arrays, indexed keys, ranked, sized and timed items, placeables, rule
 * lists, integers with a -1 sentinel, interval lists, sort keys, and files by modification time or
 * name. Kind 12 composes other kinds, creating comparators of kinds 14 to 19 for the intervals
 * inside each list. Every kind casts its arguments to the type it expects, so objects of another
 * type throw ClassCastException.
 */
package layout;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import kotlin.jvm.internal.Intrinsics;
import core.SortKey;

import entries.NodeEntry;
import entries.NodeUtils;

import files.FileConstants;

import items.SizedItem;
import items.TimedItem;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import keys.IndexedKey;

import media.Placeable;

import ranking.RankedItem;

import selection.Constraints;
import selection.Interval;
import selection.Range;
import selection.Rule;

import sorting.SortEntry;

import util.FileEntry;
import util.FileSource;

public final class MultiComparator implements Comparator {
    // Selects which ordering this comparator applies
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result = 0;
        switch (kind) {
            case 0:
                {
                    LayoutNode node = (LayoutNode) first;
                    LayoutNode node2 = (LayoutNode) second;
                    // These calls throw NullPointerException on a null node before any comparison.
                    node.getClass();
                    node2.getClass();
                    // Intrinsics.compare returns -1, 0 or 1, so only the order of the two zIndex
                    // values matters.
                    return Intrinsics.compare(node.zIndex, node2.zIndex);
                }
            case 1:
                {
                    byte[] bArr = (byte[]) first;
                    byte[] bArr2 = (byte[]) second;
                    // A shorter array always sorts first, whatever its content. Only arrays of
                    // equal length are compared byte by byte as signed values. For example, {1,5}
                    // vs {1,7} gives -2, and {1,2,3} vs {9} gives 2.
                    if (bArr.length == bArr2.length) {
                        for (int i = 0; i < bArr.length; i++) {
                            byte b3 = bArr[i];
                            byte b4 = bArr2[i];
                            if (b3 != b4) {
                                return b3 - b4;
                            }
                        }
                        return result;
                    }
                    result = bArr.length - bArr2.length;
                    return result;
                }
            case 3:
                {
                    IndexedKey indexedKey = (IndexedKey) first;
                    IndexedKey indexedKey2 = (IndexedKey) second;
                    int compare = Integer.compare(indexedKey.index, indexedKey2.index);
                    // Orders by index first, then by the natural order of value when indexes tie.
                    return compare == 0 ? indexedKey.value.compareTo(indexedKey2.value) : compare;
                }
            case 4:
                {
                    NodeEntry entry = (NodeEntry) first;
                    NodeEntry entry2 = (NodeEntry) second;
                    return NodeUtils.compare(entry.item.position, entry2.item.position);
                }
            case 5:
                {
                    RankedItem item = (RankedItem) first;
                    // The arguments are swapped, so a higher rank sorts first.
                    return Integer.compare(((RankedItem) second).rank, item.rank);
                }
            case 6:
                {
                    SizedItem item = (SizedItem) first;
                    SizedItem item2 = (SizedItem) second;
                    // Ascending by info.size.
                    return Integer.compare(item.info.size, item2.info.size);
                }
            case 7:
                {
                    TimedItem item = (TimedItem) first;
                    TimedItem item2 = (TimedItem) second;
                    // Ascending by timestamp, oldest first.
                    return Long.compare(item.timestamp, item2.timestamp);
                }
            case 8:
                {
                    Placeable placeable = (Placeable) first;
                    // Subtracting in swapped order sorts by descending priority. For example,
                    // priorities 3 and 5 give 2, which puts the 5 first.
                    return ((Placeable) second).priority - placeable.priority;
                }
            case 9:
                {
                    List list = (List) first;
                    List list2 = (List) second;
                    // Compares each list only by its first Rule, so an empty list throws
                    // IndexOutOfBoundsException.
                    return ((Rule) list.get(0)).compareWith((Rule) list2.get(0));
                }
            case 10:
                {
                    Integer num = (Integer) first;
                    Integer num2 = (Integer) second;
                    Ordering ordering = Constraints.ORDERING;
                    // -1 sorts before every other value
                    if (num.intValue() == -1) {
                        if (num2.intValue() != -1) {
                            result = -1;
                        }
                    } else if (num2.intValue() == -1) {
                        result = 1;
                    } else {
                        // Otherwise the order is plain ascending, and two -1 values tie at 0. For
                        // example, (-1, 4) gives -1, (4, -1) gives 1, and (7, 3) gives 4.
                        result = num.intValue() - num2.intValue();
                    }
                    return result;
                }
            case 11:
                {
                    Integer num = (Integer) first;
                    Integer num2 = (Integer) second;
                    Ordering ordering = Constraints.ORDERING;
                    // Kind 11 treats all integers as equal, so a stable sort keeps them in input
                    // order.
                    return 0;
                }
            case 12:
                {
                    List list = (List) first;
                    List list2 = (List) second;
                    // Ranks lists first by their largest interval under the primary ordering, then
                    // by size, then by their largest interval under the secondary ordering.
                    // Collections.max throws NoSuchElementException for an empty list.
                    Interval interval = (Interval) Collections.max(list, new MultiComparator(14));
                    Interval interval2 = (Interval) Collections.max(list2, new MultiComparator(15));
                    return ComparisonChain.start().compare(interval, interval2, new MultiComparator(16))
                            .compare(list.size(), list2.size())
                            .compare((Interval) Collections.max(list, new MultiComparator(17)),
                            (Interval) Collections.max(list2, new MultiComparator(18)), new MultiComparator(19)).result();
                }
            case 13:
                {
                    List list3 = (List) first;
                    List list4 = (List) second;
                    // Compares lists by their maximum Range under natural order.
                    return ((Range) Collections.max(list3)).compareWith((Range) Collections.max(list4));
                }
            case 14:
                // Kinds 14, 15 and 16 apply the same primary interval ordering, each created as
                // its own instance by kind 12.
                return Interval.primaryCompare((Interval) first, (Interval) second);
            case 15:
                return Interval.primaryCompare((Interval) first, (Interval) second);
            case 16:
                return Interval.primaryCompare((Interval) first, (Interval) second);
            case 17:
                // Kinds 17, 18 and 19 apply the same secondary interval ordering, also used only
                // through kind 12.
                return Interval.secondaryCompare((Interval) first, (Interval) second);
            case 18:
                return Interval.secondaryCompare((Interval) first, (Interval) second);
            case 19:
                return Interval.secondaryCompare((Interval) first, (Interval) second);
            case 20:
                {
                    SortKey sortKey = (SortKey) first;
                    SortKey sortKey2 = (SortKey) second;
                    // Descending by score, then ascending by primary, then ascending by secondary.
                    int compare = Integer.compare(sortKey2.score, sortKey.score);
                    if (compare == 0) {
                        compare = sortKey.primary.compareTo(sortKey2.primary);
                        if (compare == 0) {
                            compare = sortKey.secondary.compareTo(sortKey2.secondary);
                        }
                    }
                    return compare;
                }
            case 21:
                {
                    SortKey sortKey3 = (SortKey) first;
                    SortKey sortKey4 = (SortKey) second;
                    // Descending by rank, then descending by primary and by secondary, because
                    // sortKey4 is on the left at every step.
                    int compare = Integer.compare(sortKey4.rank, sortKey3.rank);
                    if (compare == 0) {
                        compare = sortKey4.primary.compareTo(sortKey3.primary);
                        if (compare == 0) {
                            compare = sortKey4.secondary.compareTo(sortKey3.secondary);
                        }
                    }
                    return compare;
                }
            case 22:
                {
                    SortEntry entry = (SortEntry) first;
                    SortEntry entry2 = (SortEntry) second;
                    // Ascending by index, computed by subtraction.
                    return entry.index - entry2.index;
                }
            case 23:
                {
                    SortEntry entry = (SortEntry) first;
                    SortEntry entry2 = (SortEntry) second;
                    // Ascending by weight using Float.compare, which puts NaN after all other
                    // values and -0.0 before 0.0.
                    return Float.compare(entry.weight, entry2.weight);
                }
            case 24:
                {
                    File file = (File) first;
                    // Newest file first. A missing file, whose lastModified is 0, sorts last.
                    return Long.compare(((File) second).lastModified(), file.lastModified());
                }
            case 25:
                {
                    FileSource source = (FileSource) first;
                    FileSource source2 = (FileSource) second;
                    // Casts each FileSource to FileEntry, so any other FileSource implementation
                    // throws ClassCastException.
                    return ((FileEntry) source).key.compareTo(((FileEntry) source2).key);
                }
            case 26:
                {
                    File file2 = (File) first;
                    File file3 = (File) second;
                    Charset charset = FileConstants.CHARSET;
                    String name = file2.getName();
                    int prefixLength = FileConstants.PREFIX_LENGTH;
                    // Compares only the first PREFIX_LENGTH characters of each name. A shorter
                    // name throws StringIndexOutOfBoundsException from substring.
                    return name.substring(0, prefixLength).compareTo(file3.getName().substring(0, prefixLength));
                }
            default:
                {
                    File file5 = (File) first;
                    File file6 = (File) second;
                    Charset charset = FileConstants.CHARSET;
                    // The default covers kind 2 and any kind not listed, and orders file names in
                    // reverse lexicographic order.
                    return file6.getName().compareTo(file5.getName());
                }
        }
    }
}
