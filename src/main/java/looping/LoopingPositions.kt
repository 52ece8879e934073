package looping

import androidx.viewpager.widget.PagerAdapter

/**
 * Maps between logical pages of a source adapter and raw pages of its loop wrapper. With more
 * than one page the wrapper adds a mirror of the last page before raw 1 and a mirror of the first
 * after the end, so logical n sits at raw n + 1; with one page or none the two are the same.
 */
object LoopingPositions {

    fun toPagerPosition(adapter: PagerAdapter?, logical: Int): Int {
        val count = adapter?.count ?: 0
        return if (count > 1) logical + 1 else logical
    }

    fun toLogicalPosition(adapter: PagerAdapter?, raw: Int): Int {
        val count = adapter?.count ?: 0
        if (count <= 1) return raw
        return when (raw) {
            0 -> count - 1
            count + 1 -> 0
            else -> raw - 1
        }
    }
}
