/*
 * Holds an immutable set of ints as two 64-bit masks plus an overflow array. Bit b of low stands
 * for offset + b, bit b of high stands for offset + 64 + b, and values below offset sit in
 * overflow, which must stay sorted for binary search. contains picks the region from i - offset.
 * withElementOne returns a new set with 1 added, or this set when 1 is already present.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

public final class SparseIntSet implements Iterable<Integer>
{
	/**
	 * No bits, offset 0 and no overflow array, so contains is false for every int.
	 */
	public static final SparseIntSet EMPTY = new SparseIntSet(0L, 0L, 0, null);
	public final long high;
	public final long low;
	public final int offset;
	public final int[] overflow;

	public SparseIntSet(long high, long low, int offset, int[] overflow)
	{
		this.high = high;
		this.low = low;
		this.offset = offset;
		this.overflow = overflow;
	}

	public final boolean contains(int i)
	{
		boolean result = false;
		// With offset 10, i = 12 tests low bit 2, i = 80 tests high bit 6, i = 140 is out of
		// range, and i = 5 is searched in overflow.
		int bit = i - this.offset;
		boolean found = true;
		if (bit >= 0 && bit < 64)
		{
			if ((this.low & (1L << bit)) == 0)
			{
				found = false;
			}
			return found;
		}
		else if (bit >= 64 && bit < 128)
		{
			if ((this.high & (1L << (bit - 64))) == 0)
			{
				found = false;
			}
			return found;
		}
		// Only a bit of 128 or more reaches this test, since 0 through 127 returned above.
		if (bit > 0)
		{
			return false;
		}
		int[] belowOffset = this.overflow;
		if (belowOffset != null)
		{
			if (Arrays.binarySearch(belowOffset, i) < 0)
			{
				found = false;
			}
			result = found;
		}
		else
		{
			result = false;
		}
		return result;
	}

	/**
	 * Returns a set that also contains 1, or this set if 1 is already present.
	 */
	public final SparseIntSet withElementOne()
	{
		int[] values = this.overflow;
		// Offset -5 puts 1 at low bit 6, while offset 3 makes the bit negative and sends 1 to
		// overflow.
		int bit = 1 - this.offset;
		if (bit >= 0 && bit < 64)
		{
			long mask = 1L << bit;
			if ((this.low & mask) == 0)
			{
				return new SparseIntSet(this.high, this.low | mask, this.offset, this.overflow);
			}
		}
		else if (bit >= 64 && bit < 128)
		{
			long mask = 1L << (bit - 64);
			if ((this.high & mask) == 0)
			{
				return new SparseIntSet(this.high | mask, this.low, this.offset, this.overflow);
			}
		}
		else if (bit >= 128)
		{
			// An offset of -127 or less leaves no room for 1 in the masks, so the masks slide down
			// until the offset becomes 0 and the call repeats on the rebuilt set.
			if (!contains(1))
			{
				long newHigh = this.high;
				long newLow = this.low;
				int newOffset = this.offset;
				ArrayList shifted = null;
				// Move the low word into the overflow list until the offset is no longer negative.
				while (newOffset < 0)
				{
					if (newLow != 0)
					{
						if (shifted == null)
						{
							shifted = new ArrayList();
							int[] existing = this.overflow;
							if (existing != null)
							{
								for (int element : existing)
								{
									shifted.add(Integer.valueOf(element));
								}
							}
						}
						// Each set bit becomes index + newOffset, appended in ascending order
						// after the existing overflow values.
						for (int index = 0; index < 64; index++)
						{
							if ((newLow & (1L << index)) != 0)
							{
								shifted.add(Integer.valueOf(index + newOffset));
							}
						}
					}
					// Once high is empty the offset resets to 0; otherwise high slides into low
					// and the offset grows by 64.
					if (newHigh == 0)
					{
						newLow = 0;
						newOffset = 0;
						break;
					}
					newOffset += 64;
					newLow = newHigh;
					newHigh = 0;
				}
				if (shifted != null)
				{
					int[] collected = new int[shifted.size()];
					int position = 0;
					for (Object item : shifted)
					{
						int next = position + 1;
						collected[position] = ((Number) item).intValue();
						position = next;
					}
					values = collected;
				}
				return new SparseIntSet(newHigh, newLow, newOffset, values).withElementOne();
			}
		}
		else
		{
			int[] existing = this.overflow;
			if (existing == null)
			{
				return new SparseIntSet(this.high, this.low, this.offset, new int[]{1});
			}
			int searchResult = Arrays.binarySearch(existing, 1);
			if (searchResult < 0)
			{
				// Overflow [0, 4] gives a search result of -2, insertAt 1 and the array [0, 1, 4].
				int insertAt = -(searchResult + 1);
				int size = existing.length + 1;
				int[] inserted = new int[size];
				ArraysKt.copyInto(existing, inserted, 0, 0, insertAt);
				ArraysKt.copyInto(existing, inserted, insertAt + 1, insertAt, size - 1);
				inserted[insertAt] = 1;
				return new SparseIntSet(this.high, this.low, this.offset, inserted);
			}
		}
		return this;
	}

	@Override
	public final Iterator<Integer> iterator()
	{
		return SequencesKt.iterator(new SparseIntIterator(this, null));
	}

	@Override
    public final String toString()
	{
		StringBuilder builder = new StringBuilder();
		// Starts with the default Object text, the class name and hash code; elements 1 and 5 then
		// add " [1, 5]".
		builder.append(super.toString());
		builder.append(" [");
		List parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(this, 10));
		for (Object element : this)
		{
			parts.add(String.valueOf(((Number) element).intValue()));
		}
		StringBuilder joined = new StringBuilder();
		joined.append((CharSequence) "");
		int count = 0;
		for (Object item : parts)
		{
			count++;
			if (count > 1)
			{
				joined.append((CharSequence) ", ");
			}
			if (item != null ? item instanceof CharSequence : true)
			{
				joined.append((CharSequence) item);
			}
			else if (item instanceof Character)
			{
				joined.append(((Character) item).charValue());
			}
			else
			{
				joined.append((CharSequence) String.valueOf(item));
			}
		}
		joined.append((CharSequence) "");
		String text = joined.toString();
		Intrinsics.checkNotNullExpressionValue(text, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
		builder.append(text);
        builder.append(']');
		return builder.toString();
	}
}
