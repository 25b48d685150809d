/*
 * Set of objects kept in one open-addressing array with linear probing, with null marking an empty
 * slot. The array length stays a power of two, so hash & mask gives the home slot, and add doubles
 * the array once size reaches three quarters of it.
 */
package util;

public final class ObjectHashSet {
  public int size;

  public int threshold;

  public int mask;

  public Object[] table;

  public ObjectHashSet() {
    // 16 slots, grown once 75% of them are used
    int n = 1 << 32 - Integer.numberOfLeadingZeros(15);
    mask = n - 1;
    threshold = (int) ((n * 0.75F));
    table = new Object[n];
  }

  public final void add(Object value) {
    Object[] t = table;
    int m = mask;
    // multiplicative hash, high bits folded into the low ones; collisions probe linearly
    int h = value.hashCode() * -1640531527;
    h = h ^ h >>> 16;
    for (int offset = h & m; ; offset = (offset + 1) & m) {
      Object v = t[offset];
      if (v == null) {
        t[offset] = value;
        // The 12th insert into 16 slots grows the array to 32 slots, with threshold 24.
        if (++size >= threshold) {
          Object[] table = this.table;
          int calculatedCapacity = table.length;
          int newCapacity = calculatedCapacity << 1;
          int mask = newCapacity - 1;
          Object[] newKeys = new Object[newCapacity];

          int index = calculatedCapacity;
          // Moves each of the size entries, scanning the old array downward past empty slots.
          for (int itemLeftToAdd = size; itemLeftToAdd-- != 0; ) {
            //noinspection StatementWithEmptyBody
            while (table[--index] == null) {}
            int slot = table[index].hashCode() * -1640531527;
            for (slot = (slot ^ slot >>> 16) & mask; newKeys[slot] != null; slot = (slot + 1) & mask) {
            }
            newKeys[slot] = table[index];
          }
          this.mask = mask;
          this.threshold = (int)(((newCapacity) * 0.75F));
          this.table = newKeys;
        }
        break;
      }
      if (v.equals(value)) {
        break;
      }
    }
  }


  // clears the slot at pos and moves later entries of the same probe chain back into the gap
  public final void shiftDelete(int pos, int mask, Object[] table) {
    --this.size;
    while (true) {
      int last = pos;
      pos = (pos + 1) & mask;
      while (true) {
        Object curr = table[pos];
        if (curr == null) {
          table[last] = null;
          return;
        }
        int slot = curr.hashCode() * -1640531527;
        slot = (slot ^ slot >>> 16) & mask;
        // The entry at pos fills the gap at last only if its home slot lies outside the cyclic
        // range (last, pos]. With mask 15 and a gap at 3, an entry at 4 with home 2 moves; with
        // home 4 it stays.
        if (last <= pos ? last >= slot || slot > pos
            : last >= slot && slot > pos) {
          table[last] = curr;
          break;
        }
        pos = (pos + 1) & mask;
      }
    }
  }
}
