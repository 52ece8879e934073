/*
 * Insertion-ordered set of Long values in a growable LongArray, with linear-time membership
 * checks. Indexed reads wrap values as PointerId. add rejects duplicates through contains, removal
 * shifts later elements left, and clear only resets size.
 */
package pointer.set

import androidx.compose.ui.input.pointer.PointerId

class LongSet() {
   private var values = LongArray(2)
   var size = 0
      private set

   inline val lastIndex: Int
      get() = size - 1

   fun add(value: Long) = addIfAbsent(value)
   fun addIfAbsent(value: Long) = when (value) {
      !in this -> {
         setAt(size, value)
         true
      }
      else     -> false
   }

   fun remove(value: Long): Boolean {
      for (i in 0..lastIndex) {
         // Compares against the PointerId's value, which is the raw stored Long.
         if (value == get(i).value) {
            removeAt(i)
            return true
         }
      }
      return false
   }

   fun removeAt(position: Int) = when {
      position < size -> {
      // Shifts later elements left by one; the stale last slot stays in the array but falls
      // outside size.
      for (i in position until lastIndex) values[i] = values[i + 1]
      size--
      true
      }
      else            -> false
   }

   fun setAt(at: Int, value: Long) {
      when {
         // Capacity at least doubles, e.g. writing index 2 into capacity 2 grows it to 4.
         at >= values.size -> values = values.copyOf(maxOf(at + 1, values.size * 2))
      }
         values[at] = value
      if (at >= size) size = at + 1
   }

   fun put(pos: Int, value: Long) = setAt(pos, value)

   operator fun get(index: Int) = PointerId(values[index])

   /**
    * Removes all values in this set. The backing storage is kept.
    */
   fun clear() {
      size = 0
   }

   inline operator fun contains(value: Long): Boolean = containsValue(value)

   fun containsValue(value: Long): Boolean {
      for (i in 0..lastIndex)
         if (values[i] == value) return true
      return false
   }

   inline fun isEmpty(): Boolean = size == 0
}
