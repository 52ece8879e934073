/*
 * Derives a name-based UUID from the unique id, phone number, current time and advertising id,
 * hashed under a freshly generated time-ordered namespace.
 */
package com.valsato.pk.utils

import com.fasterxml.uuid.Generators
import com.fasterxml.uuid.impl.NameBasedGenerator
import java.util.UUID

object UuidGenerator {
    fun generateUuid(phoneNumber: String, uniqueID: UUID, advertisementID: UUID): UUID? {
        val timestamp = System.currentTimeMillis()
        val input =
            uniqueID.toString() + phoneNumber + timestamp
        val byteArray1 = input.toByteArray(Charsets.UTF_8)
        val byteArray2 = advertisementID.toString().toByteArray(Charsets.UTF_8)
        // Both the namespace and the timestamp are new on each call, so identical arguments give a
        // different UUID every time.
        val generator: NameBasedGenerator = Generators.nameBasedGenerator(Generators.timeBasedEpochRandomGenerator().generate())
        val combinedArray = ByteArray(byteArray1.size + byteArray2.size)

        byteArray1.copyInto(combinedArray)
        byteArray2.copyInto(combinedArray, byteArray1.size)

        val uuid = generator.generate(combinedArray)
        return uuid
    }
}
