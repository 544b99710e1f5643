/*
 * Static helpers that forward to a class-keyed cache lookup, StampedLock's Lock views, or
 * Arrays.stream.
 */
package kotlin.streams.jdk8

import java.util.Arrays
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.StampedLock
import java.util.stream.Stream
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

object StreamsKtExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getFromCache(classValueCtorCacheCache1: `ClassValueCtorCache$cache$1`, cls: Class<*>): Any? =
        classValueCtorCacheCache1.get(cls)

    /**
     * The returned Lock takes and releases the read mode of this same StampedLock.
     */
    @JvmStatic
    fun asReadLock(lock: StampedLock): Lock = lock.asReadLock()

    @JvmStatic
    fun streamOf(array: Array<Any?>): Stream<Any?> = Arrays.stream(array)

    @JvmStatic
    fun asWriteLock(lock: StampedLock): Lock = lock.asWriteLock()
}
