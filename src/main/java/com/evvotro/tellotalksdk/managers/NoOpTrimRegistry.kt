/*
 * Fresco memory-trim registry that ignores every registration, so nothing registered here is ever
 * asked to trim memory.
 */
package com.evvotro.tellotalksdk.managers

import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry

internal class NoOpTrimRegistry : MemoryTrimmableRegistry {
    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {}
    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {}
}
